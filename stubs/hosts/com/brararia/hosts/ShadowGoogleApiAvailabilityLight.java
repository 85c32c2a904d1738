package com.brararia.hosts;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the device's answer to "is Google Play services available": available when
 * Play services' stand-in (PlayServicesSignIn) is installed in the package manager, missing
 * otherwise.
 */
@Implements(GoogleApiAvailabilityLight.class)
public class ShadowGoogleApiAvailabilityLight {
  @Implementation
  protected int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
    try {
      context.getPackageManager().getPackageInfo(PlayServicesSignIn.PACKAGE, 0);
      return ConnectionResult.SUCCESS;
    } catch (PackageManager.NameNotFoundException e) {
      return ConnectionResult.SERVICE_MISSING;
    }
  }
}
