/*
 * Runs a Play licensing check for one activity and passes each verdict to native code through
 * static native methods. The library checker is built on the first checkLicense call and reused
 * after that. The nested callback sends allow and dontAllow to their native hooks without the
 * reason code, and it formats the error code of applicationError into a message.
 * showPayWallAndExit launches the stored pending intent when there is one and then finishes the
 * activity; otherwise it only logs.
 */
package com.brararia.google.license;

import android.app.PendingIntent;
import android.content.IntentSender;
import android.provider.Settings;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseCheckerCallback;
import com.google.android.vending.licensing.ServerManagedPolicy;
import com.brararia.sige.CommonActivity;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class LicenseChecker {
	private static final Logger LOG = LoggerFactory.getLogger(LicenseChecker.class);

	// Salt for the AESObfuscator
	private static final byte[] SALT = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0
	};

	private CommonActivity m_activity = null;
	private com.google.android.vending.licensing.LicenseChecker m_checker = null;
	private PendingIntent m_pendingPayWallIntent = null;

	LicenseChecker(CommonActivity activity) {
		LOG.debug("Create");
		m_activity = activity;
	}

	public void destroy() {
		LOG.debug("Destroy");
	}

	public void checkLicense(String publicKey) {
		if (m_checker == null) {
			LOG.debug("Create LicenseChecker");
			m_checker = new com.google.android.vending.licensing.LicenseChecker(
				m_activity, //
				new ServerManagedPolicy(m_activity, //
					new AESObfuscator(SALT, m_activity.getPackageName(), Settings.Secure.getString(m_activity
						.getContentResolver(), Settings.Secure.ANDROID_ID))), //
				publicKey);
		}
		LOG.debug("Start license checking");
		m_checker.checkAccess(new AppLicensingServiceCallback());
	}

	public void showPayWallAndExit() {
		if (m_pendingPayWallIntent != null) {
			try {
				// The call passes no fill-in intent, no flags and no extra flags. finish is
				// reached only when the launch does not throw, so on a SendIntentException the
				// activity stays open.
				m_activity.startIntentSender(m_pendingPayWallIntent.getIntentSender(), null, 0, 0, 0);
				m_activity.finish();
			} catch (IntentSender.SendIntentException e) {
				LOG.error("Error launching paywall");
			}
		} else {
			LOG.error("No paywall intent");
		}
	}

	private static native void nativeApplicationError(String error);

	private static native void nativeLicenceAllow();

	private static native void nativeLicenceDisallow();

	/**
	 * Being a static class, it keeps no reference to the outer checker, and it can still call the
	 * static native hooks.
	 */
	private static class AppLicensingServiceCallback implements LicenseCheckerCallback {
		private AppLicensingServiceCallback() {

		}

		@Override
		public void allow(int reason) {
			nativeLicenceAllow();
		}

		@Override
		public void dontAllow(int reason) {
			nativeLicenceDisallow();
		}

		@Override
		public void applicationError(int errorCode) {
			nativeApplicationError(String.format("Application error: %1$s", errorCode));
		}
	}
}
