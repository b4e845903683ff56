/*
 * Binds the ws_toolbar_gradient layout, whose root is a Toolbar, to typed references for a badge
 * image, a title container and a title text. Both inflate methods end in bind, and bind can also
 * be called directly on a root that is already inflated. bind looks up each child and throws if
 * one is absent; the constructor is private and only bind calls it, so every binding holds
 * non-null views. getRoot and the toolbar field return the same root object.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsToolbarGradientBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView imgToolbarBadge;

  @NonNull
  public final LinearLayout lytToolbarTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private WsToolbarGradientBinding(@NonNull Toolbar rootView, @NonNull ImageView imgToolbarBadge,
      @NonNull LinearLayout lytToolbarTitle, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imgToolbarBadge = imgToolbarBadge;
    this.lytToolbarTitle = lytToolbarTitle;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WsToolbarGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsToolbarGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false even when a parent is given, so the parent only
    // supplies layout params and the view is added by hand below; a true flag therefore needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.ws_toolbar_gradient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsToolbarGradientBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.imgToolbarBadge;
      ImageView imgToolbarBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgToolbarBadge == null) {
        break missingId;
      }

      id = R.id.lytToolbarTitle;
      LinearLayout lytToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (lytToolbarTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The toolbar needs no lookup because it is the root cast; a root that is not a Toolbar
      // throws ClassCastException here rather than the missing-view error.
      Toolbar toolbar = (Toolbar) rootView;

      return new WsToolbarGradientBinding((Toolbar) rootView, imgToolbarBadge, lytToolbarTitle,
          title, toolbar);
    }
    // Reached only through a break, so id still holds the child that was not found, and
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
