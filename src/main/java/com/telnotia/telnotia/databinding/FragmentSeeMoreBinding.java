/*
 * Gives typed access to the views of the fragment_see_more layout, whose root is a FrameLayout.
 * Besides a swipe-refresh container, a nested scroll view, a gallery title and a top list, the
 * layout has four sections, plus an included gradient toolbar wrapped in its own binding. Each
 * section is reached through a LinearLayout, a WSSection and a RecyclerView that share one name
 * suffix. Callers inflate through inflate, which hands the new root to bind, or call bind on an
 * existing root. bind looks up all seventeen children in field order and throws on the first one
 * that is absent, so a built instance holds no null field.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;
import com.telnotia.telnotia.ui.views.custom.WSSection;

public final class FragmentSeeMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lyt, stn and rcv fields pair up by suffix: Collections, LastSection, Playlists and
   * RecentlySection. rcvTopSection is the only list without a matching LinearLayout or WSSection.
   */
  @NonNull
  public final LinearLayout lytCollections;

  @NonNull
  public final LinearLayout lytLastSection;

  @NonNull
  public final LinearLayout lytPlaylists;

  @NonNull
  public final LinearLayout lytRecentlySection;

  @NonNull
  public final RecyclerView rcvCollections;

  @NonNull
  public final RecyclerView rcvLastSection;

  @NonNull
  public final RecyclerView rcvPlaylists;

  @NonNull
  public final RecyclerView rcvRecentlySection;

  @NonNull
  public final RecyclerView rcvTopSection;

  @NonNull
  public final NestedScrollView seeMorePageNScrollView;

  /**
   * WSSection is one of this app's own views. The lookup in bind is generic, so a view of another
   * type under one of these ids fails with ClassCastException at the assignment in bind, rather
   * than with the missing-view message.
   */
  @NonNull
  public final WSSection stnCollections;

  @NonNull
  public final WSSection stnLastSection;

  @NonNull
  public final WSSection stnPlaylists;

  @NonNull
  public final WSSection stnRecentlySection;

  @NonNull
  public final SwipeRefreshLayout swrSeeMore;

  @NonNull
  public final WsToolbarGradientBinding toolbar;

  @NonNull
  public final TextView txtGalleryTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentSeeMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lytCollections, @NonNull LinearLayout lytLastSection,
      @NonNull LinearLayout lytPlaylists, @NonNull LinearLayout lytRecentlySection,
      @NonNull RecyclerView rcvCollections, @NonNull RecyclerView rcvLastSection,
      @NonNull RecyclerView rcvPlaylists, @NonNull RecyclerView rcvRecentlySection,
      @NonNull RecyclerView rcvTopSection, @NonNull NestedScrollView seeMorePageNScrollView,
      @NonNull WSSection stnCollections, @NonNull WSSection stnLastSection,
      @NonNull WSSection stnPlaylists, @NonNull WSSection stnRecentlySection,
      @NonNull SwipeRefreshLayout swrSeeMore, @NonNull WsToolbarGradientBinding toolbar,
      @NonNull TextView txtGalleryTitle) {
    this.rootView = rootView;
    this.lytCollections = lytCollections;
    this.lytLastSection = lytLastSection;
    this.lytPlaylists = lytPlaylists;
    this.lytRecentlySection = lytRecentlySection;
    this.rcvCollections = rcvCollections;
    this.rcvLastSection = rcvLastSection;
    this.rcvPlaylists = rcvPlaylists;
    this.rcvRecentlySection = rcvRecentlySection;
    this.rcvTopSection = rcvTopSection;
    this.seeMorePageNScrollView = seeMorePageNScrollView;
    this.stnCollections = stnCollections;
    this.stnLastSection = stnLastSection;
    this.stnPlaylists = stnPlaylists;
    this.stnRecentlySection = stnRecentlySection;
    this.swrSeeMore = swrSeeMore;
    this.toolbar = toolbar;
    this.txtGalleryTitle = txtGalleryTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no parent-generated layout params are set on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the layout itself, because passing true would make inflate
    // return the parent rather than the layout's root. When attachToParent is true, the root is
    // added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_see_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeMoreBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor call and
    // lands on the error path below, where id still names the view that was not found.
    missingId: {
      id = R.id.lytCollections;
      LinearLayout lytCollections = ViewBindings.findChildViewById(rootView, id);
      if (lytCollections == null) {
        break missingId;
      }

      id = R.id.lytLastSection;
      LinearLayout lytLastSection = ViewBindings.findChildViewById(rootView, id);
      if (lytLastSection == null) {
        break missingId;
      }

      id = R.id.lytPlaylists;
      LinearLayout lytPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (lytPlaylists == null) {
        break missingId;
      }

      id = R.id.lytRecentlySection;
      LinearLayout lytRecentlySection = ViewBindings.findChildViewById(rootView, id);
      if (lytRecentlySection == null) {
        break missingId;
      }

      id = R.id.rcvCollections;
      RecyclerView rcvCollections = ViewBindings.findChildViewById(rootView, id);
      if (rcvCollections == null) {
        break missingId;
      }

      id = R.id.rcvLastSection;
      RecyclerView rcvLastSection = ViewBindings.findChildViewById(rootView, id);
      if (rcvLastSection == null) {
        break missingId;
      }

      id = R.id.rcvPlaylists;
      RecyclerView rcvPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylists == null) {
        break missingId;
      }

      id = R.id.rcvRecentlySection;
      RecyclerView rcvRecentlySection = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecentlySection == null) {
        break missingId;
      }

      id = R.id.rcvTopSection;
      RecyclerView rcvTopSection = ViewBindings.findChildViewById(rootView, id);
      if (rcvTopSection == null) {
        break missingId;
      }

      id = R.id.seeMorePageNScrollView;
      NestedScrollView seeMorePageNScrollView = ViewBindings.findChildViewById(rootView, id);
      if (seeMorePageNScrollView == null) {
        break missingId;
      }

      id = R.id.stnCollections;
      WSSection stnCollections = ViewBindings.findChildViewById(rootView, id);
      if (stnCollections == null) {
        break missingId;
      }

      id = R.id.stnLastSection;
      WSSection stnLastSection = ViewBindings.findChildViewById(rootView, id);
      if (stnLastSection == null) {
        break missingId;
      }

      id = R.id.stnPlaylists;
      WSSection stnPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (stnPlaylists == null) {
        break missingId;
      }

      id = R.id.stnRecentlySection;
      WSSection stnRecentlySection = ViewBindings.findChildViewById(rootView, id);
      if (stnRecentlySection == null) {
        break missingId;
      }

      id = R.id.swrSeeMore;
      SwipeRefreshLayout swrSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (swrSeeMore == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // A missing toolbar breaks out above. A toolbar that lacks one of its own children throws
      // from WsToolbarGradientBinding.bind here instead, before txtGalleryTitle is checked.
      WsToolbarGradientBinding binding_toolbar = WsToolbarGradientBinding.bind(toolbar);

      id = R.id.txtGalleryTitle;
      TextView txtGalleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGalleryTitle == null) {
        break missingId;
      }

      // The cast to FrameLayout is not checked by the lookups, so a layout with another root type
      // throws ClassCastException here, and only after all children were found.
      return new FragmentSeeMoreBinding((FrameLayout) rootView, lytCollections, lytLastSection,
          lytPlaylists, lytRecentlySection, rcvCollections, rcvLastSection, rcvPlaylists,
          rcvRecentlySection, rcvTopSection, seeMorePageNScrollView, stnCollections,
          stnLastSection, stnPlaylists, stnRecentlySection, swrSeeMore, binding_toolbar,
          txtGalleryTitle);
    }
    // getResourceName returns the qualified package:type/entry name, so a missing swrSeeMore
    // yields a message ending in id/swrSeeMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
