/*
 * Single callback a component uses to fill SignupActivity's injected members.
 */
package com.telnotia.telnotia.ui.signup.view;

public interface SignupActivity_GeneratedInjector {
  void injectSignupActivity(SignupActivity signupActivity);
}
