package com.telnotia.telnotia.ui.scan.scanQR.view;

/**
 * Implemented by the Hilt component to fill a ScanQRFragment's injected fields.
 */
public interface ScanQRFragment_GeneratedInjector {
  void injectScanQRFragment(ScanQRFragment scanQRFragment);
}
