/*
 * Binds the view_showcase_artist layout, a ConstraintLayout root wrapping one RecyclerView, to a
 * typed holder. Callers either inflate through this class, which then calls bind, or pass an
 * already inflated root straight to bind.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

/**
 * ViewShowcaseArtist 控件
 *
 * @param rvShowcaseArtist 艺人展示列表
 */
public final class ViewShowcaseArtistBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Final and non-null once construction succeeds, since bind throws before calling the
   * constructor if the view is absent.
   */
  @NonNull public final RecyclerView rvShowcaseArtist;

  private ViewShowcaseArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvShowcaseArtist) {
    this.rootView = rootView;
    this.rvShowcaseArtist = rvShowcaseArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShowcaseArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowcaseArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_showcase_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowcaseArtistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.rvShowcaseArtist;
      RecyclerView rvShowcaseArtist = ViewBindings.findChildViewById(rootView, id);
      if (rvShowcaseArtist == null) {
        break missingId;
      }

      // Reached only after the RecyclerView was found. A root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ViewShowcaseArtistBinding((ConstraintLayout) rootView, rvShowcaseArtist);
    }
    // The message has the form Missing required view with ID: followed by the resource name of
    // R.id.rvShowcaseArtist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
