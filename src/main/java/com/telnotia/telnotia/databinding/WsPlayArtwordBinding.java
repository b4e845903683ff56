/*
 * Gives typed access to seven child views of the ws_play_artword layout, whose root is cast to
 * ConstraintLayout. Callers get an instance from either inflate overload or by calling bind on an
 * already inflated view, and both paths go through bind. bind looks the children up in a fixed
 * order and throws a NullPointerException naming the first missing id. The fields are final and
 * set once in the private constructor, so a binding keeps referring to the views found at bind
 * time.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsPlayArtwordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lytNoResult;

  @NonNull
  public final LinearLayout lytPlay;

  @NonNull
  public final LinearLayout lytSeeAllArtists;

  @NonNull
  public final ImageView masonryButton;

  /**
   * Typed as plain View, so a widget of any class with this id satisfies the lookup; callers that
   * need a subclass must cast.
   */
  @NonNull
  public final View playShowcaseButton;

  @NonNull
  public final TextView tvSeeAllArtists;

  @NonNull
  public final ImageView wideButton;

  private WsPlayArtwordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lytNoResult, @NonNull LinearLayout lytPlay,
      @NonNull LinearLayout lytSeeAllArtists, @NonNull ImageView masonryButton,
      @NonNull View playShowcaseButton, @NonNull TextView tvSeeAllArtists,
      @NonNull ImageView wideButton) {
    this.rootView = rootView;
    this.lytNoResult = lytNoResult;
    this.lytPlay = lytPlay;
    this.lytSeeAllArtists = lytSeeAllArtists;
    this.masonryButton = masonryButton;
    this.playShowcaseButton = playShowcaseButton;
    this.tvSeeAllArtists = tvSeeAllArtists;
    this.wideButton = wideButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsPlayArtwordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsPlayArtwordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the inflated layout itself; the
    // addView below does the attaching, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.ws_play_artword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsPlayArtwordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; if, for example, lytPlay and wideButton
      // are both absent, the exception names lytPlay because the search stops at the first gap.
      id = R.id.lytNoResult;
      LinearLayout lytNoResult = ViewBindings.findChildViewById(rootView, id);
      if (lytNoResult == null) {
        break missingId;
      }

      id = R.id.lytPlay;
      LinearLayout lytPlay = ViewBindings.findChildViewById(rootView, id);
      if (lytPlay == null) {
        break missingId;
      }

      id = R.id.lytSeeAllArtists;
      LinearLayout lytSeeAllArtists = ViewBindings.findChildViewById(rootView, id);
      if (lytSeeAllArtists == null) {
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

      id = R.id.tvSeeAllArtists;
      TextView tvSeeAllArtists = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllArtists == null) {
        break missingId;
      }

      id = R.id.wideButton;
      ImageView wideButton = ViewBindings.findChildViewById(rootView, id);
      if (wideButton == null) {
        break missingId;
      }

      // The cast happens only after all seven children are found, so a root that is not a
      // ConstraintLayout surfaces as a ClassCastException instead of the missing-id error.
      return new WsPlayArtwordBinding((ConstraintLayout) rootView, lytNoResult, lytPlay,
          lytSeeAllArtists, masonryButton, playShowcaseButton, tvSeeAllArtists, wideButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
