/*
 * Binds the ws_play_showcase layout, exposing its ConstraintLayout root and four children: three
 * ImageViews and one generic View. inflate creates the view tree and hands it to bind, which finds
 * each child by id in order and throws a NullPointerException carrying the resource name of the
 * first one that is absent.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsPlayShowcaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeImageView;

  @NonNull
  public final ImageView masonryButton;

  /**
   * Declared as View, so the layout may use any widget type for this id.
   */
  @NonNull
  public final View playShowcaseButton;

  @NonNull
  public final ImageView wideButton;

  private WsPlayShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView badgeImageView, @NonNull ImageView masonryButton,
      @NonNull View playShowcaseButton, @NonNull ImageView wideButton) {
    this.rootView = rootView;
    this.badgeImageView = badgeImageView;
    this.masonryButton = masonryButton;
    this.playShowcaseButton = playShowcaseButton;
    this.wideButton = wideButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsPlayShowcaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsPlayShowcaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false here so that inflate returns the layout root; attaching
    // is done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ws_play_showcase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsPlayShowcaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // A null result at any step jumps to the exception while id still holds that step's value;
      // for example, if badgeImageView exists but masonryButton does not, the message carries
      // masonryButton's resource name.
      id = R.id.badgeImageView;
      ImageView badgeImageView = ViewBindings.findChildViewById(rootView, id);
      if (badgeImageView == null) {
        break missingId;
      }

      id = R.id.masonryButton;
      ImageView masonryButton = ViewBindings.findChildViewById(rootView, id);
      if (masonryButton == null) {
        break missingId;
      }

      id = R.id.playShowcaseButton;
      View playShowcaseButton = ViewBindings.findChildViewById(rootView, id);
      if (playShowcaseButton == null) {
        break missingId;
      }

      id = R.id.wideButton;
      ImageView wideButton = ViewBindings.findChildViewById(rootView, id);
      if (wideButton == null) {
        break missingId;
      }

      // Reached only when all four lookups have succeeded; rootView must be a ConstraintLayout for
      // the cast to pass.
      return new WsPlayShowcaseBinding((ConstraintLayout) rootView, badgeImageView, masonryButton,
          playShowcaseButton, wideButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
