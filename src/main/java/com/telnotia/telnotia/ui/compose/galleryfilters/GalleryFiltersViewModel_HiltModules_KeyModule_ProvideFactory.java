/*
 * Exposes KeyModule's boolean as a Dagger factory. create returns one shared instance. get and
 * provide both delegate to KeyModule.provide, which yields true.
 */
package com.telnotia.telnotia.ui.compose.galleryfilters;

import dagger.internal.Factory;

public final class GalleryFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GalleryFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GalleryFiltersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom: the JVM builds INSTANCE once, on first access to InstanceHolder, with
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    static final GalleryFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GalleryFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
