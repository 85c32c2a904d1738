package com.android.server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Stand-in for Android's running of the app's own services, which Robolectric leaves out: run()
 * creates one instance of a service and makes it the one the app's bindService calls reach;
 * deliverStarts() hands it the startService requests the app made.
 */
public final class ServiceHost {
  private ServiceHost() {
  }

  public static <T extends Service> T run(Class<T> serviceClass) {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(app, serviceClass);
    T service = Robolectric.buildService(serviceClass, intent).create().get();
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, new ComponentName(app, serviceClass),
        service.onBind(intent));
    return service;
  }

  public static void deliverStarts(Service service) {
    Application app = RuntimeEnvironment.getApplication();
    List<Intent> starts = new ArrayList<>();
    for (Intent start = shadowOf(app).getNextStartedService(); start != null; start = shadowOf(app).getNextStartedService())
      starts.add(start);
    // Robolectric lists the bindService calls too (the app binds with a bare intent): take only
    // this service's starts, which carry their extras.
    int startId = 0;
    for (Intent start : starts) {
      if (start.getExtras() != null && start.getComponent() != null
          && start.getComponent().getClassName().equals(service.getClass().getName())) {
        service.onStartCommand(start, 0, ++startId);
        shadowOf(Looper.getMainLooper()).idle();
      }
    }
  }
}
