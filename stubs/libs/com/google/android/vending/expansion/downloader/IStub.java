// Replacement for the APK Expansion Downloader Library, which no registry serves: only the members
// the project calls, written from its callers. The client's end of the connection to the downloader service.
package com.google.android.vending.expansion.downloader;

import android.content.Context;
import android.os.Messenger;

public interface IStub {
    Messenger getMessenger();

    void connect(Context c);

    void disconnect(Context c);
}
