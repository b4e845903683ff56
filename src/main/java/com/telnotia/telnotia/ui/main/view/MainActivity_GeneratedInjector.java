/*
 * Lets a Dagger component fill the injected fields of a MainActivity.
 */
package com.telnotia.telnotia.ui.main.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
