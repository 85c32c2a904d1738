// Replacement for Google's License Verification Library (LVL), which no registry serves: only the
// members the project calls, written from its callers. Allows only on the server's LICENSED
// answer to this check; it keeps the answer on the device, obfuscated.
package com.google.android.vending.licensing;

import android.content.Context;
import android.content.SharedPreferences;

public class ServerManagedPolicy implements Policy {
    private static final String PREFS_FILE = "com.google.android.vending.licensing.ServerManagedPolicy";
    private static final String PREF_LAST_RESPONSE = "lastResponse";

    private final SharedPreferences mPreferences;
    private final Obfuscator mObfuscator;
    private int mLastResponse = RETRY;

    public ServerManagedPolicy(Context context, Obfuscator obfuscator) {
        mPreferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        mObfuscator = obfuscator;
    }

    @Override
    public void processServerResponse(int response) {
        mLastResponse = response;
        mPreferences.edit().putString(PREF_LAST_RESPONSE,
                mObfuscator.obfuscate(Integer.toString(response), PREF_LAST_RESPONSE)).apply();
    }

    @Override
    public boolean allowAccess() {
        return mLastResponse == LICENSED;
    }
}
