/*
 * Ties the shared downloader service to this package's AlarmReceiver by returning that class's
 * fully qualified name.
 */
package com.brararia.astwo;

import com.brararia.google.common.CommonDownloaderService;

public class DownloaderService extends CommonDownloaderService
{
	@Override
	public String getAlarmReceiverClassName()
	{
		return AlarmReceiver.class.getName();
	}
}
