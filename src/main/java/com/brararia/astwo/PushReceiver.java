/*
 * Supplies the base push receiver with four values: the broadcast action string, the activity
 * class to open, the app's label read through the package manager as the title, and the
 * notification icon.
 */
package com.brararia.astwo;

import android.content.Context;

import com.brararia.sige.CommonActivity;
import com.brararia.sige.PushBroadcastReceiver;

public class PushReceiver extends PushBroadcastReceiver {
    @Override
    protected String getAction() {
	return "com.parse.push.intent.RECEIVE";
    }

    @Override
    protected Class<?> getActivityClass() {
	return CommonActivity.class;
    }

    @Override
    protected String getApplicationTitle(Context context) {
	return context.getApplicationInfo()
		.loadLabel(context.getPackageManager()).toString();
    }

    @Override
    protected int getNotificationIcon() {
	return R.drawable.ic_notification;
    }
}
