/*
 * Binds the ws_group_type_playlist layout, whose RelativeLayout root holds four playlist images
 * with video-icon overlays, an image container and title and subtitle texts. inflate always
 * creates the view tree and hands its root to bind, which looks up each required child and builds
 * the instance only when none is missing. The root doubles as lytGroupTypePlaylist, so that field
 * and getRoot return one object.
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

/**
 * Instances come only from bind, so every public field is non-null for the lifetime of the object;
 * the fields hold the views directly, so the binding keeps the whole view tree reachable while it
 * is referenced.
 */
public final class WsGroupTypePlaylistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igvPlaylistImage1;

  @NonNull
  public final ImageView igvPlaylistImage2;

  @NonNull
  public final ImageView igvPlaylistImage3;

  @NonNull
  public final ImageView igvPlaylistImage4;

  /**
   * Not a child: bind fills it by casting the root, so it is always identical to getRoot().
   */
  @NonNull
  public final RelativeLayout lytGroupTypePlaylist;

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

  private WsGroupTypePlaylistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igvPlaylistImage1, @NonNull ImageView igvPlaylistImage2,
      @NonNull ImageView igvPlaylistImage3, @NonNull ImageView igvPlaylistImage4,
      @NonNull RelativeLayout lytGroupTypePlaylist,
      @NonNull ConstraintLayout lytPlaylistImages,
      @NonNull RelativeLayout lytVideoIconImage1,
      @NonNull RelativeLayout lytVideoIconImage2,
      @NonNull RelativeLayout lytVideoIconImage3,
      @NonNull RelativeLayout lytVideoIconImage4,
      @NonNull TextView txtGroupTypeSubtitle, @NonNull TextView txtGroupTypeTitle) {
    this.rootView = rootView;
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
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsGroupTypePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped until some parent assigns new ones.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsGroupTypePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so the inflater returns the root of this layout rather
    // than the parent; attachment, if asked for, happens below.
    View root = inflater.inflate(R.layout.ws_group_type_playlist, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsGroupTypePlaylistBinding bind(@NonNull View rootView) {
    // Assigned right before each lookup so that, on break, it identifies the failed one for the
    // error message.
    int id;
    missingId: {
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

      // A root of any other class fails this cast with ClassCastException, a different error from
      // the missing-id path.
      RelativeLayout lytGroupTypePlaylist = (RelativeLayout) rootView;

      id = R.id.lytPlaylistImages;
      // The image container is declared as ConstraintLayout though the root is a RelativeLayout;
      // the view with this id must be a ConstraintLayout or the assignment cast fails.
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

      // Reached only after eleven lookups succeed; the root appears twice in the argument list,
      // once as rootView and once as lytGroupTypePlaylist.
      return new WsGroupTypePlaylistBinding((RelativeLayout) rootView, igvPlaylistImage1,
          igvPlaylistImage2, igvPlaylistImage3, igvPlaylistImage4, lytGroupTypePlaylist,
          lytPlaylistImages, lytVideoIconImage1, lytVideoIconImage2, lytVideoIconImage3,
          lytVideoIconImage4, txtGroupTypeSubtitle, txtGroupTypeTitle);
    }
    // For example a missing txtGroupTypeTitle yields a message ending in the resource name of that
    // id, as produced by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
