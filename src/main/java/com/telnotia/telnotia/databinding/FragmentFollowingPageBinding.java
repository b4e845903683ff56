/*
 * Gives typed access to the fragment_following_page layout: a gradient toolbar include, a
 * TabLayout and a ViewPager. inflate creates the tree, and bind finds the three children in that
 * order, wrapping the toolbar in its own binding. If a child cannot be found, bind throws, naming
 * the first missing id.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnotia.telnotia.R;

public final class FragmentFollowingPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WsToolbarGradientBinding followingToolbar;

  /**
   * The tabs and the pager are stored as separate fields, and nothing here links them, so any
   * pairing is up to the caller.
   */
  @NonNull
  public final TabLayout lytFollowingTabs;

  @NonNull
  public final ViewPager vpFollowing;

  private FragmentFollowingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsToolbarGradientBinding followingToolbar, @NonNull TabLayout lytFollowingTabs,
      @NonNull ViewPager vpFollowing) {
    this.rootView = rootView;
    this.followingToolbar = followingToolbar;
    this.lytFollowingTabs = lytFollowingTabs;
    this.vpFollowing = vpFollowing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView does so only when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static FragmentFollowingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_following_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowingPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first; if only vpFollowing is missing, both earlier steps succeed and
    // the exception reports the vpFollowing id.
    missingId: {
      id = R.id.followingToolbar;
      View followingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (followingToolbar == null) {
        break missingId;
      }
      // The toolbar binding's own bind may throw for a missing child inside the include before the
      // tabs are looked up.
      WsToolbarGradientBinding binding_followingToolbar = WsToolbarGradientBinding.bind(followingToolbar);

      id = R.id.lytFollowingTabs;
      TabLayout lytFollowingTabs = ViewBindings.findChildViewById(rootView, id);
      if (lytFollowingTabs == null) {
        break missingId;
      }

      id = R.id.vpFollowing;
      ViewPager vpFollowing = ViewBindings.findChildViewById(rootView, id);
      if (vpFollowing == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentFollowingPageBinding((ConstraintLayout) rootView, binding_followingToolbar,
          lytFollowingTabs, vpFollowing);
    }
    // Reached only via a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
