/*
 * Fills BottomSheetMenuCollectionFragment's preferencesManager field from a Provider given at
 * creation. injectMembers fetches a value from the provider and passes it to the static setter,
 * which callers can also use directly with a value they already hold.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuCollection.view;

import com.telnotia.telnotia.data.preferences.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BottomSheetMenuCollectionFragment_MembersInjector implements MembersInjector<BottomSheetMenuCollectionFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private BottomSheetMenuCollectionFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public void injectMembers(BottomSheetMenuCollectionFragment instance) {
    // The provider is asked on each injection, so whether instances are shared depends on that
    // provider.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static MembersInjector<BottomSheetMenuCollectionFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BottomSheetMenuCollectionFragment_MembersInjector(preferencesManagerProvider);
  }

  public static void injectPreferencesManager(BottomSheetMenuCollectionFragment instance,
      PreferencesManager preferencesManager) {
    // Direct field assignment works because the field is visible in this package; no null check is
    // done here.
    instance.preferencesManager = preferencesManager;
  }
}
