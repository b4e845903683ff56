/*
 * Gives typed access to the views of the fragment_home layout. inflate loads the layout and passes
 * its root to bind. bind looks up each required child by id, wraps the included toolbar in its own
 * binding, and builds an object whose fields never change. The first lookup that returns null ends
 * the search, and bind throws a NullPointerException naming that id, so a caller gets either every
 * field filled or no object at all.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.telnotia.telnotia.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View blackView;

  @NonNull
  public final ExtendedFloatingActionButton fabbAddTv;

  @NonNull
  public final RecyclerView homeSectionRv;

  @NonNull
  public final SwipeRefreshLayout homeSwipeRefresh;

  /**
   * Not looked up as a child: bind casts the root itself into this field, so it and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout mCoordinatorLayout;

  @NonNull
  public final WsToolbarHomeBinding toolbar;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull View blackView,
      @NonNull ExtendedFloatingActionButton fabbAddTv, @NonNull RecyclerView homeSectionRv,
      @NonNull SwipeRefreshLayout homeSwipeRefresh, @NonNull ConstraintLayout mCoordinatorLayout,
      @NonNull WsToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.blackView = blackView;
    this.fabbAddTv = fabbAddTv;
    this.homeSectionRv = homeSectionRv;
    this.homeSwipeRefresh = homeSwipeRefresh;
    this.mCoordinatorLayout = mCoordinatorLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater take layout params from parent without attaching, so the
    // call returns the layout's own root rather than the parent; any attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks out of this labeled block. For example, if
    // blackView exists but fabbAddTv does not, id becomes R.id.fabbAddTv and no later view is
    // searched.
    missingId: {
      View blackView = ViewBindings.findChildViewById(rootView, R.id.blackView);
      if (blackView == null) {
        id = R.id.blackView;
        break missingId;
      }

      ExtendedFloatingActionButton fabbAddTv = ViewBindings.findChildViewById(rootView, R.id.fabbAddTv);
      if (fabbAddTv == null) {
        id = R.id.fabbAddTv;
        break missingId;
      }

      RecyclerView homeSectionRv = ViewBindings.findChildViewById(rootView, R.id.home_section_rv);
      if (homeSectionRv == null) {
        id = R.id.home_section_rv;
        break missingId;
      }

      SwipeRefreshLayout homeSwipeRefresh = ViewBindings.findChildViewById(rootView, R.id.home_swipe_refresh);
      if (homeSwipeRefresh == null) {
        id = R.id.home_swipe_refresh;
        break missingId;
      }

      // Runs before the toolbar check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout mCoordinatorLayout = (ConstraintLayout) rootView;

      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The nested bind checks the toolbar's own children and can throw on its own.
      WsToolbarHomeBinding binding_toolbar = WsToolbarHomeBinding.bind(toolbar);

      return new FragmentHomeBinding((ConstraintLayout) rootView, blackView, fabbAddTv,
          homeSectionRv, homeSwipeRefresh, mCoordinatorLayout, binding_toolbar);
    }
    // Reached only after a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
