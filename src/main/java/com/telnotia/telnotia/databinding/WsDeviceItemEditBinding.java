/*
 * Holds typed references to the edit button, icon, name and state views of one editable device
 * row. Both inflate overloads inflate R.layout.ws_device_item_edit and pass the view to bind,
 * which checks that each child exists and builds the instance. bind can also wrap a row that is
 * already inflated. Every reference is fixed at construction, and lytArtistItem is the same
 * ConstraintLayout that getRoot returns.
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

import com.telnotia.telnotia.R;

public final class WsDeviceItemEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnEditDevice;

  @NonNull
  public final ImageView iconDevice;

  @NonNull
  public final ConstraintLayout lytArtistItem;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceState;

  private WsDeviceItemEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnEditDevice, @NonNull ImageView iconDevice,
      @NonNull ConstraintLayout lytArtistItem, @NonNull TextView tvDeviceName,
      @NonNull TextView tvDeviceState) {
    this.rootView = rootView;
    this.btnEditDevice = btnEditDevice;
    this.iconDevice = iconDevice;
    this.lytArtistItem = lytArtistItem;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsDeviceItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsDeviceItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row itself because attach is false here, while parent still shapes
    // its layout params. A true attachToParent needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.ws_device_item_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsDeviceItemEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, and id keeps that view's id. So if
    // iconDevice is absent, the exception names iconDevice even when later views are missing too.
    missingId: {
      id = R.id.btnEditDevice;
      TextView btnEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDevice == null) {
        break missingId;
      }

      id = R.id.iconDevice;
      ImageView iconDevice = ViewBindings.findChildViewById(rootView, id);
      if (iconDevice == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so lytArtistItem and rootView are one object.
      ConstraintLayout lytArtistItem = (ConstraintLayout) rootView;

      id = R.id.tvDeviceName;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceState;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      return new WsDeviceItemEditBinding((ConstraintLayout) rootView, btnEditDevice, iconDevice,
          lytArtistItem, tvDeviceName, tvDeviceState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
