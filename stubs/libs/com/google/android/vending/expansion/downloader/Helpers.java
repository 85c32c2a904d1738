// Replacement for the APK Expansion Downloader Library, which no registry serves: only the members
// the project calls, written from its callers. Names and places of the expansion files: <main|patch>.<version>.<package>.obb in the
// app's expansion folder, Android/obb/<package> on the shared storage.
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class Helpers {
    public static String getExpansionAPKFileName(Context c, boolean mainFile, int versionCode) {
        return (mainFile ? "main." : "patch.") + versionCode + "." + c.getPackageName() + ".obb";
    }

    public static String generateSaveFileName(Context c, String fileName) {
        return Environment.getExternalStorageDirectory() + File.separator + "Android" + File.separator + "obb"
                + File.separator + c.getPackageName() + File.separator + fileName;
    }
}
