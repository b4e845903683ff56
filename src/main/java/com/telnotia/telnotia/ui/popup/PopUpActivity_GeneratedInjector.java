/*
 * Single callback a component uses to fill PopUpActivity's injected members.
 */
package com.telnotia.telnotia.ui.popup;

public interface PopUpActivity_GeneratedInjector {
  void injectPopUpActivity(PopUpActivity popUpActivity);
}
