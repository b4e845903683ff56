/*
 * Abstract activity base that ties Hilt injection to the activity lifecycle. The constructor
 * registers a listener that calls inject when a context becomes available. Inject passes this
 * activity to SignupTermsActivity_GeneratedInjector, obtained through the component holder, once.
 */
package com.telnotia.telnotia.ui.signup.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telnotia.telnotia.ui.commons.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignupTermsActivity extends BaseActivity {
  /**
   * Flipped ahead of the injector call, so further inject calls return at once, even if that
   * injection threw.
   */
  private boolean injected = false;

  Hilt_SignupTermsActivity() {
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
      ((SignupTermsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectSignupTermsActivity(UnsafeCasts.<SignupTermsActivity>unsafeCast(this));
    }
  }
}
