/*
 * Single callback a component uses to fill ScanActivity's injected members.
 */
package com.telnotia.telnotia.ui.scan.view;

public interface ScanActivity_GeneratedInjector {
  void injectScanActivity(ScanActivity scanActivity);
}
