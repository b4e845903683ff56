/*
 * Wraps the inflated activity_on_board layout and exposes its tab bullets, login and signup
 * buttons, bottom layout, logo and view pager as typed fields. Both inflate overloads end in bind,
 * which resolves the six ids in a fixed order and constructs the binding only when every one is
 * found. A missing id is turned into its resource name and thrown as a NullPointerException, so a
 * layout edit that drops or renames one of these views fails at bind time.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnotia.telnotia.R;

public final class ActivityOnBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The TabLayout and ViewPager are only handed over here; nothing in this class links them
   * together.
   */
  @NonNull
  public final TabLayout onboardBullets;

  @NonNull
  public final Button onboardButtonLogin;

  @NonNull
  public final Button onboardButtonSignup;

  @NonNull
  public final LinearLayout onboardLayoutBottom;

  @NonNull
  public final ImageView onboardLogo;

  @NonNull
  public final ViewPager onboardViewpager;

  private ActivityOnBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout onboardBullets, @NonNull Button onboardButtonLogin,
      @NonNull Button onboardButtonSignup, @NonNull LinearLayout onboardLayoutBottom,
      @NonNull ImageView onboardLogo, @NonNull ViewPager onboardViewpager) {
    this.rootView = rootView;
    this.onboardBullets = onboardBullets;
    this.onboardButtonLogin = onboardButtonLogin;
    this.onboardButtonSignup = onboardButtonSignup;
    this.onboardLayoutBottom = onboardLayoutBottom;
    this.onboardLogo = onboardLogo;
    this.onboardViewpager = onboardViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the result is the layout's root. The parent, if any,
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_on_board, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnBoardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each id is set before its lookup, so after a break it holds the first missing id in this
    // order.
    missingId: {
      id = R.id.onboard_bullets;
      TabLayout onboardBullets = ViewBindings.findChildViewById(rootView, id);
      if (onboardBullets == null) {
        break missingId;
      }

      id = R.id.onboard_button_login;
      Button onboardButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (onboardButtonLogin == null) {
        break missingId;
      }

      id = R.id.onboard_button_signup;
      Button onboardButtonSignup = ViewBindings.findChildViewById(rootView, id);
      if (onboardButtonSignup == null) {
        break missingId;
      }

      id = R.id.onboard_layout_bottom;
      LinearLayout onboardLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (onboardLayoutBottom == null) {
        break missingId;
      }

      id = R.id.onboard_logo;
      ImageView onboardLogo = ViewBindings.findChildViewById(rootView, id);
      if (onboardLogo == null) {
        break missingId;
      }

      id = R.id.onboard_viewpager;
      ViewPager onboardViewpager = ViewBindings.findChildViewById(rootView, id);
      if (onboardViewpager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a RelativeLayout or the cast
      // throws.
      return new ActivityOnBoardBinding((RelativeLayout) rootView, onboardBullets,
          onboardButtonLogin, onboardButtonSignup, onboardLayoutBottom, onboardLogo,
          onboardViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
