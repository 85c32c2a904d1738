// Replacement for the APK Expansion Downloader Library, which no registry serves: only the members
// the project calls, written from its callers. The overall progress of a download.
package com.google.android.vending.expansion.downloader;

public class DownloadProgressInfo {
    public long mOverallTotal;
    public long mOverallProgress;
}
