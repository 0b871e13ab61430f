/*
 * Pairs a list of permission strings and a callback with an integer request code. That code alone
 * decides equals and hashCode, so a stored request can be found again from its code.
 */
package com.music.downloadfreeapp4you.permission;

import java.util.ArrayList;
import java.util.Random;

public class PermissionRequest {

    private int requestCode;
    private ArrayList<String> permissions;
    private PermissionCallback permissionCallback;

    private static Random random;

    /**
     * Leaves the permissions and callback null, but because equality uses only the code, it still
     * equals any request with the same code.
     */
    public PermissionRequest(int requestCode) {
        this.requestCode = requestCode;
    }

	public PermissionRequest(ArrayList<String> permissions, PermissionCallback permissionCallback) {
        this.permissions = permissions;
        this.permissionCallback = permissionCallback;

        // One Random is shared by all instances and made the first time it is needed.
        if (random == null) {
            random = new Random();
        }

        // Gives a code from 0 to 32767; two requests can get the same code.
        requestCode = random.nextInt(32768);
    }

    public PermissionCallback getPermissionCallback() {
        return permissionCallback;
    }

    public ArrayList<String> getPermissions() {
        return permissions;
    }

    public int getRequestCode() {
        return requestCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        
        return obj instanceof PermissionRequest && ((PermissionRequest) obj).requestCode == requestCode;
    }

    @Override
    public int hashCode() {
        return requestCode;
    }
}
