/*
 * Abstract activity base that attaches Hilt injection to activity startup. A context-available
 * listener added by the constructor calls inject. Inject then sends this activity to
 * SignupActivity_GeneratedInjector from the component holder just once.
 */
package com.telnotia.telnotia.ui.signup.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telnotia.telnotia.ui.commons.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignupActivity extends BaseActivity {
  /**
   * Marked before the injector call, so every repeat call, including one after a failed injection,
   * is a no-op.
   */
  private boolean injected = false;

  Hilt_SignupActivity() {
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
      ((SignupActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSignupActivity(UnsafeCasts.<SignupActivity>unsafeCast(this));
    }
  }
}
