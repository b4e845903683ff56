/*
 * Wraps the inflated activity_main layout and exposes five child views as typed final fields: a
 * bottom navigation bar, a custom NowPlayingView, two plain views and a SwipeRefreshLayout. Either
 * inflate overload passes the new root to bind. bind looks up each id in order and builds the
 * binding only when all five are present; otherwise it throws with the name of the first missing
 * id.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnotia.telnotia.R;
import com.telnotia.telnotia.ui.nowPlaying.view.NowPlayingView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final NowPlayingView bottomNowPlaying;

  /**
   * Typed as a plain View, so bind accepts any widget class under this id.
   */
  @NonNull
  public final View fakeView;

  @NonNull
  public final View fakeViewTooltip;

  @NonNull
  public final SwipeRefreshLayout swrMain;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView,
      @NonNull NowPlayingView bottomNowPlaying, @NonNull View fakeView,
      @NonNull View fakeViewTooltip, @NonNull SwipeRefreshLayout swrMain) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.bottomNowPlaying = bottomNowPlaying;
    this.fakeView = fakeView;
    this.fakeViewTooltip = fakeViewTooltip;
    this.swrMain = swrMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout's own root comes back for bind rather than the
    // parent. Attaching happens on the next lines if it was requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The order below decides which id is reported when more than one view is missing.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomNowPlaying;
      // The generic lookup result is assigned straight to NowPlayingView, so a view of another
      // type under this id fails here with ClassCastException.
      NowPlayingView bottomNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (bottomNowPlaying == null) {
        break missingId;
      }

      id = R.id.fakeView;
      View fakeView = ViewBindings.findChildViewById(rootView, id);
      if (fakeView == null) {
        break missingId;
      }

      id = R.id.fakeViewTooltip;
      View fakeViewTooltip = ViewBindings.findChildViewById(rootView, id);
      if (fakeViewTooltip == null) {
        break missingId;
      }

      id = R.id.swrMain;
      SwipeRefreshLayout swrMain = ViewBindings.findChildViewById(rootView, id);
      if (swrMain == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root, as getRoot promises.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigationView,
          bottomNowPlaying, fakeView, fakeViewTooltip, swrMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
