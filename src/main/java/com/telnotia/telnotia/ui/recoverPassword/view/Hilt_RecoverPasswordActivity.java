/*
 * Abstract activity base that hooks Hilt injection into the activity lifecycle. The constructor
 * adds a context-available listener that calls inject. Through the component holder, inject hands
 * this activity to RecoverPasswordActivity_GeneratedInjector a single time.
 */
package com.telnotia.telnotia.ui.recoverPassword.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telnotia.telnotia.ui.commons.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecoverPasswordActivity extends BaseActivity {
  /**
   * Flipped before the injector call, so any second inject call does nothing, even after a failed
   * injection.
   */
  private boolean injected = false;

  Hilt_RecoverPasswordActivity() {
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
      ((RecoverPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectRecoverPasswordActivity(UnsafeCasts.<RecoverPasswordActivity>unsafeCast(this));
    }
  }
}
