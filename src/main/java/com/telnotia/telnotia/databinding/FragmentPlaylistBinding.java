/*
 * Binds the playlist screen: inflate builds the tree from fragment_playlist, and bind finds each
 * required child under the ConstraintLayout root. On failure it throws a NullPointerException
 * naming the first id it cannot find. Four included sections (artist card, content list, playlist
 * titles and toolbar) are found as plain views and wrapped in their own binding classes, so those
 * fields expose bindings instead of views. One field, lytPlaylistFragment, is the root itself
 * rather than a lookup result. Callers use getRoot() for the whole tree and the public fields for
 * single widgets.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;
import com.telnotia.telnotia.ui.views.custom.WSSection;

/**
 * Every field is assigned once by the private constructor, which only bind calls after all lookups
 * pass, so none is ever null.
 */
public final class FragmentPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView igvPlaylistBackgroundImage;

  /**
   * A nested binding, built by HeroComponentsCardUserFollowBinding.bind from the view found under
   * R.id.lytArtistCard.
   */
  @NonNull
  public final HeroComponentsCardUserFollowBinding lytArtistCard;

  @NonNull
  public final ConstraintLayout lytConstraintArtistCard;

  @NonNull
  public final HeroComponetsContentListMultipleBinding lytContentFrom;

  @NonNull
  public final ConstraintLayout lytPlaylistConstraint;

  /**
   * Holds the same object as rootView, so lytPlaylistFragment and getRoot() return one and the
   * same view.
   */
  @NonNull
  public final ConstraintLayout lytPlaylistFragment;

  /**
   * Filled from the id lyt_playlist_titles, which is spelled differently from this field, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final HeroComponentsPlaylistTitlesBinding lytPlaylistTitles;

  @NonNull
  public final LinearLayout lytRelatedTags;

  @NonNull
  public final NestedScrollView playlistNScrollView;

  @NonNull
  public final WsToolbarGradientBinding playlistToolbar;

  @NonNull
  public final RecyclerView rcvPlaylistImages;

  @NonNull
  public final RecyclerView rcvRelatedplaylists;

  @NonNull
  public final WSSection stnRelatedPlaylists;

  @NonNull
  public final WSSection stnRelatedTags;

  @NonNull
  public final TextView txtEmptyPlaylist;

  @NonNull
  public final TextView txtTitleCategory;

  /**
   * Several parameters share a type: four ConstraintLayouts counting rootView, two RecyclerViews,
   * two WSSections and two TextViews. The argument order in bind must match this list exactly,
   * since a swap compiles but binds the wrong view.
   */
  private FragmentPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView igvPlaylistBackgroundImage,
      @NonNull HeroComponentsCardUserFollowBinding lytArtistCard,
      @NonNull ConstraintLayout lytConstraintArtistCard,
      @NonNull HeroComponetsContentListMultipleBinding lytContentFrom,
      @NonNull ConstraintLayout lytPlaylistConstraint,
      @NonNull ConstraintLayout lytPlaylistFragment,
      @NonNull HeroComponentsPlaylistTitlesBinding lytPlaylistTitles,
      @NonNull LinearLayout lytRelatedTags, @NonNull NestedScrollView playlistNScrollView,
      @NonNull WsToolbarGradientBinding playlistToolbar, @NonNull RecyclerView rcvPlaylistImages,
      @NonNull RecyclerView rcvRelatedplaylists, @NonNull WSSection stnRelatedPlaylists,
      @NonNull WSSection stnRelatedTags, @NonNull TextView txtEmptyPlaylist,
      @NonNull TextView txtTitleCategory) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.igvPlaylistBackgroundImage = igvPlaylistBackgroundImage;
    this.lytArtistCard = lytArtistCard;
    this.lytConstraintArtistCard = lytConstraintArtistCard;
    this.lytContentFrom = lytContentFrom;
    this.lytPlaylistConstraint = lytPlaylistConstraint;
    this.lytPlaylistFragment = lytPlaylistFragment;
    this.lytPlaylistTitles = lytPlaylistTitles;
    this.lytRelatedTags = lytRelatedTags;
    this.playlistNScrollView = playlistNScrollView;
    this.playlistToolbar = playlistToolbar;
    this.rcvPlaylistImages = rcvPlaylistImages;
    this.rcvRelatedplaylists = rcvRelatedplaylists;
    this.stnRelatedPlaylists = stnRelatedPlaylists;
    this.stnRelatedTags = stnRelatedTags;
    this.txtEmptyPlaylist = txtEmptyPlaylist;
    this.txtTitleCategory = txtTitleCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater and attaches afterwards, so bind always gets the layout's own
   * root. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.igvPlaylistBackgroundImage;
      ImageView igvPlaylistBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (igvPlaylistBackgroundImage == null) {
        break missingId;
      }

      id = R.id.lytArtistCard;
      // Looked up as a plain View because only the nested binding is kept. lytContentFrom,
      // lytPlaylistTitles and playlistToolbar follow the same pattern.
      View lytArtistCard = ViewBindings.findChildViewById(rootView, id);
      if (lytArtistCard == null) {
        break missingId;
      }
      // Each nested bind runs right after its own lookup and before the lookups that follow it, so
      // a failure inside it stops the remaining checks.
      HeroComponentsCardUserFollowBinding binding_lytArtistCard = HeroComponentsCardUserFollowBinding.bind(lytArtistCard);

      id = R.id.lytConstraintArtistCard;
      ConstraintLayout lytConstraintArtistCard = ViewBindings.findChildViewById(rootView, id);
      if (lytConstraintArtistCard == null) {
        break missingId;
      }

      id = R.id.lytContentFrom;
      View lytContentFrom = ViewBindings.findChildViewById(rootView, id);
      if (lytContentFrom == null) {
        break missingId;
      }
      HeroComponetsContentListMultipleBinding binding_lytContentFrom = HeroComponetsContentListMultipleBinding.bind(lytContentFrom);

      id = R.id.lytPlaylistConstraint;
      ConstraintLayout lytPlaylistConstraint = ViewBindings.findChildViewById(rootView, id);
      if (lytPlaylistConstraint == null) {
        break missingId;
      }

      // Not looked up, so no id is recorded for it; the root view itself is used. This cast runs
      // partway through, so a root of another type throws ClassCastException here, before the
      // lookups from lyt_playlist_titles onward.
      ConstraintLayout lytPlaylistFragment = (ConstraintLayout) rootView;

      id = R.id.lyt_playlist_titles;
      View lytPlaylistTitles = ViewBindings.findChildViewById(rootView, id);
      if (lytPlaylistTitles == null) {
        break missingId;
      }
      HeroComponentsPlaylistTitlesBinding binding_lytPlaylistTitles = HeroComponentsPlaylistTitlesBinding.bind(lytPlaylistTitles);

      id = R.id.lytRelatedTags;
      LinearLayout lytRelatedTags = ViewBindings.findChildViewById(rootView, id);
      if (lytRelatedTags == null) {
        break missingId;
      }

      id = R.id.playlistNScrollView;
      NestedScrollView playlistNScrollView = ViewBindings.findChildViewById(rootView, id);
      if (playlistNScrollView == null) {
        break missingId;
      }

      id = R.id.playlistToolbar;
      View playlistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playlistToolbar == null) {
        break missingId;
      }
      WsToolbarGradientBinding binding_playlistToolbar = WsToolbarGradientBinding.bind(playlistToolbar);

      id = R.id.rcvPlaylistImages;
      RecyclerView rcvPlaylistImages = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylistImages == null) {
        break missingId;
      }

      id = R.id.rcvRelatedplaylists;
      RecyclerView rcvRelatedplaylists = ViewBindings.findChildViewById(rootView, id);
      if (rcvRelatedplaylists == null) {
        break missingId;
      }

      id = R.id.stnRelatedPlaylists;
      // The lookup only finds a view by id; assigning it here relies on that view being a
      // WSSection, or a ClassCastException follows.
      WSSection stnRelatedPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (stnRelatedPlaylists == null) {
        break missingId;
      }

      id = R.id.stnRelatedTags;
      WSSection stnRelatedTags = ViewBindings.findChildViewById(rootView, id);
      if (stnRelatedTags == null) {
        break missingId;
      }

      id = R.id.txtEmptyPlaylist;
      TextView txtEmptyPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyPlaylist == null) {
        break missingId;
      }

      id = R.id.txtTitleCategory;
      TextView txtTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCategory == null) {
        break missingId;
      }

      return new FragmentPlaylistBinding((ConstraintLayout) rootView, frameLayout,
          igvPlaylistBackgroundImage, binding_lytArtistCard, lytConstraintArtistCard,
          binding_lytContentFrom, lytPlaylistConstraint, lytPlaylistFragment, binding_lytPlaylistTitles,
          lytRelatedTags, playlistNScrollView, binding_playlistToolbar, rcvPlaylistImages,
          rcvRelatedplaylists, stnRelatedPlaylists, stnRelatedTags, txtEmptyPlaylist, txtTitleCategory);
    }
    // id holds the last value assigned before the break. For instance, if lytContentFrom is
    // missing, the lookups after it are skipped, and the message names lytContentFrom even if
    // later views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
