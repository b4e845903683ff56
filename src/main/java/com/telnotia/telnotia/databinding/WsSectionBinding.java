/*
 * Binds the ws_section layout: a ConstraintLayout root with an ImageView and two TextViews found
 * by id, with the root also exposed as lytSectionTexts. inflate builds the tree and calls bind,
 * which checks the children in order and throws a NullPointerException with the resource name of
 * the first id it cannot find.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSectionSeeMore;

  @NonNull
  public final ConstraintLayout lytSectionTexts;

  @NonNull
  public final TextView txtSectionSeeMore;

  @NonNull
  public final TextView txtSectionTitle;

  private WsSectionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSectionSeeMore,
      @NonNull ConstraintLayout lytSectionTexts, @NonNull TextView txtSectionSeeMore,
      @NonNull TextView txtSectionTitle) {
    this.rootView = rootView;
    this.ivSectionSeeMore = ivSectionSeeMore;
    this.lytSectionTexts = lytSectionTexts;
    this.txtSectionSeeMore = txtSectionSeeMore;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned binding always wraps the layout root;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.ws_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.ivSectionSeeMore;
      ImageView ivSectionSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionSeeMore == null) {
        break missingId;
      }

      // The root is cast rather than looked up because findChildViewById searches only below it;
      // the cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even if txtSectionSeeMore or txtSectionTitle is also missing.
      ConstraintLayout lytSectionTexts = (ConstraintLayout) rootView;

      // For example, with ivSectionSeeMore present and both texts absent, the message names
      // txtSectionSeeMore, because it is checked before txtSectionTitle.
      id = R.id.txtSectionSeeMore;
      TextView txtSectionSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionSeeMore == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      TextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // lytSectionTexts and the root argument are the same view, so getRoot() == lytSectionTexts.
      return new WsSectionBinding((ConstraintLayout) rootView, ivSectionSeeMore, lytSectionTexts,
          txtSectionSeeMore, txtSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
