/*
 * Gathers static helpers for Android screens: permission checks that pick a permission set by SDK
 * level, duration formatting, clipboard and keyboard helpers, sharing and store-rating intents, a
 * lost-connection dialog, and probes for emulators and VPN use. Exceptions in the probes, in the
 * device-id lookup and in rating are caught and passed to FirebaseEventUtils instead of being
 * thrown. getDeviceId reads a stored id first and saves any id it has to obtain. The permission
 * arrays at the end are chosen by getAllPermission and getStoragePermission.
 */
package com.music.downloadfreeapp4you.util;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.core.util.Consumer;

import com.framgia.android.emulator.EmulatorDetector;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.music.downloadfreeapp4you.R;
import com.music.downloadfreeapp4you.util.ads.config.CMSharedPreferences;
import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class Utils {

    private static final String TAG = "MyAppUtils";

    /**
     * @return True if the list of permissions are all granted, false otherwise
     */
    public static boolean checkAllPermissions(Context context) {
        // Starts at true and ANDs in each check, so one denied permission makes the result false;
        // every permission is still queried.
        boolean result = true;
        for (String permissionName : getAllPermission())
            result &= context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED;
        return result;
    }

    /**
     * Configures EmulatorDetector with telephony checks and one extra package name to look for.
     * The result is posted through runOnUiThread before callback receives it, so callback may
     * touch views.
     */
    public static void checkEmulator(Activity activity, Consumer<Boolean> callback) {
        EmulatorDetector emulatorDetector = EmulatorDetector.with(activity);
        emulatorDetector.setCheckTelephony(true);

        emulatorDetector.addPackageName("com.bluestacks");
        emulatorDetector.setDebug(true);
        emulatorDetector.detect(isEmulator -> {
            runEmulatorResultOnUi(activity, callback, isEmulator);
        });

    }

    static void runEmulatorResultOnUi(Activity activity, Consumer<Boolean> callback, Boolean isEmulator) {
        activity.runOnUiThread(() -> notifyEmulatorResult(callback, isEmulator));
    }

    static void notifyEmulatorResult(Consumer<Boolean> callback, Boolean isEmulator) {
        callback.accept(isEmulator);
    }

    /**
     * @return True if the list of permissions are all granted, false otherwise
     */
    public static boolean checkStoragePermission(Context context) {
        // Uses the same AND loop as checkAllPermissions, but over the set returned by
        // getStoragePermission.
        boolean result = true;
        for (String permissionName : getStoragePermission())
            result &= context.checkSelfPermission(permissionName) == PackageManager.PERMISSION_GRANTED;
        return result;
    }

    /**
     * Formats minutes:seconds with no hour field, and the seconds are the total seconds minus the
     * whole minutes: 125000 ms gives "02:05" and 3725000 ms gives "62:05".
     */
    public static String convertTimeMinutes(long songDuration) {
        return String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(songDuration),
                (TimeUnit.MILLISECONDS.toSeconds(songDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(songDuration))));
    }


    /**
     * When the clipboard service is unavailable, returns without copying and without a toast.
     */
    public static void copyClipboard(@NonNull Context context, @NonNull String text) {
        final ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return;

        clipboard.setPrimaryClip(ClipData.newPlainText("label", text));
        Toast.makeText(context, R.string.copied_to_clipboard, Toast.LENGTH_SHORT).show();
    }

    /**
     * @return a list of permissions needed by the app.
     */
    public static String[] getAllPermission() {
        String[] allPermission;
        // From Android 13 (TIRAMISU) on, the set is READ_MEDIA_AUDIO plus POST_NOTIFICATIONS;
        // older versions use the external-storage read and write pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            allPermission = NEEDED_PERMISSIONS_ANDROID_13;
        else
            allPermission = NEEDED_PERMISSIONS;
        return allPermission;
    }

    /**
     * Returns the id stored in CMSharedPreferences when it is non-empty. Otherwise it asks
     * AdvertisingIdClient for the advertising id up to twice, then falls back to "uuid_" plus a
     * random UUID, and stores the result so later calls return the same value.
     * getAdvertisingIdInfo throws when called on the main thread, and that exception is only
     * recorded, so callers wanting the advertising id must call this off the main thread.
     */
    public static String getDeviceId(Context context) {
        String deviceId = "";
        CMSharedPreferences prefs = null;
        try {
            prefs = new CMSharedPreferences(context);
            deviceId = prefs.getDeviceId();
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }

        try {
            if (deviceId.isEmpty()) {
                try {
                    deviceId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                } catch (Exception e) {
                    FirebaseEventUtils.getInstances().recordException(e);
                }

                if (deviceId.isEmpty()) {
                    try {
                        deviceId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                    } catch (Exception e) {
                        FirebaseEventUtils.getInstances().recordException(e);
                    }
                }

                if (deviceId.isEmpty()) {
                    String uniqueId = UUID.randomUUID().toString();
                    deviceId = "uuid_" + uniqueId;

                }

                // Saving happens only inside the empty-id branch, so an id that is already stored
                // is never overwritten.
                prefs.saveDeviceId(deviceId);
            }

        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }


        return deviceId;
    }

    public static String getDuration(long millis) {
        String time;
        // Hours appear from one hour on: 3725000 ms gives "01:02:05" and 125000 ms gives
        // "02:05". Locale.US keeps the digits ASCII.
        if (millis >= DateUtils.HOUR_IN_MILLIS) {
            time = String.format(Locale.US, "%02d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(millis),
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
        } else {
            // Below one hour the hour count is zero, so the minutes field is simply the total
            // minutes.
            time = String.format(Locale.US, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
        }
        return time;
    }

    /**
     * Returns the last segment of the parent directory, so /storage/Music/song.mp3 gives "Music".
     * A file with no parent gives "", and so does a parent of "/", which splits into no segments.
     */
    public static String getParentFolderName(File mediaFile) {
        if (mediaFile.getParent() == null) {
            return "";
        }
        String segments[] = mediaFile.getParent().split("/");
        if (segments.length > 0) {
            return segments[segments.length - 1];
        } else {
            return "";
        }
    }


    /**
     * @return a list of storage permissions needed by the app.
     */
    public static String[] getStoragePermission() {
        String[] storagePermission;
        // From Android 13 on only READ_MEDIA_AUDIO is needed; older versions reuse
        // NEEDED_PERMISSIONS, so there the storage set and the full set are the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            storagePermission = STORAGE_PERMISSIONS_ANDROID_13;
        else
            storagePermission = NEEDED_PERMISSIONS;
        return storagePermission;
    }

    /**
     * Hides SoftKeyboard.
     *
     * @param view View to lose focus.
     */
    public static void hideKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view's window token identifies which window's soft keyboard to close.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //force to hide keyboard
    }

    /**
     * Collects the names of interfaces that are up and reports true only when one of them is named
     * "tun0". Any failure while enumerating is recorded and the result is false.
     */
    public static boolean isUsingVPN() {
        boolean isVPN = false;
        ArrayList names = new ArrayList();
        try {
            List<NetworkInterface> networkInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : networkInterfaces) {
                if (networkInterface.isUp()) {
                    names.add(networkInterface.getName());
                }
            }
            isVPN = names.contains("tun0");
        } catch (Exception e) {
            FirebaseEventUtils.getInstances().recordException(e);
        }

        return isVPN;
    }

    /**
     * Runs after the in-app review flow completes and opens the store listing through the market
     * scheme; the task outcome is not inspected.
     */
    private static void rateAppFromTask(Activity context, Task<Void> task) {
        String storeUrl = "market://details?id=" + context.getPackageName();
        rateApp(context, storeUrl);
    }


    /**
     * Opens the system details screen for this app. requestCode lets the activity recognise the
     * return in onActivityResult. Reached from the snackbar action through ClickActionListener
     * kind 0.
     */
    static void openAppSettings(Activity activity, int requestCode, View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Tries storeUrl first. If that start throws, for example because nothing can handle the
     * scheme, it retries with the web store page for this package, and only a failure of that
     * second attempt is recorded.
     */
    public static void rateApp(Context context, String storeUrl) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)));
        } catch (Exception e) {
            e.printStackTrace();
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
            } catch (Exception e2) {
                FirebaseEventUtils.getInstances().recordException(e2);
            }
        }
    }

    /**
     * Logs the click, then requests review info from Play. On success it launches the in-app
     * review and afterwards opens the store through rateAppFromTask; on failure it opens the web
     * store page directly.
     */
    public static void rateAppNew(Activity context) {
        FirebaseEventUtils.getInstances().logEventUserClickRateApp(context);
        final ReviewManager manager = ReviewManagerFactory.create(context);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(context, reviewInfo);
                flow.addOnCompleteListener(flowTask -> rateAppFromTask(context, flowTask));
            } else {
                String storeUrl = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
                rateApp(context, storeUrl);
            }
        });
    }


    public static void shareApp(@NonNull Context context) {

        final Intent appIntent = new Intent(Intent.ACTION_SEND);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        appIntent.setType("text/plain");
        appIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        appIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.music.downloadfreeapp4you");
        context.startActivity(Intent.createChooser(appIntent, context.getString(R.string.app_name)));
    }

    /**
     * Scans realPath with MediaScannerConnection first so the share can carry the content uri the
     * scan reports. The chooser starts inside the scan callback, so it appears only after the scan
     * completes.
     */
    public static void shareVideoOrAudio(final Context context, String fileName, String realPath) {
        MediaScannerConnection.scanFile(context, new String[]{realPath}, null, (path, uri) -> {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("*/*");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, fileName);
            sharingIntent.putExtra(Intent.EXTRA_TITLE, fileName);
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
            sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            context.startActivity(Intent.createChooser(sharingIntent, null));
        });
    }

    public static void showAlertDialogLostConnection(final Activity activity) {

        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setTitle(activity.getString(R.string.title_lostconnection));
        alert.setMessage(activity.getString(R.string.toast_network_connect));
        alert.setCancelable(true);
        alert.setPositiveButton(activity.getString(R.string.ok), (dialogInterface, which) -> dismissDialog(dialogInterface, which));


        final Dialog dialog = alert.create();
        dialog.setOnShowListener(dialogInterface -> onDialogShown(dialogInterface));
        // Showing a dialog on a finishing activity fails because its window is going away, so the
        // dialog is not shown in that case.
        if (!activity.isFinishing())
            dialog.show();
    }

    static void dismissDialog(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }

    static void onDialogShown(DialogInterface dialogInterface) {
    }

    public static void showKeyboard(EditText view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        // Puts the cursor after the existing text before the keyboard is shown.
        view.setSelection(view.getText().length());
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Show a {@link Snackbar} explaining why a permission is needed to the user
     *
     * @param context  Context
     * @param rootView Root view where the snack bar would be shown
     */
    public static void showSnackbarExplainNeedPermission(final Activity context, final View rootView, final int requestCode) {
        // The Settings action uses ClickActionListener kind 0, which opens the app details screen
        // with requestCode.
        Snackbar.make(rootView, context.getString(R.string.permissions_denied), Snackbar.LENGTH_LONG)
                .setAction(R.string.settings, new ClickActionListener(context, requestCode, 0)).show();
    }

    /**
     * Used for both the full and the storage checks below Android 13.
     */
    public final static String[] NEEDED_PERMISSIONS = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Requires Android 13 because READ_MEDIA_AUDIO only exists from that level on;
     * getStoragePermission reads it only behind that SDK check.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public final static String[] STORAGE_PERMISSIONS_ANDROID_13 = new String[]{
            Manifest.permission.READ_MEDIA_AUDIO};

    /**
     * POST_NOTIFICATIONS is a runtime permission only from Android 13, so it appears only in this
     * set.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public final static String[] NEEDED_PERMISSIONS_ANDROID_13 = new String[]{
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS};
}
