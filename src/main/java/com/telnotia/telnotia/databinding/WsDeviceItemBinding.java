/*
 * Holds typed references to the check icon and the name and state text views of one device row, so
 * callers skip repeated lookups. Both inflate overloads inflate R.layout.ws_device_item and pass
 * the view to bind. bind resolves each child by id and builds the instance, and it can also wrap a
 * row that is already inflated. getRoot and lytArtistItem return the same ConstraintLayout.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsDeviceItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkDevice;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final ConstraintLayout lytArtistItem;

  @NonNull
  public final AppCompatTextView tvDeviceName;

  @NonNull
  public final AppCompatTextView tvDeviceState;

  private WsDeviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkDevice, @NonNull ConstraintLayout lytArtistItem,
      @NonNull AppCompatTextView tvDeviceName, @NonNull AppCompatTextView tvDeviceState) {
    this.rootView = rootView;
    this.checkDevice = checkDevice;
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
  public static WsDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false still lets the inflater build layout params from parent, and makes
    // it return the row rather than parent, so bind gets the right view. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ws_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsDeviceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still naming the view it missed, so the exception
    // reports the first absent view. With no tvDeviceName, for example, the message ends in a name
    // like package:id/tvDeviceName.
    missingId: {
      id = R.id.checkDevice;
      AppCompatImageView checkDevice = ViewBindings.findChildViewById(rootView, id);
      if (checkDevice == null) {
        break missingId;
      }

      ConstraintLayout lytArtistItem = (ConstraintLayout) rootView;

      id = R.id.tvDeviceName;
      AppCompatTextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tvDeviceState;
      AppCompatTextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      return new WsDeviceItemBinding((ConstraintLayout) rootView, checkDevice, lytArtistItem,
          tvDeviceName, tvDeviceState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
