/*
 * Gives typed access to the views of the fragment_item_page layout, with two included layouts
 * wrapped in their own bindings. inflate loads the layout without attaching it and passes the root
 * to bind. bind looks up every required child in alphabetical field order inside a labeled block,
 * and builds the holder only if all of them are found. The first lookup that returns null breaks
 * out, and bind throws a NullPointerException carrying the resource name of that id. A missing
 * view therefore fails at bind time rather than later, when a field is used.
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
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telnotia.telnotia.R;
import com.telnotia.telnotia.ui.views.custom.ExpandableTextView;
import com.telnotia.telnotia.ui.views.custom.WSSection;

/**
 * Holds one reference per required view, plus two nested bindings; every field is final and set
 * once by the private constructor, which only bind calls.
 */
public final class FragmentItemPageBinding implements ViewBinding {
  /**
   * The view returned by getRoot; bind obtains it by casting the view it is given, but only after
   * every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCardFollow;

  @NonNull
  public final Button btnCardFollowing;

  @NonNull
  public final LinearLayout btnShowLess;

  @NonNull
  public final LinearLayout btnShowMore;

  /**
   * A nested binding rather than a view: bind finds the included group_type_collection view and
   * wraps it, giving access to that layout's own children.
   */
  @NonNull
  public final WsGroupTypeCollectionBinding groupTypeCollection;

  @NonNull
  public final ImageView igvItemAddToPlaylist;

  @NonNull
  public final ImageView igvItemImage;

  @NonNull
  public final ImageView igvItemLike;

  @NonNull
  public final LottieAnimationView imgAnimation;

  @NonNull
  public final ImageView imgCardImage;

  @NonNull
  public final NestedScrollView itemPageNScrollView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ConstraintLayout lytArtistCard;

  @NonNull
  public final LinearLayout lytArtistInfo;

  @NonNull
  public final LinearLayout lytButtons;

  @NonNull
  public final LinearLayout lytFeaturedIn;

  @NonNull
  public final LinearLayout lytItemData;

  @NonNull
  public final ConstraintLayout lytItemOptions;

  /**
   * Typed as plain View, so bind only checks that something exists at this id, and callers get
   * only View methods without a cast of their own.
   */
  @NonNull
  public final View lytItemPlay;

  @NonNull
  public final LinearLayout lytMoreFromArtist;

  @NonNull
  public final LinearLayout lytMoreLikeThis;

  @NonNull
  public final LinearLayout lytRelatedTags;

  @NonNull
  public final ConstraintLayout media;

  @NonNull
  public final RecyclerView rcvMoreFromArtist;

  @NonNull
  public final RecyclerView rcvMoreLikeThis;

  /**
   * The four WSSection fields and txtExpandable use this app's custom view classes; the layout
   * must place those classes or subclasses at these ids, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WSSection stnFeaturedIn;

  @NonNull
  public final WSSection stnFollowing;

  @NonNull
  public final WSSection stnMoreFromArtist;

  @NonNull
  public final WSSection stnRelatedTags;

  /**
   * Binding for the included toolbar, the same type FragmentMailingPreferencesBinding uses for its
   * toolbar.
   */
  @NonNull
  public final WsToolbarGradientBinding toolbar;

  @NonNull
  public final TextView txtCardFollowers;

  @NonNull
  public final TextView txtCardTitle;

  @NonNull
  public final ExpandableTextView txtExpandable;

  @NonNull
  public final TextView txtItemInfo;

  @NonNull
  public final TextView txtItemLocation;

  @NonNull
  public final TextView txtItemTitle;

  /**
   * The binding only holds this PlayerView reference; it attaches no player to it.
   */
  @NonNull
  public final PlayerView videoView;

