/*
 * Single callback a component uses to fill RecoverPasswordActivity's injected members.
 */
package com.telnotia.telnotia.ui.recoverPassword.view;

public interface RecoverPasswordActivity_GeneratedInjector {
  void injectRecoverPasswordActivity(RecoverPasswordActivity recoverPasswordActivity);
}
