/*
 * Binds the view_artworks_item layout: a ConstraintLayout root containing one RecyclerView.
 * inflate produces the tree and delegates to bind. bind looks up the RecyclerView by id and
 * returns a binding holding both views, or throws a NullPointerException with the missing id's
 * name.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ViewArtworksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvArtworks;

  private ViewArtworksItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvArtworks) {
    this.rootView = rootView;
    this.rcvArtworks = rcvArtworks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArtworksItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArtworksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the inflated layout, not parent, because attachToParent is handled
    // separately below.
    View root = inflater.inflate(R.layout.view_artworks_item, parent, false);
    // parent must not be null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArtworksItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup result breaks out with id still set to R.id.rcvArtworks for the error message.
    missingId: {
      id = R.id.rcvArtworks;
      RecyclerView rcvArtworks = ViewBindings.findChildViewById(rootView, id);
      if (rcvArtworks == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewArtworksItemBinding((ConstraintLayout) rootView, rcvArtworks);
    }
    // The resource name makes the exception point at the missing view rather than at a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
