/*
 * Gives typed access to the views of the hero_components_card_user_follow layout: two buttons, two
 * image views, two linear layouts, two text views and the ConstraintLayout root. Both inflate
 * overloads end in bind, and bind can also wrap a tree that was inflated elsewhere. bind looks up
 * each child by ID and throws before any binding is built if one is absent, so every field of a
 * returned binding is set.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class HeroComponentsCardUserFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCardFollow;

  @NonNull
  public final Button btnCardFollowing;

  @NonNull
  public final ConstraintLayout clArtistCard;

  @NonNull
  public final ImageView imgCardImage;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lytArtistInfo;

  @NonNull
  public final LinearLayout lytButtons;

  @NonNull
  public final TextView txtCardFollowers;

  @NonNull
  public final TextView txtCardTitle;

  private HeroComponentsCardUserFollowBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCardFollow, @NonNull Button btnCardFollowing,
      @NonNull ConstraintLayout clArtistCard, @NonNull ImageView imgCardImage,
      @NonNull ImageView ivArrow, @NonNull LinearLayout lytArtistInfo,
      @NonNull LinearLayout lytButtons, @NonNull TextView txtCardFollowers,
      @NonNull TextView txtCardTitle) {
    this.rootView = rootView;
    this.btnCardFollow = btnCardFollow;
    this.btnCardFollowing = btnCardFollowing;
    this.clArtistCard = clArtistCard;
    this.imgCardImage = imgCardImage;
    this.ivArrow = ivArrow;
    this.lytArtistInfo = lytArtistInfo;
    this.lytButtons = lytButtons;
    this.txtCardFollowers = txtCardFollowers;
    this.txtCardTitle = txtCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroComponentsCardUserFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroComponentsCardUserFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step; attachToParent true with a null parent throws a
    // NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.hero_components_card_user_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroComponentsCardUserFollowBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that a break out of the block lets the error
    // below name the exact view that was absent.
    int id;
    missingId: {
      id = R.id.btnCardFollow;
      // Lookups run in field order; for example, if btnCardFollow is found but btnCardFollowing is
      // not, the block exits at the second check with id still set to R.id.btnCardFollowing.
      Button btnCardFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnCardFollow == null) {
        break missingId;
      }

      id = R.id.btnCardFollowing;
      Button btnCardFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnCardFollowing == null) {
        break missingId;
      }

      // The root itself serves as clArtistCard, so there is no lookup or null check; a root that
      // is not a ConstraintLayout throws ClassCastException here, after both button lookups have
      // passed.
      ConstraintLayout clArtistCard = (ConstraintLayout) rootView;

      id = R.id.imgCardImage;
      ImageView imgCardImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCardImage == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lytArtistInfo;
      LinearLayout lytArtistInfo = ViewBindings.findChildViewById(rootView, id);
      if (lytArtistInfo == null) {
        break missingId;
      }

      id = R.id.lytButtons;
      LinearLayout lytButtons = ViewBindings.findChildViewById(rootView, id);
      if (lytButtons == null) {
        break missingId;
      }

      id = R.id.txtCardFollowers;
      TextView txtCardFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtCardFollowers == null) {
        break missingId;
      }

      id = R.id.txtCardTitle;
      TextView txtCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCardTitle == null) {
        break missingId;
      }

      return new HeroComponentsCardUserFollowBinding((ConstraintLayout) rootView, btnCardFollow,
          btnCardFollowing, clArtistCard, imgCardImage, ivArrow, lytArtistInfo, lytButtons,
          txtCardFollowers, txtCardTitle);
    }
    // This is reached only through a break, and the resource name turns the integer ID into a
    // readable package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
