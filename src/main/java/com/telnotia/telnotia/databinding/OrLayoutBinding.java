/*
 * Wraps the or_layout layout, whose LinearLayout root has no child fields, so the binding only
 * carries getRoot. The inflate overloads inflate detached, add the root to parent only if asked,
 * and hand it to bind.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnotia.telnotia.R;

public final class OrLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OrLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself; attaching happens below only when requested,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.or_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrLayoutBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException named "rootView"; a root that is not a
    // LinearLayout fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrLayoutBinding((LinearLayout) rootView);
  }
}
