/*
 * Binds the search_relevant_item layout. inflate builds the view tree and passes its root to bind,
 * which resolves six child views by id in a fixed order and stores them in final fields with the
 * ConstraintLayout root. Construction happens only through bind, so an instance exists only when
 * every child was found. The first absent child aborts with a NullPointerException that names it,
 * and callers read the public fields directly once the binding is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class SearchRelevantItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRelevantImage;

  @NonNull
  public final RelativeLayout lytVideoIcon;

  @NonNull
  public final TextView tvRelevantName;

  @NonNull
  public final TextView tvRelevantTypeAndFollowers;

  @NonNull
  public final TextView tvRelevantTypeAndFollowersExtra;

  /**
   * Private so that every instance comes from bind, which has already checked that no argument is
   * null.
   */
  private SearchRelevantItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivRelevantImage, @NonNull RelativeLayout lytVideoIcon,
      @NonNull TextView tvRelevantName, @NonNull TextView tvRelevantTypeAndFollowers,
      @NonNull TextView tvRelevantTypeAndFollowersExtra) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivRelevantImage = ivRelevantImage;
    this.lytVideoIcon = lytVideoIcon;
    this.tvRelevantName = tvRelevantName;
    this.tvRelevantTypeAndFollowers = tvRelevantTypeAndFollowers;
    this.tvRelevantTypeAndFollowersExtra = tvRelevantTypeAndFollowersExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRelevantItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRelevantItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself rather than parent; parent is used only for
    // layout parameters until the manual addView below.
    View root = inflater.inflate(R.layout.search_relevant_item, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRelevantItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a null result breaks out with id naming that
    // view, and the later lookups are skipped. For example, if ivRelevantImage is absent, ivArrow
    // was found, id holds R.id.ivRelevantImage, and the exception names it.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivRelevantImage;
      ImageView ivRelevantImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRelevantImage == null) {
        break missingId;
      }

      id = R.id.lytVideoIcon;
      RelativeLayout lytVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIcon == null) {
        break missingId;
      }

      id = R.id.tvRelevantName;
      TextView tvRelevantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantName == null) {
        break missingId;
      }

      id = R.id.tvRelevantTypeAndFollowers;
      TextView tvRelevantTypeAndFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantTypeAndFollowers == null) {
        break missingId;
      }

      id = R.id.tvRelevantTypeAndFollowersExtra;
      TextView tvRelevantTypeAndFollowersExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantTypeAndFollowersExtra == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new SearchRelevantItemBinding((ConstraintLayout) rootView, ivArrow, ivRelevantImage,
          lytVideoIcon, tvRelevantName, tvRelevantTypeAndFollowers, tvRelevantTypeAndFollowersExtra);
    }
    // Converts the failing id to its resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
