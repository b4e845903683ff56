/*
 * Single callback a component uses to fill OnBoardActivity's injected members.
 */
package com.telnotia.telnotia.ui.onBoard.view;

public interface OnBoardActivity_GeneratedInjector {
  void injectOnBoardActivity(OnBoardActivity onBoardActivity);
}
