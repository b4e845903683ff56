/*
 * Gives typed access to the views of the fragment_artist_page layout. inflate builds the layout
 * tree and passes its root to bind. bind looks up each required child by id in a fixed order,
 * wraps the toolbar view in its own binding, and hands every result to the private constructor.
 * The first id that finds no view ends the lookups with a NullPointerException naming that id, so
 * a binding either has every field set or is never created. Once built, the object only holds
 * these references and keeps no other state.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * every public field is final and set once there.
 */
public final class FragmentArtistPageBinding implements ViewBinding {
  /**
   * The inflated layout's top view; getRoot hands it out, and bind searches below it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the binding built from the toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final WsToolbarGradientBinding artistToolbar;

  @NonNull
  public final Button btnCardFollow;

  @NonNull
  public final Button btnCardFollowing;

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
  public final ConstraintLayout lytArtistAbout;

  @NonNull
  public final ConstraintLayout lytArtistData;

  @NonNull
  public final LinearLayout lytArtistName;

  @NonNull
  public final TabLayout lytArtistTabs;

  @NonNull
  public final RelativeLayout lytFollowButtons;

  /**
   * Same object as rootView: bind fills it with the cast root instead of looking it up.
   */
  @NonNull
  public final CoordinatorLayout mCoordinatorLayout;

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
   * Only stores references; all null checks happen in bind before this is reached.
   */
  private FragmentArtistPageBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull WsToolbarGradientBinding artistToolbar, @NonNull Button btnCardFollow,
      @NonNull Button btnCardFollowing, @NonNull FrameLayout frameLayout,
      @NonNull ImageView igvArtistBackground, @NonNull ImageView imgArtist,
      @NonNull ImageView imgArtistBadge, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout lytArtistAbout, @NonNull ConstraintLayout lytArtistData,
      @NonNull LinearLayout lytArtistName, @NonNull TabLayout lytArtistTabs,
      @NonNull RelativeLayout lytFollowButtons, @NonNull CoordinatorLayout mCoordinatorLayout,
      @NonNull TextView txtArtistDescription, @NonNull TextView txtArtistFollowers,
      @NonNull TextView txtArtistFollowing, @NonNull TextView txtArtistItems,
      @NonNull TextView txtArtistName, @NonNull TextView txtCollectionReadMore,
      @NonNull ViewPager vpArtist) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.artistToolbar = artistToolbar;
    this.btnCardFollow = btnCardFollow;
    this.btnCardFollowing = btnCardFollowing;
    this.frameLayout = frameLayout;
    this.igvArtistBackground = igvArtistBackground;
    this.imgArtist = imgArtist;
    this.imgArtistBadge = imgArtistBadge;
    this.ivArrow = ivArrow;
    this.lytArtistAbout = lytArtistAbout;
    this.lytArtistData = lytArtistData;
    this.lytArtistName = lytArtistName;
    this.lytArtistTabs = lytArtistTabs;
    this.lytFollowButtons = lytFollowButtons;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.txtArtistDescription = txtArtistDescription;
    this.txtArtistFollowers = txtArtistFollowers;
    this.txtArtistFollowing = txtArtistFollowing;
    this.txtArtistItems = txtArtistItems;
    this.txtArtistName = txtArtistName;
    this.txtCollectionReadMore = txtCollectionReadMore;
    this.vpArtist = vpArtist;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root gets no layout parameters from a container
   * and the caller must place it.
   */
  @NonNull
  public static FragmentArtistPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
    // which is what bind needs; parent is still passed so the root's layout parameters are built
    // for that parent.
    View root = inflater.inflate(R.layout.fragment_artist_page, parent, false);
    // Attaching is done by hand after inflating, and parent must be non-null when attachToParent
    // is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistPageBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup, so after a break it still holds the id that failed.
    int id;
    // Leaving this block by break skips the return and lands on the exception below. Lookups run
    // in the order written, so with both btnCardFollow and vpArtist absent the message names
    // btnCardFollow.
    missingId: {
      id = R.id.app_bar;
      // findChildViewById searches the views under the root and returns null when none has this
      // id, and that null is what sends control to the failure path.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.artistToolbar;
      // Fetched as a plain View so it can be checked for null before WsToolbarGradientBinding.bind
      // turns it into the toolbar field.
      View artistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (artistToolbar == null) {
        break missingId;
      }
      WsToolbarGradientBinding binding_artistToolbar = WsToolbarGradientBinding.bind(artistToolbar);

      id = R.id.btnCardFollow;
      Button btnCardFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnCardFollow == null) {
        break missingId;
      }

      id = R.id.btnCardFollowing;
      Button btnCardFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnCardFollowing == null) {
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

      id = R.id.lytArtistAbout;
      ConstraintLayout lytArtistAbout = ViewBindings.findChildViewById(rootView, id);
      if (lytArtistAbout == null) {
        break missingId;
      }

      id = R.id.lytArtistData;
      ConstraintLayout lytArtistData = ViewBindings.findChildViewById(rootView, id);
      if (lytArtistData == null) {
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

      // No lookup and no change to id here: the field is the root cast directly, so a root that is
      // not a CoordinatorLayout throws ClassCastException before the remaining text views are
      // checked.
      CoordinatorLayout mCoordinatorLayout = (CoordinatorLayout) rootView;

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

      // Reached only when every lookup found a view; the root is cast again for the rootView
      // field, the same object as mCoordinatorLayout.
      return new FragmentArtistPageBinding((CoordinatorLayout) rootView, appBar,
          binding_artistToolbar, btnCardFollow, btnCardFollowing, frameLayout, igvArtistBackground,
          imgArtist, imgArtistBadge, ivArrow, lytArtistAbout, lytArtistData, lytArtistName,
          lytArtistTabs, lytFollowButtons, mCoordinatorLayout, txtArtistDescription,
          txtArtistFollowers, txtArtistFollowing, txtArtistItems, txtArtistName,
          txtCollectionReadMore, vpArtist);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // "com.telnotia.telnotia:id/vpArtist" when the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException with the resource name appended, and no
    // partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
