// Replacement for Google's License Verification Library (LVL), which no registry serves: only the
// members the project calls, written from its callers. It asks the Play Store's licensing service
// (ILicensingService) and passes the answer to the Policy; an answer whose signature doesn't
// verify with the application's public key counts as NOT_LICENSED.
package com.google.android.vending.licensing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class LicenseChecker implements ServiceConnection {
    private static final String TAG = "LicenseChecker";

    private final Context mContext;
    private final Policy mPolicy;
    private final PublicKey mPublicKey;
    private final Messenger mListener = new Messenger(new Handler(Looper.getMainLooper(), this::verifyLicense));
    private LicenseCheckerCallback mCallback;

    public LicenseChecker(Context context, Policy policy, String encodedPublicKey) {
        mContext = context;
        mPolicy = policy;
        mPublicKey = generatePublicKey(encodedPublicKey);
    }

    private static PublicKey generatePublicKey(String encodedPublicKey) {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            Log.e(TAG, "Could not read the public key", e);
            return null;
        }
    }

    /**
     * Always binds and asks the server, whereas the library's checkAccess first calls allow at
     * once when the Policy already allows access.
     */
    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        if (mPublicKey == null) {
            callback.applicationError(LicenseCheckerCallback.ERROR_INVALID_PUBLIC_KEY);
            return;
        }
        mCallback = callback;
        Intent service = new Intent(ILicensingService.ACTION).setPackage(ILicensingService.PACKAGE);
        if (!mContext.bindService(service, this, Context.BIND_AUTO_CREATE)) {
            Log.e(TAG, "Could not bind to the licensing service");
            handleResponse(Policy.RETRY);
        }
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        Message request = Message.obtain(null, ILicensingService.MSG_CHECK_LICENSE);
        request.getData().putLong(ILicensingService.KEY_NONCE, new SecureRandom().nextLong());
        request.getData().putString(ILicensingService.KEY_PACKAGE_NAME, mContext.getPackageName());
        request.replyTo = mListener;
        try {
            // Talks to the service through a Messenger, whereas the library calls checkLicense on
            // an AIDL ILicensingService binder and gets the answer through an
            // ILicenseResultListener.
            new Messenger(binder).send(request);
        } catch (RemoteException e) {
            Log.w(TAG, "RemoteException in checkLicense call", e);
            handleResponse(Policy.RETRY);
        }
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
    }

    private synchronized boolean verifyLicense(Message reply) {
        Bundle answer = reply.getData();
        String signedData = answer.getString(ILicensingService.KEY_SIGNED_DATA);
        boolean verified;
        try {
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(mPublicKey);
            signature.update(signedData.getBytes(StandardCharsets.UTF_8));
            verified = signature.verify(Base64.decode(answer.getString(ILicensingService.KEY_SIGNATURE), Base64.DEFAULT));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            verified = false;
        }
        if (!verified) {
            Log.e(TAG, "Signature verification failed");
        }
        mContext.unbindService(this);
        // Only the signature is checked here, whereas the library also compares the returned
        // nonce, package name and version code before it trusts the response code.
        handleResponse(verified ? answer.getInt(ILicensingService.KEY_RESPONSE_CODE) : Policy.NOT_LICENSED);
        return true;
    }

    private void handleResponse(int response) {
        mPolicy.processServerResponse(response);
        if (mPolicy.allowAccess()) {
            mCallback.allow(response);
        } else {
            mCallback.dontAllow(response);
        }
    }
}
