/*
 * Binds the tv_show_more_less layout, whose root is itself a TextView. bind therefore needs no
 * child lookup and stores the same view in both rootView and tvShowMoreLess.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnotia.telnotia.R;

public final class TvShowMoreLessBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvShowMoreLess;

  private TvShowMoreLessBinding(@NonNull TextView rootView, @NonNull TextView tvShowMoreLess) {
    this.rootView = rootView;
    this.tvShowMoreLess = tvShowMoreLess;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TvShowMoreLessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvShowMoreLessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root is the inflated TextView itself, because false stops the inflater from returning
    // parent.
    View root = inflater.inflate(R.layout.tv_show_more_less, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvShowMoreLessBinding bind(@NonNull View rootView) {
    // A null root is rejected here because there is no id lookup to fail on it, and casting null
    // would succeed silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView. After it, getRoot
    // and tvShowMoreLess return the same object.
    TextView tvShowMoreLess = (TextView) rootView;

    return new TvShowMoreLessBinding((TextView) rootView, tvShowMoreLess);
  }
}
