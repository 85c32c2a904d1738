/*
 * Drives the APK expansion file flow for native code: native supplies the class names, file
 * versions and validation, and receives the opened zip, progress and stop statuses. setup() fills
 * the main and patch slots on the UI thread, then either opens existing files at once, asks for
 * storage permission on Android M and later, or starts the expansion downloader service. A granted
 * permission re-enters through checkAndDownload, and downloader state arrives through the
 * IDownloaderClient callbacks, ending in ready() or a native downloadStopped status. The stub
 * created in setup is connected by start() and released by stop().
 */
package com.brararia.google.common;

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
import com.brararia.sige.PermissionsHelper;
import com.brararia.sige.StringsHelper;

import java.io.File;
import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class APKExpansionHelper implements IDownloaderClient, PermissionsHelper.IListener
{
	private static final Logger LOG = LoggerFactory.getLogger(APKExpansionHelper.class);

	// Validation types passed to validateExpansionFile()
	private static int ValidationSize = 1;
	/**
	 * The size check is the quick test before any download; the CRC check runs after a completed
	 * download and when the library reports that no download is required.
	 */
	private static int ValidationCRC = 10;
	/**
	 * Status handed to native downloadStopped when storage permission is denied or cannot be
	 * asked; the same call otherwise receives the library's own download states.
	 */
	private static int STATE_NO_PERMISSIONS = 100;

	/**
	 * Used as the context for every library call, for running work on the UI thread and for
	 * finishing the app on fatal errors.
	 */
	private Activity m_activity;

	// expansion files
	private IDownloaderService m_remoteService = null;
	/**
	 * Stays null until setup's UI-thread task has loaded the service class, so start and stop do
	 * nothing before then.
	 */
	private IStub m_downloaderClientStub = null;
	/**
	 * Slot 0 is the main file and slot 1 the patch; ready() and expansionFilesDelivered index them
	 * directly, so setup must fill them first.
	 */
	private ExpansionInfo[] m_expansions = new ExpansionInfo[2];
	private int m_currentDownloadIndex = -1;
	/**
	 * Created only on Android M and later when the files are missing; proceed returns early while
	 * it is null.
	 */
	private PermissionsHelper m_permissionHelper = null;

	// Own activity class, loaded by the name returned from native code
	private Class<?> m_activityClass;

	// Own downloader service class, loaded by the name returned from native code
	private Class<?> m_downloadServiceClass;

	APKExpansionHelper(Activity activity) {
		m_activity = activity;
		// The cellular dialog later reads its title and button labels from StringsHelper fields.
		StringsHelper.LoadStrings(m_activity);
	}

	/**
	 * Opens the expansion files and passes them to native code
	 */
	public void ready() 
	{
		try {
			// Passes both slots' versions; on failure only a log line is written, so native code
			// receives neither a resource nor a stop status.
			ZipResourceFile expansionFile = APKExpansionSupport.getAPKExpansionZipFile(m_activity, m_expansions[0].version, m_expansions[1].version);
			resourceReady(expansionFile);
		} catch (IOException e) {
			LOG.error("Can't open zip expansion file.");
		}
	}
	
	private void downloadExpansion() 
	{
		LOG.debug("Try to download expansions");

	    // We need to start downloader just in UIThread..
	    m_activity.runOnUiThread(new Runnable() 
	    {
	        public void run() 
	        {
	            try {
	            	// The pending intent reopens the activity class loaded in setup, and the flags
	            	// bring an existing instance to the front instead of stacking a new one.
	            	Intent launchIntent = new Intent(m_activity, m_activityClass);
	    			launchIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
	    			PendingIntent pendingIntent = PendingIntent.getActivity(m_activity, 0, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT);

	                // Any result other than NO_DOWNLOAD_REQUIRED means the service was started, so
	                // progress and completion arrive through the IDownloaderClient callbacks.
	                int result = DownloaderClientMarshaller.startDownloadServiceIfRequired(m_activity, pendingIntent, m_downloadServiceClass);
	                // Native is told before the result is checked, so it hears this even when
	                // nothing needs downloading.
	                downloadStarted();

	                if (result != DownloaderClientMarshaller.NO_DOWNLOAD_REQUIRED)
	                    return;
			    	
			    	// No download required means the files should already be on storage; a CRC
			    	// failure here ends the activity.
			    	if (!expansionFilesDelivered(ValidationCRC)) {
			    		LOG.error("Logic error. We try to download expansion files but file doesn't exists.");
				    	m_activity.finish();
						return;
			    	}
			    		
	    		} catch (PackageManager.NameNotFoundException e) {
					// Without its own package info the downloader cannot start, so the activity is
					// closed.
					LOG.error("Cannot find own package! MAYDAY!");
					m_activity.finish();
	    		}
	        } 
	    });
	}

    private void checkAndDownload() 
    {
		// Only the size check runs here; a full CRC check waits for a completed download.
		if (expansionFilesDelivered(ValidationSize)) {
	    	ready();
		} else {
			downloadExpansion();
		}
    }
    
	/*
	 * 
	 * 		Implementation of PermissionsHelper.IListener interface
	 * 
	 */
    @Override
	public void onPermissionGranted(String perm) {
    	LOG.debug("onPermissionGranted");
		m_activity.runOnUiThread(new Runnable()  {
			public void run() {
				// Runs on the UI thread, like the checks in setup.
				checkAndDownload();
			}
		});
	}

	@Override
	public void onPermissionDenied(String perm)
    {
    	LOG.debug("onPermissionDenied");
    	// Reported as a permission stop; nothing further happens until proceed asks again.
    	downloadStopped(STATE_NO_PERMISSIONS);
	}

	/*	
	 * 		Requests the storage permission again
	 */
	public void proceed() 
	{
		if (m_permissionHelper == null)
			return;
		
		m_activity.runOnUiThread(new Runnable()  {
			public void run() {
				// Asks without a rationale, since the rationale has already been shown through
				// showExplanation.
				int result = m_permissionHelper.requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
				// 2: permission has been asked
				if (result != 2)  {
					LOG.error("Logical error. proceed()");
					downloadStopped(STATE_NO_PERMISSIONS);
				}
			}
		});
	}

	/**
	  * Entry point from native. Called to start processing expansion files
	  */
	public void setup() 
	{
		// New objects on each call, so a repeated setup starts with zero versions and cleared
		// ready flags.
		m_expansions[0] = new ExpansionInfo();
		m_expansions[1] = new ExpansionInfo();
		m_expansions[1].patch = true;		// Second is patch
		
	    // We need to start all jobs in UIThread..
	    m_activity.runOnUiThread(new Runnable() 
	    {
	    	// Inside the anonymous Runnable, this is the Runnable, so the helper is captured here
	    	// for CreateStub, the permission helper and the method calls.
	    	APKExpansionHelper me = APKExpansionHelper.this;
	    	
	        public void run() 
	        {
				try {
					// Both names come from native code; a missing class prints the trace and
					// abandons setup without any native status.
					m_downloadServiceClass = m_activity.getClassLoader().loadClass(downloadServiceClass());
			    	m_activityClass = m_activity.getClassLoader().loadClass(activityClass());

	    			// Build the stub for activity
	    			m_downloaderClientStub = DownloaderClientMarshaller.CreateStub(me, m_downloadServiceClass);
	    			// Connected at once so that download callbacks reach this object from the
	    			// start.
	    			me.start();
					
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
					return;
				}

				// Lookup expansion application files
			    for (ExpansionInfo exp : m_expansions) {
			    	// A version of 0 means the file is not used: the slot keeps its empty name and
			    	// later checks skip it.
			    	exp.version = expansionFileVersion(exp.patch);
			    	if (exp.version == 0) {
			    		LOG.debug("Skip expansion file {}", exp.patch ? "patch" : "main");
			    		continue;
			    	}

					// The library takes a main-file flag, hence the negated patch flag.
					String filename = Helpers.getExpansionAPKFileName(m_activity, !exp.patch, exp.version);
					exp.fileName = Helpers.generateSaveFileName(m_activity, filename);

					LOG.debug("Expansion file: " + exp.fileName);
			    }

			    // Check files. We need to show them at first
				if (expansionFilesDelivered(ValidationSize)) {
			    	// Files already present skip both the permission request and the downloader.
			    	ready();
			    	return;
				}

				// Below Android M no runtime permission is needed, so control goes straight to
				// downloadExpansion.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)  {
					LOG.debug("Try to check permissions");
					m_permissionHelper = new PermissionsHelper(m_activity, me);
					
					// Codes 1 to 3 are handled below; any other value falls through to the
					// download.
					int result = m_permissionHelper.requestPermissionWithRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
					if (result == 1)  {
						// Rationale has to be shown
						showExplanation();
						return;
						
					} else if (result == 2)  {
						// Permission asked, wait for the answer
						return;
						
					} else if (result == 3)  {
						// Permission denied
				    	downloadStopped(STATE_NO_PERMISSIONS);
						return;
					}					
				}
				
			    // Try to download
				me.downloadExpansion();
	        } 
	    });
	}

	/**
	  * Start receiving INotificationListener messages. Need to call in onStart() method of activity
	  */
	public void start() 
	{
		if (m_activity == null)
			return;

		if (m_downloaderClientStub != null)
			m_downloaderClientStub.connect(m_activity);
	}

	/**
	  * Disable receiving messages. Need to call in onStop() method of activity
	  */
	public void stop() 
	{
		if (m_activity == null)
			return;

		try {
			if (m_downloaderClientStub != null)
				m_downloaderClientStub.disconnect(m_activity);

		} catch (Exception e) {
		}
	}

	/**
	 * 
	 * 		Check that expansion files are exists and up-to-date
	 * 
	 */
    private boolean expansionFilesDelivered(int validationType)
    {
    	// Verify files
		for (ExpansionInfo exp : m_expansions) {
	    	// Unused slots take no part in validation and keep ready false.
	    	if (exp.version == 0)
	    		continue;
	    		
			File file = new File(exp.fileName);
			// A missing file leaves ready unchanged, which is false unless an earlier check set
			// it.
			if (!file.exists())
				continue;
			
			exp.ready = validateExpansionFile(exp.fileName, exp.patch, validationType);
	    	if (!exp.ready) {
	    		LOG.error("Expansion file '{}' is invalid!", exp.fileName);
	    		// An invalid file is removed, so the next download writes a fresh copy.
	    		file.delete();
	    		
	    	}
		}
		
    	// Example: main version 5 valid and patch version 0 gives true; main valid and patch
    	// version 3 invalid gives false. A main version of 0 always gives false, because its ready
    	// flag is never set.
    	boolean ready = m_expansions[0].ready;
    	if (m_expansions[1].version > 0)
    		ready &= m_expansions[1].ready;

		return ready;
    }

	// --------------------------------------------------------------------------------------------
	//     Implementation of IDownloaderClient
	// --------------------------------------------------------------------------------------------
    
    @Override
    public void onServiceConnected(Messenger m) 
    {
        m_remoteService = DownloaderServiceMarshaller.CreateProxy(m);
        // Gives the service this client's messenger so that state and progress updates are sent
        // here.
        m_remoteService.onClientUpdated(m_downloaderClientStub.getMessenger());
    }

    @Override
    public void onDownloadStateChanged(int newState) 
    {
    	// States not listed here, such as connecting or downloading, are ignored.
    	switch (newState) {
    	case IDownloaderClient.STATE_COMPLETED: {
			// Completion is checked by CRC before native receives the zip.
			if (expansionFilesDelivered(ValidationCRC)) {
				ready();
			} else {
				// Remove notification
	    		NotificationManager notificationManager = (NotificationManager) m_activity.getSystemService(Context.NOTIFICATION_SERVICE);
	    	    // Removes the downloader's notification, since the finished download is unusable.
	    	    if (notificationManager != null)
	    	    	notificationManager.cancel(NOTIFICATION_ID);

	    	    downloadStopped(31);
			}
    		}
    		break;
    		
    	// Pauses are passed to native with the library's own state value.
    	case IDownloaderClient.STATE_PAUSED_BY_REQUEST:
    	case IDownloaderClient.STATE_PAUSED_ROAMING:
    	case IDownloaderClient.STATE_PAUSED_SDCARD_UNAVAILABLE:
    		downloadStopped(newState);
    		break;

    	case IDownloaderClient.STATE_PAUSED_WIFI_DISABLED_NEED_CELLULAR_PERMISSION:
    	case IDownloaderClient.STATE_PAUSED_NEED_CELLULAR_PERMISSION:
    		// The service waits for the user to allow mobile data or to turn on Wi-Fi.
    		showActionDialog(); 
    		break;

    	case IDownloaderClient.STATE_FAILED_UNLICENSED:
    	case IDownloaderClient.STATE_FAILED_FETCHING_URL:
    	case IDownloaderClient.STATE_FAILED_CANCELED:
    	case IDownloaderClient.STATE_FAILED:
    		downloadStopped(newState);
    		break;    		
    	}
    }

    private void showActionDialog()
    {
    	// The order matters: onClick treats index 0 as the settings button, 1 as continue and 2 as
    	// close.
    	String strActions[] = new String[]{StringsHelper.wifi_settings, StringsHelper.button_continue, StringsHelper.button_close};
    	
    	AlertDialog.Builder builder = new AlertDialog.Builder(m_activity);
		builder.setTitle(StringsHelper.wifi_disabled);
		builder.setItems(strActions, new DialogInterface.OnClickListener() 
			{public void onClick(DialogInterface dialog, int item) 
				{if (item == 0) {
				   m_activity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
				 } else if (item == 1) {
		        	// Continue download on mobile network data
		        	final ConnectivityManager connectivityManager = (ConnectivityManager) m_activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		            // The cellular flag is set only while Wi-Fi is down, but the service is asked
		            // to continue either way; the close item only dismisses, leaving the download
		            // paused.
		            if (connectivityManager != null && !connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()) {
		        		m_remoteService.setDownloadFlags(IDownloaderService.FLAGS_DOWNLOAD_OVER_CELLULAR);
		            }
		        	m_remoteService.requestContinueDownload();
				 }
			     dialog.dismiss();
			}
		});

		// Not cancelable, so the user must pick one of the three actions.
		builder.setCancelable(false);
		builder.show();
    }

    @Override
    public void onDownloadProgress(DownloadProgressInfo progress) 
    {
    	// Native receives the total first and the bytes done second.
    	downloadProgress(progress.mOverallTotal, progress.mOverallProgress);
    }

    
	// --------------------------------------------------------------------------------------------
	//     Private Helper Classes
	// --------------------------------------------------------------------------------------------

	private class ExpansionInfo
	{
		/**
		 * Zero means the file is not used; native expansionFileVersion sets it in setup.
		 */
		public int version = 0;
		public boolean patch = false;
		public String fileName = "";
		/**
		 * Set only by expansionFilesDelivered, from native validation of an existing file.
		 */
		public boolean ready = false;
	}	

	// --------------------------------------------------------------------------------------------
	//     Private JNI Methods 
	// --------------------------------------------------------------------------------------------
	private static native void resourceReady(ZipResourceFile expansionFile);
	/**
	 * Both class names are loaded through the activity's class loader in setup.
	 */
	private static native String downloadServiceClass();
	private static native String activityClass();
	/**
	 * Returns 0 when there is no file of the requested kind.
	 */
	private static native int expansionFileVersion(boolean patchFile);
	private static native boolean validateExpansionFile(String filename, boolean patchFile, int validationType);
	private static native void downloadStarted();
	/**
	 * Receives STATE_NO_PERMISSIONS, a library download state or 31.
	 */
	private static native void downloadStopped(int status);
	private static native void downloadProgress(long max, long progress);
	private static native void showExplanation();

	/**
	 * Notification cancelled when a completed download fails validation.
	 */
	private static final int NOTIFICATION_ID = - 908767821;
}
