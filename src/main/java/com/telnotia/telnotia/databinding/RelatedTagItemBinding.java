/*
 * Wraps the related_tag_item layout, a lone TextView root exposed both as getRoot and as the field
 * test. The inflate overloads inflate it detached, add it to parent only on request, and hand it
 * to bind, which stores the same TextView in both fields.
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

public final class RelatedTagItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView test;

  private RelatedTagItemBinding(@NonNull TextView rootView, @NonNull TextView test) {
    this.rootView = rootView;
    this.test = test;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the TextView rather than parent; addView below runs only for
    // attachToParent true and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.related_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedTagItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // test is the root itself, so no id lookup is needed; a non-TextView root fails this cast with
    // ClassCastException.
    TextView test = (TextView) rootView;
    return new RelatedTagItemBinding((TextView) rootView, test);
  }
}
