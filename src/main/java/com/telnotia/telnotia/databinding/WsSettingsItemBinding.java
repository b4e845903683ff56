/*
 * Binds the ws_settings_item layout, a RelativeLayout row with a divider view and a settings text,
 * to typed fields. inflate builds the view tree, and bind looks up each required child and throws
 * for the first one absent.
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

public final class WsSettingsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Aliases the root layout; bind fills it by casting rootView, so this field and getRoot return
   * the same object.
   */
  @NonNull
  public final RelativeLayout settingItemContent;

  @NonNull
  public final TextView txtSettings;

  private WsSettingsItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout settingItemContent, @NonNull TextView txtSettings) {
    this.rootView = rootView;
    this.divider = divider;
    this.settingItemContent = settingItemContent;
    this.txtSettings = txtSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true. The manual addView that
    // follows needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.ws_settings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsSettingsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after divider has
      // already been found.
      RelativeLayout settingItemContent = (RelativeLayout) rootView;

      id = R.id.txtSettings;
      TextView txtSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtSettings == null) {
        break missingId;
      }

      return new WsSettingsItemBinding((RelativeLayout) rootView, divider, settingItemContent,
          txtSettings);
    }
    // getResourceName turns the numeric id into its resource name for the message, for example the
    // divider id when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
