/*
 * Binds the ws_settings_logout_item layout, a RelativeLayout row holding a divider and a text
 * view, to typed fields. Unlike the plain settings row, it exposes no alias of the root, so
 * getRoot is the only handle to the RelativeLayout.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsSettingsLogoutItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtSettings;

  private WsSettingsLogoutItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView txtSettings) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtSettings = txtSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsSettingsLogoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsSettingsLogoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added to parent only when asked. A null parent is
    // therefore allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.ws_settings_logout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsSettingsLogoutItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txtSettings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a RelativeLayout is reported only
      // after both children were found.
      return new WsSettingsLogoutItemBinding((RelativeLayout) rootView, divider, txtSettings);
    }
    // id holds divider or txtSettings, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
