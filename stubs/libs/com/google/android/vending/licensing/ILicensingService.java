// Replacement for Google's License Verification Library (LVL), which no registry serves. How
// LicenseChecker talks to the Play Store's licensing service: it binds to ACTION in PACKAGE and
// sends MSG_CHECK_LICENSE (nonce, package name) to the service's Messenger; the service replies
// to replyTo with the response code and the signed data with its signature.
package com.google.android.vending.licensing;

public interface ILicensingService {
    String ACTION = "com.android.vending.licensing.ILicensingService";
    String PACKAGE = "com.android.vending";
    int MSG_CHECK_LICENSE = 1;
    String KEY_NONCE = "nonce";
    String KEY_PACKAGE_NAME = "packageName";
    String KEY_RESPONSE_CODE = "responseCode";
    String KEY_SIGNED_DATA = "signedData";
    String KEY_SIGNATURE = "signature";
}
