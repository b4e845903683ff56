/*
 * Binds the dialog_changes_saved layout, whose only bound view is its LinearLayout root, so the
 * binding just wraps that root. inflate inflates the layout without attaching it, adds it to the
 * parent only on request, then calls bind, which checks for null and casts.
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

public final class DialogChangesSavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogChangesSavedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangesSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangesSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_changes_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangesSavedBinding bind(@NonNull View rootView) {
    // This explicit guard is needed because there are no child lookups that would otherwise fail.
    // A null root gives NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new DialogChangesSavedBinding((LinearLayout) rootView);
  }
}