  private FragmentItemPageBinding(@NonNull FrameLayout rootView, @NonNull Button btnCardFollow,
      @NonNull Button btnCardFollowing, @NonNull LinearLayout btnShowLess,
      @NonNull LinearLayout btnShowMore, @NonNull WsGroupTypeCollectionBinding groupTypeCollection,
      @NonNull ImageView igvItemAddToPlaylist, @NonNull ImageView igvItemImage,
      @NonNull ImageView igvItemLike, @NonNull LottieAnimationView imgAnimation,
      @NonNull ImageView imgCardImage, @NonNull NestedScrollView itemPageNScrollView,
      @NonNull ImageView ivArrow, @NonNull ConstraintLayout lytArtistCard,
      @NonNull LinearLayout lytArtistInfo, @NonNull LinearLayout lytButtons,
      @NonNull LinearLayout lytFeaturedIn, @NonNull LinearLayout lytItemData,
      @NonNull ConstraintLayout lytItemOptions, @NonNull View lytItemPlay,
      @NonNull LinearLayout lytMoreFromArtist, @NonNull LinearLayout lytMoreLikeThis,
      @NonNull LinearLayout lytRelatedTags, @NonNull ConstraintLayout media,
      @NonNull RecyclerView rcvMoreFromArtist, @NonNull RecyclerView rcvMoreLikeThis,
      @NonNull WSSection stnFeaturedIn, @NonNull WSSection stnFollowing,
      @NonNull WSSection stnMoreFromArtist, @NonNull WSSection stnRelatedTags,
      @NonNull WsToolbarGradientBinding toolbar, @NonNull TextView txtCardFollowers,
      @NonNull TextView txtCardTitle, @NonNull ExpandableTextView txtExpandable,
      @NonNull TextView txtItemInfo, @NonNull TextView txtItemLocation,
      @NonNull TextView txtItemTitle, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnCardFollow = btnCardFollow;
    this.btnCardFollowing = btnCardFollowing;
    this.btnShowLess = btnShowLess;
    this.btnShowMore = btnShowMore;
    this.groupTypeCollection = groupTypeCollection;
    this.igvItemAddToPlaylist = igvItemAddToPlaylist;
    this.igvItemImage = igvItemImage;
    this.igvItemLike = igvItemLike;
    this.imgAnimation = imgAnimation;
    this.imgCardImage = imgCardImage;
    this.itemPageNScrollView = itemPageNScrollView;
    this.ivArrow = ivArrow;
    this.lytArtistCard = lytArtistCard;
    this.lytArtistInfo = lytArtistInfo;
    this.lytButtons = lytButtons;
    this.lytFeaturedIn = lytFeaturedIn;
    this.lytItemData = lytItemData;
    this.lytItemOptions = lytItemOptions;
    this.lytItemPlay = lytItemPlay;
    this.lytMoreFromArtist = lytMoreFromArtist;
    this.lytMoreLikeThis = lytMoreLikeThis;
    this.lytRelatedTags = lytRelatedTags;
    this.media = media;
    this.rcvMoreFromArtist = rcvMoreFromArtist;
    this.rcvMoreLikeThis = rcvMoreLikeThis;
    this.stnFeaturedIn = stnFeaturedIn;
    this.stnFollowing = stnFollowing;
    this.stnMoreFromArtist = stnMoreFromArtist;
    this.stnRelatedTags = stnRelatedTags;
    this.toolbar = toolbar;
    this.txtCardFollowers = txtCardFollowers;
    this.txtCardTitle = txtCardTitle;
    this.txtExpandable = txtExpandable;
    this.txtItemInfo = txtItemInfo;
    this.txtItemLocation = txtItemLocation;
    this.txtItemTitle = txtItemTitle;
    this.videoView = videoView;
  }

