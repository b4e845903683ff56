/*
 * Binds the view_artist_profile_social_media layout, which holds one RecyclerView under a
 * ConstraintLayout root. inflate creates the tree, optionally adds it to a parent, and passes it
 * to bind. bind finds the RecyclerView by id and either returns the binding or throws a
 * NullPointerException naming the missing id.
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

public final class ViewArtistProfileSocialMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvSocialMedia;

  private ViewArtistProfileSocialMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvSocialMedia) {
    this.rootView = rootView;
    this.rcvSocialMedia = rcvSocialMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArtistProfileSocialMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArtistProfileSocialMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own top view, while parent still supplies its layout
    // parameters.
    View root = inflater.inflate(R.layout.view_artist_profile_social_media, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArtistProfileSocialMediaBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the break carries id, still set to R.id.rcvSocialMedia, to the error
    // path.
    missingId: {
      id = R.id.rcvSocialMedia;
      RecyclerView rcvSocialMedia = ViewBindings.findChildViewById(rootView, id);
      if (rcvSocialMedia == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewArtistProfileSocialMediaBinding((ConstraintLayout) rootView, rcvSocialMedia);
    }
    // Resolves the id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
