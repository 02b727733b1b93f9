/*
 * Static helpers around the AndroidX compat permission calls; requestPermission tags its
 * single-permission request with REQUEST_CODE so the activity can match the answer in its
 * permission-result callback.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and asks for a runtime permission.
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 33;

    public static boolean hasPermission(Context context, String permission) {
        // Returns true only for PERMISSION_GRANTED; a denied permission yields false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity, String permission) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, REQUEST_CODE);
    }
}
