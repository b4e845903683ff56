/*
 * Gives typed access to the views of the fragment_user_follow_data layout. inflate builds the view
 * tree and hands its root to bind, which looks up a RecyclerView and a toolbar view among the
 * root's children and returns an instance holding them. A missing view fails the whole bind with a
 * NullPointerException naming that view's resource, so a returned instance never holds a null
 * field.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentUserFollowDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvUsers;

  /**
   * Holds the binding that WsToolbarBinding.bind builds from the toolbar view, not the view
   * itself, so the toolbar's inner views are reached through this object.
   */
  @NonNull
  public final WsToolbarBinding toolbar;

  private FragmentUserFollowDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvUsers, @NonNull WsToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rcvUsers = rcvUsers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFollowDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFollowDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be built against it, and attaching is
    // left to the check below; attachToParent set to true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_follow_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFollowDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.rcvUsers;
      RecyclerView rcvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rcvUsers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WsToolbarBinding binding_toolbar = WsToolbarBinding.bind(toolbar);

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentUserFollowDataBinding((ConstraintLayout) rootView, rcvUsers,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
