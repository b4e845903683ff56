/*
 * Lets a Dagger component fill the injected fields of an ItemPageFragment.
 */
package com.telnotia.telnotia.ui.itemPage.view;

public interface ItemPageFragment_GeneratedInjector {
  void injectItemPageFragment(ItemPageFragment itemPageFragment);
}
