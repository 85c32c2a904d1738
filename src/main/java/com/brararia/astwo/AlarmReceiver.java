/*
 * Supplies this package's DownloaderService to the shared alarm receiver, which starts it if
 * needed.
 */
package com.brararia.astwo;

import com.brararia.google.common.CommonAlarmReceiver;

public class AlarmReceiver extends CommonAlarmReceiver {
    @Override
    public Class<?> downloadServiceClass() {
        return DownloaderService.class;
    }
}
