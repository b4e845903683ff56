/*
 * Binds the ws_toolbar_logo layout, whose root is a Toolbar, to a logo button and to that toolbar.
 * Inflation through either inflate overload ends in bind, which requires the logo child and casts
 * the root. getRoot and the toolbar field return the same object.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsToolbarLogoBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton logo;

  @NonNull
  public final Toolbar toolbar;

  private WsToolbarLogoBinding(@NonNull Toolbar rootView, @NonNull ImageButton logo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.logo = logo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WsToolbarLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsToolbarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent's layout params apply; the manual addView that
    // follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ws_toolbar_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsToolbarLogoBinding bind(@NonNull View rootView) {
    // The logo child must exist; the root itself is the toolbar.
    int id;
    missingId: {
      id = R.id.logo;
      ImageButton logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast runs only after the logo is found, so a root without a logo reports the missing
      // logo before any ClassCastException for a non-Toolbar root.
      Toolbar toolbar = (Toolbar) rootView;

      return new WsToolbarLogoBinding((Toolbar) rootView, logo, toolbar);
    }
    // Reached only when the logo lookup fails; its resource name is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
