/*
 * Binds the views of the ws_selectable_list_item layout to typed fields: a ConstraintLayout root
 * holding a card, an icon, four item images and two text lines. Callers can inflate the layout
 * through either inflate method or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every required child by id, stops at the first absent one, and otherwise builds
 * the holder. Fields are final and set once in the private constructor, so a binding always
 * reflects the one view tree it was built from.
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

public final class WsSelectableListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvPlaylistItem;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgPlaylistItem1;

  @NonNull
  public final ImageView imgPlaylistItem2;

  @NonNull
  public final ImageView imgPlaylistItem3;

  @NonNull
  public final ImageView imgPlaylistItem4;

  /**
   * Refers to the same object as rootView, because bind fills it by casting the root rather than
   * searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout lytListItem;

  @NonNull
  public final TextView tvPlaylistItemName;

  @NonNull
  public final TextView tvPlaylistItemsAndFollowers;

  private WsSelectableListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvPlaylistItem, @NonNull ImageView imgIcon,
      @NonNull ImageView imgPlaylistItem1, @NonNull ImageView imgPlaylistItem2,
      @NonNull ImageView imgPlaylistItem3, @NonNull ImageView imgPlaylistItem4,
      @NonNull ConstraintLayout lytListItem, @NonNull TextView tvPlaylistItemName,
      @NonNull TextView tvPlaylistItemsAndFollowers) {
    this.rootView = rootView;
    this.cvPlaylistItem = cvPlaylistItem;
    this.imgIcon = imgIcon;
    this.imgPlaylistItem1 = imgPlaylistItem1;
    this.imgPlaylistItem2 = imgPlaylistItem2;
    this.imgPlaylistItem3 = imgPlaylistItem3;
    this.imgPlaylistItem4 = imgPlaylistItem4;
    this.lytListItem = lytListItem;
    this.tvPlaylistItemName = tvPlaylistItemName;
    this.tvPlaylistItemsAndFollowers = tvPlaylistItemsAndFollowers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsSelectableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsSelectableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always done by hand below, so parent must be non-null whenever attachToParent
    // is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ws_selectable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsSelectableListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.cvPlaylistItem;
      CardView cvPlaylistItem = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaylistItem == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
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

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException instead of the missing-view error.
      ConstraintLayout lytListItem = (ConstraintLayout) rootView;

      id = R.id.tvPlaylistItemName;
      TextView tvPlaylistItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistItemName == null) {
        break missingId;
      }

      id = R.id.tvPlaylistItemsAndFollowers;
      TextView tvPlaylistItemsAndFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistItemsAndFollowers == null) {
        break missingId;
      }

      return new WsSelectableListItemBinding((ConstraintLayout) rootView, cvPlaylistItem, imgIcon,
          imgPlaylistItem1, imgPlaylistItem2, imgPlaylistItem3, imgPlaylistItem4, lytListItem,
          tvPlaylistItemName, tvPlaylistItemsAndFollowers);
    }
    // Reached only through a break, with id still holding the last id tried. For a root lacking
    // both imgIcon and tvPlaylistItemName, the message names imgIcon, the first in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
