/*
 * Binds the item_home_section layout. Inflation produces a ConstraintLayout root, and bind looks
 * up its horizontal RecyclerView and its title text view by id, returning a holder only when both
 * are found.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ItemHomeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeSectionHorizontalRv;

  @NonNull
  public final AppCompatTextView homeSectionTitleTv;

  private ItemHomeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeSectionHorizontalRv, @NonNull AppCompatTextView homeSectionTitleTv) {
    this.rootView = rootView;
    this.homeSectionHorizontalRv = homeSectionHorizontalRv;
    this.homeSectionTitleTv = homeSectionTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so it still gets layout params from parent, and is
    // added only on request. In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_home_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The RecyclerView is looked up first, so if both children are absent the error names
      // home_section_horizontal_rv.
      id = R.id.home_section_horizontal_rv;
      RecyclerView homeSectionHorizontalRv = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionHorizontalRv == null) {
        break missingId;
      }

      id = R.id.home_section_title_tv;
      // The result of findChildViewById is cast to the declared type at this assignment, so a view
      // with this id but a different class throws ClassCastException instead of yielding null.
      AppCompatTextView homeSectionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (homeSectionTitleTv == null) {
        break missingId;
      }

      return new ItemHomeSectionBinding((ConstraintLayout) rootView, homeSectionHorizontalRv,
          homeSectionTitleTv);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message ends in
    // something like id/home_section_title_tv instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
