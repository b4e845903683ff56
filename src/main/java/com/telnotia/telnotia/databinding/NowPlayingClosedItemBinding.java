/*
 * Holds typed references to the views of the now_playing_closed_item layout, whose root is a
 * ConstraintLayout. The inflate methods expand that layout and hand its root to bind. bind looks
 * up each required child by id, throws at the first one it cannot find, and otherwise passes every
 * view to the private constructor. The fields then point into the inflated hierarchy, and getRoot
 * returns its top view for a caller to place.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class NowPlayingClosedItemBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; the same object is also exposed publicly as cnsMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind fills this by casting the root itself, so cnsMain and getRoot() are
   * the same object.
   */
  @NonNull
  public final ConstraintLayout cnsMain;

  @NonNull
  public final FrameLayout frameItemMedia;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivItemMedia;

  @NonNull
  public final ConstraintLayout lytClosedItemInfo;

  @NonNull
  public final ConstraintLayout progressBarContentCollapsed;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView txtArtistName;

  @NonNull
  public final TextView txtContentName;

  @NonNull
  public final TextView txtDeviceName;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument reaches here
   * as null.
   */
  private NowPlayingClosedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cnsMain, @NonNull FrameLayout frameItemMedia,
      @NonNull Guideline guideline, @NonNull ImageView ivItemMedia,
      @NonNull ConstraintLayout lytClosedItemInfo,
      @NonNull ConstraintLayout progressBarContentCollapsed, @NonNull TextView separator,
      @NonNull TextView txtArtistName, @NonNull TextView txtContentName,
      @NonNull TextView txtDeviceName) {
    this.rootView = rootView;
    this.cnsMain = cnsMain;
    this.frameItemMedia = frameItemMedia;
    this.guideline = guideline;
    this.ivItemMedia = ivItemMedia;
    this.lytClosedItemInfo = lytClosedItemInfo;
    this.progressBarContentCollapsed = progressBarContentCollapsed;
    this.separator = separator;
    this.txtArtistName = txtArtistName;
    this.txtContentName = txtContentName;
    this.txtDeviceName = txtDeviceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingClosedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowPlayingClosedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching, and attaching is then done by hand. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.now_playing_closed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowPlayingClosedItemBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the exception.
    ConstraintLayout cnsMain = (ConstraintLayout) rootView;

    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the first id not found.
      // For example, if frameItemMedia is present but guideline is not, the checks stop at the
      // second step with id equal to R.id.guideline.
      id = R.id.frameItemMedia;
      // The declared type of the variable is the type check: a view found under this id but of
      // another class throws ClassCastException on this line.
      FrameLayout frameItemMedia = ViewBindings.findChildViewById(rootView, id);
      if (frameItemMedia == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivItemMedia;
      ImageView ivItemMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMedia == null) {
        break missingId;
      }

      id = R.id.lytClosedItemInfo;
      ConstraintLayout lytClosedItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytClosedItemInfo == null) {
        break missingId;
      }

      id = R.id.progress_bar_content_collapsed;
      ConstraintLayout progressBarContentCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContentCollapsed == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtArtistName;
      TextView txtArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistName == null) {
        break missingId;
      }

      id = R.id.txtContentName;
      TextView txtContentName = ViewBindings.findChildViewById(rootView, id);
      if (txtContentName == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is passed twice, once as
      // rootView and once as cnsMain.
      return new NowPlayingClosedItemBinding((ConstraintLayout) rootView, cnsMain, frameItemMedia,
          guideline, ivItemMedia, lytClosedItemInfo, progressBarContentCollapsed, separator,
          txtArtistName, txtContentName, txtDeviceName);
    }
    // getResourceName gives the id's full name in package:type/entry form, so a lost guideline is
    // reported with a name ending in id/guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
