/*
 * Sets the preferencesManager field of a BaseActivity from a Dagger provider. create wraps the
 * provider in an injector. Each injectMembers call asks the provider for a value and hands it to
 * the static injectPreferencesManager, which can also be called directly with a ready value.
 */
package com.telnotia.telnotia.ui.commons.base;

import com.telnotia.telnotia.data.preferences.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private BaseActivity_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BaseActivity_MembersInjector(preferencesManagerProvider);
  }

  public static void injectPreferencesManager(BaseActivity instance,
      PreferencesManager preferencesManager) {
    // Writes the field directly, so it must be visible from this package, and any earlier value is
    // replaced.
    instance.preferencesManager = preferencesManager;
  }
}
