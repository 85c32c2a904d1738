// Replacement for Google's License Verification Library (LVL), which no registry serves: only the
// members the project calls, written from its callers. Decides from the server's answer.
package com.google.android.vending.licensing;

public interface Policy {
    int LICENSED = 0x0100;
    int NOT_LICENSED = 0x0231;
    int RETRY = 0x0123;

    void processServerResponse(int response);

    boolean allowAccess();
}
