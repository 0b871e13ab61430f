/*
 * Two callbacks, one for a granted permission request and one for a refused one.
 */
package com.music.downloadfreeapp4you.permission;

public interface PermissionCallback {

    void permissionGranted();

    void permissionRefused();
}
