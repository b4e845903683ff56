/*
 * Pairs the class-name string used as the lazy map key with a field typed to
 * GalleryFiltersViewModel.
 */
package com.telnotia.telnotia.ui.compose.galleryfilters;

public final class GalleryFiltersViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GalleryFiltersViewModel keepFieldType;

  public static String lazyClassKeyName = "com.telnotia.telnotia.ui.compose.galleryfilters.GalleryFiltersViewModel";
}
