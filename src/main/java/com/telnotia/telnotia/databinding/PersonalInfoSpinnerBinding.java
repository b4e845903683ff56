/*
 * Wraps the personal_info_spinner layout, a lone TextView root that is also published as text1.
 * The inflate overloads inflate it detached, optionally add it to parent, and pass it to bind,
 * which fills both fields with the same TextView.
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

public final class PersonalInfoSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private PersonalInfoSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalInfoSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalInfoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated TextView rather than parent; the manual addView runs
    // only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.personal_info_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalInfoSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are one object, so text set through text1 shows on the root; a
    // non-TextView root fails this cast.
    TextView text1 = (TextView) rootView;
    return new PersonalInfoSpinnerBinding((TextView) rootView, text1);
  }
}
