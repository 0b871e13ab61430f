/*
 * Stores objects in app-private files with Java serialization and checks external storage. write
 * replaces the named file with the serialized object, read restores it as an untyped Object, and
 * clearObject deletes it, so the three must use the same file name. isAvailable and isWritable
 * inspect the mount state, while getStorageDirectories collects candidate storage roots from
 * environment variables.
 */
package com.music.downloadfreeapp4you.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.music.downloadfreeapp4you.util.firebase.FirebaseEventUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;

public class FileUtils {
    public static String getSdCardPath() {
        return Environment.getExternalStorageDirectory().getPath() + "/";
    }

    public static void clearObject(String fileName, Context context) {
        try {
            // The boolean result and any exception are ignored, so callers cannot tell whether a
            // file existed.
            context.deleteFile(fileName);
        } catch (Exception e) {
        }

    }

    public static boolean write(String fileName, Context context, Object object) {
        boolean written = false;
        // The private mode replaces any existing file. The streams are closed on failure too.
        try (OutputStream openFileOutput = context.openFileOutput(fileName, Context.MODE_PRIVATE);
             ObjectOutputStream objectOutputStream = new ObjectOutputStream(openFileOutput)) {
            // The object graph must be serializable; otherwise the exception is caught below and
            // false is returned.
            objectOutputStream.writeObject(object);
            openFileOutput.flush();
            written = true;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // Failures are printed and reported to the Firebase helper before returning false.
            FirebaseEventUtils.getInstances().recordException(e);
            return written;
        }
    }

    public static Object read(String fileName, Context context) {
        Object readObject;
        try (FileInputStream openFileInput = context.openFileInput(fileName);
             ObjectInputStream objectInputStream = new ObjectInputStream(openFileInput)) {
            // Callers must cast the result; a missing file, corrupt data or changed class all
            // yield null, which looks the same as a stored null.
            readObject = objectInputStream.readObject();
            return readObject;
        } catch (Exception e) {
            readObject = null;
            return readObject;
        }
    }

    public static boolean isAvailable() {
        String externalStorageState = Environment.getExternalStorageState();
        // Read-only media counts as available here but not as writable below.
        return "mounted".equals(externalStorageState) || "mounted_ro".equals(externalStorageState);
    }

    public static boolean isWritable() {
        return "mounted".equals(Environment.getExternalStorageState());
    }

    public static String[] getStorageDirectories() {
        String lastSegment = "";
        // The set drops duplicate paths; the returned order is unspecified.
        HashSet hashSet = new HashSet();
        String externalStorage = System.getenv("EXTERNAL_STORAGE");
        String secondaryStorage = System.getenv("SECONDARY_STORAGE");
        String emulatedStorageTarget = System.getenv("EMULATED_STORAGE_TARGET");

        boolean isNumeric = true;
        // Without an emulated target, EXTERNAL_STORAGE is used, falling back to /storage/sdcard0.
        if (TextUtils.isEmpty(emulatedStorageTarget)) {
            if (TextUtils.isEmpty(externalStorage)) {
                hashSet.add("/storage/sdcard0");
            } else {
                hashSet.add(externalStorage);
            }
        } else {
            // On multi-user devices the last path segment is the numeric user id.
            String[] split = Environment.getExternalStorageDirectory().getAbsolutePath().split("/");
            lastSegment = split.length > 0 ? split[split.length - 1] : "";
            try {
                // An empty or non-numeric segment throws here and marks the segment unusable.
                Integer.valueOf(lastSegment);
            } catch (NumberFormatException e) {
                isNumeric = false;
            }
            // For /storage/emulated/0 the segment is "0", giving the target plus "/0"; otherwise
            // the bare target is added.
            String userId = isNumeric ? lastSegment : "";
            if (TextUtils.isEmpty(userId)) {
                hashSet.add(emulatedStorageTarget);
            } else {
                hashSet.add(emulatedStorageTarget + File.separator + userId);
            }
        }
        if (!TextUtils.isEmpty(secondaryStorage)) {
            // SECONDARY_STORAGE may list several roots separated by the path separator.
            Collections.addAll(hashSet, secondaryStorage.split(File.pathSeparator));
        }
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }
}
