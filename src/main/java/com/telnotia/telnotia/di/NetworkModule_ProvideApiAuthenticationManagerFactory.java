/*
 * Supplies ApiAuthenticationManager by delegating to the NetworkModule singleton's provider
 * method. The factory has no state, so create hands out one shared instance. get does no caching:
 * each call asks NetworkModule again, and the result is checked for null.
 */
package com.telnotia.telnotia.di;

import com.telnotia.telnotia.data.remote.manager.authentication.ApiAuthenticationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiAuthenticationManagerFactory implements Factory<ApiAuthenticationManager> {
  @Override
  public ApiAuthenticationManager get() {
    return provideApiAuthenticationManager();
  }

  public static NetworkModule_ProvideApiAuthenticationManagerFactory create() {
    // The holder class is initialized only on the first call, which creates the single instance
    // lazily.
    return InstanceHolder.INSTANCE;
  }

  public static ApiAuthenticationManager provideApiAuthenticationManager() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiAuthenticationManager());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideApiAuthenticationManagerFactory INSTANCE = new NetworkModule_ProvideApiAuthenticationManagerFactory();
  }
}
