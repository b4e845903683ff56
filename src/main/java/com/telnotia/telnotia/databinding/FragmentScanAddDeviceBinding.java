/*
 * Binds the fragment_scan_add_device layout to typed fields for its children. Either inflate
 * overload builds the view tree and passes its root to bind. bind finds each child by ID, wraps
 * the two included sub-layouts in their own bindings, and builds the instance only after every
 * lookup succeeds. The first child not found ends bind with an exception naming its ID.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentScanAddDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconAdded;

  /**
   * Typed as the included layout's binding, so its inner views are reached through this field.
   */
  @NonNull
  public final WsDeviceNameBoxBinding lytDeviceNameBox;

  @NonNull
  public final NestedScrollView scrollAddDevice;

  @NonNull
  public final WsToolbarEditBinding toolbarAddDevice;

  private FragmentScanAddDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconAdded, @NonNull WsDeviceNameBoxBinding lytDeviceNameBox,
      @NonNull NestedScrollView scrollAddDevice, @NonNull WsToolbarEditBinding toolbarAddDevice) {
    this.rootView = rootView;
    this.iconAdded = iconAdded;
    this.lytDeviceNameBox = lytDeviceNameBox;
    this.scrollAddDevice = scrollAddDevice;
    this.toolbarAddDevice = toolbarAddDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when attaching, so the parent only supplies layout parameters
    // for the root. The root is then added by hand, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_scan_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanAddDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id at the child that failed. For
    // example, if icon_added is found but lytDeviceNameBox is not, the exception names
    // lytDeviceNameBox.
    missingId: {
      id = R.id.icon_added;
      ImageView iconAdded = ViewBindings.findChildViewById(rootView, id);
      if (iconAdded == null) {
        break missingId;
      }

      id = R.id.lytDeviceNameBox;
      View lytDeviceNameBox = ViewBindings.findChildViewById(rootView, id);
      if (lytDeviceNameBox == null) {
        break missingId;
      }
      WsDeviceNameBoxBinding binding_lytDeviceNameBox = WsDeviceNameBoxBinding.bind(lytDeviceNameBox);

      id = R.id.scrollAddDevice;
      NestedScrollView scrollAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (scrollAddDevice == null) {
        break missingId;
      }

      id = R.id.toolbarAddDevice;
      View toolbarAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddDevice == null) {
        break missingId;
      }
      WsToolbarEditBinding binding_toolbarAddDevice = WsToolbarEditBinding.bind(toolbarAddDevice);

      // The cast expects the layout's root to be a ConstraintLayout; another root type would fail
      // here with a ClassCastException rather than the missing-view error.
      return new FragmentScanAddDeviceBinding((ConstraintLayout) rootView, iconAdded,
          binding_lytDeviceNameBox, scrollAddDevice, binding_toolbarAddDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
