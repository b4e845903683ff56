/*
 * Binds the fragment_play_no_devices_added layout, whose LinearLayout root holds two required
 * views. inflate builds the tree and passes its root to bind. bind looks up btn_Add_Devices, then
 * btn_Go_Back, and throws a NullPointerException naming the first id it cannot find.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentPlayNoDevicesAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddDevices;

  @NonNull
  public final ImageView btnGoBack;

  private FragmentPlayNoDevicesAddedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddDevices, @NonNull ImageView btnGoBack) {
    this.rootView = rootView;
    this.btnAddDevices = btnAddDevices;
    this.btnGoBack = btnGoBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayNoDevicesAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached so that bind gets the LinearLayout root. When a parent is given it
   * supplies the layout parameters, and it must be non-null if attachToParent is true.
   */
  @NonNull
  public static FragmentPlayNoDevicesAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play_no_devices_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayNoDevicesAddedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_Add_Devices;
      Button btnAddDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevices == null) {
        break missingId;
      }

      id = R.id.btn_Go_Back;
      ImageView btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed; a root of another type throws
      // ClassCastException.
      return new FragmentPlayNoDevicesAddedBinding((LinearLayout) rootView, btnAddDevices,
          btnGoBack);
    }
    // If btn_Add_Devices is missing, the second lookup never runs, so the message names
    // btn_Add_Devices even when btn_Go_Back is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
