/*
 * Downloader service whose licensing public key and salt come from native code; it supplies no
 * alarm receiver class name.
 */
package com.brararia.sige;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class CommonDownloaderService extends DownloaderService
{
	
	@Override
	public String getAlarmReceiverClassName()
	{
		return null;
	}

	@Override
	public String getPublicKey()
	{
		return base64PublicKey();
	}

	@Override
	public byte[] getSALT()
	{
		return salt();
	}
	
	public native static String base64PublicKey();
	public native static byte[] salt();

}
