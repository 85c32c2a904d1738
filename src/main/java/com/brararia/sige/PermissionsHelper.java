package com.brararia.sige;

import android.app.Activity;
import android.content.pm.PackageManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Asks the user for a runtime permission for a listener. The activity forwards its
 * onRequestPermissionsResult here; the answer reaches the helper that asked.
 */
public class PermissionsHelper
{
	private static final Logger LOG = LoggerFactory.getLogger(PermissionsHelper.class);

	private static final int REQUEST_CODE = 0x5e7;
	private static PermissionsHelper s_asking = null;

	public interface IListener
	{
		void onPermissionGranted(String aPermission);
		void onPermissionDenied(String aPermission);
	}

	private Activity m_activity = null;
	private IListener m_listener = null;

	public PermissionsHelper(Activity a_activity, IListener a_listener)
	{
		m_activity = a_activity;
		m_listener = a_listener;
	}

	/**
	 * @return 0 granted, 1 an explanation should be shown first, 2 asked (the answer comes to the listener)
	 */
	public int requestPermissionWithRationale(String aPermission)
	{
		if (m_activity.checkSelfPermission(aPermission) == PackageManager.PERMISSION_GRANTED) {
			return 0;
		}
		if (m_activity.shouldShowRequestPermissionRationale(aPermission)) {
			return 1;
		}
		return requestPermission(aPermission);
	}

	/**
	 * @return 2: asked, the answer comes to the listener
	 */
	public int requestPermission(String aPermission)
	{
		LOG.debug("Request permission {}", aPermission);
		s_asking = this;
		m_activity.requestPermissions(new String[] { aPermission }, REQUEST_CODE);
		return 2;
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		if (requestCode != REQUEST_CODE || s_asking == null) {
			return;
		}
		IListener listener = s_asking.m_listener;
		s_asking = null;
		for (int i = 0; i < permissions.length; i++) {
			if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
				listener.onPermissionGranted(permissions[i]);
			} else {
				listener.onPermissionDenied(permissions[i]);
			}
		}
	}
}
