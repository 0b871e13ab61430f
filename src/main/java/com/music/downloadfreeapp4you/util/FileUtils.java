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

    public static void clearObject(String str, Context context) {
        try {
            context.deleteFile(str);
        } catch (Exception e) {
        }

    }

    /**
     * Returns false on any failure, including a non-serializable object, after reporting it.
     */
    public static boolean write(String str, Context context, Object obj) {
        boolean z = false;
        // Mode 0 is private to the app and replaces any existing file. The streams are closed on
        // failure too.
        try (OutputStream openFileOutput = context.openFileOutput(str, 0);
             ObjectOutputStream objectOutputStream = new ObjectOutputStream(openFileOutput)) {
            objectOutputStream.writeObject(obj);
            openFileOutput.flush();
            z = true;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseEventUtils.getInstances().recordException(e);
            return z;
        }
    }

    /**
     * Any failure, such as a missing file or a class mismatch, returns null, which callers cannot
     * tell apart from a stored null.
     */
    public static Object read(String str, Context context) {
        Object readObject;
        try (FileInputStream openFileInput = context.openFileInput(str);
             ObjectInputStream objectInputStream = new ObjectInputStream(openFileInput)) {
            readObject = objectInputStream.readObject();
            return readObject;
        } catch (Exception e) {
            readObject = null;
            return readObject;
        }
    }

    public static boolean isAvailable() {
        String externalStorageState = Environment.getExternalStorageState();
        // Read-only media still counts as available, but not as writable.
        return "mounted".equals(externalStorageState) || "mounted_ro".equals(externalStorageState);
    }

    public static boolean isWritable() {
        return "mounted".equals(Environment.getExternalStorageState());
    }

    public static String[] getStorageDirectories() {
        String str = "";
        // The set drops duplicate paths; the order of the returned array is unspecified.
        HashSet hashSet = new HashSet();
        String str2 = System.getenv("EXTERNAL_STORAGE");
        String str3 = System.getenv("SECONDARY_STORAGE");
        String str4 = System.getenv("EMULATED_STORAGE_TARGET");

        boolean z = true;
        if (TextUtils.isEmpty(str4)) {
            if (TextUtils.isEmpty(str2)) {
                hashSet.add("/storage/sdcard0");
            } else {
                hashSet.add(str2);
            }
        } else {
            // On multi-user devices the last path segment is the numeric user id.
            String[] split = Environment.getExternalStorageDirectory().getAbsolutePath().split("/");
            str = split.length > 0 ? split[split.length - 1] : "";
            try {
                // Only a numeric last segment is appended, so /storage/emulated/0 yields the
                // emulated target plus "/0".
                Integer.valueOf(str);
            } catch (NumberFormatException e) {
                z = false;
            }
            String z2 = z ? str : "";
            if (TextUtils.isEmpty(z2)) {
                hashSet.add(str4);
            } else {
                hashSet.add(str4 + File.separator + z2);
            }
        }
        if (!TextUtils.isEmpty(str3)) {
            // SECONDARY_STORAGE may list several paths joined by the path separator.
            Collections.addAll(hashSet, str3.split(File.pathSeparator));
        }
        return (String[]) hashSet.toArray(new String[hashSet.size()]);
    }
}
