/*
 * Abstract activity base that wires Hilt injection into the activity's startup. The constructor
 * registers a context-available listener, and when a context arrives the listener calls inject.
 * That call passes this activity to the OnBoardActivity_GeneratedInjector taken from the component
 * holder, at most once.
 */
package com.telnotia.telnotia.ui.onBoard.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telnotia.telnotia.ui.commons.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnBoardActivity extends BaseActivity {
  /**
   * Set before the injector runs, so repeated calls skip injection, and so does any later call
   * after an injection that threw.
   */
  private boolean injected = false;

  Hilt_OnBoardActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((OnBoardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectOnBoardActivity(UnsafeCasts.<OnBoardActivity>unsafeCast(this));
    }
  }
}
