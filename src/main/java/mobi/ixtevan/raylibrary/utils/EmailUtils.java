/*
 * Returns true, meaning invalid, when the email is null, empty, or does not fully match Android's
 * EMAIL_ADDRESS pattern.
 */
package mobi.ixtevan.raylibrary.utils;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Email address checks.
 */
public class EmailUtils {

    public static boolean emailAddressNotValid(String email) {
        return TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
