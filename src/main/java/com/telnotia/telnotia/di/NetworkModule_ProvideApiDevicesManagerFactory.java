/*
 * Supplies ApiDevicesManager from the NetworkModule singleton without caching the result; each get
 * call invokes the module method again and rejects a null result.
 */
package com.telnotia.telnotia.di;

import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiDevicesManagerFactory implements Factory<ApiDevicesManager> {
  @Override
  public ApiDevicesManager get() {
    return provideApiDevicesManager();
  }

  public static NetworkModule_ProvideApiDevicesManagerFactory create() {
    // The holder idiom makes the JVM build the stateless instance once, on the first create call.
    return InstanceHolder.INSTANCE;
  }

  public static ApiDevicesManager provideApiDevicesManager() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiDevicesManager());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideApiDevicesManagerFactory INSTANCE = new NetworkModule_ProvideApiDevicesManagerFactory();
  }
}
