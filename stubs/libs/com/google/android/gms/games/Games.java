/*
 * Builds the Games API's client inside the app: connect() posts a successful service binding to
 * the client's looper without binding any service, getRemoteService() then marks it connected and
 * calls onConnected, and signOut() only disconnects that client and returns an already-completed
 * success, where the library talks to Play services.
 */
package com.google.android.gms.games;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * Replacement for Play Games Services v1's entry point com.google.android.gms.games.Games
 * (play-services-games is not served): only the members AuthHelperFragment calls. The client of
 * its API lives in the app: it connects with the GoogleApiClient that holds it, and signOut()
 * signs the player out of it (the client drops its connection).
 */
public final class Games
{
	/** The OAuth scope of Play Games' lite profile. */
	public static final Scope SCOPE_GAMES_LITE = new Scope("https://www.googleapis.com/auth/games_lite");

	/** Options of the Games API; AuthHelperFragment adds the API without any. */
	public static final class GamesOptions implements Api.ApiOptions.Optional
	{
	}

	private static final Api.ClientKey<GamesClient> CLIENT_KEY = new Api.ClientKey<>();

	public static final Api<GamesOptions> API = new Api<>("Games.API", new Api.AbstractClientBuilder<GamesClient, GamesOptions>()
	{
		@Override
		public GamesClient buildClient(Context context, Looper looper, ClientSettings settings, GamesOptions options,
				GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener)
		{
			return new GamesClient(looper, callbacks);
		}
	}, CLIENT_KEY);

	private Games()
	{
	}

	/** Signs the player out of the Games API of a connected client. */
	public static PendingResult<Status> signOut(GoogleApiClient client)
	{
		client.getClient(CLIENT_KEY).disconnect();
		return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS, client);
	}

	private static final class GamesClient implements Api.Client
	{
		private final Handler m_handler;
		private final GoogleApiClient.ConnectionCallbacks m_callbacks;
		private boolean m_connecting = false;
		private boolean m_connected = false;

		GamesClient(Looper looper, GoogleApiClient.ConnectionCallbacks callbacks)
		{
			m_handler = new Handler(looper);
			m_callbacks = callbacks;
		}

		@Override
		public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress)
		{
			m_connecting = true;
			m_handler.post(() -> progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
		}

		@Override
		public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes)
		{
			m_connecting = false;
			m_connected = true;
			m_callbacks.onConnected(null);
		}

		@Override
		public void disconnect()
		{
			m_connecting = false;
			m_connected = false;
		}

		@Override
		public void disconnect(String reason)
		{
			disconnect();
		}

		@Override
		public boolean isConnected()
		{
			return m_connected;
		}

		@Override
		public boolean isConnecting()
		{
			return m_connecting;
		}

		@Override
		public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks)
		{
			callbacks.onSignOutComplete();
		}

		@Override
		public boolean requiresSignIn()
		{
			return false;
		}

		@Override
		public boolean providesSignIn()
		{
			return false;
		}

		@Override
		public boolean requiresAccount()
		{
			return false;
		}

		@Override
		public boolean requiresGooglePlayServices()
		{
			return false;
		}

		@Override
		public int getMinApkVersion()
		{
			return 0;
		}

		@Override
		public Intent getSignInIntent()
		{
			return null;
		}

		@Override
		public IBinder getServiceBrokerBinder()
		{
			return null;
		}

		@Override
		public String getEndpointPackageName()
		{
			return null;
		}

		@Override
		public String getLastDisconnectMessage()
		{
			return null;
		}

		@Override
		public Set<Scope> getScopesForConnectionlessNonSignIn()
		{
			return Collections.emptySet();
		}

		@Override
		public Feature[] getAvailableFeatures()
		{
			return new Feature[0];
		}

		@Override
		public Feature[] getRequiredFeatures()
		{
			return new Feature[0];
		}

		@Override
		public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args)
		{
		}
	}
}
