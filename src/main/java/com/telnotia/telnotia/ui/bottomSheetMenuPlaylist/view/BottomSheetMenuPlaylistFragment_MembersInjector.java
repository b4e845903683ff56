/*
 * Fills BottomSheetMenuPlaylistFragment's preferencesManager field from a Provider given at
 * creation. injectMembers gets a value and hands it to the static setter, which can also be called
 * directly with a value the caller already holds.
 */
package com.telnotia.telnotia.ui.bottomSheetMenuPlaylist.view;

import com.telnotia.telnotia.data.preferences.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BottomSheetMenuPlaylistFragment_MembersInjector implements MembersInjector<BottomSheetMenuPlaylistFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private BottomSheetMenuPlaylistFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public void injectMembers(BottomSheetMenuPlaylistFragment instance) {
    // A value is fetched from the provider for each injectMembers call, so sharing is decided by
    // that provider.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static MembersInjector<BottomSheetMenuPlaylistFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new BottomSheetMenuPlaylistFragment_MembersInjector(preferencesManagerProvider);
  }

  public static void injectPreferencesManager(BottomSheetMenuPlaylistFragment instance,
      PreferencesManager preferencesManager) {
    // The field is written directly, which needs package visibility, and the value is stored
    // without a null check.
    instance.preferencesManager = preferencesManager;
  }
}
