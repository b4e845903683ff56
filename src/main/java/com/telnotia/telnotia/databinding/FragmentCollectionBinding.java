/*
 * Collects the collection screen's views, plus two nested bindings for included layouts, into one
 * holder. Screen code can then reach the follow buttons, scroll view, media and related-collection
 * lists, related sections, read-more area and text fields without any lookups. inflate builds the
 * collection layout and hands its root to bind. bind searches for each id in turn, wraps each
 * included layout in its own binding class, and either calls the private constructor with
 * everything it found or throws with the first missing id. All fields are final and point into the
 * single tree that getRoot returns.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.telnotia.telnotia.ui.views.custom.ExpandableTextView;
import com.telnotia.telnotia.ui.views.custom.WSSection;

public final class FragmentCollectionBinding implements ViewBinding {
  /**
   * This is the same object as mCoordinatorLayout. It is kept private and exposed through getRoot,
   * as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCollectionFollow;

  @NonNull
  public final Button btnCollectionFollowing;

  @NonNull
  public final NestedScrollView collectionNScrollView;

  /**
   * This field is not a view but the binding of the included toolbar layout, and its own fields
   * reach the toolbar's children.
   */
  @NonNull
  public final WsToolbarGradientBinding collectionToolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout frameReadMore;

  @NonNull
  public final ImageView igvCollectionBackgroundImage;

  @NonNull
  public final ImageView ivArrowCollection;

  /**
   * This field holds a binding object for the included artist card layout rather than the card's
   * root view.
   */
  @NonNull
  public final HeroComponentsCardUserFollowBinding lytArtistCardCollection;

  @NonNull
  public final ConstraintLayout lytButtons;

  @NonNull
  public final ConstraintLayout lytCollectionConstraint;

  @NonNull
  public final ConstraintLayout lytCollectionRelatedCollections;

  @NonNull
  public final LinearLayout lytCollectionRelatedTags;

  @NonNull
  public final ConstraintLayout lytConstraintArtistCard;

  /**
   * This field refers to the root itself rather than a child, so it is always the same
   * ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout mCoordinatorLayout;

  @NonNull
  public final RecyclerView rcvCollectionMedias;

  @NonNull
  public final RecyclerView rcvRelatedCollections;

  @NonNull
  public final WSSection stnRelatedCollections;

  @NonNull
  public final WSSection stnRelatedTags;

  @NonNull
  public final TextView txtCollectionArtistName;

  @NonNull
  public final ExpandableTextView txtCollectionDescription;

  @NonNull
  public final TextView txtCollectionFollowers;

  @NonNull
  public final TextView txtCollectionItems;

  @NonNull
  public final TextView txtCollectionName;

  @NonNull
  public final TextView txtCollectionPlays;

  @NonNull
  public final TextView txtCollectionReadMore;

  @NonNull
  public final TextView txtTitleCategory;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private FragmentCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCollectionFollow, @NonNull Button btnCollectionFollowing,
      @NonNull NestedScrollView collectionNScrollView,
      @NonNull WsToolbarGradientBinding collectionToolbar, @NonNull FrameLayout frameLayout,
      @NonNull ConstraintLayout frameReadMore, @NonNull ImageView igvCollectionBackgroundImage,
      @NonNull ImageView ivArrowCollection,
      @NonNull HeroComponentsCardUserFollowBinding lytArtistCardCollection,
      @NonNull ConstraintLayout lytButtons, @NonNull ConstraintLayout lytCollectionConstraint,
      @NonNull ConstraintLayout lytCollectionRelatedCollections,
      @NonNull LinearLayout lytCollectionRelatedTags,
      @NonNull ConstraintLayout lytConstraintArtistCard,
      @NonNull ConstraintLayout mCoordinatorLayout, @NonNull RecyclerView rcvCollectionMedias,
      @NonNull RecyclerView rcvRelatedCollections, @NonNull WSSection stnRelatedCollections,
      @NonNull WSSection stnRelatedTags, @NonNull TextView txtCollectionArtistName,
      @NonNull ExpandableTextView txtCollectionDescription,
      @NonNull TextView txtCollectionFollowers, @NonNull TextView txtCollectionItems,
      @NonNull TextView txtCollectionName, @NonNull TextView txtCollectionPlays,
      @NonNull TextView txtCollectionReadMore, @NonNull TextView txtTitleCategory) {
    this.rootView = rootView;
    this.btnCollectionFollow = btnCollectionFollow;
    this.btnCollectionFollowing = btnCollectionFollowing;
    this.collectionNScrollView = collectionNScrollView;
    this.collectionToolbar = collectionToolbar;
    this.frameLayout = frameLayout;
    this.frameReadMore = frameReadMore;
    this.igvCollectionBackgroundImage = igvCollectionBackgroundImage;
    this.ivArrowCollection = ivArrowCollection;
    this.lytArtistCardCollection = lytArtistCardCollection;
    this.lytButtons = lytButtons;
    this.lytCollectionConstraint = lytCollectionConstraint;
    this.lytCollectionRelatedCollections = lytCollectionRelatedCollections;
    this.lytCollectionRelatedTags = lytCollectionRelatedTags;
    this.lytConstraintArtistCard = lytConstraintArtistCard;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.rcvCollectionMedias = rcvCollectionMedias;
    this.rcvRelatedCollections = rcvRelatedCollections;
    this.stnRelatedCollections = stnRelatedCollections;
    this.stnRelatedTags = stnRelatedTags;
    this.txtCollectionArtistName = txtCollectionArtistName;
    this.txtCollectionDescription = txtCollectionDescription;
    this.txtCollectionFollowers = txtCollectionFollowers;
    this.txtCollectionItems = txtCollectionItems;
    this.txtCollectionName = txtCollectionName;
    this.txtCollectionPlays = txtCollectionPlays;
    this.txtCollectionReadMore = txtCollectionReadMore;
    this.txtTitleCategory = txtTitleCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root instead of the parent, while
    // the parent still shapes the root's layout params. Attaching then happens through addView, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnCollectionFollow;
      // findChildViewById is generic, so its result is cast to the declared type when assigned. A
      // view that has this id but a different class throws ClassCastException here instead of
      // breaking out to the missing-view message.
      Button btnCollectionFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectionFollow == null) {
        break missingId;
      }

      id = R.id.btnCollectionFollowing;
      Button btnCollectionFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnCollectionFollowing == null) {
        break missingId;
      }

      id = R.id.collectionNScrollView;
      NestedScrollView collectionNScrollView = ViewBindings.findChildViewById(rootView, id);
      if (collectionNScrollView == null) {
        break missingId;
      }

      id = R.id.collectionToolbar;
      // Included layouts are fetched as a plain View, because their class is whatever root the
      // included layout declares. Only the null check happens at this step.
      View collectionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collectionToolbar == null) {
        break missingId;
      }
      // The view is wrapped at once so that the constructor receives the binding type its field
      // expects, not the raw included view.
      WsToolbarGradientBinding binding_collectionToolbar = WsToolbarGradientBinding.bind(collectionToolbar);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameReadMore;
      ConstraintLayout frameReadMore = ViewBindings.findChildViewById(rootView, id);
      if (frameReadMore == null) {
        break missingId;
      }

      id = R.id.igvCollectionBackgroundImage;
      ImageView igvCollectionBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (igvCollectionBackgroundImage == null) {
        break missingId;
      }

      id = R.id.ivArrowCollection;
      ImageView ivArrowCollection = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowCollection == null) {
        break missingId;
      }

      id = R.id.lytArtistCardCollection;
      View lytArtistCardCollection = ViewBindings.findChildViewById(rootView, id);
      if (lytArtistCardCollection == null) {
        break missingId;
      }
      // The artist card follows the same pattern as the toolbar: the include is checked for null
      // and then handed to its own binding class.
      HeroComponentsCardUserFollowBinding binding_lytArtistCardCollection = HeroComponentsCardUserFollowBinding.bind(lytArtistCardCollection);

      id = R.id.lytButtons;
      ConstraintLayout lytButtons = ViewBindings.findChildViewById(rootView, id);
      if (lytButtons == null) {
        break missingId;
      }

      id = R.id.lytCollectionConstraint;
      ConstraintLayout lytCollectionConstraint = ViewBindings.findChildViewById(rootView, id);
      if (lytCollectionConstraint == null) {
        break missingId;
      }

      id = R.id.lytCollectionRelatedCollections;
      ConstraintLayout lytCollectionRelatedCollections = ViewBindings.findChildViewById(rootView, id);
      if (lytCollectionRelatedCollections == null) {
        break missingId;
      }

      id = R.id.lytCollectionRelatedTags;
      LinearLayout lytCollectionRelatedTags = ViewBindings.findChildViewById(rootView, id);
      if (lytCollectionRelatedTags == null) {
        break missingId;
      }

      id = R.id.lytConstraintArtistCard;
      ConstraintLayout lytConstraintArtistCard = ViewBindings.findChildViewById(rootView, id);
      if (lytConstraintArtistCard == null) {
        break missingId;
      }

      // There is no lookup or null check here because the root is this view, so it cannot be
      // missing. findChildViewById searches only below the root, so a search would not find it
      // anyway.
      ConstraintLayout mCoordinatorLayout = (ConstraintLayout) rootView;

      // id is reassigned just before each search, so a break from here leaves
      // R.id.rcvCollectionMedias in id. mCoordinatorLayout was taken in between without changing
      // id.
      id = R.id.rcvCollectionMedias;
      RecyclerView rcvCollectionMedias = ViewBindings.findChildViewById(rootView, id);
      if (rcvCollectionMedias == null) {
        break missingId;
      }

      id = R.id.rcvRelatedCollections;
      RecyclerView rcvRelatedCollections = ViewBindings.findChildViewById(rootView, id);
      if (rcvRelatedCollections == null) {
        break missingId;
      }

      id = R.id.stnRelatedCollections;
      WSSection stnRelatedCollections = ViewBindings.findChildViewById(rootView, id);
      if (stnRelatedCollections == null) {
        break missingId;
      }

      id = R.id.stnRelatedTags;
      WSSection stnRelatedTags = ViewBindings.findChildViewById(rootView, id);
      if (stnRelatedTags == null) {
        break missingId;
      }

      id = R.id.txtCollectionArtistName;
      TextView txtCollectionArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionArtistName == null) {
        break missingId;
      }

      id = R.id.txtCollectionDescription;
      ExpandableTextView txtCollectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionDescription == null) {
        break missingId;
      }

      id = R.id.txtCollectionFollowers;
      TextView txtCollectionFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionFollowers == null) {
        break missingId;
      }

      id = R.id.txtCollectionItems;
      TextView txtCollectionItems = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionItems == null) {
        break missingId;
      }

      id = R.id.txtCollectionName;
      TextView txtCollectionName = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionName == null) {
        break missingId;
      }

      id = R.id.txtCollectionPlays;
      TextView txtCollectionPlays = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionPlays == null) {
        break missingId;
      }

      id = R.id.txtCollectionReadMore;
      TextView txtCollectionReadMore = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionReadMore == null) {
        break missingId;
      }

      id = R.id.txtTitleCategory;
      TextView txtTitleCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleCategory == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several
      // neighbouring parameters share a type, such as ConstraintLayout, RecyclerView, WSSection
      // and TextView, so a swapped pair would still compile but would bind the wrong views.
      return new FragmentCollectionBinding((ConstraintLayout) rootView, btnCollectionFollow,
          btnCollectionFollowing, collectionNScrollView, binding_collectionToolbar, frameLayout,
          frameReadMore, igvCollectionBackgroundImage, ivArrowCollection,
          binding_lytArtistCardCollection, lytButtons, lytCollectionConstraint,
          lytCollectionRelatedCollections, lytCollectionRelatedTags, lytConstraintArtistCard,
          mCoordinatorLayout, rcvCollectionMedias, rcvRelatedCollections, stnRelatedCollections,
          stnRelatedTags, txtCollectionArtistName, txtCollectionDescription, txtCollectionFollowers,
          txtCollectionItems, txtCollectionName, txtCollectionPlays, txtCollectionReadMore,
          txtTitleCategory);
    }
    // Control gets here only by a break, with id set to the first lookup that returned null. The
    // resource name gives the full package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
