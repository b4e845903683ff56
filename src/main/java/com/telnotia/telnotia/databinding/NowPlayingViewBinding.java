/*
 * Binds the now_playing_view layout, whose contents are inflated straight into a caller's
 * container, and exposes ivToggleState, the two ConstraintLayouts, the CenteringTabLayout and both
 * ViewPagers as fields. inflate adds the layout's children to parent and then calls bind on parent
 * itself, so the binding's root is the caller's container, not a view the layout made. bind can
 * also run on any container that already holds these children.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telnotia.telnotia.R;
import com.telnotia.telnotia.ui.views.custom.CenteringTabLayout;

/**
 * Typed as plain View because it is whichever container received the layout's children, not a
 * fixed layout root.
 */
public final class NowPlayingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivToggleState;

  @NonNull
  public final ConstraintLayout lytNowPlayingCollapsed;

  @NonNull
  public final ConstraintLayout progressBarContent;

  @NonNull
  public final CenteringTabLayout tabsPlayingExpanded;

  @NonNull
  public final ViewPager vpNowPlayingCollapsed;

  @NonNull
  public final ViewPager vpNowPlayingExpanded;

  private NowPlayingViewBinding(@NonNull View rootView, @NonNull ImageView ivToggleState,
      @NonNull ConstraintLayout lytNowPlayingCollapsed,
      @NonNull ConstraintLayout progressBarContent,
      @NonNull CenteringTabLayout tabsPlayingExpanded, @NonNull ViewPager vpNowPlayingCollapsed,
      @NonNull ViewPager vpNowPlayingExpanded) {
    this.rootView = rootView;
    this.ivToggleState = ivToggleState;
    this.lytNowPlayingCollapsed = lytNowPlayingCollapsed;
    this.progressBarContent = progressBarContent;
    this.tabsPlayingExpanded = tabsPlayingExpanded;
    this.vpNowPlayingCollapsed = vpNowPlayingCollapsed;
    this.vpNowPlayingExpanded = vpNowPlayingExpanded;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without parent, because the views are always added into it and parent
   * becomes the root.
   */
  @NonNull
  public static NowPlayingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is only a hint, so this explicit check makes a null parent fail with
    // a NullPointerException named "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches the inflated children to parent, so bind(parent) finds them
    // there.
    inflater.inflate(R.layout.now_playing_view, parent);
    return bind(parent);
  }

  @NonNull
  public static NowPlayingViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order, and the first null ends the block with id still set to that
    // view's id; for example, when the tab layout is absent, id holds R.id.tabsPlayingExpanded.
    // R.id.progress_bar_content feeds the progressBarContent field.
    missingId: {
      id = R.id.ivToggleState;
      ImageView ivToggleState = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleState == null) {
        break missingId;
      }

      id = R.id.lytNowPlayingCollapsed;
      ConstraintLayout lytNowPlayingCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (lytNowPlayingCollapsed == null) {
        break missingId;
      }

      id = R.id.progress_bar_content;
      ConstraintLayout progressBarContent = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContent == null) {
        break missingId;
      }

      id = R.id.tabsPlayingExpanded;
      CenteringTabLayout tabsPlayingExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tabsPlayingExpanded == null) {
        break missingId;
      }

      id = R.id.vpNowPlayingCollapsed;
      ViewPager vpNowPlayingCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (vpNowPlayingCollapsed == null) {
        break missingId;
      }

      id = R.id.vpNowPlayingExpanded;
      ViewPager vpNowPlayingExpanded = ViewBindings.findChildViewById(rootView, id);
      if (vpNowPlayingExpanded == null) {
        break missingId;
      }

      return new NowPlayingViewBinding(rootView, ivToggleState, lytNowPlayingCollapsed,
          progressBarContent, tabsPlayingExpanded, vpNowPlayingCollapsed, vpNowPlayingExpanded);
    }
    // The resource name of the missing id goes into the message, and a NullPointerException is
    // thrown instead of a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
