/*
 * Lets a Dagger component fill the injected fields of a FreeUserActivity.
 */
package com.telnotia.telnotia.ui.freeUser.view;

public interface FreeUserActivity_GeneratedInjector {
  void injectFreeUserActivity(FreeUserActivity freeUserActivity);
}
