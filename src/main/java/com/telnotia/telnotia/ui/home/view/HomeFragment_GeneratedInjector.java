/*
 * Lets a Dagger component fill the injected fields of a HomeFragment.
 */
package com.telnotia.telnotia.ui.home.view;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
