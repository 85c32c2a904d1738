/*
 * Builds the OkHttpClient for the session by pulling an SSLContextCreator and three interceptors
 * (auth, session id, form id) from their providers and passing them to the network module's
 * provideOkHttpClient. How the SSL context and interceptors are applied to the client is decided
 * in that module method; this class only gathers the inputs and checks the result for null. The
 * constructor, create and provideOkHttpClient all take the four dependencies in the same order.
 */
package com.yandex.pay.di.session;

import com.yandex.pay.network.SSLContextCreator;
import com.yandex.pay.network.interceptors.AuthInterceptor;
import com.yandex.pay.network.interceptors.FormIdInterceptor;
import com.yandex.pay.network.interceptors.SessionIdInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_Companion_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Each of the four providers is kept unresolved; none is queried until get.
   */
  private final Provider<SSLContextCreator> sslContextCreatorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<SessionIdInterceptor> sessionIdInterceptorProvider;

  private final Provider<FormIdInterceptor> formIdInterceptorProvider;

  public NetworkModule_Companion_ProvideOkHttpClientFactory(
      Provider<SSLContextCreator> sslContextCreatorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SessionIdInterceptor> sessionIdInterceptorProvider,
      Provider<FormIdInterceptor> formIdInterceptorProvider) {
    this.sslContextCreatorProvider = sslContextCreatorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.sessionIdInterceptorProvider = sessionIdInterceptorProvider;
    this.formIdInterceptorProvider = formIdInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order SSL
    // creator, auth, session id, form id, and a failure in any of them stops the call before a
    // client is built. Every get repeats these lookups and builds a client through the module
    // again, because this class holds no instance.
    return provideOkHttpClient(sslContextCreatorProvider.get(), authInterceptorProvider.get(), sessionIdInterceptorProvider.get(), formIdInterceptorProvider.get());
  }

  public static NetworkModule_Companion_ProvideOkHttpClientFactory create(
      Provider<SSLContextCreator> sslContextCreatorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<SessionIdInterceptor> sessionIdInterceptorProvider,
      Provider<FormIdInterceptor> formIdInterceptorProvider) {
    return new NetworkModule_Companion_ProvideOkHttpClientFactory(sslContextCreatorProvider, authInterceptorProvider, sessionIdInterceptorProvider, formIdInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(SSLContextCreator sslContextCreator,
      AuthInterceptor authInterceptor, SessionIdInterceptor sessionIdInterceptor,
      FormIdInterceptor formIdInterceptor) {
    // checkNotNullFromProvides turns a null client from the module into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.provideOkHttpClient(sslContextCreator, authInterceptor, sessionIdInterceptor, formIdInterceptor));
  }
}
