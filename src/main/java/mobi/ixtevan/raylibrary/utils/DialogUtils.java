/*
 * Builds and shows AlertDialogs in the library's AlertDialogTheme for plain messages and for
 * confirmations with one, two or three buttons. Every public method returns without showing
 * anything when the context is null. Each method skips the title or message when it is null or
 * empty. Several overloads only delegate: the resource-id and message-only showMessage pass
 * through the four-argument version, and the seven-argument confirmation passes cancelable as
 * true. Each dialog is shown at once with builder.show() and is not returned, so callers cannot
 * keep a handle to it.
 */
package mobi.ixtevan.raylibrary.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;

import mobi.ixtevan.raylibrary.R;

public class DialogUtils {
    /**
     * Private constructor: the class is only a holder for static methods.
     */
    private DialogUtils() {
    }

    public static void showMessage(Context context, @StringRes int resId) {
        // The resource is resolved only with a context; a null context is then ignored by the
        // overload below.
        showMessage(context, null, context == null ? null : context.getString(resId), null);
    }

    public static void showMessage(Context context, String message) {
        showMessage(context, null, message, null);
    }

    /**
     * Single-button message dialog. An empty or null btnText falls back to the shared dismiss
     * string. A null click listener is enough because AlertDialog buttons close the dialog after a
     * click.
     */
    public static void showMessage(Context context, String title, String message, String btnText) {
        if (context == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (!TextUtils.isEmpty(message))
            builder.setMessage(message);
        if (TextUtils.isEmpty(btnText)) {
            builder.setNegativeButton(R.string.dismiss, null);
        } else {
            builder.setNegativeButton(btnText, null);
        }
        // Only this overload sets an icon; the other methods show dialogs without one.
        builder.setIcon(ResourceUtils.getLauncherIconResId());
        builder.show();
    }

    /**
     * The runnables come negative first, then positive, which is the reverse of the button-name
     * order. Button names are passed without an emptiness check, unlike the other methods.
     */
    public static void showMessage(Context context, String message, String positiveButtonName, String negativeButtonName, Runnable negativeRunnable, Runnable positiveRunnable) {
        if (context == null)
            return;

        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);

        if (!TextUtils.isEmpty(message))
            builder.setMessage(message);

        // A given runnable replaces the explicit dismiss call. The dialog still closes, since
        // AlertDialog dismisses itself after a button click.
        builder.setPositiveButton(positiveButtonName, (dialog, which) ->
        {
            if (positiveRunnable != null)
                positiveRunnable.run();
            else {
                dialog.dismiss();
            }
        });

        builder.setNegativeButton(negativeButtonName, (dialog, which) ->
        {
            if (negativeRunnable != null)
                negativeRunnable.run();
            else {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * The positive button appears only when positiveBtnText is non-empty. The dismiss-labelled
     * negative button is always added, so the dialog always has at least one button.
     */
    public static void showConfirmationWithNegativeBtnDialog(Context context, String title, String message
            , String positiveBtnText, Runnable action) {
        if (context == null)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (!TextUtils.isEmpty(message))
            builder.setMessage(message);
        if (!TextUtils.isEmpty(positiveBtnText))
            builder.setPositiveButton(positiveBtnText, (dialog, which) ->
            {
                // The action runs before dismiss, while the dialog is still showing.
                if (action != null)
                    action.run();
                dialog.dismiss();
            });

        builder.setNegativeButton(R.string.dismiss, null);
        builder.show();
    }

    /**
     * Delegates with cancelable set to true, so the back key or a touch outside can also close the
     * dialog.
     */
    public static void showConfirmationWithNegativeBtnDialog(Context context, String title, String message
            , String positiveBtnText, Runnable positiveAction,
                                                             String negBtnText, Runnable negAction) {
        showConfirmationWithNegativeBtnDialog(context, title, message, positiveBtnText, positiveAction, negBtnText, negAction, true);
    }

    public static void showConfirmationWithNegativeBtnDialog(Context context, String title, String message
            , String positiveBtnText, Runnable positiveAction,
                                                             String negBtnText, Runnable negAction, boolean cancelable) {
        if (context == null)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (!TextUtils.isEmpty(message))
            builder.setMessage(message);
        if (!TextUtils.isEmpty(positiveBtnText))
            builder.setPositiveButton(positiveBtnText, (dialog, which) ->
            {
                if (positiveAction != null)
                    positiveAction.run();
                dialog.dismiss();
            });
        // With an empty negBtnText, negAction is never run, and a plain dismiss button takes its
        // place.
        if (!TextUtils.isEmpty(negBtnText)) {
            builder.setNegativeButton(negBtnText, (dialog, which) ->
            {
                if (negAction != null)
                    negAction.run();
                dialog.dismiss();
            });
        } else {
            builder.setNegativeButton(R.string.dismiss, null);
        }

        // When cancelable is false, the back key and outside touches are ignored, so the dialog
        // closes only through its buttons.
        builder.setCancelable(cancelable);
        builder.show();
    }

    /**
     * Same pattern as the negative-button variant, but uses the neutral slot. Cancelable is left
     * at the builder's default.
     */
    public static void showConfirmationWithNeutralBtnDialog(Context context, String title, String message
            , String posBtnText, Runnable posAction,
                                                            String neuBtnText, Runnable neuAction) {
        if (context == null)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (!TextUtils.isEmpty(message))
            builder.setMessage(message);
        if (!TextUtils.isEmpty(posBtnText))
            builder.setPositiveButton(posBtnText, (dialog, which) ->
            {
                if (posAction != null)
                    posAction.run();
                dialog.dismiss();
            });
        if (!TextUtils.isEmpty(neuBtnText)) {
            builder.setNeutralButton(neuBtnText, (dialog, which) ->
            {
                if (neuAction != null)
                    neuAction.run();
                dialog.dismiss();
            });
        } else {
            builder.setNeutralButton(R.string.dismiss, null);
        }

        builder.show();
    }

    /**
     * If btnText is empty, the dialog has no buttons. It can then be closed only by the back key
     * or an outside touch.
     */
    public static void showConfirmationDialog(Context context, String title, String message
            , String btnText, Runnable action) {
        if (context == null)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (!TextUtils.isEmpty(message))
            builder.setMessage(message);
        if (!TextUtils.isEmpty(btnText))
            builder.setPositiveButton(btnText, (dialog, which) ->
            {
                if (action != null)
                    action.run();
                dialog.dismiss();
            });
        builder.show();
    }

    /**
     * The dismiss listener runs dismissRunnable however the dialog closes: by its button, by the
     * back key or by an outside touch.
     */
    public static void showConfirmationDialog(Context context, String title, String message, Runnable dismissRunnable) {
        if (context == null)
            return;
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        if (!TextUtils.isEmpty(title))
            builder.setTitle(title);
        if (!TextUtils.isEmpty(message))
            builder.setMessage(message);
        builder.setPositiveButton(R.string.dismiss, (dialog, which) -> dialog.dismiss());
        builder.setOnDismissListener(dialog -> {
            if (dismissRunnable != null)
                dismissRunnable.run();
        });
        builder.show();
    }
}
