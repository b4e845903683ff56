/*
 * Binds the view_collections_artist layout, holding its ConstraintLayout root and the single
 * RecyclerView inside it. inflate builds the tree, optionally attaches it, and hands it to bind.
 * bind locates the RecyclerView by id and constructs the binding only if it exists, throwing a
 * NullPointerException that names the id otherwise.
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

public final class ViewCollectionsArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvCollectionsArtist;

  private ViewCollectionsArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvCollectionsArtist) {
    this.rootView = rootView;
    this.rcvCollectionsArtist = rcvCollectionsArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectionsArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectionsArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself; parent is used only for layout
    // parameters until the manual attach.
    View root = inflater.inflate(R.layout.view_collections_artist, parent, false);
    // When attachToParent is true, parent has to be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectionsArtistBinding bind(@NonNull View rootView) {
    int id;
    // If rcvCollectionsArtist is not found, the break leaves id set to its id for the error path
    // below.
    missingId: {
      id = R.id.rcvCollectionsArtist;
      RecyclerView rcvCollectionsArtist = ViewBindings.findChildViewById(rootView, id);
      if (rcvCollectionsArtist == null) {
        break missingId;
      }

      // Reached only after a successful lookup; the cast requires the root to be a
      // ConstraintLayout.
      return new ViewCollectionsArtistBinding((ConstraintLayout) rootView, rcvCollectionsArtist);
    }
    // Turns the failing id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
