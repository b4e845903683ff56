/*
 * Binds the ws_see_all layout: its ConstraintLayout root, also exposed as lytListItem, and a
 * single TextView child. bind requires that TextView to be present and otherwise throws a
 * NullPointerException naming its id.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsSeeAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lytListItem;

  @NonNull
  public final TextView txtSeeAllArtworks;

  private WsSeeAllBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lytListItem, @NonNull TextView txtSeeAllArtworks) {
    this.rootView = rootView;
    this.lytListItem = lytListItem;
    this.txtSeeAllArtworks = txtSeeAllArtworks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsSeeAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsSeeAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attaching is done separately by addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ws_see_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsSeeAllBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break only when txtSeeAllArtworks is absent, so the thrown message can
    // name no other id.
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only beneath
      // rootView; this cast runs first, so a wrong root type throws ClassCastException before the
      // TextView is checked.
      ConstraintLayout lytListItem = (ConstraintLayout) rootView;
      id = R.id.txtSeeAllArtworks;
      TextView txtSeeAllArtworks = ViewBindings.findChildViewById(rootView, id);
      if (txtSeeAllArtworks == null) {
        break missingId;
      }
      return new WsSeeAllBinding((ConstraintLayout) rootView, lytListItem, txtSeeAllArtworks);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
