/*
 * Hands Dagger a new WebMessageHandler on each get(), since the type takes no dependencies.
 * create() returns one factory object kept in a holder class that the JVM initializes only on
 * first use.
 */
package com.yandex.pay.domain.web;

import dagger.internal.Factory;

public final class WebMessageHandler_Factory implements Factory<WebMessageHandler> {
  @Override
  public WebMessageHandler get() {
    return newInstance();
  }

  public static WebMessageHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebMessageHandler newInstance() {
    return new WebMessageHandler();
  }

  private static final class InstanceHolder {
    private static final WebMessageHandler_Factory INSTANCE = new WebMessageHandler_Factory();
  }
}
