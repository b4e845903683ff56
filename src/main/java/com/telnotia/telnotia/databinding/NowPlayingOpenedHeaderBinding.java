/*
 * Binds the now_playing_opened_header layout, a ConstraintLayout root with thirty required
 * descendants: image and text views, several layout groups, a divider and a Material
 * CircularProgressIndicator. The inflate methods expand the layout and pass its root to bind. bind
 * looks up each descendant by id in a fixed order. It either throws on the first one absent or
 * hands all thirty to the private constructor. Every field is final and set once, so a new root
 * needs a new bind call rather than an update to an existing object.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.telnotia.telnotia.R;

public final class NowPlayingOpenedHeaderBinding implements ViewBinding {
  /**
   * Root of the hierarchy; unlike the other fields it is private and reached through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A TextView, unlike the ImageView fields around it, so text methods apply to it and image
   * methods do not.
   */
  @NonNull
  public final TextView btnClearAllPlayer;

  /**
   * These fields only hold references; listeners or images a caller sets live on the views
   * themselves and last as long as the inflated hierarchy.
   */
  @NonNull
  public final ImageView btnForward;

  @NonNull
  public final ImageView btnLikePlayer;

  @NonNull
  public final ImageView btnOptionsPlayer;

  @NonNull
  public final ImageView btnPause;

  @NonNull
  public final ImageView btnPlayPlayer;

  @NonNull
  public final ImageView btnRewind;

  @NonNull
  public final ImageView btnSettingsPlayer;

  /**
   * Declared as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgItemPlayer;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivSuffle;

  /**
   * The ll fields are LinearLayouts, and the lyt fields below mix LinearLayout and
   * ConstraintLayout. Each declared type must match the layout's class, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llLikePlayer;

  @NonNull
  public final LinearLayout llOptionsPlayer;

  @NonNull
  public final LinearLayout llSettingsPlayer;

  @NonNull
  public final LinearLayout lytArtistAndCollection;

  /**
   * lytPlayerControls, lytPlayerOptions, lytQueueOptions and lytTimePlayer are ConstraintLayouts.
   * Changing the visibility of one also affects whatever the layout nests inside it, which bind
   * never inspects.
   */
  @NonNull
  public final ConstraintLayout lytPlayerControls;

  @NonNull
  public final ConstraintLayout lytPlayerOptions;

  @NonNull
  public final ConstraintLayout lytQueueOptions;

  @NonNull
  public final ConstraintLayout lytTimePlayer;

  /**
   * A Material components class, so this binding needs the Material library even though every
   * other field is a platform or androidx type.
   */
  @NonNull
  public final CircularProgressIndicator progressPlayer;

  /**
   * The only RelativeLayout in this binding.
   */
  @NonNull
  public final RelativeLayout rlPlayPause;

  /**
   * timerText and the tv fields below are plain TextViews. bind only checks that they exist and
   * sets no text, so they show whatever the layout gives them until a caller changes it.
   */
  @NonNull
  public final TextView timerText;

  @NonNull
  public final TextView tvInQueue;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPlayerArtistName;

  @NonNull
  public final TextView tvPlayerCollectionName;

  @NonNull
  public final TextView tvPlayerMediaName;

  @NonNull
  public final TextView tvSettingsPlayer;

  /**
   * Last in lookup order, so it is checked only once every other view has been found.
   */
  @NonNull
  public final TextView txtDeviceDisconected;

  /**
   * Takes the root plus thirty views in the same order bind finds them. Many neighbouring
   * parameters share a type, so swapping two would still compile; any change here must match the
   * call in bind exactly.
   */
  private NowPlayingOpenedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClearAllPlayer, @NonNull ImageView btnForward,
      @NonNull ImageView btnLikePlayer, @NonNull ImageView btnOptionsPlayer,
      @NonNull ImageView btnPause, @NonNull ImageView btnPlayPlayer, @NonNull ImageView btnRewind,
      @NonNull ImageView btnSettingsPlayer, @NonNull View divider, @NonNull ImageView imgItemPlayer,
      @NonNull ImageView ivRepeat, @NonNull ImageView ivSuffle, @NonNull LinearLayout llLikePlayer,
      @NonNull LinearLayout llOptionsPlayer, @NonNull LinearLayout llSettingsPlayer,
      @NonNull LinearLayout lytArtistAndCollection,
      @NonNull ConstraintLayout lytPlayerControls, @NonNull ConstraintLayout lytPlayerOptions,
      @NonNull ConstraintLayout lytQueueOptions, @NonNull ConstraintLayout lytTimePlayer,
      @NonNull CircularProgressIndicator progressPlayer, @NonNull RelativeLayout rlPlayPause,
      @NonNull TextView timerText, @NonNull TextView tvInQueue, @NonNull TextView tvLike,
      @NonNull TextView tvPlayerArtistName, @NonNull TextView tvPlayerCollectionName,
      @NonNull TextView tvPlayerMediaName, @NonNull TextView tvSettingsPlayer,
      @NonNull TextView txtDeviceDisconected) {
    this.rootView = rootView;
    this.btnClearAllPlayer = btnClearAllPlayer;
    this.btnForward = btnForward;
    this.btnLikePlayer = btnLikePlayer;
    this.btnOptionsPlayer = btnOptionsPlayer;
    this.btnPause = btnPause;
    this.btnPlayPlayer = btnPlayPlayer;
    this.btnRewind = btnRewind;
    this.btnSettingsPlayer = btnSettingsPlayer;
    this.divider = divider;
    this.imgItemPlayer = imgItemPlayer;
    this.ivRepeat = ivRepeat;
    this.ivSuffle = ivSuffle;
    this.llLikePlayer = llLikePlayer;
    this.llOptionsPlayer = llOptionsPlayer;
    this.llSettingsPlayer = llSettingsPlayer;
    this.lytArtistAndCollection = lytArtistAndCollection;
    this.lytPlayerControls = lytPlayerControls;
    this.lytPlayerOptions = lytPlayerOptions;
    this.lytQueueOptions = lytQueueOptions;
    this.lytTimePlayer = lytTimePlayer;
    this.progressPlayer = progressPlayer;
    this.rlPlayPause = rlPlayPause;
    this.timerText = timerText;
    this.tvInQueue = tvInQueue;
    this.tvLike = tvLike;
    this.tvPlayerArtistName = tvPlayerArtistName;
    this.tvPlayerCollectionName = tvPlayerCollectionName;
    this.tvPlayerMediaName = tvPlayerMediaName;
    this.tvSettingsPlayer = tvSettingsPlayer;
    this.txtDeviceDisconected = txtDeviceDisconected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingOpenedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowPlayingOpenedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so with true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.now_playing_opened_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowPlayingOpenedHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // The order of these thirty lookups decides which id is reported when several are absent,
      // since the first one not found ends the block. For example, if both btnPause and divider
      // are absent, the message names btnPause.
      id = R.id.btnClearAllPlayer;
      // The variable's declared type is the class check: a view found under this id but of another
      // class throws ClassCastException here, not the missing-view exception.
      TextView btnClearAllPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAllPlayer == null) {
        break missingId;
      }

      id = R.id.btnForward;
      ImageView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btnLikePlayer;
      ImageView btnLikePlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnLikePlayer == null) {
        break missingId;
      }

      id = R.id.btnOptionsPlayer;
      ImageView btnOptionsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionsPlayer == null) {
        break missingId;
      }

      id = R.id.btnPause;
      ImageView btnPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPause == null) {
        break missingId;
      }

      id = R.id.btnPlayPlayer;
      ImageView btnPlayPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPlayer == null) {
        break missingId;
      }

      id = R.id.btnRewind;
      ImageView btnRewind = ViewBindings.findChildViewById(rootView, id);
      if (btnRewind == null) {
        break missingId;
      }

      id = R.id.btnSettingsPlayer;
      ImageView btnSettingsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsPlayer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as View, so this lookup can fail only when the id is absent, never on class.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgItemPlayer;
      ImageView imgItemPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgItemPlayer == null) {
        break missingId;
      }

      id = R.id.ivRepeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.ivSuffle;
      ImageView ivSuffle = ViewBindings.findChildViewById(rootView, id);
      if (ivSuffle == null) {
        break missingId;
      }

      id = R.id.llLikePlayer;
      LinearLayout llLikePlayer = ViewBindings.findChildViewById(rootView, id);
      if (llLikePlayer == null) {
        break missingId;
      }

      id = R.id.llOptionsPlayer;
      LinearLayout llOptionsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llOptionsPlayer == null) {
        break missingId;
      }

      id = R.id.llSettingsPlayer;
      LinearLayout llSettingsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingsPlayer == null) {
        break missingId;
      }

      id = R.id.lytArtistAndCollection;
      LinearLayout lytArtistAndCollection = ViewBindings.findChildViewById(rootView, id);
      if (lytArtistAndCollection == null) {
        break missingId;
      }

      id = R.id.lytPlayerControls;
      ConstraintLayout lytPlayerControls = ViewBindings.findChildViewById(rootView, id);
      if (lytPlayerControls == null) {
        break missingId;
      }

      id = R.id.lytPlayerOptions;
      ConstraintLayout lytPlayerOptions = ViewBindings.findChildViewById(rootView, id);
      if (lytPlayerOptions == null) {
        break missingId;
      }

      id = R.id.lytQueueOptions;
      ConstraintLayout lytQueueOptions = ViewBindings.findChildViewById(rootView, id);
      if (lytQueueOptions == null) {
        break missingId;
      }

      id = R.id.lytTimePlayer;
      ConstraintLayout lytTimePlayer = ViewBindings.findChildViewById(rootView, id);
      if (lytTimePlayer == null) {
        break missingId;
      }

      id = R.id.progressPlayer;
      // Each lookup searches the same subtree again and nothing is cached between them, so one
      // bind call runs thirty separate searches.
      CircularProgressIndicator progressPlayer = ViewBindings.findChildViewById(rootView, id);
      if (progressPlayer == null) {
        break missingId;
      }

      id = R.id.rlPlayPause;
      RelativeLayout rlPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (rlPlayPause == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.tvInQueue;
      TextView tvInQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvInQueue == null) {
        break missingId;
      }

      id = R.id.tvLike;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvPlayerArtistName;
      TextView tvPlayerArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerArtistName == null) {
        break missingId;
      }

      id = R.id.tvPlayerCollectionName;
      TextView tvPlayerCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerCollectionName == null) {
        break missingId;
      }

      id = R.id.tvPlayerMediaName;
      TextView tvPlayerMediaName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerMediaName == null) {
        break missingId;
      }

      id = R.id.tvSettingsPlayer;
      TextView tvSettingsPlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingsPlayer == null) {
        break missingId;
      }

      id = R.id.txtDeviceDisconected;
      TextView txtDeviceDisconected = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceDisconected == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeed. The ConstraintLayout cast runs here, after
      // them, so a root of another class fails only at this point.
      return new NowPlayingOpenedHeaderBinding((ConstraintLayout) rootView, btnClearAllPlayer,
          btnForward, btnLikePlayer, btnOptionsPlayer, btnPause, btnPlayPlayer, btnRewind,
          btnSettingsPlayer, divider, imgItemPlayer, ivRepeat, ivSuffle, llLikePlayer,
          llOptionsPlayer, llSettingsPlayer, lytArtistAndCollection, lytPlayerControls,
          lytPlayerOptions, lytQueueOptions, lytTimePlayer, progressPlayer, rlPlayPause, timerText,
          tvInQueue, tvLike, tvPlayerArtistName, tvPlayerCollectionName, tvPlayerMediaName,
          tvSettingsPlayer, txtDeviceDisconected);
    }
    // The name comes from the root's Resources, so the message shows the full resource name of the
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
