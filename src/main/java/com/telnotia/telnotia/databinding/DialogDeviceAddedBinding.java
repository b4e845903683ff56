/*
 * Wraps the LinearLayout root of the dialog_device_added layout, which has no bound child views.
 * inflate creates the root without attaching it, adds it to the parent only on request, then hands
 * it to bind.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnotia.telnotia.R;

public final class DialogDeviceAddedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogDeviceAddedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceAddedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceAddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_device_added, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceAddedBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this explicit check is the only guard against a null root. It
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast does not check the type, so any other root class throws ClassCastException.
    return new DialogDeviceAddedBinding((LinearLayout) rootView);
  }
}
