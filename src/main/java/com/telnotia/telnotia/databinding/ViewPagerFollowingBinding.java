/*
 * Binds view_pager_following, a ConstraintLayout holding the following list's RecyclerView and the
 * TextView shown when it is empty, to a typed holder. inflate creates the tree and delegates to
 * bind. bind resolves both children and constructs the binding, or throws naming the first child
 * it cannot find. All fields are final and assigned once in the private constructor.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

/**
 * ViewPagerFollowing 控件
 *
 * @param rvFollowing 关注列表
 * @param tvNoResultsFollowing 无关注时显示的文字
 */
public final class ViewPagerFollowingBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView rvFollowing;

  @NonNull public final TextView tvNoResultsFollowing;

  private ViewPagerFollowingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFollowing, @NonNull TextView tvNoResultsFollowing) {
    this.rootView = rootView;
    this.rvFollowing = rvFollowing;
    this.tvNoResultsFollowing = tvNoResultsFollowing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerFollowingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when no parent is known yet. The root then gets no layout params
    // from a container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerFollowingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pager_following, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerFollowingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.rvFollowing;
      RecyclerView rvFollowing = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowing == null) {
        break missingId;
      }

      // Looked up second, so when both views are absent the message names rvFollowing, not this
      // TextView.
      id = R.id.tvNoResultsFollowing;
      TextView tvNoResultsFollowing = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultsFollowing == null) {
        break missingId;
      }

      // Because rootView is cast to ConstraintLayout, a layout whose root type changes must also
      // change this class, or bind throws ClassCastException.
      return new ViewPagerFollowingBinding((ConstraintLayout) rootView, rvFollowing,
          tvNoResultsFollowing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
