/*
 * Drives delivery of the main and patch expansion files for an activity. The native side supplies
 * the class names, file versions and validation, and it receives progress and results through the
 * native static methods. setup must run first: it fills both ExpansionInfo entries, creates and
 * connects the downloader stub, and then takes one of three paths. It opens the files at once if
 * they pass a size check, asks for storage permission on API 23 and later, or starts the download
 * service. Permission callbacks and proceed lead back to the same check-or-download path.
 * Downloader state callbacks end in ready after a CRC-checked completion, or in downloadStopped
 * with an error code.
 */
package com.brararia.sige;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Messenger;
import android.provider.Settings;

import com.android.vending.expansion.zipfile.APKExpansionSupport;
import com.android.vending.expansion.zipfile.ZipResourceFile;
import com.google.android.vending.expansion.downloader.DownloadProgressInfo;
import com.google.android.vending.expansion.downloader.DownloaderClientMarshaller;
import com.google.android.vending.expansion.downloader.DownloaderServiceMarshaller;
import com.google.android.vending.expansion.downloader.Helpers;
import com.google.android.vending.expansion.downloader.IDownloaderClient;
import com.google.android.vending.expansion.downloader.IDownloaderService;
import com.google.android.vending.expansion.downloader.IStub;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class APKExpansionHelper implements IDownloaderClient, PermissionsHelper.IListener
{
	private static final Logger LOG = LoggerFactory.getLogger(APKExpansionHelper.class);

	/**
	 * The validation levels passed to the native validator. The size level is used before deciding
	 * whether to download; the CRC level is used when the service reports no download required or
	 * a completed download.
	 */
	private static int ValidationSize = 1;
	private static int ValidationCRC = 10;
	/**
	 * Error code given to downloadStopped when permission is denied or a request does not end up
	 * waiting for the user.
	 */
	private static int STATE_NO_PERMISSIONS = 100;
	/**
	 * Id of the notification cancelled when a completed download fails validation.
	 */
	private static final int NOTIFICATION_ID = -908767821;

	private Class<?> m_downloadServiceClass = null;
	private Class<?> m_activityClass = null;

	/**
	 * Proxy to the download service; it is null until onServiceConnected sets it.
	 */
	private IDownloaderService m_remoteService = null;
	private IStub m_downloaderClientStub = null;
	private Activity m_activity = null;

	/**
	 * Per-file state: a version of 0 means the entry is skipped everywhere, and ready holds the
	 * last validation result for an existing file.
	 */
	private class ExpansionInfo
	{
		public int version = 0;
		public boolean patch = false;
		public String fileName = "";
		public boolean ready = false;
	}

	/**
	 * Index 0 is the main file and index 1 the patch; both are created in setup, so every method
	 * that reads them needs setup to have run first.
	 */
	private ExpansionInfo m_expansions[] = new ExpansionInfo[2];
	private int m_currentDownloadIndex = -1;

	/**
	 * Created only in setup on API 23 and later when the files are not yet valid; proceed does
	 * nothing while it is null.
	 */
	private PermissionsHelper   m_permissionHelper = null;

	APKExpansionHelper(Activity a_activity)
	{
		m_activity = a_activity;
	}

	/**
	 * Opens the main and patch files by version as one ZipResourceFile and hands it to the native
	 * side; on IOException it only logs, so the native side gets no callback.
	 */
	public void ready()
	{
		try {
			ZipResourceFile zipFile = APKExpansionSupport.getAPKExpansionZipFile(m_activity, m_expansions[0].version, m_expansions[1].version);
			resourceReady(zipFile);
		} catch (IOException e) {
			LOG.error("Can't open zip expansion file.");
			return;
		}
	}

	/**
	 * Builds a PendingIntent that reopens the activity class from the service notification, then
	 * starts the service if the library decides it is needed. downloadStarted is reported whatever
	 * the start result.
	 */
	private void downloadExpansion()
	{
		LOG.debug("Try to download expansions");

		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Build an Intent to start this activity from the Notification
				try {
					Intent notifierIntent = new Intent(m_activity, m_activityClass);
					// NEW_TASK with CLEAR_TOP and SINGLE_TOP brings back an existing instance of
					// the activity rather than stacking a new one when the notification is tapped.
					notifierIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
							| Intent.FLAG_ACTIVITY_CLEAR_TOP
							| Intent.FLAG_ACTIVITY_SINGLE_TOP);
					PendingIntent pendingIntent = PendingIntent.getActivity(m_activity,
					        0, notifierIntent, PendingIntent.FLAG_UPDATE_CURRENT);

					// Start the download service (if required)
					int startResult = DownloaderClientMarshaller.startDownloadServiceIfRequired(m_activity,
					        pendingIntent, m_downloadServiceClass);
					// Notify the native side that downloading is being handled
					downloadStarted();

					if (startResult == DownloaderClientMarshaller.NO_DOWNLOAD_REQUIRED) {
						// The service found the files present, so a failed CRC check here ends the
						// activity; the failing files have already been deleted by
						// expansionFilesDelivered.
						if(expansionFilesDelivered(ValidationCRC) == false)
						{
							LOG.error("Logic error. We try to download expansion files but file doesn't exists.");
							m_activity.finish();
							return;
						}
					}

				} catch (PackageManager.NameNotFoundException e) {
					LOG.error("Cannot find own package! MAYDAY!");
					m_activity.finish();
				}
			}
		});
	}

	/**
	 * Size check first, so files that are already valid open without starting the service.
	 */
	private void checkAndDownload()
	{
		if (expansionFilesDelivered(ValidationSize)) {
			ready();
			return;
		}

		downloadExpansion();
	}

	@Override
	public void onPermissionGranted(String aPermission)
	{
		LOG.debug("onPermissionGranted");

		// Posted to the UI thread, like the same path in setup.
		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				checkAndDownload();
			}
		});
	}

	@Override
	public void onPermissionDenied(String aPermission)
	{
		LOG.debug("onPermissionDenied");
		downloadStopped(STATE_NO_PERMISSIONS);
	}

	/**
	 * Call it after user click's on explanations dialog.
	 */
	public void proceed()
	{
		if (m_permissionHelper == null) {
			return;
		}

		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				int permResult = m_permissionHelper.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
				// 2: waiting for the user's answer
				if (permResult != 2) {
					LOG.error("Logical error. proceed()");
					downloadStopped(STATE_NO_PERMISSIONS);
				}
			}
		});
	}

	public void setup()
	{
		// The entries are created on the calling thread before the rest of setup is posted to the
		// UI thread, so they exist as soon as setup returns.
		m_expansions[0] = new ExpansionInfo();
		m_expansions[1] = new ExpansionInfo();;
		m_expansions[1].patch = true;

		// Kept for PermissionsHelper, because inside the Runnable this refers to the Runnable.
		final APKExpansionHelper listener = this;

		m_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					// Both class names come from the native side; if either fails to load, setup
					// stops after printing the trace and no native callback follows.
					m_downloadServiceClass = m_activity.getClassLoader().loadClass(downloadServiceClass());
					m_activityClass = m_activity.getClassLoader().loadClass(activityClass());
					// The stub routes service callbacks back to this object; start connects it
					// right away.
					m_downloaderClientStub = DownloaderClientMarshaller.CreateStub(APKExpansionHelper.this, m_downloadServiceClass);
					start();
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
					return;
				}

				// Build the full expansion file names
				for (ExpansionInfo ei : m_expansions) {

					// A version of 0 keeps the entry out of every later check, so an absent patch
					// does not hold back ready.
					ei.version = expansionFileVersion(ei.patch);
					if (ei.version == 0) {
						LOG.debug("Skip expansion file {}", ei.patch ? "patch" : "main");
						continue;
					}

					// !ei.patch selects the main-file name; generateSaveFileName turns it into the
					// full path that the File checks and the validator use.
					String fileName = Helpers.getExpansionAPKFileName(m_activity, !ei.patch, ei.version);
					ei.fileName = Helpers.generateSaveFileName(m_activity, fileName);
					LOG.debug("Expansion file: " + ei.fileName);
				}

				if (expansionFilesDelivered(ValidationSize)) {
					// Cool. Expansion files are here.
					ready();
					return;
				}

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					//Check for permissions
					LOG.debug("Try to check permissions");

					m_permissionHelper = new PermissionsHelper(m_activity, listener);

					// Any result other than 1, 2 or 3 falls through to downloadExpansion.
					int permResult = m_permissionHelper.requestPermissionWithRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);

					// 1: an explanation should be shown first
					if (permResult == 1) {
						showExplanation();
						return;
					}

					// 2: waiting for the user's answer
					if (permResult == 2) return;

					// 3: denied
					if (permResult == 3) {
						downloadStopped(STATE_NO_PERMISSIONS);
						return;
					}
				}

				// Try to download expansions
				downloadExpansion();
		    }
		});
	}

	/**
	 * Connects the downloader client stub.
	 */
	public void start() {
		// Does nothing without an activity; the stub stays null until the UI-thread part of setup
		// creates it.
		if (m_activity == null) {
			return;
		}

		if (null != m_downloaderClientStub) {
			m_downloaderClientStub.connect(m_activity);
		}
	}

	/**
	 * Disconnects the downloader client stub.
	 */
	public void stop()
	{
		if (m_activity == null) {
			return;
		}

		// Any exception from disconnect is ignored, so stop never throws from here.
		try {
            if (null != m_downloaderClientStub) {
                m_downloaderClientStub.disconnect(m_activity);
            }
        } catch (Exception e) { }
	}

    /**
     * Validates each existing expansion file and deletes the invalid ones.
     *
     * @param validationLevel
     *            validation level passed to the native validator
     * @return true if Expansion files are delivered and verified, false
     *         otherwise
     */
    private boolean expansionFilesDelivered(int validationLevel)
    {
    	// An entry with version 0, or with no file on disk, keeps its previous ready value; an
    	// invalid file is deleted and its entry is left not ready.
    	for (ExpansionInfo ei : m_expansions) {
    		if (ei.version == 0) continue;
    		File file = new File(ei.fileName);
    		if ((file.exists()) == false) continue;
    		ei.ready = validateExpansionFile(ei.fileName, ei.patch, validationLevel);
    		if (ei.ready == false) {
    			LOG.error("Expansion file '{}' is invalid!", ei.fileName);
    			file.delete();
    		}
    	}
        // The main file must be ready, and the patch counts only when its version is above 0. For
        // example, a ready main file with patch version 0 gives true; a ready main file with patch
        // version 3 whose file was never validated gives false.
        boolean res = m_expansions[0].ready;
        if (m_expansions[1].version > 0) {
        	res = res & m_expansions[1].ready;
        }
        return res;
    }

	/**
	 * Called when the downloader connects to the service
	 * @param m the messenger to use to communicate with the service.
	 * @see com.google.android.vending.expansion.downloader.IDownloaderClient#onServiceConnected(Messenger)
	 */
	@Override
	public void onServiceConnected(Messenger m)
	{
		// The client's messenger is sent to the service so that it can report state and progress
		// back here.
		m_remoteService = DownloaderServiceMarshaller.CreateProxy(m);
		m_remoteService.onClientUpdated(m_downloaderClientStub.getMessenger());
	}

	/**
	 * The downloader reports state changes
	 * @param newState the state that is now active
	 * @see com.google.android.vending.expansion.downloader.IDownloaderClient#onDownloadStateChanged(int)
	 */
	@Override
	public void onDownloadStateChanged(int newState)
	{
		// In-progress states need no action. Failures, and pauses other than those needing
		// cellular permission, stop the native side with the state itself as the error code.
		switch(newState) {
		case IDownloaderClient.STATE_IDLE:
			break;
		case IDownloaderClient.STATE_FETCHING_URL:
			break;
		case IDownloaderClient.STATE_CONNECTING:
			break;
		case IDownloaderClient.STATE_DOWNLOADING:
			break;

		case IDownloaderClient.STATE_FAILED_FETCHING_URL:
		case IDownloaderClient.STATE_FAILED_UNLICENSED:
		case IDownloaderClient.STATE_FAILED_CANCELED:
		case IDownloaderClient.STATE_FAILED:
		case IDownloaderClient.STATE_PAUSED_BY_REQUEST:
        case IDownloaderClient.STATE_PAUSED_ROAMING:
        case IDownloaderClient.STATE_PAUSED_SDCARD_UNAVAILABLE:
			downloadStopped(newState);
			break;

        case IDownloaderClient.STATE_PAUSED_WIFI_DISABLED_NEED_CELLULAR_PERMISSION:
        case IDownloaderClient.STATE_PAUSED_NEED_CELLULAR_PERMISSION:
        	showActionDialog();
            break;

		// Completion counts only after a CRC-level check; if that fails, the download notification
		// is cancelled and downloadStopped gets 31.
		case IDownloaderClient.STATE_COMPLETED:
			if (expansionFilesDelivered(ValidationCRC)) {
				ready();
				break;
			}

			// Hey, we are supposed to be completed download and files must exists
			NotificationManager nm = (NotificationManager) m_activity.getSystemService(Context.NOTIFICATION_SERVICE);
			if (null != nm) {
				nm.cancel(NOTIFICATION_ID);
			}
			downloadStopped(31);
			break;
		default:
			break;
		}
	}

	/**
	 * Item 0 opens Wi-Fi settings, item 1 resumes the download and allows cellular when Wi-Fi is
	 * not connected, and item 2 only dismisses. The dialog cannot be cancelled, so the user must
	 * pick one of these.
	 */
	private void showActionDialog()
	{
		String[] items = {m_activity.getResources().getString(R.string.wifi_settings), m_activity.getResources().getString(R.string.button_continue), m_activity.getResources().getString(R.string.button_close)};

		AlertDialog.Builder builder = new AlertDialog.Builder(m_activity);
		builder.setTitle(m_activity.getResources().getText(R.string.wifi_disabled));
		builder.setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int item) {

				if (item == 0) {
	                m_activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
				}
	        	else if (item == 1) {
	        		// Try to set downloading over cellular
			        ConnectivityManager cm = (ConnectivityManager) m_activity.getSystemService(Context.CONNECTIVITY_SERVICE);
			        if (cm != null) {
				        NetworkInfo ni = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
				        if (ni.isConnected() == false) {
				        	m_remoteService.setDownloadFlags(IDownloaderService.FLAGS_DOWNLOAD_OVER_CELLULAR);
				        }
			        }
	        		m_remoteService.requestContinueDownload();
	        	}
	        	dialog.dismiss();
	        }
		});
		builder.setCancelable(false);
		builder.show();
	}

	/**
	 * Forwards the overall download progress to the native side.
	 */
	@Override
	public void onDownloadProgress(DownloadProgressInfo progress)
	{
		// Only the overall figures are forwarded, total first and then progress.
		downloadProgress(progress.mOverallTotal, progress.mOverallProgress);
	}

	/**
	 * Native bridge: the two class names are loaded in setup, and a 0 from expansionFileVersion
	 * marks that file as skipped.
	 */
	private native static String activityClass();
	private native static String downloadServiceClass();
	private native static void showExplanation();
	private native static void resourceReady(ZipResourceFile zipFile);
	private native static void downloadProgress(long total, long progress);
	private native static void downloadStarted();
	private native static void downloadStopped(int error);
	private native static int  expansionFileVersion(boolean patch);
	private native static boolean validateExpansionFile(String fileName, boolean patch, int validationLevel);

}
