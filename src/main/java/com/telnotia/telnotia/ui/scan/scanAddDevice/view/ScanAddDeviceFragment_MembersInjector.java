/*
 * Fills a ScanAddDeviceFragment's preferencesManager and apiDevicesManager fields. create captures
 * one provider per dependency, and injectMembers reads each provider and assigns the result
 * through the matching static setter. The setters write the fields directly, so those fields must
 * be visible to this package. Each setter can also be called alone to replace a single dependency.
 */
package com.telnotia.telnotia.ui.scan.scanAddDevice.view;

import com.telnotia.telnotia.data.preferences.PreferencesManager;
import com.telnotia.telnotia.data.remote.manager.devices.ApiDevicesManager;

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
public final class ScanAddDeviceFragment_MembersInjector implements MembersInjector<ScanAddDeviceFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<ApiDevicesManager> apiDevicesManagerProvider;

  private ScanAddDeviceFragment_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ApiDevicesManager> apiDevicesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.apiDevicesManagerProvider = apiDevicesManagerProvider;
  }

  @Override
  public void injectMembers(ScanAddDeviceFragment instance) {
    // The preferences manager is assigned first, so a provider that throws here leaves both fields
    // unset, and one that throws on the next line leaves only the device manager unset.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
    injectApiDevicesManager(instance, apiDevicesManagerProvider.get());
  }

  public static MembersInjector<ScanAddDeviceFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<ApiDevicesManager> apiDevicesManagerProvider) {
    return new ScanAddDeviceFragment_MembersInjector(preferencesManagerProvider, apiDevicesManagerProvider);
  }

  public static void injectPreferencesManager(ScanAddDeviceFragment instance,
      PreferencesManager preferencesManager) {
    // Overwrites any existing value and performs no null check.
    instance.preferencesManager = preferencesManager;
  }

  public static void injectApiDevicesManager(ScanAddDeviceFragment instance,
      ApiDevicesManager apiDevicesManager) {
    instance.apiDevicesManager = apiDevicesManager;
  }
}
