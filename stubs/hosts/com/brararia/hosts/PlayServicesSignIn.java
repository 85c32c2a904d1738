package com.brararia.hosts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowActivity;

/**
 * Stand-in for Google Play services' sign-in (Google Sign-In): the package com.google.android.gms
 * on the device, its sign-in service (which a GoogleApiClient with the sign-in API binds when it
 * connects) and its sign-in screen. The screen answers the sign-in intent an activity started as
 * Play services does: a signed-in account with what the sign-in options ask for (server auth
 * code, e-mail, id token), kept as the app's last signed-in account, or the cancel status when
 * the user backs out.
 */
public final class PlayServicesSignIn {
  public static final String PACKAGE = "com.google.android.gms";
  /** The signed-in account. */
  public static final String EMAIL = "player@example.com";
  public static final String SERVER_AUTH_CODE = "4/server-auth-code";
  public static final String ID_TOKEN = "id-token.player";

  private static final String SIGN_IN_ACTION = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
  private static final String SIGN_IN_SERVICE = "com.google.android.gms.auth.api.signin.service.START";
  private static final String SIGN_IN_SERVICE_DESCRIPTOR = "com.google.android.gms.auth.api.signin.internal.ISignInService";

  private PlayServicesSignIn() {
  }

  /** Installs Play services on the device: its package and its sign-in service. */
  public static void install(Context context) {
    Application application = (Application) context.getApplicationContext();
    PackageInfo info = new PackageInfo();
    info.packageName = PACKAGE;
    shadowOf(application.getPackageManager()).installPackage(info);
    Binder signInService = new Binder();
    signInService.attachInterface(null, SIGN_IN_SERVICE_DESCRIPTOR);
    IGmsServiceBroker.Stub broker = new IGmsServiceBroker.Stub() {
      @Override
      public void getService(IGmsCallbacks callbacks, GetServiceRequest request) throws RemoteException {
        callbacks.onPostInitComplete(0, signInService, new Bundle());
      }
    };
    shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
        new Intent(SIGN_IN_SERVICE).setPackage(PACKAGE), new ComponentName(PACKAGE, SIGN_IN_SERVICE), broker);
  }

  /** The user picks the account on the sign-in screen the activity started: answers it. */
  public static void signIn(Activity activity) {
    ShadowActivity.IntentForResult started = takeSignIn(activity);
    Bundle config = started.intent.getBundleExtra("config");
    // zba(): the options in the sign-in configuration; GoogleSignInAccount.zab(): the account
    // from its JSON form (play-services-auth 20.7.0 names them so).
    GoogleSignInOptions options = ((SignInConfiguration) config.getParcelable("config")).zba();
    GoogleSignInAccount signedIn;
    try {
      signedIn = GoogleSignInAccount.zab(account(options).toString());
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    Storage.getInstance(activity).saveDefaultGoogleSignInAccount(signedIn, options);
    Intent result = new Intent()
        .putExtra("googleSignInAccount", signedIn)
        .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, result);
  }

  private static JSONObject account(GoogleSignInOptions options) throws JSONException {
    JSONObject account = new JSONObject()
        .put("id", "1000001")
        .put("expirationTime", Long.toString(System.currentTimeMillis() / 1000 + 3600))
        .put("obfuscatedIdentifier", "player")
        .put("grantedScopes", new JSONArray());
    for (Scope scope : options.getScopes()) {
      account.getJSONArray("grantedScopes").put(scope.getScopeUri());
      if (scope.getScopeUri().equals("email"))
        account.put("email", EMAIL);
    }
    if (options.isIdTokenRequested())
      account.put("tokenId", ID_TOKEN);
    if (options.isServerAuthCodeRequested())
      account.put("serverAuthCode", SERVER_AUTH_CODE);
    return account;
  }

  /** The user backs out of the sign-in screen the activity started. */
  public static void cancel(Activity activity) {
    ShadowActivity.IntentForResult started = takeSignIn(activity);
    Intent result = new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
    shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, result);
  }

  private static ShadowActivity.IntentForResult takeSignIn(Activity activity) {
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    if (started == null || !SIGN_IN_ACTION.equals(started.intent.getAction()))
      throw new IllegalStateException("no sign-in started: " + (started == null ? null : started.intent));
    return started;
  }
}
