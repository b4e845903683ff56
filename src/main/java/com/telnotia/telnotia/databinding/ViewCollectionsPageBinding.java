/*
 * Wraps the view_collections_page layout so callers get typed references to its root
 * ConstraintLayout, its artist RecyclerView and its SwipeRefreshLayout instead of repeated lookups
 * by ID. Both inflate overloads build the view tree and pass it to bind. bind resolves each child
 * once and hands them to the private constructor, and it can also be called alone on a view
 * inflated elsewhere. Every field is final, so a binding keeps the same views for its whole life.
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

import com.telnotia.telnotia.R;

/**
 * ViewCollectionsPage 控件
 *
 * @param rcvCollectionsArtist 收藏艺人列表
 * @param swrCollections Swipe刷新控件
 */
public final class ViewCollectionsPageBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView rcvCollectionsArtist;

  @NonNull public final SwipeRefreshLayout swrCollections;

  private ViewCollectionsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvCollectionsArtist,
      @NonNull SwipeRefreshLayout swrCollections) {
    this.rootView = rootView;
    this.rcvCollectionsArtist = rcvCollectionsArtist;
    this.swrCollections = swrCollections;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectionsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectionsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed on purpose: a non-null parent still supplies layout params for the root,
    // while attaching is left to the addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_collections_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectionsPageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.rcvCollectionsArtist;
      RecyclerView rcvCollectionsArtist = ViewBindings.findChildViewById(rootView, id);
      if (rcvCollectionsArtist == null) {
        break missingId;
      }

      id = R.id.swrCollections;
      SwipeRefreshLayout swrCollections = ViewBindings.findChildViewById(rootView, id);
      if (swrCollections == null) {
        break missingId;
      }

      return new ViewCollectionsPageBinding((ConstraintLayout) rootView, rcvCollectionsArtist,
          swrCollections);
    }
    // If the RecyclerView is found but the SwipeRefreshLayout is not, id still holds
    // R.id.swrCollections here. getResourceName then turns it into a package:id/swrCollections
    // style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
