/*
 * Binds the ws_radio_group_buttons layout, whose root is a RadioGroup holding two RadioButtons.
 * bind finds the two buttons by id and throws a NullPointerException naming the first one missing.
 * The root is exposed both through getRoot and as wsRadioGroupButtons.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsRadioGroupButtonsBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton rbLatest;

  @NonNull
  public final RadioButton rbTrending;

  @NonNull
  public final RadioGroup wsRadioGroupButtons;

  private WsRadioGroupButtonsBinding(@NonNull RadioGroup rootView, @NonNull RadioButton rbLatest,
      @NonNull RadioButton rbTrending, @NonNull RadioGroup wsRadioGroupButtons) {
    this.rootView = rootView;
    this.rbLatest = rbLatest;
    this.rbTrending = rbTrending;
    this.wsRadioGroupButtons = wsRadioGroupButtons;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static WsRadioGroupButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsRadioGroupButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the RadioGroup root is returned; addView then attaches
    // it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ws_radio_group_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsRadioGroupButtonsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.rbLatest;
      RadioButton rbLatest = ViewBindings.findChildViewById(rootView, id);
      if (rbLatest == null) {
        break missingId;
      }

      id = R.id.rbTrending;
      RadioButton rbTrending = ViewBindings.findChildViewById(rootView, id);
      if (rbTrending == null) {
        break missingId;
      }

      // The root cannot be found with findChildViewById, which looks only below rootView, so it is
      // cast directly; a root that is not a RadioGroup throws ClassCastException here, after both
      // buttons were already found.
      RadioGroup wsRadioGroupButtons = (RadioGroup) rootView;

      // rootView is passed twice, so getRoot() and wsRadioGroupButtons return the same object.
      return new WsRadioGroupButtonsBinding((RadioGroup) rootView, rbLatest, rbTrending,
          wsRadioGroupButtons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
