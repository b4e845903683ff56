/*
 * Wraps the related_animation layout, whose root is a single LottieAnimationView exposed both as
 * getRoot and as imgAnimation. Each inflate path ends in bind, which casts the root once and
 * stores it in both fields, so there are no child lookups that could fail.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telnotia.telnotia.R;

public final class RelatedAnimationBinding implements ViewBinding {
  @NonNull
  private final LottieAnimationView rootView;

  @NonNull
  public final LottieAnimationView imgAnimation;

  private RelatedAnimationBinding(@NonNull LottieAnimationView rootView,
      @NonNull LottieAnimationView imgAnimation) {
    this.rootView = rootView;
    this.imgAnimation = imgAnimation;
  }

  @Override
  @NonNull
  public LottieAnimationView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the LottieAnimationView root because attachToRoot is false; addView
    // attaches it only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.related_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedAnimationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // imgAnimation is the root itself, so animation calls made through it act on getRoot(); any
    // other root type throws ClassCastException here.
    LottieAnimationView imgAnimation = (LottieAnimationView) rootView;
    return new RelatedAnimationBinding((LottieAnimationView) rootView, imgAnimation);
  }
}
