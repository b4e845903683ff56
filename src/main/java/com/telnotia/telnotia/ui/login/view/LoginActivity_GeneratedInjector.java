/*
 * Lets a Dagger component fill the injected fields of a LoginActivity.
 */
package com.telnotia.telnotia.ui.login.view;

public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
