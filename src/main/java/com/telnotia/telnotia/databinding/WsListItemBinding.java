/*
 * Binds the ws_list_item layout: an item image, an arrow image, a title and two subtitles inside a
 * ConstraintLayout root that is also exposed as lytListItem. Callers use either inflate method,
 * which passes the new root to bind; bind locates each child by id and builds the instance, or
 * throws naming the first id it could not find.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgListItem;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Same object as getRoot(), taken by cast in bind, not by id.
   */
  @NonNull
  public final ConstraintLayout lytListItem;

  @NonNull
  public final TextView txtListItemSubtitle;

  @NonNull
  public final TextView txtListItemSubtitleExtra;

  @NonNull
  public final TextView txtListItemTitle;

  private WsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgListItem,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout lytListItem,
      @NonNull TextView txtListItemSubtitle, @NonNull TextView txtListItemSubtitleExtra,
      @NonNull TextView txtListItemTitle) {
    this.rootView = rootView;
    this.imgListItem = imgListItem;
    this.ivArrow = ivArrow;
    this.lytListItem = lytListItem;
    this.txtListItemSubtitle = txtListItemSubtitle;
    this.txtListItemSubtitleExtra = txtListItemSubtitleExtra;
    this.txtListItemTitle = txtListItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this item's root even when a parent is
    // given; the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.ws_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsListItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break from this block lands on the error path below with id still holding the failed
    // lookup.
    missingId: {
      id = R.id.imgListItem;
      ImageView imgListItem = ViewBindings.findChildViewById(rootView, id);
      if (imgListItem == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Sits between the arrow and subtitle lookups but does not touch id, so a failure after it
      // still reports the right view.
      ConstraintLayout lytListItem = (ConstraintLayout) rootView;

      id = R.id.txtListItemSubtitle;
      TextView txtListItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListItemSubtitle == null) {
        break missingId;
      }

      id = R.id.txtListItemSubtitleExtra;
      TextView txtListItemSubtitleExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtListItemSubtitleExtra == null) {
        break missingId;
      }

      id = R.id.txtListItemTitle;
      TextView txtListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtListItemTitle == null) {
        break missingId;
      }

      // All five child lookups succeeded by here, so the constructor receives no nulls.
      return new WsListItemBinding((ConstraintLayout) rootView, imgListItem, ivArrow, lytListItem,
          txtListItemSubtitle, txtListItemSubtitleExtra, txtListItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
