/*
 * Exposes KeyModule.provide as a Dagger factory. create always returns the one instance held by
 * InstanceHolder, and both get and the static provide forward to KeyModule.provide, so they yield
 * true.
 */
package com.telnotia.telnotia.ui.popup;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PopUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  @SuppressWarnings("KotlinInternal")
  public Boolean get() {
    return provide();
  }

  public static PopUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @SuppressWarnings("KotlinInternal")
  public static boolean provide() {
    return PopUpViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built when create first touches this holder, and Java class initialization
  // makes that thread-safe.
  private static final class InstanceHolder {
    static final PopUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PopUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
