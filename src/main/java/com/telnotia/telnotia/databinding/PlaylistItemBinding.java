/*
 * Wraps the playlist_item layout, giving fields for its CardView, four ImageViews for playlist
 * images, ivArrow, the name and tvPlaylistAndFollowers texts, and the root as lytPlaylistItem.
 * Inflation always ends in bind, which checks eight child ids in field order and throws on the
 * first one it cannot find. Because lytPlaylistItem is cast from the root, that field and
 * getRoot() give the same ConstraintLayout.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

/**
 * Holds the same object as lytPlaylistItem, since bind passes the root for both.
 */
public final class PlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlaylistItem;

  @NonNull
  public final ImageView imgPlaylistItem1;

  @NonNull
  public final ImageView imgPlaylistItem2;

  @NonNull
  public final ImageView imgPlaylistItem3;

  @NonNull
  public final ImageView imgPlaylistItem4;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout lytPlaylistItem;

  @NonNull
  public final TextView tvPlaylistAndFollowers;

  @NonNull
  public final TextView tvPlaylistItemName;

  private PlaylistItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvPlaylistItem,
      @NonNull ImageView imgPlaylistItem1, @NonNull ImageView imgPlaylistItem2,
      @NonNull ImageView imgPlaylistItem3, @NonNull ImageView imgPlaylistItem4,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout lytPlaylistItem,
      @NonNull TextView tvPlaylistAndFollowers, @NonNull TextView tvPlaylistItemName) {
    this.rootView = rootView;
    this.cvPlaylistItem = cvPlaylistItem;
    this.imgPlaylistItem1 = imgPlaylistItem1;
    this.imgPlaylistItem2 = imgPlaylistItem2;
    this.imgPlaylistItem3 = imgPlaylistItem3;
    this.imgPlaylistItem4 = imgPlaylistItem4;
    this.ivArrow = ivArrow;
    this.lytPlaylistItem = lytPlaylistItem;
    this.tvPlaylistAndFollowers = tvPlaylistAndFollowers;
    this.tvPlaylistItemName = tvPlaylistItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the detached root because attachToRoot is false, and it is attached to
    // parent below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null, and id keeps that view's id; if only ivArrow is missing, the
    // five lookups before it pass and id holds R.id.ivArrow when the block ends.
    missingId: {
      id = R.id.cvPlaylistItem;
      CardView cvPlaylistItem = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaylistItem == null) {
        break missingId;
      }

      id = R.id.imgPlaylistItem1;
      ImageView imgPlaylistItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylistItem1 == null) {
        break missingId;
      }

      id = R.id.imgPlaylistItem2;
      ImageView imgPlaylistItem2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylistItem2 == null) {
        break missingId;
      }

      id = R.id.imgPlaylistItem3;
      ImageView imgPlaylistItem3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylistItem3 == null) {
        break missingId;
      }

      id = R.id.imgPlaylistItem4;
      ImageView imgPlaylistItem4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylistItem4 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // The root serves as lytPlaylistItem, so no lookup or null check is done; a root that is not
      // a ConstraintLayout throws ClassCastException.
      ConstraintLayout lytPlaylistItem = (ConstraintLayout) rootView;

      id = R.id.tvPlaylistAndFollowers;
      TextView tvPlaylistAndFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistAndFollowers == null) {
        break missingId;
      }

      id = R.id.tvPlaylistItemName;
      TextView tvPlaylistItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistItemName == null) {
        break missingId;
      }

      return new PlaylistItemBinding((ConstraintLayout) rootView, cvPlaylistItem, imgPlaylistItem1,
          imgPlaylistItem2, imgPlaylistItem3, imgPlaylistItem4, ivArrow, lytPlaylistItem,
          tvPlaylistAndFollowers, tvPlaylistItemName);
    }
    // The int id is turned into its resource name so the exception text names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
