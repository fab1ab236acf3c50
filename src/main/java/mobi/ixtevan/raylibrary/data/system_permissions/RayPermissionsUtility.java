/*
 * Reports whether every listed runtime permission is granted.
 */
package mobi.ixtevan.raylibrary.data.system_permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Checks of the app's runtime permissions.
 */
public class RayPermissionsUtility {

    public static boolean checkIfPermissionsGranted(Context context, String[] permissions) {
        for (String permission : permissions) {
            // Stops at the first permission not granted; an empty array returns true.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
