package com.brararia.google.common;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.games.Games;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This fragment collapses the logic of making/returning a
 * token into one place.
 */
public class AuthHelperFragment extends Fragment
{
	private final static Logger LOG = LoggerFactory.getLogger(AuthHelperFragment.class);

	// Tag used to search for the fragment.
	private static final String FRAGMENT_TAG = "gpg.AuthTokenSupport";

	// This is not protected by the lock, but is it static so it
	// is shared between all instances
	private static AuthHelperFragment helperFragment = null;

	// For locking access to the pending token request data between threads. It is a static private
	// lock so that all instances of the fragment in the same process can coordinate.
	private static final Object lock = new Object();

	// true if its ok to resume right now, since this instance is a blank fragment that
	// hasn't had its state restored.
	private static boolean shouldResume = true;

	// Request for auth tokens; null when there is none pending.
	private static TokenRequest pendingTokenRequest = null;

	/*
	 * Clears the pending request and signs out the client of the fragment.
	 */
	public static void signOut()
	{
		// The pending request is cleared under the lock; the client is reset outside it.
		synchronized (lock)  {
			pendingTokenRequest = null;
		}
		if (helperFragment != null)  {
			helperFragment.reset();
		}
	}

	/**
	 * Returns false when the fragment cannot be added, the request is invalid, or another request
	 * is already pending. The fragment is added even for an invalid request.
	 */
	public static boolean makeRequest(Activity activity, String web_client_id, boolean auth_code, boolean force_refresh,
			boolean email, boolean id_token, boolean hide_popups, String account_name, String[] scopes)
	{
		// create the request outside the lock, we don't care who wins if multiple request
		// come into this method.
		TokenRequest request = new TokenRequest(web_client_id, auth_code, force_refresh, email, id_token, hide_popups, account_name, scopes);

		// See if the event listener already exists.
		boolean alreadyExists = false;
		AuthHelperFragment f = (AuthHelperFragment) activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
		if (f != null)
			alreadyExists = true;

		if (!alreadyExists)  {
			try  {
				// add the fragment
				f = new AuthHelperFragment();
				FragmentManager fm = activity.getFragmentManager();
				FragmentTransaction ft = fm.beginTransaction();
				ft.add(f, FRAGMENT_TAG);
				// commit() is asynchronous, so onAttach runs later and finds the pending request
				// set below.
				ft.commit();

			} catch (Throwable t)  {
				LOG.error("Cannot launch token fragment: {}", t.getMessage(), t);
				return false;
			}
		}

		if (request.isValid())  {
			synchronized (lock)  {
				// Check if the pending request already exists
				if (pendingTokenRequest != null)  {
					LOG.warn("There is already a pending auth request!");
					return false;
				}

				pendingTokenRequest = request;
			}

			// OnAttach is called when the fragment is created, so only explicitly
			// process when the fragment has already been added.
			if (alreadyExists)
				f.processRequest();

			return true;

		} else  {
			LOG.error("The request is not valid.");
			return false;
		}
	}

	/*
	 * Tries to fulfill the supplied request.  This can be called from the onResume/OnAttach events,
	 * which can happen multiple times.  The pendingTokenRequest is retrieved in a synchronized
	 * manner (inside the lock), but is never modified. It is allowed for the pending token
	 * request to be replaced while this processRequest is executing (although pretty unlikely).
	 */
	private void processRequest()
	{
		LOG.debug("processRequest()");

		TokenRequest curRequest;
		synchronized (lock)  {
			// Note: Never modify curRequest, or call functions that modify it from inside a non lock
			// code block. This pending request could be decomissioned on another thread (resume)
			// or due to error (within the lock).
			curRequest = pendingTokenRequest;
		}

		if (null == curRequest)  {
			LOG.warn("No pending configuration, returning");
			return;
		}

		// Native code gets the status, auth code, email and ID token of the finished request.
		curRequest.getPendingResponse().setResultCallback(new ResultCallback<TokenResult>()
		{
			@Override
			public void onResult(TokenResult result)
			{
				LOG.debug("Got token result");
				nativeOnAuthResult(result.getStatusCode(), result.getAuthCode(), result.getEmail(), result.getIdToken());
			}
		});

		this.buildClient(curRequest);

		if (mGoogleApiClient == null)  {
			throw new IllegalStateException("client is null!");
		}
		Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
		startActivityForResult(signInIntent, RC_ACCT);
	}

