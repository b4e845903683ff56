/*
 * Binds the ws_toolbar layout, whose root is a Toolbar holding a title text and an options text,
 * to typed fields. inflate builds the tree, and bind checks the two required children and throws
 * with the id of the first one absent.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView title;

  /**
   * Aliases the root Toolbar, so this field and getRoot return the same object.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtOptions;

  private WsToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView txtOptions) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
    this.txtOptions = txtOptions;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached first; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ws_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a Toolbar but has title
      // present fails here before txtOptions is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.txtOptions;
      TextView txtOptions = ViewBindings.findChildViewById(rootView, id);
      if (txtOptions == null) {
        break missingId;
      }

      return new WsToolbarBinding((Toolbar) rootView, title, toolbar, txtOptions);
    }
    // id names title or txtOptions, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
