/*
 * Wraps the playlist_edit_item layout and exposes its card, four playlist images, ivOrder, two
 * TextViews and the root ConstraintLayout as fields. Both inflate overloads produce a detached
 * root, optionally add it to parent, and pass it to bind. bind resolves each child by id and
 * builds the binding only when all of them are found. lytPlaylistItem is not a child but the root
 * itself, so it and getRoot() return the same ConstraintLayout.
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
 * rootView and lytPlaylistItem end up referring to one object, so a change made through either is
 * seen through both.
 */
public final class PlaylistEditItemBinding implements ViewBinding {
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
  public final ImageView ivOrder;

  @NonNull
  public final ConstraintLayout lytPlaylistItem;

  @NonNull
  public final TextView tvItemsFollowers;

  @NonNull
  public final TextView tvPlaylistItemName;

  private PlaylistEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPlaylistItem, @NonNull ImageView imgPlaylistItem1,
      @NonNull ImageView imgPlaylistItem2, @NonNull ImageView imgPlaylistItem3,
      @NonNull ImageView imgPlaylistItem4, @NonNull ImageView ivOrder,
      @NonNull ConstraintLayout lytPlaylistItem, @NonNull TextView tvItemsFollowers,
      @NonNull TextView tvPlaylistItemName) {
    this.rootView = rootView;
    this.cvPlaylistItem = cvPlaylistItem;
    this.imgPlaylistItem1 = imgPlaylistItem1;
    this.imgPlaylistItem2 = imgPlaylistItem2;
    this.imgPlaylistItem3 = imgPlaylistItem3;
    this.imgPlaylistItem4 = imgPlaylistItem4;
    this.ivOrder = ivOrder;
    this.lytPlaylistItem = lytPlaylistItem;
    this.tvItemsFollowers = tvItemsFollowers;
    this.tvPlaylistItemName = tvPlaylistItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the ConstraintLayout root rather than parent; the addView below
    // runs only when attachToParent is true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.playlist_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistEditItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the first missing view; with
    // imgPlaylistItem3 absent, cvPlaylistItem, imgPlaylistItem1 and imgPlaylistItem2 pass, id
    // becomes R.id.imgPlaylistItem3, and the later lookups never run.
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

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      // The root itself is the view for lytPlaylistItem, so it is taken by a cast rather than a
      // lookup and needs no null check; a root of another type throws ClassCastException here.
      ConstraintLayout lytPlaylistItem = (ConstraintLayout) rootView;

      id = R.id.tvItemsFollowers;
      TextView tvItemsFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsFollowers == null) {
        break missingId;
      }

      id = R.id.tvPlaylistItemName;
      TextView tvPlaylistItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistItemName == null) {
        break missingId;
      }

      return new PlaylistEditItemBinding((ConstraintLayout) rootView, cvPlaylistItem,
          imgPlaylistItem1, imgPlaylistItem2, imgPlaylistItem3, imgPlaylistItem4, ivOrder,
          lytPlaylistItem, tvItemsFollowers, tvPlaylistItemName);
    }
    // The readable resource name of the missing id goes into the NullPointerException message, so
    // the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
