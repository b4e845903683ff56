/*
 * Binds the fragment_scan_qr layout to typed fields: four plain views, a frame image, two text
 * views, an included toolbar binding and a QRCodeReaderView. inflate builds the tree and passes it
 * to bind, which checks the nine children in a fixed order. bind returns an instance only when all
 * nine are found; otherwise it throws, naming the first missing ID.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.telnotia.telnotia.R;

public final class FragmentScanQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup; the same holds for
   * left, right and top.
   */
  @NonNull
  public final View bottom;

  @NonNull
  public final ImageView ivFrame;

  @NonNull
  public final View left;

  @NonNull
  public final TextView qrAlreadySynced;

  @NonNull
  public final TextView qrError;

  @NonNull
  public final View right;

  /**
   * Holds the included toolbar's binding, which here is WsToolbarBinding rather than
   * WsToolbarGradientBinding.
   */
  @NonNull
  public final WsToolbarBinding scanDeviceToolbar;

  @NonNull
  public final View top;

  @NonNull
  public final QRCodeReaderView vQRCodeReader;

  private FragmentScanQrBinding(@NonNull ConstraintLayout rootView, @NonNull View bottom,
      @NonNull ImageView ivFrame, @NonNull View left, @NonNull TextView qrAlreadySynced,
      @NonNull TextView qrError, @NonNull View right, @NonNull WsToolbarBinding scanDeviceToolbar,
      @NonNull View top, @NonNull QRCodeReaderView vQRCodeReader) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.ivFrame = ivFrame;
    this.left = left;
    this.qrAlreadySynced = qrAlreadySynced;
    this.qrError = qrError;
    this.right = right;
    this.scanDeviceToolbar = scanDeviceToolbar;
    this.top = top;
    this.vQRCodeReader = vQRCodeReader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here. Adding the root to it happens
    // separately, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup. If bottom and ivFrame are found but left is not, the break
    // leaves id at R.id.left and the message names it.
    missingId: {
      id = R.id.bottom;
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.ivFrame;
      ImageView ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.qrAlreadySynced;
      TextView qrAlreadySynced = ViewBindings.findChildViewById(rootView, id);
      if (qrAlreadySynced == null) {
        break missingId;
      }

      id = R.id.qrError;
      TextView qrError = ViewBindings.findChildViewById(rootView, id);
      if (qrError == null) {
        break missingId;
      }

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scanDeviceToolbar;
      View scanDeviceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scanDeviceToolbar == null) {
        break missingId;
      }
      // The found toolbar view is wrapped before top and vQRCodeReader are looked up, so the
      // toolbar binding is built even when a later lookup fails.
      WsToolbarBinding binding_scanDeviceToolbar = WsToolbarBinding.bind(scanDeviceToolbar);

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.vQRCodeReader;
      // Assigned to QRCodeReaderView, so a view with this ID of another class fails with a
      // ClassCastException instead of a missing-view error.
      QRCodeReaderView vQRCodeReader = ViewBindings.findChildViewById(rootView, id);
      if (vQRCodeReader == null) {
        break missingId;
      }

      return new FragmentScanQrBinding((ConstraintLayout) rootView, bottom, ivFrame, left,
          qrAlreadySynced, qrError, right, binding_scanDeviceToolbar, top, vQRCodeReader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
