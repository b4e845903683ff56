/*
 * Lets a Dagger component fill the injected fields of a BaseFragment.
 */
package com.telnotia.telnotia.ui.commons.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
