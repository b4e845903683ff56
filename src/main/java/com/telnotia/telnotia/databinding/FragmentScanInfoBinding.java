/*
 * Binds the fragment_scan_info layout to twelve public child fields and a private root. Callers
 * either go through inflate, which builds the tree and hands its root to bind, or call bind
 * directly on a view already inflated from this layout. bind looks up every child in a fixed
 * order, wraps the included toolbar in its own binding, and constructs the object only when all
 * twelve are present. A returned instance therefore never holds a null field.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentScanInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnScanQRCode;

  @NonNull
  public final ImageView imgDeviceSearch;

  @NonNull
  public final LinearLayout lytFirstStep;

  @NonNull
  public final LinearLayout lytSecondStep;

  @NonNull
  public final LinearLayout lytThirdStep;

  /**
   * Holds the included toolbar's binding, not its root view; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final WsToolbarGradientBinding scanDeviceToolbar;

  @NonNull
  public final TextView tvFirstStep1;

  @NonNull
  public final TextView tvFirstStepNumber1;

  @NonNull
  public final TextView tvSecondStep;

  @NonNull
  public final TextView tvSecondStepNumber;

  @NonNull
  public final TextView tvThirdStep;

  @NonNull
  public final TextView tvThirdStepNumber;

  /**
   * Private, so the only way to obtain an instance is through bind, directly or via inflate.
   */
  private FragmentScanInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnScanQRCode, @NonNull ImageView imgDeviceSearch,
      @NonNull LinearLayout lytFirstStep, @NonNull LinearLayout lytSecondStep,
      @NonNull LinearLayout lytThirdStep, @NonNull WsToolbarGradientBinding scanDeviceToolbar,
      @NonNull TextView tvFirstStep1, @NonNull TextView tvFirstStepNumber1,
      @NonNull TextView tvSecondStep, @NonNull TextView tvSecondStepNumber,
      @NonNull TextView tvThirdStep, @NonNull TextView tvThirdStepNumber) {
    this.rootView = rootView;
    this.btnScanQRCode = btnScanQRCode;
    this.imgDeviceSearch = imgDeviceSearch;
    this.lytFirstStep = lytFirstStep;
    this.lytSecondStep = lytSecondStep;
    this.lytThirdStep = lytThirdStep;
    this.scanDeviceToolbar = scanDeviceToolbar;
    this.tvFirstStep1 = tvFirstStep1;
    this.tvFirstStepNumber1 = tvFirstStepNumber1;
    this.tvSecondStep = tvSecondStep;
    this.tvSecondStepNumber = tvSecondStepNumber;
    this.tvThirdStep = tvThirdStep;
    this.tvThirdStepNumber = tvThirdStepNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, narrowing the View type that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentScanInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, and the parent is passed only so its
    // layout parameters apply to the root. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_scan_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block skips the return and falls through to the exception. Because id
    // is assigned before each lookup, it still holds the ID that came back null.
    missingId: {
      id = R.id.btnScanQRCode;
      // The lookup result is assigned to the declared type, so a view with this ID but a different
      // class would fail with a ClassCastException rather than a missing-view error.
      FrameLayout btnScanQRCode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQRCode == null) {
        break missingId;
      }

      id = R.id.imgDeviceSearch;
      ImageView imgDeviceSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgDeviceSearch == null) {
        break missingId;
      }

      id = R.id.lytFirstStep;
      LinearLayout lytFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (lytFirstStep == null) {
        break missingId;
      }

      id = R.id.lytSecondStep;
      LinearLayout lytSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (lytSecondStep == null) {
        break missingId;
      }

      id = R.id.lytThirdStep;
      LinearLayout lytThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (lytThirdStep == null) {
        break missingId;
      }

      id = R.id.scanDeviceToolbar;
      View scanDeviceToolbar = ViewBindings.findChildViewById(rootView, id);
      if (scanDeviceToolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and then wrapped by its binding's bind before the
      // remaining text views are checked.
      WsToolbarGradientBinding binding_scanDeviceToolbar = WsToolbarGradientBinding.bind(scanDeviceToolbar);

      id = R.id.tvFirstStep1;
      TextView tvFirstStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStep1 == null) {
        break missingId;
      }

      id = R.id.tvFirstStepNumber1;
      TextView tvFirstStepNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstStepNumber1 == null) {
        break missingId;
      }

      id = R.id.tvSecondStep;
      TextView tvSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStep == null) {
        break missingId;
      }

      id = R.id.tvSecondStepNumber;
      TextView tvSecondStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondStepNumber == null) {
        break missingId;
      }

      id = R.id.tvThirdStep;
      TextView tvThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdStep == null) {
        break missingId;
      }

      id = R.id.tvThirdStepNumber;
      TextView tvThirdStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdStepNumber == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new FragmentScanInfoBinding((ConstraintLayout) rootView, btnScanQRCode, imgDeviceSearch,
          lytFirstStep, lytSecondStep, lytThirdStep, binding_scanDeviceToolbar, tvFirstStep1,
          tvFirstStepNumber1, tvSecondStep, tvSecondStepNumber, tvThirdStep, tvThirdStepNumber);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, so the
    // exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
