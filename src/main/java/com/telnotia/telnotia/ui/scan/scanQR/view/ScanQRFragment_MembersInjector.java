/*
 * Fills a ScanQRFragment's preferencesManager field. create stores the provider, and injectMembers
 * reads it once per call and assigns the value through the static setter. The field must be
 * visible to this package, and the setter can be called alone.
 */
package com.telnotia.telnotia.ui.scan.scanQR.view;

import com.telnotia.telnotia.data.preferences.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ScanQRFragment_MembersInjector implements MembersInjector<ScanQRFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private ScanQRFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public void injectMembers(ScanQRFragment instance) {
    // A new get call runs for each injection; whether instances repeat depends on the provider's
    // scoping.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  public static MembersInjector<ScanQRFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new ScanQRFragment_MembersInjector(preferencesManagerProvider);
  }

  public static void injectPreferencesManager(ScanQRFragment instance,
      PreferencesManager preferencesManager) {
    // Replaces any earlier value without a null check.
    instance.preferencesManager = preferencesManager;
  }
}
