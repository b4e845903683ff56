/*
 * Registers PopUpViewModel with Hilt under a lazy class key. BindsModule adds the injected
 * instance to a ViewModel map, and KeyModule adds a true entry to a boolean map under the same
 * key.
 */
package com.telnotia.telnotia.ui.popup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PopUpViewModel_HiltModules {
  private PopUpViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PopUpViewModel.class)
    public abstract ViewModel binds(PopUpViewModel popUpViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PopUpViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
