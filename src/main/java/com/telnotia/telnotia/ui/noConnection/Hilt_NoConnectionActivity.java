/*
 * Base for NoConnectionActivity that injects its fields once the activity first has a context. The
 * constructor registers a context-available listener that calls inject. inject asks the activity's
 * component for a NoConnectionActivity_GeneratedInjector and passes the activity in.
 */
package com.telnotia.telnotia.ui.noConnection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telnotia.telnotia.ui.commons.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NoConnectionActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_NoConnectionActivity() {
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
    // The flag turns every call after the first into a no-op, so the fields are set only once. The
    // casts assume the concrete activity is a NoConnectionActivity whose component implements that
    // interface.
    if (!injected) {
      injected = true;
      ((NoConnectionActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectNoConnectionActivity(UnsafeCasts.<NoConnectionActivity>unsafeCast(this));
    }
  }
}
