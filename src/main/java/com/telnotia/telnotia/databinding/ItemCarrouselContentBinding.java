/*
 * Binds the item_carrousel_content layout: a ConstraintLayout root holding a barrier, badge and
 * group-type images, a grid of four playlist images with four matching video-icon layouts, and
 * title and subtitle texts. The inflate overloads inflate the layout and delegate to bind, which
 * can also wrap a tree inflated elsewhere. bind resolves fourteen children by ID in declaration
 * order and reuses the root for the fifteenth field. The first absent child ends the process with
 * a NullPointerException naming its resource, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ItemCarrouselContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, bound like any other view, so the layout must give it this ID or
   * bind fails.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView igvBadgeFree;

  @NonNull
  public final ImageView igvGroupTypeImage;

  /**
   * Images 1 to 4 line up by number with lytVideoIconImage1 to 4, but nothing in this class
   * enforces that pairing; callers index them by the name's suffix.
   */
  @NonNull
  public final ImageView igvPlaylistImage1;

  @NonNull
  public final ImageView igvPlaylistImage2;

  @NonNull
  public final ImageView igvPlaylistImage3;

  @NonNull
  public final ImageView igvPlaylistImage4;

  /**
   * Holds the root itself, not a child; compare lytPlaylistImages, which is a separate
   * ConstraintLayout found by lookup.
   */
  @NonNull
  public final ConstraintLayout lytGroupTypePlaylist;

  @NonNull
  public final ConstraintLayout lytPlaylistImages;

  @NonNull
  public final RelativeLayout lytVideoIconImage1;

  @NonNull
  public final RelativeLayout lytVideoIconImage2;

  @NonNull
  public final RelativeLayout lytVideoIconImage3;

  @NonNull
  public final RelativeLayout lytVideoIconImage4;

  @NonNull
  public final TextView txtGroupTypeSubtitle;

  @NonNull
  public final TextView txtGroupTypeTitle;

  private ItemCarrouselContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ImageView igvBadgeFree,
      @NonNull ImageView igvGroupTypeImage, @NonNull ImageView igvPlaylistImage1,
      @NonNull ImageView igvPlaylistImage2, @NonNull ImageView igvPlaylistImage3,
      @NonNull ImageView igvPlaylistImage4, @NonNull ConstraintLayout lytGroupTypePlaylist,
      @NonNull ConstraintLayout lytPlaylistImages, @NonNull RelativeLayout lytVideoIconImage1,
      @NonNull RelativeLayout lytVideoIconImage2, @NonNull RelativeLayout lytVideoIconImage3,
      @NonNull RelativeLayout lytVideoIconImage4, @NonNull TextView txtGroupTypeSubtitle,
      @NonNull TextView txtGroupTypeTitle) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.igvBadgeFree = igvBadgeFree;
    this.igvGroupTypeImage = igvGroupTypeImage;
    this.igvPlaylistImage1 = igvPlaylistImage1;
    this.igvPlaylistImage2 = igvPlaylistImage2;
    this.igvPlaylistImage3 = igvPlaylistImage3;
    this.igvPlaylistImage4 = igvPlaylistImage4;
    this.lytGroupTypePlaylist = lytGroupTypePlaylist;
    this.lytPlaylistImages = lytPlaylistImages;
    this.lytVideoIconImage1 = lytVideoIconImage1;
    this.lytVideoIconImage2 = lytVideoIconImage2;
    this.lytVideoIconImage3 = lytVideoIconImage3;
    this.lytVideoIconImage4 = lytVideoIconImage4;
    this.txtGroupTypeSubtitle = txtGroupTypeSubtitle;
    this.txtGroupTypeTitle = txtGroupTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrouselContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarrouselContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater; attaching is done separately so the view is bound
    // the same way in both cases, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_carrousel_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrouselContentBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the final error can name it; when a check fails the value is
    // exactly the ID of the absent view.
    int id;
    missingId: {
      // The barrier is checked first, so a layout missing both it and a text view reports the
      // barrier.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.igvBadgeFree;
      ImageView igvBadgeFree = ViewBindings.findChildViewById(rootView, id);
      if (igvBadgeFree == null) {
        break missingId;
      }

      id = R.id.igvGroupTypeImage;
      ImageView igvGroupTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (igvGroupTypeImage == null) {
        break missingId;
      }

      id = R.id.igvPlaylistImage1;
      ImageView igvPlaylistImage1 = ViewBindings.findChildViewById(rootView, id);
      if (igvPlaylistImage1 == null) {
        break missingId;
      }

      id = R.id.igvPlaylistImage2;
      ImageView igvPlaylistImage2 = ViewBindings.findChildViewById(rootView, id);
      if (igvPlaylistImage2 == null) {
        break missingId;
      }

      id = R.id.igvPlaylistImage3;
      ImageView igvPlaylistImage3 = ViewBindings.findChildViewById(rootView, id);
      if (igvPlaylistImage3 == null) {
        break missingId;
      }

      id = R.id.igvPlaylistImage4;
      ImageView igvPlaylistImage4 = ViewBindings.findChildViewById(rootView, id);
      if (igvPlaylistImage4 == null) {
        break missingId;
      }

      // A plain cast with no null check; a root that is not a ConstraintLayout throws
      // ClassCastException here, after the seven image and barrier lookups have succeeded.
      ConstraintLayout lytGroupTypePlaylist = (ConstraintLayout) rootView;

      // Each lookup assigns to its declared type, so an ID that exists but sits on a different
      // view class throws ClassCastException rather than breaking to the missing-view error.
      id = R.id.lytPlaylistImages;
      ConstraintLayout lytPlaylistImages = ViewBindings.findChildViewById(rootView, id);
      if (lytPlaylistImages == null) {
        break missingId;
      }

      id = R.id.lytVideoIconImage1;
      RelativeLayout lytVideoIconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconImage1 == null) {
        break missingId;
      }

      id = R.id.lytVideoIconImage2;
      RelativeLayout lytVideoIconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconImage2 == null) {
        break missingId;
      }

      id = R.id.lytVideoIconImage3;
      RelativeLayout lytVideoIconImage3 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconImage3 == null) {
        break missingId;
      }

      id = R.id.lytVideoIconImage4;
      RelativeLayout lytVideoIconImage4 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconImage4 == null) {
        break missingId;
      }

      id = R.id.txtGroupTypeSubtitle;
      TextView txtGroupTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.txtGroupTypeTitle;
      TextView txtGroupTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupTypeTitle == null) {
        break missingId;
      }

      // Sixteen positional arguments, many of the same type; the four image views and the four
      // RelativeLayouts could be swapped without a compile error, so their order must match the
      // constructor exactly.
      return new ItemCarrouselContentBinding((ConstraintLayout) rootView, barrier, igvBadgeFree,
          igvGroupTypeImage, igvPlaylistImage1, igvPlaylistImage2, igvPlaylistImage3,
          igvPlaylistImage4, lytGroupTypePlaylist, lytPlaylistImages, lytVideoIconImage1,
          lytVideoIconImage2, lytVideoIconImage3, lytVideoIconImage4, txtGroupTypeSubtitle,
          txtGroupTypeTitle);
    }
    // For example, if all views up to lytVideoIconImage3 are present but lytVideoIconImage4 is
    // not, id holds R.id.lytVideoIconImage4 and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
