/*
 * Binds the ws_add_device layout, a ConstraintLayout root holding an add-device ImageView, to a
 * typed holder. bind looks up only the icon. The second field, lytArtistItem, is the root itself,
 * so the binding exposes the same ConstraintLayout through both getRoot and that field.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

/**
 * ws_add_device 控件
 *
 * @param iconAddDevice 添加设备图标
 */
public final class WsAddDeviceBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView iconAddDevice;

  /**
   * Same object as rootView. bind assigns it from the root rather than searching, so it can never
   * be the missing view.
   */
  @NonNull public final ConstraintLayout lytArtistItem;

  private WsAddDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconAddDevice,
      @NonNull ConstraintLayout lytArtistItem) {
    this.rootView = rootView;
    this.iconAddDevice = iconAddDevice;
    this.lytArtistItem = lytArtistItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsAddDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. Attachment, when requested, happens through addView on the given parent.
    View root = inflater.inflate(R.layout.ws_add_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsAddDeviceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.iconAddDevice;
      ImageView iconAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (iconAddDevice == null) {
        break missingId;
      }

      // No lookup is needed here because findChildViewById would not match the root; the cast
      // reuses rootView directly instead.
      ConstraintLayout lytArtistItem = (ConstraintLayout) rootView;

      return new WsAddDeviceBinding((ConstraintLayout) rootView, iconAddDevice, lytArtistItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
