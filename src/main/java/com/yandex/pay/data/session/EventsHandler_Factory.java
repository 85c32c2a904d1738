/*
 * Builds EventsHandler instances around a MiddlewareBinder taken from an injected Provider; create
 * wraps the provider in a new factory, and get resolves it on each call before passing it to
 * newInstance.
 */
package com.yandex.pay.data.session;

import com.yandex.pay.domain.middleware.MiddlewareBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsHandler_Factory implements Factory<EventsHandler> {
  private final Provider<MiddlewareBinder> middlewareBinderProvider;

  public EventsHandler_Factory(Provider<MiddlewareBinder> middlewareBinderProvider) {
    this.middlewareBinderProvider = middlewareBinderProvider;
  }

  @Override
  public EventsHandler get() {
    // Each call constructs a separate EventsHandler, and this factory keeps no instance between
    // calls.
    return newInstance(middlewareBinderProvider.get());
  }

  public static EventsHandler_Factory create(
      Provider<MiddlewareBinder> middlewareBinderProvider) {
    return new EventsHandler_Factory(middlewareBinderProvider);
  }

  public static EventsHandler newInstance(MiddlewareBinder middlewareBinder) {
    return new EventsHandler(middlewareBinder);
  }
}
