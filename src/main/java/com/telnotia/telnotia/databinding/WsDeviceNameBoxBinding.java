/*
 * Holds typed references to the name-entry box's title, its edit field and the surrounding
 * RelativeLayout. Both inflate overloads inflate R.layout.ws_device_name_box and hand the view to
 * bind, which resolves the three children by id and builds the instance. bind can also wrap a view
 * that is already inflated. No public field aliases the root, which only getRoot exposes.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsDeviceNameBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDeviceName;

  @NonNull
  public final RelativeLayout lytDeviceName;

  @NonNull
  public final TextView txtDeviceNameTitle;

  private WsDeviceNameBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDeviceName, @NonNull RelativeLayout lytDeviceName,
      @NonNull TextView txtDeviceNameTitle) {
    this.rootView = rootView;
    this.etDeviceName = etDeviceName;
    this.lytDeviceName = lytDeviceName;
    this.txtDeviceNameTitle = txtDeviceNameTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsDeviceNameBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsDeviceNameBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ws_device_name_box, parent, false);
    // Attaching happens by hand after inflating with attach false, so bind receives the box root
    // and not parent. This branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsDeviceNameBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks to the throw with id on the missing view, so a missing etDeviceName
    // is reported before a missing lytDeviceName.
    missingId: {
      id = R.id.etDeviceName;
      EditText etDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceName == null) {
        break missingId;
      }

      id = R.id.lytDeviceName;
      RelativeLayout lytDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (lytDeviceName == null) {
        break missingId;
      }

      id = R.id.txtDeviceNameTitle;
      TextView txtDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceNameTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than with the
      // missing-view error.
      return new WsDeviceNameBoxBinding((ConstraintLayout) rootView, etDeviceName, lytDeviceName,
          txtDeviceNameTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
