/*
 * Lets a Dagger component fill the injected fields of a NoConnectionActivity.
 */
package com.telnotia.telnotia.ui.noConnection;

public interface NoConnectionActivity_GeneratedInjector {
  void injectNoConnectionActivity(NoConnectionActivity noConnectionActivity);
}
