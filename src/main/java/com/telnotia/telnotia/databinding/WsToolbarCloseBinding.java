/*
 * Binds the ws_toolbar_close layout, a Toolbar root with a single image named buttonCancelToolbar,
 * to typed fields. bind requires that image and builds the holder around the cast root.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsToolbarCloseBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView buttonCancelToolbar;

  private WsToolbarCloseBinding(@NonNull Toolbar rootView,
      @NonNull ImageView buttonCancelToolbar) {
    this.rootView = rootView;
    this.buttonCancelToolbar = buttonCancelToolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WsToolbarCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsToolbarCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent is honoured by addView, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.ws_toolbar_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsToolbarCloseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.buttonCancelToolbar;
      ImageView buttonCancelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelToolbar == null) {
        break missingId;
      }

      // A root that is not a Toolbar throws ClassCastException here, even though its child was
      // found.
      return new WsToolbarCloseBinding((Toolbar) rootView, buttonCancelToolbar);
    }
    // Only buttonCancelToolbar can be missing, so id always holds its value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
