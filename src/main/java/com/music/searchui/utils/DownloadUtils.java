package com.music.searchui.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.music.searchui.R;

import java.io.File;

/**
 * Class check connect for downloads util method
 */
public final class DownloadUtils {

    /**
     * Call the system library functions for processing media data
     *
     * @param context Context
     * @param rootDir File path
     */
    public static void sendBroadcastDownloadedFiles(Context context, File rootDir) {
        // Any failure while sending is only printed, never thrown to the caller.
        try {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(rootDir)));
            // The second scan request uses the absolute path, so a relative rootDir still yields
            // an absolute file URI.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(rootDir.getAbsoluteFile()));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show alert dialog lost connection
     *
     * @param activity Activity base
     */
    public static void showAlertDialogLostConnection(Activity activity) {
        // The builder uses the activity as context, so the dialog belongs to that activity's
        // window.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(activity.getString(R.string.title_lostconnection));
        alertDialog.setMessage(activity.getString(R.string.toast_network_connect));

        // Back press dismisses it too, besides the OK button.
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(
                activity.getString(R.string.ok),
                (dialog, which) -> dialog.dismiss());

        Dialog dialog = alertDialog.create();
        dialog.setOnShowListener(dialog1 -> { });

        dialog.show();
    }
}
