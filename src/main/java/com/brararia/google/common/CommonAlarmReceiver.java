/*
 * On each broadcast, asks the expansion downloader library to start the download service if files
 * are still needed.
 */
package com.brararia.google.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;

public class CommonAlarmReceiver extends BroadcastReceiver 
{
    @Override
    public void onReceive(Context context, Intent intent) 
    {
        try {
			DownloaderClientMarshaller.startDownloadServiceIfRequired(context, intent, downloadServiceClass());
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
    }

    /**
     * The base returns null; subclasses override this to name the concrete downloader service the
     * library should start.
     */
    public Class<?> downloadServiceClass() 
    {
    	return null;
    }
}
