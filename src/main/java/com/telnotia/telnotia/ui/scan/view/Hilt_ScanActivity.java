/*
 * Abstract activity base that connects Hilt injection to the activity lifecycle. The constructor
 * registers a listener that calls inject once a context is available. Inject then passes this
 * activity to ScanActivity_GeneratedInjector from the component holder only once.
 */
package com.telnotia.telnotia.ui.scan.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.telnotia.telnotia.ui.commons.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScanActivity extends BaseActivity {
  /**
   * Set true before injecting, so later calls are skipped even if the first injection threw.
   */
  private boolean injected = false;

  Hilt_ScanActivity() {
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
      ((ScanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectScanActivity(UnsafeCasts.<ScanActivity>unsafeCast(this));
    }
  }
}