  /**
   * Returns the same FrameLayout on every call, the view that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentItemPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentItemPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout's own root instead of the
    // parent; the optional attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_item_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the FrameLayout root of this layout, because children are searched
   * beneath it and it is cast only after every lookup passes.
   */
  @NonNull
  public static FragmentItemPageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null stores its id and breaks out of this block, skipping the
    // rest. For example, if btnCardFollow exists but btnCardFollowing does not, id becomes
    // R.id.btnCardFollowing and the btnShowLess lookup never runs.
    missingId: {
      // findChildViewById returns a generic type, so the cast to each declared class happens on
      // assignment; a view of another class throws ClassCastException here instead of reaching the
      // null check.
      Button btnCardFollow = ViewBindings.findChildViewById(rootView, R.id.btnCardFollow);
      if (btnCardFollow == null) {
        id = R.id.btnCardFollow;
        break missingId;
      }

      Button btnCardFollowing = ViewBindings.findChildViewById(rootView, R.id.btnCardFollowing);
      if (btnCardFollowing == null) {
        id = R.id.btnCardFollowing;
        break missingId;
      }

      LinearLayout btnShowLess = ViewBindings.findChildViewById(rootView, R.id.btnShowLess);
      if (btnShowLess == null) {
        id = R.id.btnShowLess;
        break missingId;
      }

      LinearLayout btnShowMore = ViewBindings.findChildViewById(rootView, R.id.btnShowMore);
      if (btnShowMore == null) {
        id = R.id.btnShowMore;
        break missingId;
      }

      View group_type_collection = ViewBindings.findChildViewById(rootView, R.id.group_type_collection);
      if (group_type_collection == null) {
        id = R.id.group_type_collection;
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so a view missing inside the
      // included layout is reported by that binding's own exception, even when a later top-level
      // view is also absent.
      WsGroupTypeCollectionBinding binding_group_type_collection = WsGroupTypeCollectionBinding.bind(group_type_collection);

      ImageView igvItemAddToPlaylist = ViewBindings.findChildViewById(rootView, R.id.igvItemAddToPlaylist);
      if (igvItemAddToPlaylist == null) {
        id = R.id.igvItemAddToPlaylist;
        break missingId;
      }

      ImageView igvItemImage = ViewBindings.findChildViewById(rootView, R.id.igvItemImage);
      if (igvItemImage == null) {
        id = R.id.igvItemImage;
        break missingId;
      }

      ImageView igvItemLike = ViewBindings.findChildViewById(rootView, R.id.igvItemLike);
      if (igvItemLike == null) {
        id = R.id.igvItemLike;
        break missingId;
      }

      LottieAnimationView imgAnimation = ViewBindings.findChildViewById(rootView, R.id.imgAnimation);
      if (imgAnimation == null) {
        id = R.id.imgAnimation;
        break missingId;
      }

      ImageView imgCardImage = ViewBindings.findChildViewById(rootView, R.id.imgCardImage);
      if (imgCardImage == null) {
        id = R.id.imgCardImage;
        break missingId;
      }

      NestedScrollView itemPageNScrollView = ViewBindings.findChildViewById(rootView, R.id.itemPageNScrollView);
      if (itemPageNScrollView == null) {
        id = R.id.itemPageNScrollView;
        break missingId;
      }

      ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.ivArrow);
      if (ivArrow == null) {
        id = R.id.ivArrow;
        break missingId;
      }

      ConstraintLayout lytArtistCard = ViewBindings.findChildViewById(rootView, R.id.lytArtistCard);
      if (lytArtistCard == null) {
        id = R.id.lytArtistCard;
        break missingId;
      }

      LinearLayout lytArtistInfo = ViewBindings.findChildViewById(rootView, R.id.lytArtistInfo);
      if (lytArtistInfo == null) {
        id = R.id.lytArtistInfo;
        break missingId;
      }

      LinearLayout lytButtons = ViewBindings.findChildViewById(rootView, R.id.lytButtons);
      if (lytButtons == null) {
        id = R.id.lytButtons;
        break missingId;
      }

      LinearLayout lytFeaturedIn = ViewBindings.findChildViewById(rootView, R.id.lytFeaturedIn);
      if (lytFeaturedIn == null) {
        id = R.id.lytFeaturedIn;
        break missingId;
      }

      LinearLayout lytItemData = ViewBindings.findChildViewById(rootView, R.id.lytItemData);
      if (lytItemData == null) {
        id = R.id.lytItemData;
        break missingId;
      }

      ConstraintLayout lytItemOptions = ViewBindings.findChildViewById(rootView, R.id.lytItemOptions);
      if (lytItemOptions == null) {
        id = R.id.lytItemOptions;
        break missingId;
      }

      // Assigned as a plain View, so any view class at this id passes; only its presence is
      // checked.
      View lytItemPlay = ViewBindings.findChildViewById(rootView, R.id.lytItemPlay);
      if (lytItemPlay == null) {
        id = R.id.lytItemPlay;
        break missingId;
      }

      LinearLayout lytMoreFromArtist = ViewBindings.findChildViewById(rootView, R.id.lytMoreFromArtist);
      if (lytMoreFromArtist == null) {
        id = R.id.lytMoreFromArtist;
        break missingId;
      }

      LinearLayout lytMoreLikeThis = ViewBindings.findChildViewById(rootView, R.id.lytMoreLikeThis);
      if (lytMoreLikeThis == null) {
        id = R.id.lytMoreLikeThis;
        break missingId;
      }

      LinearLayout lytRelatedTags = ViewBindings.findChildViewById(rootView, R.id.lytRelatedTags);
      if (lytRelatedTags == null) {
        id = R.id.lytRelatedTags;
        break missingId;
      }

      ConstraintLayout media = ViewBindings.findChildViewById(rootView, R.id.media);
      if (media == null) {
        id = R.id.media;
        break missingId;
      }

      RecyclerView rcvMoreFromArtist = ViewBindings.findChildViewById(rootView, R.id.rcvMoreFromArtist);
      if (rcvMoreFromArtist == null) {
        id = R.id.rcvMoreFromArtist;
        break missingId;
      }

      RecyclerView rcvMoreLikeThis = ViewBindings.findChildViewById(rootView, R.id.rcvMoreLikeThis);
      if (rcvMoreLikeThis == null) {
        id = R.id.rcvMoreLikeThis;
        break missingId;
      }

      WSSection stnFeaturedIn = ViewBindings.findChildViewById(rootView, R.id.stnFeaturedIn);
      if (stnFeaturedIn == null) {
        id = R.id.stnFeaturedIn;
        break missingId;
      }

      WSSection stnFollowing = ViewBindings.findChildViewById(rootView, R.id.stnFollowing);
      if (stnFollowing == null) {
        id = R.id.stnFollowing;
        break missingId;
      }

      WSSection stnMoreFromArtist = ViewBindings.findChildViewById(rootView, R.id.stnMoreFromArtist);
      if (stnMoreFromArtist == null) {
        id = R.id.stnMoreFromArtist;
        break missingId;
      }

      WSSection stnRelatedTags = ViewBindings.findChildViewById(rootView, R.id.stnRelatedTags);
      if (stnRelatedTags == null) {
        id = R.id.stnRelatedTags;
        break missingId;
      }

      // FragmentHomeBinding also looks up an id named toolbar, but each binding searches only
      // beneath its own root, so the two do not clash.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Wrapping happens before the txt lookups; if this nested bind throws, the text views and
      // videoView are never searched.
      WsToolbarGradientBinding binding_toolbar = WsToolbarGradientBinding.bind(toolbar);

      TextView txtCardFollowers = ViewBindings.findChildViewById(rootView, R.id.txtCardFollowers);
      if (txtCardFollowers == null) {
        id = R.id.txtCardFollowers;
        break missingId;
      }

      TextView txtCardTitle = ViewBindings.findChildViewById(rootView, R.id.txtCardTitle);
      if (txtCardTitle == null) {
        id = R.id.txtCardTitle;
        break missingId;
      }

      ExpandableTextView txtExpandable = ViewBindings.findChildViewById(rootView, R.id.txtExpandable);
      if (txtExpandable == null) {
        id = R.id.txtExpandable;
        break missingId;
      }

      TextView txtItemInfo = ViewBindings.findChildViewById(rootView, R.id.txtItemInfo);
      if (txtItemInfo == null) {
        id = R.id.txtItemInfo;
        break missingId;
      }

      TextView txtItemLocation = ViewBindings.findChildViewById(rootView, R.id.txtItemLocation);
      if (txtItemLocation == null) {
        id = R.id.txtItemLocation;
        break missingId;
      }

      TextView txtItemTitle = ViewBindings.findChildViewById(rootView, R.id.txtItemTitle);
      if (txtItemTitle == null) {
        id = R.id.txtItemTitle;
        break missingId;
      }

      // Last required view: passing this check means every local holds a non-null value.
      PlayerView videoView = ViewBindings.findChildViewById(rootView, R.id.videoView);
      if (videoView == null) {
        id = R.id.videoView;
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast to FrameLayout here, so a root of
      // another class throws ClassCastException after all the searches have run.
      return new FragmentItemPageBinding((FrameLayout) rootView, btnCardFollow, btnCardFollowing,
          btnShowLess, btnShowMore, binding_group_type_collection, igvItemAddToPlaylist, igvItemImage,
          igvItemLike, imgAnimation, imgCardImage, itemPageNScrollView, ivArrow, lytArtistCard,
          lytArtistInfo, lytButtons, lytFeaturedIn, lytItemData, lytItemOptions, lytItemPlay,
          lytMoreFromArtist, lytMoreLikeThis, lytRelatedTags, media, rcvMoreFromArtist, rcvMoreLikeThis,
          stnFeaturedIn, stnFollowing, stnMoreFromArtist, stnRelatedTags, binding_toolbar,
          txtCardFollowers, txtCardTitle, txtExpandable, txtItemInfo, txtItemLocation, txtItemTitle,
          videoView);
    }
    // Runs only after a break, when id holds the first missing id in lookup order; getResourceName
    // turns it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only the PlayerView is absent, the message ends with id/videoView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
