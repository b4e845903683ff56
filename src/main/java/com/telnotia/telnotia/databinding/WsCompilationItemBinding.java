/*
 * Binds ws_compilation_item, a ConstraintLayout root holding one ImageView, to a typed holder. The
 * root is exposed twice, through getRoot and as ConstraintCompilation, because bind takes that
 * field from the root instead of looking it up. Only compilationItem is found by ID.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

/**
 * WsCompilationItem 控件
 *
 * @param compilationItem 合集项图片
 */
public final class WsCompilationItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Same object as rootView. It can never be the missing view, because bind never searches for it.
   */
  @NonNull public final ConstraintLayout ConstraintCompilation;

  @NonNull public final ImageView compilationItem;

  private WsCompilationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ConstraintCompilation, @NonNull ImageView compilationItem) {
    this.rootView = rootView;
    this.ConstraintCompilation = ConstraintCompilation;
    this.compilationItem = compilationItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsCompilationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsCompilationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passed false so the inflater does not attach the root; addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.ws_compilation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsCompilationItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException even when compilationItem exists.
      ConstraintLayout ConstraintCompilation = (ConstraintLayout) rootView;

      id = R.id.compilationItem;
      ImageView compilationItem = ViewBindings.findChildViewById(rootView, id);
      if (compilationItem == null) {
        break missingId;
      }

      return new WsCompilationItemBinding((ConstraintLayout) rootView, ConstraintCompilation,
          compilationItem);
    }
    // Only the compilationItem check can bring control here, so the message always names
    // R.id.compilationItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
