/*
 * Sets the preferencesManager field of a BaseFragment from a Dagger provider. create wraps the
 * provider in an injector. Each injectMembers call asks the provider for a value and hands it to
 * the static injectPreferencesManager, which can also be called directly with a ready value.
 */
package com.telnotia.telnotia.ui.commons.base;

import com.telnotia.telnotia.data.preferences.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private BaseFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static MembersInjector<BaseFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BaseFragment_MembersInjector(preferencesManagerProvider);
  }

  public static void injectPreferencesManager(BaseFragment instance,
      PreferencesManager preferencesManager) {
    // Writes the field directly, so it must be visible from this package, and any earlier value is
    // replaced.
    instance.preferencesManager = preferencesManager;
  }
}
