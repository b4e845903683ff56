/*
 * Binds the view_latest_artist layout, a ConstraintLayout root with one RecyclerView, to a typed
 * holder. Inflation and binding are split so the same bind path serves both freshly inflated views
 * and views built elsewhere.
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
 * ViewLatestArtist 控件
 *
 * @param rcvLatestArtist 最近艺人列表
 */
public final class ViewLatestArtistBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView rcvLatestArtist;

  private ViewLatestArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvLatestArtist) {
    this.rootView = rootView;
    this.rcvLatestArtist = rcvLatestArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLatestArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLatestArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root. When attachToParent is true it is added with
    // addView, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_latest_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLatestArtistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.rcvLatestArtist;
      // findChildViewById searches beneath the given root, so the root itself cannot satisfy this
      // lookup.
      RecyclerView rcvLatestArtist = ViewBindings.findChildViewById(rootView, id);
      if (rcvLatestArtist == null) {
        break missingId;
      }

      return new ViewLatestArtistBinding((ConstraintLayout) rootView, rcvLatestArtist);
    }
    // Reached only through the break, with id still equal to R.id.rcvLatestArtist, the one lookup
    // this layout makes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
