/*
 * Registers GalleryFiltersViewModel in two Dagger map multibindings keyed by its class. KeyModule
 * contributes a boolean true under that key. BindsModule binds the view model itself, as a
 * ViewModel, under the same key.
 */
package com.telnotia.telnotia.ui.compose.galleryfilters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GalleryFiltersViewModel_HiltModules {
  /**
   * The private constructor leaves the class as a holder for the two nested modules only.
   */
  private GalleryFiltersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GalleryFiltersViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GalleryFiltersViewModel.class)
    public abstract ViewModel binds(GalleryFiltersViewModel vm);
  }
}
