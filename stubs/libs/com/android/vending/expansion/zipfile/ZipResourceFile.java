// Replacement for the APK Expansion Zip Library (its old package name), which no registry serves:
// only the members the project calls, written from its callers. The entries of one or more zip files
// read as one: an entry of a later (patch) file replaces the earlier file's entry of that name.
package com.android.vending.expansion.zipfile;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipResourceFile {
    public static final class ZipEntryRO {
        public final String mZipFileName;
        public final String mFileName;
        public final long mUncompressedLength;
        private final ZipFile mZipFile;
        private final ZipEntry mEntry;

        ZipEntryRO(ZipFile zipFile, ZipEntry entry) {
            mZipFileName = zipFile.getName();
            mFileName = entry.getName();
            mUncompressedLength = entry.getSize();
            mZipFile = zipFile;
            mEntry = entry;
        }
    }

    private final Map<String, ZipEntryRO> mHashMap = new LinkedHashMap<>();

    public ZipResourceFile(String zipFileName) throws IOException {
        addPatchFile(zipFileName);
    }

    void addPatchFile(String zipFileName) throws IOException {
        ZipFile zipFile = new ZipFile(zipFileName);
        for (ZipEntry entry : Collections.list(zipFile.entries())) {
            mHashMap.put(entry.getName(), new ZipEntryRO(zipFile, entry));
        }
    }

    public ZipEntryRO[] getAllEntries() {
        return mHashMap.values().toArray(new ZipEntryRO[0]);
    }

    /** The entry's contents, or null when no file has that entry. */
    public InputStream getInputStream(String assetPath) throws IOException {
        ZipEntryRO entry = mHashMap.get(assetPath);
        // Stored entries also come through ZipFile here; the library opens those through an
        // AssetFileDescriptor.
        return entry == null ? null : entry.mZipFile.getInputStream(entry.mEntry);
    }
}
