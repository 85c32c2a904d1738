// Replacement for the APK Expansion Zip Library (its old package name), which no registry serves:
// only the members the project calls, written from its callers. Opens the app's expansion files
// (main.<version>.<package>.obb, then the patch) from Android/obb/<package> on the shared storage.
package com.android.vending.expansion.zipfile;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class APKExpansionSupport {
    public static ZipResourceFile getAPKExpansionZipFile(Context ctx, int mainVersion, int patchVersion)
            throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + ctx.getPackageName());
        ZipResourceFile zip = null;
        int[] versions = { mainVersion, patchVersion };
        String[] kinds = { "main.", "patch." };
        for (int i = 0; i < 2; i++) {
            File file = new File(folder, kinds[i] + versions[i] + "." + ctx.getPackageName() + ".obb");
            if (versions[i] <= 0 || !file.isFile()) {
                continue;
            }
            if (zip == null) {
                zip = new ZipResourceFile(file.getPath());
            } else {
                zip.addPatchFile(file.getPath());
            }
        }
        return zip;
    }
}
