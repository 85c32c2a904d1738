/*
 * Turns broadcast intents carrying a JSON payload in the "com.parse.Data" extra into status-bar
 * notifications. onReceive checks the intent's action against the subclass's getAction, parses the
 * extra and hands the object to createNotification. createNotification builds a notification that
 * opens the subclass's activity. Subclasses supply the action, the activity, a fallback title and
 * the icon.
 */
package com.brararia.sige;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class PushBroadcastReceiver extends BroadcastReceiver {
    private static final Logger LOG = LoggerFactory
	    .getLogger(PushBroadcastReceiver.class);

    @Override
    public void onReceive(final Context context, final Intent intent) {
	JSONObject json;
	try {
	    // Intents with any other action are logged and dropped before any parsing.
	    if (!getAction().equals(intent.getAction())) {
		LOG.warn("Skipped unhandled action: {}", intent.getAction());
		return;
	    }

	    json = new JSONObject(intent.getExtras().getString(
		    "com.parse.Data"));

	    createNotification(context, json);
	    return;
	} catch (JSONException e) {
	    // A malformed payload is only logged at debug level, so no notification appears.
	    LOG.debug("JSONException: {}", e.getMessage());
	}
    }

    protected abstract String getAction();

    protected abstract Class<?> getActivityClass();

    protected abstract String getApplicationTitle(Context context);

    protected abstract int getNotificationIcon();

    protected void createNotification(final Context context,
	    final JSONObject json) {
	if (json == null) {
	    return;
	}

	NotificationManager mgr = (NotificationManager) context
		.getSystemService(Context.NOTIFICATION_SERVICE);

	// A missing title falls back to the application title.
	String title = json.optString("title", getApplicationTitle(context));
	String message = json.optString("message", "");
	// A missing unique_id gives 0, so every such payload posts under id 0 and replaces the
	// previous one there.
	int id = json.optInt("unique_id", 0);

	// A payload with no message or an empty one shows nothing.
	if (message.equals("")) {
	    return;
	}

	Intent openIntent = new Intent(context, getActivityClass());

	int flags = Intent.FLAG_ACTIVITY_NEW_TASK
		| Intent.FLAG_ACTIVITY_CLEAR_TOP
		| Intent.FLAG_ACTIVITY_SINGLE_TOP;

	openIntent.setFlags(flags);
	// The id doubles as the request code, so each id gets its own pending intent.
	PendingIntent pi = PendingIntent.getActivity(context, id, openIntent, 0);

	NotificationCompat.Builder nbuilder = new NotificationCompat.Builder(
		context);
	nbuilder.setContentIntent(pi)
        .setContentTitle(title)
        .setContentText(message)
        .setAutoCancel(true)
        .setWhen(System.currentTimeMillis())
        .setSmallIcon(getNotificationIcon())
        .setTicker(message);

	mgr.notify(id, nbuilder.build());
    }
}
