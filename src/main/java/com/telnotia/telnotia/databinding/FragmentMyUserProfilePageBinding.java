/*
 * Gives typed, final references to the views of the fragment_my_user_profile_page layout,
 * including the banner, follow-count, username, image and playlist views. Each inflate overload
 * builds the view tree and passes its root to bind. bind can also be called on a root that was
 * inflated elsewhere. bind resolves each of the 24 children by ID in alphabetical order and wraps
 * the toolbar child in a nested WsToolbarGradientBinding. It stops at the first ID it cannot find
 * and throws an exception naming that ID. A finished instance only holds these references and
 * keeps no other state.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telnotia.telnotia.R;

public final class FragmentMyUserProfilePageBinding implements ViewBinding {
  /**
   * The view bind was given, cast to ConstraintLayout. A layout whose top view is another type
   * fails at that cast with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnUserSettings;

  /**
   * Typed as the Material ExtendedFloatingActionButton, so that class's own methods, such as
   * extend and shrink, can be called without a cast.
   */
  @NonNull
  public final ExtendedFloatingActionButton fabbAddTv;

  @NonNull
  public final FrameLayout fytUserImage;

  @NonNull
  public final ImageView igvMyUserImage;

  @NonNull
  public final ImageView imgBlueBannerArrow;

  @NonNull
  public final ImageView imgBlueBannerSupporterBadge;

  @NonNull
  public final ImageView imgSupporterBadge;

  @NonNull
  public final LinearLayout lytBlueBanner;

  @NonNull
  public final RelativeLayout lytFollowButtons;

  @NonNull
  public final LinearLayout lytFollowInformation;

  /**
   * A ConstraintLayout child found by its own ID beneath the root. It is a different object from
   * rootView even though both have that type.
   */
  @NonNull
  public final ConstraintLayout lytMyUserPageConstraint;

  @NonNull
  public final LinearLayout lytMyUsername;

  @NonNull
  public final ImageView myUserImage;

  @NonNull
  public final NestedScrollView myUserProfileNScrollView;

  /**
   * A nested binding rather than a view. bind finds the toolbar view and passes it to
   * WsToolbarGradientBinding.bind, whose fields give access to the toolbar's inner views.
   */
  @NonNull
  public final WsToolbarGradientBinding myUserProfileToolbar;

  /**
   * The binding only finds this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvMyUserPlaylists;

  @NonNull
  public final TextView txtBlueBannerText;

  /**
   * A separate TextView with its own ID; bind looks it up right after txtBlueBannerText, so if
   * both are absent the error names txtBlueBannerText.
   */
  @NonNull
  public final TextView txtBlueBannerText2;

  @NonNull
  public final TextView txtMyFollowers;

  @NonNull
  public final TextView txtMyFollowing;

  @NonNull
  public final TextView txtMyPlaylistNoResults;

  @NonNull
  public final TextView txtMyUsername;

  @NonNull
  public final TextView txtRedBanner;

  @NonNull
  public final TextView txtUserPlaylistsSectionTitle;

  private FragmentMyUserProfilePageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnUserSettings, @NonNull ExtendedFloatingActionButton fabbAddTv,
      @NonNull FrameLayout fytUserImage, @NonNull ImageView igvMyUserImage,
      @NonNull ImageView imgBlueBannerArrow, @NonNull ImageView imgBlueBannerSupporterBadge,
      @NonNull ImageView imgSupporterBadge, @NonNull LinearLayout lytBlueBanner,
      @NonNull RelativeLayout lytFollowButtons, @NonNull LinearLayout lytFollowInformation,
      @NonNull ConstraintLayout lytMyUserPageConstraint, @NonNull LinearLayout lytMyUsername,
      @NonNull ImageView myUserImage, @NonNull NestedScrollView myUserProfileNScrollView,
      @NonNull WsToolbarGradientBinding myUserProfileToolbar,
      @NonNull RecyclerView rcvMyUserPlaylists, @NonNull TextView txtBlueBannerText,
      @NonNull TextView txtBlueBannerText2, @NonNull TextView txtMyFollowers,
      @NonNull TextView txtMyFollowing, @NonNull TextView txtMyPlaylistNoResults,
      @NonNull TextView txtMyUsername, @NonNull TextView txtRedBanner,
      @NonNull TextView txtUserPlaylistsSectionTitle) {
    this.rootView = rootView;
    this.btnUserSettings = btnUserSettings;
    this.fabbAddTv = fabbAddTv;
    this.fytUserImage = fytUserImage;
    this.igvMyUserImage = igvMyUserImage;
    this.imgBlueBannerArrow = imgBlueBannerArrow;
    this.imgBlueBannerSupporterBadge = imgBlueBannerSupporterBadge;
    this.imgSupporterBadge = imgSupporterBadge;
    this.lytBlueBanner = lytBlueBanner;
    this.lytFollowButtons = lytFollowButtons;
    this.lytFollowInformation = lytFollowInformation;
    this.lytMyUserPageConstraint = lytMyUserPageConstraint;
    this.lytMyUsername = lytMyUsername;
    this.myUserImage = myUserImage;
    this.myUserProfileNScrollView = myUserProfileNScrollView;
    this.myUserProfileToolbar = myUserProfileToolbar;
    this.rcvMyUserPlaylists = rcvMyUserPlaylists;
    this.txtBlueBannerText = txtBlueBannerText;
    this.txtBlueBannerText2 = txtBlueBannerText2;
    this.txtMyFollowers = txtMyFollowers;
    this.txtMyFollowing = txtMyFollowing;
    this.txtMyPlaylistNoResults = txtMyPlaylistNoResults;
    this.txtMyUsername = txtMyUsername;
    this.txtRedBanner = txtRedBanner;
    this.txtUserPlaylistsSectionTitle = txtUserPlaylistsSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object passed to bind, already typed as ConstraintLayout; a caller that
    // inflated through this class gets the layout's own top view, never the parent.
    return rootView;
  }

  @NonNull
  public static FragmentMyUserProfilePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the inflater builds no layout params for the root, so the
    // root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyUserProfilePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when the caller asks to attach. The attach is done by hand below,
    // so bind receives the layout's root rather than the parent. When a parent is given, it still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_user_profile_page, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // null parent must be paired with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyUserProfilePageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id is set to the ID being searched, so leaving the block by break keeps
    // id at the one that failed. Falling through to the return means all 24 lookups succeeded.
    // With several views absent, only the first in alphabetical order is reported: if both
    // fabbAddTv and txtRedBanner are missing, the message names fabbAddTv.
    missingId: {
      id = R.id.btnUserSettings;
      LinearLayout btnUserSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnUserSettings == null) {
        break missingId;
      }

      id = R.id.fabbAddTv;
      ExtendedFloatingActionButton fabbAddTv = ViewBindings.findChildViewById(rootView, id);
      if (fabbAddTv == null) {
        break missingId;
      }

      id = R.id.fytUserImage;
      FrameLayout fytUserImage = ViewBindings.findChildViewById(rootView, id);
      if (fytUserImage == null) {
        break missingId;
      }

      id = R.id.igvMyUserImage;
      ImageView igvMyUserImage = ViewBindings.findChildViewById(rootView, id);
      if (igvMyUserImage == null) {
        break missingId;
      }

      id = R.id.imgBlueBannerArrow;
      ImageView imgBlueBannerArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgBlueBannerArrow == null) {
        break missingId;
      }

      id = R.id.imgBlueBannerSupporterBadge;
      ImageView imgBlueBannerSupporterBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgBlueBannerSupporterBadge == null) {
        break missingId;
      }

      id = R.id.imgSupporterBadge;
      ImageView imgSupporterBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgSupporterBadge == null) {
        break missingId;
      }

      id = R.id.lytBlueBanner;
      LinearLayout lytBlueBanner = ViewBindings.findChildViewById(rootView, id);
      if (lytBlueBanner == null) {
        break missingId;
      }

      id = R.id.lytFollowButtons;
      RelativeLayout lytFollowButtons = ViewBindings.findChildViewById(rootView, id);
      if (lytFollowButtons == null) {
        break missingId;
      }

      id = R.id.lytFollowInformation;
      LinearLayout lytFollowInformation = ViewBindings.findChildViewById(rootView, id);
      if (lytFollowInformation == null) {
        break missingId;
      }

      id = R.id.lytMyUserPageConstraint;
      ConstraintLayout lytMyUserPageConstraint = ViewBindings.findChildViewById(rootView, id);
      if (lytMyUserPageConstraint == null) {
        break missingId;
      }

      id = R.id.lytMyUsername;
      LinearLayout lytMyUsername = ViewBindings.findChildViewById(rootView, id);
      if (lytMyUsername == null) {
        break missingId;
      }

      id = R.id.myUserImage;
      ImageView myUserImage = ViewBindings.findChildViewById(rootView, id);
      if (myUserImage == null) {
        break missingId;
      }

      id = R.id.myUserProfileNScrollView;
      NestedScrollView myUserProfileNScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myUserProfileNScrollView == null) {
        break missingId;
      }

      id = R.id.myUserProfileToolbar;
      View myUserProfileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myUserProfileToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null. Later
      // lookups still run after it, so a failure further down discards this nested binding.
      WsToolbarGradientBinding binding_myUserProfileToolbar = WsToolbarGradientBinding.bind(myUserProfileToolbar);

      id = R.id.rcvMyUserPlaylists;
      RecyclerView rcvMyUserPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyUserPlaylists == null) {
        break missingId;
      }

      id = R.id.txtBlueBannerText;
      TextView txtBlueBannerText = ViewBindings.findChildViewById(rootView, id);
      if (txtBlueBannerText == null) {
        break missingId;
      }

      id = R.id.txtBlueBannerText2;
      TextView txtBlueBannerText2 = ViewBindings.findChildViewById(rootView, id);
      if (txtBlueBannerText2 == null) {
        break missingId;
      }

      id = R.id.txtMyFollowers;
      TextView txtMyFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtMyFollowers == null) {
        break missingId;
      }

      id = R.id.txtMyFollowing;
      TextView txtMyFollowing = ViewBindings.findChildViewById(rootView, id);
      if (txtMyFollowing == null) {
        break missingId;
      }

      id = R.id.txtMyPlaylistNoResults;
      TextView txtMyPlaylistNoResults = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPlaylistNoResults == null) {
        break missingId;
      }

      id = R.id.txtMyUsername;
      TextView txtMyUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtMyUsername == null) {
        break missingId;
      }

      id = R.id.txtRedBanner;
      TextView txtRedBanner = ViewBindings.findChildViewById(rootView, id);
      if (txtRedBanner == null) {
        break missingId;
      }

      id = R.id.txtUserPlaylistsSectionTitle;
      TextView txtUserPlaylistsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPlaylistsSectionTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after every lookup, so a missing child is reported
      // before a root of the wrong type would be.
      return new FragmentMyUserProfilePageBinding((ConstraintLayout) rootView, btnUserSettings,
          fabbAddTv, fytUserImage, igvMyUserImage, imgBlueBannerArrow, imgBlueBannerSupporterBadge,
          imgSupporterBadge, lytBlueBanner, lytFollowButtons, lytFollowInformation,
          lytMyUserPageConstraint, lytMyUsername, myUserImage, myUserProfileNScrollView,
          binding_myUserProfileToolbar, rcvMyUserPlaylists, txtBlueBannerText, txtBlueBannerText2,
          txtMyFollowers, txtMyFollowing, txtMyPlaylistNoResults, txtMyUsername, txtRedBanner,
          txtUserPlaylistsSectionTitle);
    }
    // getResourceName turns the saved int ID into its package:type/entry name, so the exception
    // message shows which XML view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
