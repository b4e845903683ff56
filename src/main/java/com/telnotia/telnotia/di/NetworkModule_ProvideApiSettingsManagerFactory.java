/*
 * Supplies ApiSettingsManager from the NetworkModule singleton without caching the result; each
 * get call invokes the module method again and rejects a null result.
 */
package com.telnotia.telnotia.di;

import com.telnotia.telnotia.data.remote.manager.settings.ApiSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideApiSettingsManagerFactory implements Factory<ApiSettingsManager> {
  @Override
  public ApiSettingsManager get() {
    return provideApiSettingsManager();
  }

  public static NetworkModule_ProvideApiSettingsManagerFactory create() {
    // The instance is built once, when the holder class is first initialized, and is shared by
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  public static ApiSettingsManager provideApiSettingsManager() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiSettingsManager());
  }

  private static final class InstanceHolder {
    static final NetworkModule_ProvideApiSettingsManagerFactory INSTANCE = new NetworkModule_ProvideApiSettingsManagerFactory();
  }
}
