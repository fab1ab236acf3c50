/*
 * Adapts a single-result Rx observer for payment calls: a success value goes straight to the
 * subclass's onApiSuccess, and a failure is sorted by HTTP status into one of three overridable
 * hooks. Status 398 calls showCSCDialog, 399 reads an order_id from the JSON error body and passes
 * it to authenticateWith3DS, and every other failure calls onApiError.
 */
package mobi.ixtevan.raylibrary.features.payment;

import io.reactivex.observers.DisposableSingleObserver;

import java.lang.ref.WeakReference;
import java.util.Objects;

import mobi.ixtevan.raylibrary.base.BaseApiView;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

abstract class PaymentsApiWrapper<T> extends DisposableSingleObserver<T> {

    private final WeakReference<BaseApiView> viewWeakRef;

    public PaymentsApiWrapper(BaseApiView view) {
        super();
        viewWeakRef = new WeakReference<>(view);
    }

    @Override
    public void onSuccess(T value) {
        onApiSuccess(value);
    }

    protected abstract void onApiSuccess(T t);

    @Override
    public void onError(Throwable e) {
        // Errors that are not HttpException, such as a lost connection, report a generic error.
        if (e instanceof HttpException) {

            HttpException httpEx = (HttpException) e;
            Response<?> response = httpEx.response();
            Objects.requireNonNull(response);
            switch (response.code()) {
                case 398:
                    showCSCDialog();
                    return;
                case 399:
                    // Any failure while reading or parsing the error body, including a null body
                    // or a missing order_id key, falls back to onApiError instead of propagating.
                    try {
                        String paymentsResponse = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(paymentsResponse);
                        String orderID = jsonObject.getString("order_id");
                        authenticateWith3DS(orderID);
                    } catch (Exception ex) {
                        onApiError();
                    }
                    return;
                default:
                    onApiError();
            }
        } else {
            onApiError();
        }
    }

    /**
     * The three hooks do nothing by default, so a subclass that overrides none of them ignores
     * errors without any output.
     */
    protected void showCSCDialog() {

    }

    protected void authenticateWith3DS(String orderId) {

    }

    protected void onApiError() {

    }
}
