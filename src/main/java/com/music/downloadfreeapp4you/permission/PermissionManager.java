package com.music.downloadfreeapp4you.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;

/**
 * Asks the user for runtime permissions and answers each request's callback when the activity
 * passes the result on from onRequestPermissionsResult.
 */
public class PermissionManager {

    private static final ArrayList<PermissionRequest> sRequests = new ArrayList<>();

    /**
     * Answers at once when everything is granted already.
     */
    public static void askForPermission(Activity activity, String[] permissions, PermissionCallback callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.permissionGranted();
            return;
        }
        PermissionRequest request = new PermissionRequest(missing, callback);
        sRequests.add(request);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), request.getRequestCode());
    }

    /**
     * Granted only when every asked permission was; a result for no pending request is ignored.
     */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        int index = sRequests.indexOf(new PermissionRequest(requestCode));
        if (index < 0) {
            return;
        }
        PermissionRequest request = sRequests.remove(index);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            request.getPermissionCallback().permissionGranted();
        } else {
            request.getPermissionCallback().permissionRefused();
        }
    }
}
