/*
 * Builds SessionLifecycleObserver instances from a Metrica object and an EventsHandler, each
 * supplied through its own Provider. get resolves both providers on each call and delegates to
 * newInstance, which invokes the observer constructor; create only captures both providers in a
 * new factory.
 */
package com.yandex.pay.data.session;

import com.yandex.pay.metrica.Metrica;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionLifecycleObserver_Factory implements Factory<SessionLifecycleObserver> {
  private final Provider<Metrica> metricaProvider;

  private final Provider<EventsHandler> eventsHandlerProvider;

  public SessionLifecycleObserver_Factory(Provider<Metrica> metricaProvider,
      Provider<EventsHandler> eventsHandlerProvider) {
    this.metricaProvider = metricaProvider;
    this.eventsHandlerProvider = eventsHandlerProvider;
  }

  @Override
  public SessionLifecycleObserver get() {
    // Metrica is resolved before the events handler, matching the constructor's parameter order,
    // and a fresh observer is returned on each call.
    return newInstance(metricaProvider.get(), eventsHandlerProvider.get());
  }

  public static SessionLifecycleObserver_Factory create(Provider<Metrica> metricaProvider,
      Provider<EventsHandler> eventsHandlerProvider) {
    return new SessionLifecycleObserver_Factory(metricaProvider, eventsHandlerProvider);
  }

  public static SessionLifecycleObserver newInstance(Metrica metrica,
      EventsHandler eventsHandler) {
    return new SessionLifecycleObserver(metrica, eventsHandler);
  }
}
