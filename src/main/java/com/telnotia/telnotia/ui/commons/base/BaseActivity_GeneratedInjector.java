/*
 * Lets a Dagger component fill the injected fields of a BaseActivity.
 */
package com.telnotia.telnotia.ui.commons.base;

public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
