package mobi.ixtevan.raylibrary.data.api.apiwrappers;

import java.lang.ref.WeakReference;

import io.reactivex.observers.DisposableSingleObserver;
import mobi.ixtevan.raylibrary.base.BaseApiView;

/**
 * Single observer that turns an API answer into onApiSuccess and any failure into onApiError; the
 * view (may be null) is held weakly so a pending request does not keep it alive.
 */
public abstract class SingleApiWrapper<T> extends DisposableSingleObserver<T> {

    private final WeakReference<BaseApiView> viewWeakRef;

    public SingleApiWrapper(BaseApiView view) {
        viewWeakRef = new WeakReference<>(view);
    }

    @Override
    public void onSuccess(T t) {
        onApiSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        onApiError();
    }

    protected abstract void onApiSuccess(T t);

    protected void onApiError() {
    }
}
