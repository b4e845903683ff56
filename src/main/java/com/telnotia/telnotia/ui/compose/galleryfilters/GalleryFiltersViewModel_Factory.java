/*
 * Builds GalleryFiltersViewModel instances for Dagger from two providers, one for
 * ApiSettingsManager and one for PreferencesManager. create stores the providers. Each get call
 * pulls a value from both and passes them to newInstance, which runs the constructor. newInstance
 * can also be called directly with ready values.
 */
package com.telnotia.telnotia.ui.compose.galleryfilters;

import com.telnotia.telnotia.data.preferences.PreferencesManager;
import com.telnotia.telnotia.data.remote.manager.settings.ApiSettingsManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GalleryFiltersViewModel_Factory implements Factory<GalleryFiltersViewModel> {
  private final Provider<ApiSettingsManager> apiSettingsManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private GalleryFiltersViewModel_Factory(
      Provider<ApiSettingsManager> apiSettingsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.apiSettingsManagerProvider = apiSettingsManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public GalleryFiltersViewModel get() {
    // Both providers are queried on every call. Whether two view models share the same managers
    // therefore depends on what the providers return, not on this factory. The arguments are
    // passed in constructor order, ApiSettingsManager first.
    return newInstance(apiSettingsManagerProvider.get(), preferencesManagerProvider.get());
  }

  public static GalleryFiltersViewModel_Factory create(
      Provider<ApiSettingsManager> apiSettingsManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new GalleryFiltersViewModel_Factory(apiSettingsManagerProvider, preferencesManagerProvider);
  }

  public static GalleryFiltersViewModel newInstance(ApiSettingsManager apiSettingsManager,
      PreferencesManager preferencesManager) {
    return new GalleryFiltersViewModel(apiSettingsManager, preferencesManager);
  }
}
