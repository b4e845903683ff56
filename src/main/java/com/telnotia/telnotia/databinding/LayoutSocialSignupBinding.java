/*
 * Gives typed access to the two buttons of layout_social_signup under its LinearLayout root. The
 * ids match those of the login layout, but each lookup searches only the tree passed to bind, so
 * each binding finds the buttons of its own layout.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class LayoutSocialSignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonFacebook;

  @NonNull
  public final LinearLayout buttonGoogle;

  private LayoutSocialSignupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonFacebook, @NonNull LinearLayout buttonGoogle) {
    this.rootView = rootView;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created with parent only to get layout params, then added by hand if
    // attachToParent is true; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.layout_social_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialSignupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in a fixed order: button_facebook, then button_google. If both are missing,
      // only button_facebook is reported.
      id = R.id.button_facebook;
      LinearLayout buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.button_google;
      LinearLayout buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      // The object is built only once both buttons are non-null, which is what allows the fields
      // to be marked @NonNull.
      return new LayoutSocialSignupBinding((LinearLayout) rootView, buttonFacebook, buttonGoogle);
    }
    // Reached only through a break, so id always holds the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
