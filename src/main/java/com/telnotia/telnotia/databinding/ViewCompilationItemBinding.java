/*
 * Gives typed access to the view_compilation_item layout: a ConstraintLayout root holding a
 * RecyclerView and a TextView for the no-results message. The inflate overloads create the tree
 * and delegate to bind. bind finds both children by ID, in a fixed order, and passes them to the
 * private constructor. Nothing is looked up again later, and the public final fields are the only
 * handles a caller needs.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

/**
 * ViewCompilationItem 控件
 *
 * @param rcvCompilation 合集列表
 * @param tvCompilationNoResults 无结果时显示的文字
 */
public final class ViewCompilationItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView rcvCompilation;

  @NonNull public final TextView tvCompilationNoResults;

  private ViewCompilationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvCompilation, @NonNull TextView tvCompilationNoResults) {
    this.rootView = rootView;
    this.rcvCompilation = rcvCompilation;
    this.tvCompilationNoResults = tvCompilationNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompilationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompilationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_compilation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompilationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.rcvCompilation;
      RecyclerView rcvCompilation = ViewBindings.findChildViewById(rootView, id);
      if (rcvCompilation == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so the exception below always names the first view in
      // this order that was not found. If both are missing, the RecyclerView is the one reported.
      id = R.id.tvCompilationNoResults;
      TextView tvCompilationNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvCompilationNoResults == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type makes bind
      // fail with ClassCastException rather than with the missing-view message.
      return new ViewCompilationItemBinding((ConstraintLayout) rootView, rcvCompilation,
          tvCompilationNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
