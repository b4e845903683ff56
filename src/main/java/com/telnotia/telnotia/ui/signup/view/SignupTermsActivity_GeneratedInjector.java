/*
 * Single callback a component uses to fill SignupTermsActivity's injected members.
 */
package com.telnotia.telnotia.ui.signup.view;

public interface SignupTermsActivity_GeneratedInjector {
  void injectSignupTermsActivity(SignupTermsActivity signupTermsActivity);
}
