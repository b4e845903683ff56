/*
 * Single callback a component uses to fill ScanAddDeviceFragment's injected members.
 */
package com.telnotia.telnotia.ui.scan.scanAddDevice.view;

public interface ScanAddDeviceFragment_GeneratedInjector {
  void injectScanAddDeviceFragment(ScanAddDeviceFragment scanAddDeviceFragment);
}
