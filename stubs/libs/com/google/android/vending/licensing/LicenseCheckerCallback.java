// Replacement for Google's License Verification Library (LVL), which no registry serves: only the
// members the project calls, written from its callers. The answer of a licence check.
package com.google.android.vending.licensing;

/**
 * Library error codes 1-4 and 6 are omitted.
 */
public interface LicenseCheckerCallback {
    /** The public key given to LicenseChecker can't be read. */
    int ERROR_INVALID_PUBLIC_KEY = 5;

    void allow(int reason);

    void dontAllow(int reason);

    void applicationError(int errorCode);
}
