/*
 * Wraps the inflated artist profile layout, and each required child view is found once and kept in
 * a public final field. Either inflate method inflates the layout and hands its root to bind. bind
 * looks up every id in a fixed order and builds the object only when all of them are found. The
 * first missing id stops the lookups and is reported by resource name. The toolbar comes from an
 * included layout and is held as its own binding object, not as a plain View.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.telnotia.telnotia.R;

public final class FragmentMyArtistProfileBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to CoordinatorLayout, so the layout's top element must be
   * that type or bind fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a binding for the included toolbar layout, not a View, so the toolbar's own views are
   * reached through this object.
   */
  @NonNull
  public final WsToolbarGradientBinding artistToolbar;

  @NonNull
  public final LinearLayout btnArtistSettings;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView igvArtistBackground;

  @NonNull
  public final ImageView imgArtist;

  @NonNull
  public final ImageView imgArtistBadge;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout lytArtistName;

  @NonNull
  public final TabLayout lytArtistTabs;

  @NonNull
  public final RelativeLayout lytFollowButtons;

  @NonNull
  public final ConstraintLayout lytMyArtistAbout;

  @NonNull
  public final ConstraintLayout lytMyArtistData;

  @NonNull
  public final TextView txtArtistDescription;

  @NonNull
  public final TextView txtArtistFollowers;

  @NonNull
  public final TextView txtArtistFollowing;

  @NonNull
  public final TextView txtArtistItems;

  @NonNull
  public final TextView txtArtistName;

  @NonNull
  public final TextView txtCollectionReadMore;

  @NonNull
  public final ViewPager vpArtist;

  /**
   * Private, so bind is the only way to get an instance; it calls this only after all 20 lookups
   * succeed, which is why every field can be non-null.
   */
  private FragmentMyArtistProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull WsToolbarGradientBinding artistToolbar,
      @NonNull LinearLayout btnArtistSettings, @NonNull FrameLayout frameLayout,
      @NonNull ImageView igvArtistBackground, @NonNull ImageView imgArtist,
      @NonNull ImageView imgArtistBadge, @NonNull ImageView ivArrow,
      @NonNull LinearLayout lytArtistName, @NonNull TabLayout lytArtistTabs,
      @NonNull RelativeLayout lytFollowButtons, @NonNull ConstraintLayout lytMyArtistAbout,
      @NonNull ConstraintLayout lytMyArtistData, @NonNull TextView txtArtistDescription,
      @NonNull TextView txtArtistFollowers, @NonNull TextView txtArtistFollowing,
      @NonNull TextView txtArtistItems, @NonNull TextView txtArtistName,
      @NonNull TextView txtCollectionReadMore, @NonNull ViewPager vpArtist) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.artistToolbar = artistToolbar;
    this.btnArtistSettings = btnArtistSettings;
    this.frameLayout = frameLayout;
    this.igvArtistBackground = igvArtistBackground;
    this.imgArtist = imgArtist;
    this.imgArtistBadge = imgArtistBadge;
    this.ivArrow = ivArrow;
    this.lytArtistName = lytArtistName;
    this.lytArtistTabs = lytArtistTabs;
    this.lytFollowButtons = lytFollowButtons;
    this.lytMyArtistAbout = lytMyArtistAbout;
    this.lytMyArtistData = lytMyArtistData;
    this.txtArtistDescription = txtArtistDescription;
    this.txtArtistFollowers = txtArtistFollowers;
    this.txtArtistFollowing = txtArtistFollowing;
    this.txtArtistItems = txtArtistItems;
    this.txtArtistName = txtArtistName;
    this.txtCollectionReadMore = txtCollectionReadMore;
    this.vpArtist = vpArtist;
  }

  /**
   * Returns the same root view that bind received, so after the single-argument inflate the caller
   * must add it to a parent itself.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static FragmentMyArtistProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent so it can build the root's layout params, but always with attach
   * false; the attach is done separately by addView. If attachToParent is true, parent must be
   * non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentMyArtistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_artist_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of this layout, or a view holding all of these ids beneath it, since
   * each lookup searches below rootView.
   */
  @NonNull
  public static FragmentMyArtistProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Only a break leaves this block early, and it skips the return. Reaching the code after the
    // block therefore always means a lookup failed, and id still holds the id that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.artistToolbar;
      View artistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (artistToolbar == null) {
        break missingId;
      }
      // Binds the included toolbar's children as soon as the include is found, before any later id
      // is looked up, so a failure here comes ahead of a missing view further down.
      WsToolbarGradientBinding binding_artistToolbar = WsToolbarGradientBinding.bind(artistToolbar);

      id = R.id.btnArtistSettings;
      LinearLayout btnArtistSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnArtistSettings == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.igvArtistBackground;
      ImageView igvArtistBackground = ViewBindings.findChildViewById(rootView, id);
      if (igvArtistBackground == null) {
        break missingId;
      }

      id = R.id.imgArtist;
      ImageView imgArtist = ViewBindings.findChildViewById(rootView, id);
      if (imgArtist == null) {
        break missingId;
      }

      id = R.id.imgArtistBadge;
      ImageView imgArtistBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgArtistBadge == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lytArtistName;
      LinearLayout lytArtistName = ViewBindings.findChildViewById(rootView, id);
      if (lytArtistName == null) {
        break missingId;
      }

      id = R.id.lytArtistTabs;
      TabLayout lytArtistTabs = ViewBindings.findChildViewById(rootView, id);
      if (lytArtistTabs == null) {
        break missingId;
      }

      id = R.id.lytFollowButtons;
      RelativeLayout lytFollowButtons = ViewBindings.findChildViewById(rootView, id);
      if (lytFollowButtons == null) {
        break missingId;
      }

      id = R.id.lytMyArtistAbout;
      ConstraintLayout lytMyArtistAbout = ViewBindings.findChildViewById(rootView, id);
      if (lytMyArtistAbout == null) {
        break missingId;
      }

      id = R.id.lytMyArtistData;
      ConstraintLayout lytMyArtistData = ViewBindings.findChildViewById(rootView, id);
      if (lytMyArtistData == null) {
        break missingId;
      }

      id = R.id.txtArtistDescription;
      TextView txtArtistDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistDescription == null) {
        break missingId;
      }

      id = R.id.txtArtistFollowers;
      TextView txtArtistFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistFollowers == null) {
        break missingId;
      }

      id = R.id.txtArtistFollowing;
      TextView txtArtistFollowing = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistFollowing == null) {
        break missingId;
      }

      id = R.id.txtArtistItems;
      TextView txtArtistItems = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistItems == null) {
        break missingId;
      }

      id = R.id.txtArtistName;
      TextView txtArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistName == null) {
        break missingId;
      }

      id = R.id.txtCollectionReadMore;
      TextView txtCollectionReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionReadMore == null) {
        break missingId;
      }

      id = R.id.vpArtist;
      ViewPager vpArtist = ViewBindings.findChildViewById(rootView, id);
      if (vpArtist == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout is done only after every lookup has passed, so a root of the
      // wrong type with all its children present fails here and not with the missing-view message.
      return new FragmentMyArtistProfileBinding((CoordinatorLayout) rootView, appBarLayout,
          binding_artistToolbar, btnArtistSettings, frameLayout, igvArtistBackground, imgArtist,
          imgArtistBadge, ivArrow, lytArtistName, lytArtistTabs, lytFollowButtons,
          lytMyArtistAbout, lytMyArtistData, txtArtistDescription, txtArtistFollowers,
          txtArtistFollowing, txtArtistItems, txtArtistName, txtCollectionReadMore, vpArtist);
    }
    // getResourceName yields the full package:type/entry form, e.g.
    // "com.telnotia.telnotia:id/vpArtist" when vpArtist is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so a caller that wants to tell a missing
    // view apart from other errors must catch that type and read the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
