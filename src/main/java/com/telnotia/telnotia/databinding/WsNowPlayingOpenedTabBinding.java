/*
 * Holds typed references to the views of the ws_now_playing_opened_tab layout: a ConstraintLayout
 * root with one ImageView child and one TextView child. Both inflate overloads end in bind, which
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find,
 * so a finished binding never holds a null view.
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

public final class WsNowPlayingOpenedTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icPublished;

  @NonNull
  public final TextView tabTitle;

  private WsNowPlayingOpenedTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icPublished, @NonNull TextView tabTitle) {
    this.rootView = rootView;
    this.icPublished = icPublished;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsNowPlayingOpenedTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsNowPlayingOpenedTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root rather than the
    // parent, while parent still supplies layout parameters; when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ws_now_playing_opened_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsNowPlayingOpenedTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.icPublished;
      ImageView icPublished = ViewBindings.findChildViewById(rootView, id);
      if (icPublished == null) {
        break missingId;
      }

      id = R.id.tabTitle;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though both children were found.
      return new WsNowPlayingOpenedTabBinding((ConstraintLayout) rootView, icPublished, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
