/*
 * Wraps the fragment_elements_artist layout, which has no required children, so the binding holds
 * only the root cast to ConstraintLayout.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnotia.telnotia.R;

public final class FragmentElementsArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentElementsArtistBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElementsArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflation, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentElementsArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_elements_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With nothing to look up, bind only rejects a null root with a NullPointerException and then
   * casts; a root of another type fails the cast with a ClassCastException.
   */
  @NonNull
  public static FragmentElementsArtistBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentElementsArtistBinding((ConstraintLayout) rootView);
  }
}
