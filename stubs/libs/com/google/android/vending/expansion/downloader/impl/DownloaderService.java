// Replacement for the APK Expansion Downloader Library, which no registry serves: only the members
// the project calls, written from its callers. The download service: on each start it asks the
// licensing server (through the LVL replacement) for the files' addresses; it reports its state to
// the connected client and in the download notification, which opens the game.
package com.google.android.vending.expansion.downloader.impl;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.provider.Settings;
import android.util.Log;

import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.Policy;
import com.google.android.vending.licensing.ServerManagedPolicy;

public abstract class DownloaderService extends Service {
    private static final String TAG = "DownloaderService";
    public static final String EXTRA_PENDING_INTENT = "EPI";
    private static final int NOTIFICATION_ID = "DownloadNotification".hashCode();

    private final Messenger mServiceMessenger = new Messenger(new Handler(Looper.getMainLooper(), this::handleMessage));
    private Messenger mClientMessenger;
    private PendingIntent mPendingIntent;
    private int mState;
    private int mFlags;

    public DownloaderService() {
    }

    public abstract String getPublicKey();

    public abstract byte[] getSALT();

    /** The receiver of the alarm that resumes a paused download (no download starts here: unused). */
    public abstract String getAlarmReceiverClassName();

    @Override
    public IBinder onBind(Intent intent) {
        return mServiceMessenger.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        mPendingIntent = intent.getParcelableExtra(EXTRA_PENDING_INTENT);
        fetchUrls();
        return START_NOT_STICKY;
    }

    private boolean handleMessage(Message msg) {
        switch (msg.what) {
            case DownloaderServiceMarshaller.MSG_REQUEST_CLIENT_UPDATE:
                mClientMessenger = msg.replyTo;
                if (mState != 0) {
                    setState(mState);
                }
                break;
            case DownloaderServiceMarshaller.MSG_SET_DOWNLOAD_FLAGS:
                // The flags are stored and only logged, whereas in the library they decide, for
                // example, whether the download may use a mobile network.
                mFlags = msg.arg1;
                break;
            case DownloaderServiceMarshaller.MSG_REQUEST_CONTINUE_DOWNLOAD:
                fetchUrls();
                break;
        }
        return true;
    }

    private void fetchUrls() {
        setState(IDownloaderClient.STATE_FETCHING_URL);
        String deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        // Builds a ServerManagedPolicy, whereas the library's service uses APKExpansionPolicy
        // here, which also reads the expansion files' names, sizes and URLs from the licensing
        // answer.
        Policy policy = new ServerManagedPolicy(this, new AESObfuscator(getSALT(), getPackageName(), deviceId));
        new LicenseChecker(this, policy, getPublicKey()).checkAccess(new LicenseCheckerCallback() {
            // The licensing answer carries no file addresses, so even an allowed check has nothing to fetch.
            @Override
            public void allow(int reason) {
                // Even a LICENSED answer ends in STATE_FAILED_FETCHING_URL and stops the service,
                // so no file is ever downloaded, whereas the library then goes on to download the
                // expansion files.
                setState(IDownloaderClient.STATE_FAILED_FETCHING_URL);
                stopSelf();
            }

            @Override
            public void dontAllow(int reason) {
                setState(reason == Policy.RETRY ? IDownloaderClient.STATE_FAILED_FETCHING_URL
                        : IDownloaderClient.STATE_FAILED_UNLICENSED);
                stopSelf();
            }

            @Override
            public void applicationError(int errorCode) {
                setState(IDownloaderClient.STATE_FAILED_FETCHING_URL);
                stopSelf();
            }
        });
    }

    private void setState(int state) {
        mState = state;
        Log.i(TAG, "Download state " + state + ", flags " + mFlags);
        Notification notification = new Notification.Builder(this)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(getApplicationInfo().loadLabel(getPackageManager()))
                .setContentText(describe(state))
                .setContentIntent(mPendingIntent)
                .build();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
        if (mClientMessenger != null) {
            try {
                mClientMessenger.send(Message.obtain(null, DownloaderClientMarshaller.MSG_ONDOWNLOADSTATE_CHANGED, state, 0));
            } catch (RemoteException e) {
                mClientMessenger = null;
            }
        }
    }

    private static String describe(int state) {
        switch (state) {
            case IDownloaderClient.STATE_FETCHING_URL:
                return "Looking for the files to download";
            case IDownloaderClient.STATE_FAILED_UNLICENSED:
                return "Download failed: the licence check refused";
            default:
                return "Download failed: the files could not be found";
        }
    }
}
