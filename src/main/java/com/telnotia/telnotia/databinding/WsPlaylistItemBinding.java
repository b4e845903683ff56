/*
 * Binds the ws_playlist_item layout and exposes fourteen view references: four ImageViews, four
 * RelativeLayouts, three ConstraintLayouts and three TextViews. One of them, lytGroupTypePlaylist,
 * is the root itself rather than a child. Both inflate overloads delegate to bind, which resolves
 * the thirteen remaining ids below the root in declaration order and throws a NullPointerException
 * with the resource name of the first one missing. The fields are final, so an instance never
 * changes after construction.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsPlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igvPlaylistItemImage1;

  @NonNull
  public final ImageView igvPlaylistItemImage2;

  @NonNull
  public final ImageView igvPlaylistItemImage3;

  @NonNull
  public final ImageView igvPlaylistItemImage4;

  /**
   * Same object as rootView and getRoot(); bind fills it from the root cast rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout lytGroupTypePlaylist;

  @NonNull
  public final ConstraintLayout lytPlaylistItemImages;

  @NonNull
  public final ConstraintLayout lytPlaylistTextViews;

  @NonNull
  public final RelativeLayout lytVideoPlaylistImage1;

  @NonNull
  public final RelativeLayout lytVideoPlaylistImage2;

  @NonNull
  public final RelativeLayout lytVideoPlaylistImage3;

  @NonNull
  public final RelativeLayout lytVideoPlaylistImage4;

  @NonNull
  public final TextView txtPlaylistItemSubtitle;

  @NonNull
  public final TextView txtPlaylistItemSubtitleExtra;

  @NonNull
  public final TextView txtPlaylistItemTitle;

  /**
   * Private, so bind is the only way to build an instance, which is what ensures every argument
   * has already been checked for null.
   */
  private WsPlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igvPlaylistItemImage1, @NonNull ImageView igvPlaylistItemImage2,
      @NonNull ImageView igvPlaylistItemImage3, @NonNull ImageView igvPlaylistItemImage4,
      @NonNull ConstraintLayout lytGroupTypePlaylist,
      @NonNull ConstraintLayout lytPlaylistItemImages,
      @NonNull ConstraintLayout lytPlaylistTextViews,
      @NonNull RelativeLayout lytVideoPlaylistImage1,
      @NonNull RelativeLayout lytVideoPlaylistImage2,
      @NonNull RelativeLayout lytVideoPlaylistImage3,
      @NonNull RelativeLayout lytVideoPlaylistImage4, @NonNull TextView txtPlaylistItemSubtitle,
      @NonNull TextView txtPlaylistItemSubtitleExtra, @NonNull TextView txtPlaylistItemTitle) {
    this.rootView = rootView;
    this.igvPlaylistItemImage1 = igvPlaylistItemImage1;
    this.igvPlaylistItemImage2 = igvPlaylistItemImage2;
    this.igvPlaylistItemImage3 = igvPlaylistItemImage3;
    this.igvPlaylistItemImage4 = igvPlaylistItemImage4;
    this.lytGroupTypePlaylist = lytGroupTypePlaylist;
    this.lytPlaylistItemImages = lytPlaylistItemImages;
    this.lytPlaylistTextViews = lytPlaylistTextViews;
    this.lytVideoPlaylistImage1 = lytVideoPlaylistImage1;
    this.lytVideoPlaylistImage2 = lytVideoPlaylistImage2;
    this.lytVideoPlaylistImage3 = lytVideoPlaylistImage3;
    this.lytVideoPlaylistImage4 = lytVideoPlaylistImage4;
    this.txtPlaylistItemSubtitle = txtPlaylistItemSubtitle;
    this.txtPlaylistItemSubtitleExtra = txtPlaylistItemSubtitleExtra;
    this.txtPlaylistItemTitle = txtPlaylistItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsPlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsPlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout itself rather than parent;
    // addView does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ws_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsPlaylistItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // For example, if only the three TextViews are missing, the message names
      // txtPlaylistItemSubtitle, the first of them searched, and the later two are never looked
      // up.
      id = R.id.igvPlaylistItemImage1;
      ImageView igvPlaylistItemImage1 = ViewBindings.findChildViewById(rootView, id);
      if (igvPlaylistItemImage1 == null) {
        break missingId;
      }

      id = R.id.igvPlaylistItemImage2;
      ImageView igvPlaylistItemImage2 = ViewBindings.findChildViewById(rootView, id);
      if (igvPlaylistItemImage2 == null) {
        break missingId;
      }

      id = R.id.igvPlaylistItemImage3;
      ImageView igvPlaylistItemImage3 = ViewBindings.findChildViewById(rootView, id);
      if (igvPlaylistItemImage3 == null) {
        break missingId;
      }

      id = R.id.igvPlaylistItemImage4;
      ImageView igvPlaylistItemImage4 = ViewBindings.findChildViewById(rootView, id);
      if (igvPlaylistItemImage4 == null) {
        break missingId;
      }

      // This field is the root itself, since findChildViewById searches only below rootView; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // ids are checked, so that error can hide a missing child.
      ConstraintLayout lytGroupTypePlaylist = (ConstraintLayout) rootView;

      id = R.id.lytPlaylistItemImages;
      // findChildViewById calls findViewById on each direct child in turn, so this nested layout
      // may sit at any depth below the root, and if an id repeats, the match under the earliest
      // child wins.
      ConstraintLayout lytPlaylistItemImages = ViewBindings.findChildViewById(rootView, id);
      if (lytPlaylistItemImages == null) {
        break missingId;
      }

      id = R.id.lytPlaylistTextViews;
      ConstraintLayout lytPlaylistTextViews = ViewBindings.findChildViewById(rootView, id);
      if (lytPlaylistTextViews == null) {
        break missingId;
      }

      id = R.id.lytVideoPlaylistImage1;
      RelativeLayout lytVideoPlaylistImage1 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoPlaylistImage1 == null) {
        break missingId;
      }

      id = R.id.lytVideoPlaylistImage2;
      RelativeLayout lytVideoPlaylistImage2 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoPlaylistImage2 == null) {
        break missingId;
      }

      id = R.id.lytVideoPlaylistImage3;
      RelativeLayout lytVideoPlaylistImage3 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoPlaylistImage3 == null) {
        break missingId;
      }

      id = R.id.lytVideoPlaylistImage4;
      RelativeLayout lytVideoPlaylistImage4 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoPlaylistImage4 == null) {
        break missingId;
      }

      id = R.id.txtPlaylistItemSubtitle;
      TextView txtPlaylistItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistItemSubtitle == null) {
        break missingId;
      }

      id = R.id.txtPlaylistItemSubtitleExtra;
      TextView txtPlaylistItemSubtitleExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistItemSubtitleExtra == null) {
        break missingId;
      }

      id = R.id.txtPlaylistItemTitle;
      TextView txtPlaylistItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistItemTitle == null) {
        break missingId;
      }

      // rootView is passed as both the root and lytGroupTypePlaylist, so those two fields refer to
      // the same view.
      return new WsPlaylistItemBinding((ConstraintLayout) rootView, igvPlaylistItemImage1,
          igvPlaylistItemImage2, igvPlaylistItemImage3, igvPlaylistItemImage4,
          lytGroupTypePlaylist, lytPlaylistItemImages, lytPlaylistTextViews,
          lytVideoPlaylistImage1, lytVideoPlaylistImage2, lytVideoPlaylistImage3,
          lytVideoPlaylistImage4, txtPlaylistItemSubtitle, txtPlaylistItemSubtitleExtra,
          txtPlaylistItemTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
