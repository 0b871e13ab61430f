// Stand-in for framgia's android-emulator-detector (com.framgia.android.emulator.EmulatorDetector),
// which no registry here serves. detect() checks, on a background thread, the android.os.Build
// values that emulators report, the network operator name the emulator reports (when the
// telephony check is on) and whether any added package is installed, then answers the listener
// from that thread.
package com.framgia.android.emulator;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class EmulatorDetector {
    private static final String TAG = "EmulatorDetector";

    private final Context context;
    private final List<String> packageNames = new ArrayList<>();
    private boolean checkTelephony;
    private boolean debug;

    public interface OnEmulatorDetectorListener {
        void onResult(boolean isEmulator);
    }

    private EmulatorDetector(Context context) {
        this.context = context.getApplicationContext();
    }

    public static EmulatorDetector with(Context context) {
        return new EmulatorDetector(context);
    }

    public EmulatorDetector setCheckTelephony(boolean checkTelephony) {
        this.checkTelephony = checkTelephony;
        return this;
    }

    /** One more package whose presence marks an emulator. */
    public EmulatorDetector addPackageName(String packageName) {
        packageNames.add(packageName);
        return this;
    }

    /** Logs each sign found. */
    public EmulatorDetector setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public void detect(OnEmulatorDetectorListener listener) {
        new Thread(() -> listener.onResult(isEmulator()), TAG).start();
    }

    private boolean isEmulator() {
        // Every check runs (no short cut), so that debug mode logs each sign found.
        return checkBuild() | (checkTelephony && checkOperatorName()) | checkPackages();
    }

    private boolean checkBuild() {
        boolean found = Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.HARDWARE.equals("goldfish")
                || Build.HARDWARE.equals("ranchu")
                || Build.HARDWARE.equals("vbox86")
                || Build.PRODUCT.equals("sdk")
                || Build.PRODUCT.startsWith("sdk_")
                || Build.PRODUCT.equals("google_sdk")
                || Build.PRODUCT.contains("vbox86p")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"));
        log("Build values", found);
        return found;
    }

    private boolean checkOperatorName() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean found = telephony != null && "android".equalsIgnoreCase(telephony.getNetworkOperatorName());
        log("operator name", found);
        return found;
    }

    private boolean checkPackages() {
        PackageManager packageManager = context.getPackageManager();
        boolean found = false;
        for (String packageName : packageNames) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                log("package " + packageName, true);
                found = true;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return found;
    }

    private void log(String check, boolean found) {
        if (debug && found) Log.d(TAG, "emulator sign: " + check);
    }
}