	/**
	 * Auth code and ID token both need a web client id. Without one, the request ends with status
	 * 10 and is dropped.
	 */
	private void buildClient(TokenRequest curRequest)
	{
		final GoogleSignInOptions.Builder googleSignInOptionsBuidler = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

		if (curRequest.doAuthCode)  {
			if (curRequest.getWebClientId().isEmpty())  {
				LOG.error("Web client ID is needed for Auth Code");
				curRequest.setResult(InvalidConfiguration);
				synchronized (lock)  {
					pendingTokenRequest = null;
				}
				return;
			}
			googleSignInOptionsBuidler.requestServerAuthCode(curRequest.getWebClientId(), curRequest.getForceRefresh());
		}

		if (curRequest.doEmail)
			googleSignInOptionsBuidler.requestEmail();

		if (curRequest.doIdToken)  {
			if (curRequest.getWebClientId().isEmpty())  {
				LOG.error("Web client ID is needed for ID Token");
				curRequest.setResult(InvalidConfiguration);
				synchronized (lock)  {
					pendingTokenRequest = null;
				}
				return;
			}
			googleSignInOptionsBuidler.requestIdToken(curRequest.getWebClientId());
		}

		// A null list means no extra scopes; TokenRequest turns an empty array into null.
		if (curRequest.scopes != null)  {
			for (String scope: curRequest.scopes)  {
				googleSignInOptionsBuidler.requestScopes(new Scope(scope));
			}
		}

		if (curRequest.accountName != null)
			googleSignInOptionsBuidler.setAccountName(curRequest.accountName);

		GoogleSignInOptions gso = googleSignInOptionsBuidler.build();

		mGoogleApiClient = new GoogleApiClient.Builder(this.getActivity()).addScope(Games.SCOPE_GAMES_LITE).addApi(Games.API)
				.addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();

		mGoogleApiClient.connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL);
	}

	/**
	 * Signs out and disconnects the apiClient.
	 */
	private void reset()
	{
		// Sign-out needs a connected Games API, so it is skipped otherwise.
		if (mGoogleApiClient != null)  {
			if (mGoogleApiClient.hasConnectedApi(Games.API))  {
				Games.signOut(mGoogleApiClient);
				Auth.GoogleSignInApi.signOut(mGoogleApiClient);
			}

			// Always disconnect the apiClient.
			mGoogleApiClient.disconnect();
			mGoogleApiClient = null;
		}
	}

	private static native void nativeOnAuthResult(int statusCode, String authCode, String email, String idToken);

	/**
	 * Request code matched in onActivityResult.
	 */
	private static final int RC_ACCT = 9002;

	/* Client for accessing Google Play Games services and the SignIn API.
	 */
	private GoogleApiClient mGoogleApiClient = null;

	// Status code reported when the request is misconfigured
	private final static int InvalidConfiguration = 10;

	// The incoming request data
	private static class TokenRequest
	{
		/**
		 * One result object per request. The setters fill it, and processRequest listens on it.
		 */
		private TokenPendingResult pendingResponse = new TokenPendingResult();

		private String webClientId;
		private boolean doAuthCode;
		private boolean forceRefresh;
		private boolean doEmail;
		private boolean doIdToken;

		private boolean hidePopups;

		private String accountName;
		private String[] scopes;

		public TokenRequest(String web_client_id, boolean auth_code, boolean force_refresh, boolean email, boolean id_token,
		        boolean hide_popups, String account_name, String[] a_scopes)
		{
			webClientId = web_client_id;
			doAuthCode = auth_code;
			forceRefresh = force_refresh;
			doEmail = email;
			doIdToken = id_token;

			hidePopups = hide_popups;

			accountName = account_name;
			// The array is copied, so later changes by the caller do not reach the request. An
			// empty array becomes null.
			if (a_scopes != null && a_scopes.length > 0)  {
				scopes = new String[a_scopes.length];
				System.arraycopy(a_scopes, 0, scopes, 0, a_scopes.length);
			} else
				scopes = null;
		}

		public PendingResult<TokenResult> getPendingResponse()
		{
			return pendingResponse;
		}

		public void setResult(int statusCode)
		{
			pendingResponse.setStatus(statusCode);
		}

		public void setEmail(String email)
		{
			pendingResponse.setEmail(email);
		}

		public void cancel()
		{
			pendingResponse.cancel();
		}

		public void setAuthCode(String authCode)
		{
			pendingResponse.setAuthCode(authCode);
		}

		public void setIdToken(String idToken)
		{
			pendingResponse.setIdToken(idToken);
		}

		public String getEmail()
		{
			return pendingResponse.result.getEmail();
		}

		public String getIdToken()
		{
			return pendingResponse.result.getIdToken();
		}

		public String getAuthCode()
		{
			return pendingResponse.result.getAuthCode();
		}

		@Override
		public String toString()
		{
			String h = Integer.toHexString(this.hashCode());
			return h + " (a:" + doAuthCode + " e:" + doEmail + " i:" + doIdToken + ")";
		}

		public String getWebClientId()
		{
			// Never returns null, so callers can use isEmpty() directly.
			if (webClientId == null)
				return "";
			return webClientId;
		}

		public boolean getForceRefresh()
		{
			return forceRefresh;
		}

		/**
		 * Same rules as buildClient, checked before the request is queued.
		 */
		public boolean isValid()
		{
			if (webClientId == null || webClientId.isEmpty())  {
				if (doAuthCode)  {
					AuthHelperFragment.LOG.error("Invalid configuration, auth code requires web client id");
					return false;
				}
				if (doIdToken)  {
					AuthHelperFragment.LOG.error("Invalid configuration, id token requires web client id");
					return false;
				}
			}

			return true;
		}
	}

	// Constructor required.
	public AuthHelperFragment()
	{
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
		// A fragment without an activity cannot build a client, so nothing is processed.
		if (this.getActivity() == null)
			return;

		LOG.debug("onAttach()");

		// Remembered so signOut() can reset this instance's client.
		helperFragment = this;

		// this is not a stale fragment
		shouldResume = false;

		processRequest();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == RC_ACCT)  {
			LOG.debug("onActivityResult SignIn API. result == {}", resultCode);

			// The signed in account is returned in the result.
			GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);

			// With no result, the request is dropped and native code gets 12500 with empty
			// strings.
			if (result == null)  {
				LOG.warn("GoogleSignInResult result is null, can't return result!");
				synchronized (lock)  {
					pendingTokenRequest = null;
				}
				final int STATUS_CODE_AUTHENTICATION_FAILED = 12500;
				nativeOnAuthResult(STATUS_CODE_AUTHENTICATION_FAILED, "", "", "");
				return;
			}

			int code = result.getStatus().getStatusCode();
			LOG.debug("Get auth code = {}", code);

			// Check if still in progress
			final int SIGN_IN_CURRENTLY_IN_PROGRESS = 12502;
			// The request stays pending so the later result can still complete it.
			if (code == SIGN_IN_CURRENTLY_IN_PROGRESS)  {
				LOG.warn("Sign In progress!!!");
				return;
			}

			LOG.debug("Get auth code: status message: '{}'", result.getStatus().getStatusMessage());

			TokenRequest request;
			// Taken and cleared under the lock, so each request gets one result.
			synchronized (lock)  {
				request = pendingTokenRequest;
				pendingTokenRequest = null;
			}
			
			GoogleSignInAccount signInAccount = result.getSignInAccount();
			if (request != null)  {
				// The account fields are filled before the status is set; the callback in
				// processRequest reads them from the result.
				if (signInAccount != null)  {
					request.setAuthCode(signInAccount.getServerAuthCode());
					request.setEmail(signInAccount.getEmail());
					request.setIdToken(signInAccount.getIdToken());
				}
				request.setResult(result.getStatus().getStatusCode());
			} else  {
				LOG.warn("Pending request is null, can't return result!");
			}
			return;
		}

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		// Reconnects a client built by an earlier request.
		if (mGoogleApiClient != null)
			mGoogleApiClient.connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL);
	}

	@Override
	public void onStop()
	{
		// A NullPointerException while stopping is logged, not thrown.
		try {
			LOG.debug("onStop()");
			super.onStop();

			if (mGoogleApiClient != null && mGoogleApiClient.isConnected())
				mGoogleApiClient.disconnect();

		} catch (NullPointerException e) {
			LOG.error("NullPointerException onStop");	
		}
	}

	@Override
	public void onResume()
	{
		LOG.debug("onResume()");
		super.onResume();

		// The first resume after onAttach is skipped because onAttach already processed the
		// request. Later resumes process any pending request again.
		if (!shouldResume)  {
			LOG.debug("Skip resume after attach...");
			shouldResume = true;
			return;
		}

		if (helperFragment == null)
			helperFragment = this;

		LOG.debug("onResume()");
		processRequest();
	}
}
