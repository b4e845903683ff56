/*
 * Binds the fragment_onboard layout's background image, title and description views to typed
 * fields through the same path: both inflate methods delegate to bind, and bind constructs the
 * binding only after all three children are found under a RelativeLayout root.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentOnboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView onboardImageviewBackground;

  @NonNull
  public final AppCompatTextView onboardTextviewDescription;

  @NonNull
  public final AppCompatTextView onboardTextviewTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentOnboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView onboardImageviewBackground,
      @NonNull AppCompatTextView onboardTextviewDescription,
      @NonNull AppCompatTextView onboardTextviewTitle) {
    this.rootView = rootView;
    this.onboardImageviewBackground = onboardImageviewBackground;
    this.onboardTextviewDescription = onboardTextviewDescription;
    this.onboardTextviewTitle = onboardTextviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps root as the layout's own top view rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookup order is background, description, title, so when several are absent the exception
    // names the background view.
    missingId: {
      id = R.id.onboard_imageview_background;
      AppCompatImageView onboardImageviewBackground = ViewBindings.findChildViewById(rootView, id);
      if (onboardImageviewBackground == null) {
        break missingId;
      }

      id = R.id.onboard_textview_description;
      AppCompatTextView onboardTextviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (onboardTextviewDescription == null) {
        break missingId;
      }

      id = R.id.onboard_textview_title;
      AppCompatTextView onboardTextviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardTextviewTitle == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's top view is
      // another type, even though all three children were found.
      return new FragmentOnboardBinding((RelativeLayout) rootView, onboardImageviewBackground,
          onboardTextviewDescription, onboardTextviewTitle);
    }
    // For example, "com.telnotia.telnotia:id/onboard_textview_title" when the title view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
