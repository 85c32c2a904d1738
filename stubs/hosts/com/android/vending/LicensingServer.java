package com.android.vending;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.vending.licensing.ILicensingService;
import com.google.android.vending.licensing.Policy;

import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for the Play Store's licensing service (the licensing server the LVL asks). It always
 * refuses: every answer is NOT_LICENSED, and unsigned, as it holds no developer key. install()
 * makes it the service the app binds to for licensing.
 */
public final class LicensingServer extends Handler {
  private LicensingServer() {
    super(Looper.getMainLooper());
  }

  public static void install() {
    Intent service = new Intent(ILicensingService.ACTION).setPackage(ILicensingService.PACKAGE);
    shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(service,
        new ComponentName(ILicensingService.PACKAGE, LicensingServer.class.getName()),
        new Messenger(new LicensingServer()).getBinder());
  }

  @Override
  public void handleMessage(Message request) {
    Bundle asked = request.getData();
    Message reply = Message.obtain();
    reply.getData().putInt(ILicensingService.KEY_RESPONSE_CODE, Policy.NOT_LICENSED);
    reply.getData().putString(ILicensingService.KEY_SIGNED_DATA, Policy.NOT_LICENSED + "|"
        + asked.getLong(ILicensingService.KEY_NONCE) + "|" + asked.getString(ILicensingService.KEY_PACKAGE_NAME));
    reply.getData().putString(ILicensingService.KEY_SIGNATURE, "");
    try {
      request.replyTo.send(reply);
    } catch (RemoteException e) {
      throw new IllegalStateException(e);
    }
  }
}
