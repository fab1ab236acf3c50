package mobi.ixtevan.raylibrary.data.api.apiwrappers;

import io.reactivex.observers.DisposableSingleObserver;
import mobi.ixtevan.raylibrary.base.BaseApiView;

/**
 * Single observer that turns an API answer into onApiSuccess and any failure into onApiError; the
 * callers hand it their view (or null).
 */
public abstract class SingleApiWrapper<T> extends DisposableSingleObserver<T> {

    public SingleApiWrapper(BaseApiView view) {
    }

    @Override
    public void onSuccess(T t) {
        onApiSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // Every failure, whatever its ApiErrorType, ends here with no argument; the cause is not
        // passed on.
        onApiError();
    }

    protected abstract void onApiSuccess(T t);

    /**
     * Does nothing by default, so subclasses that keep it drop errors.
     */
    protected void onApiError() {
    }
}
