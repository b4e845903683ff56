/*
 * Binds the hero_componets_content_list_multiple layout: a RelativeLayout root with an arrow image
 * and one text view. inflate and bind follow the same path as the other bindings: inflate,
 * optionally add the root to a parent, then resolve the two children by ID. An absent child ends
 * in a NullPointerException that names its resource.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class HeroComponetsContentListMultipleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout rlContentFrom;

  @NonNull
  public final TextView txtContentFrom;

  private HeroComponetsContentListMultipleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout rlContentFrom,
      @NonNull TextView txtContentFrom) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlContentFrom = rlContentFrom;
    this.txtContentFrom = txtContentFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroComponetsContentListMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroComponetsContentListMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added to it below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.hero_componets_content_list_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroComponetsContentListMultipleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Casting here, between the two lookups, means a non-RelativeLayout root is rejected only
      // after ivArrow has been found.
      RelativeLayout rlContentFrom = (RelativeLayout) rootView;

      id = R.id.txtContentFrom;
      TextView txtContentFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtContentFrom == null) {
        break missingId;
      }

      return new HeroComponetsContentListMultipleBinding((RelativeLayout) rootView, ivArrow,
          rlContentFrom, txtContentFrom);
    }
    // id still holds the ID of the lookup that failed, either ivArrow or txtContentFrom, and
    // getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
