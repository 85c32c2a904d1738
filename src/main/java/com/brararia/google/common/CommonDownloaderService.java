/*
 * A Play expansion-file downloader service that takes its licence public key and salt from native
 * methods and names no alarm receiver class.
 */
package com.brararia.google.common;

import com.google.android.vending.expansion.downloader.impl.DownloaderService;

public class CommonDownloaderService extends DownloaderService {
  @Override
  public String getPublicKey() {
    return base64PublicKey();
  }

  @Override
  public byte[] getSALT() {
    return salt();
  }

  @Override
  public String getAlarmReceiverClassName() {
    return null;
  }

  public static native String base64PublicKey();
  public static native byte[] salt();

}
