/*
 * Binds the ws_no_results layout, whose ConstraintLayout root is exposed both by getRoot and as
 * lytListItem, plus one text view. bind performs the single lookup and throws if it is missing.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsNoResultsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lytListItem;

  @NonNull
  public final TextView tvItemNoResults;

  private WsNoResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lytListItem, @NonNull TextView tvItemNoResults) {
    this.rootView = rootView;
    this.lytListItem = lytListItem;
    this.tvItemNoResults = tvItemNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsNoResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsNoResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.ws_no_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsNoResultsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before id is ever assigned, which compiles because the only break follows
      // the assignment; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout lytListItem = (ConstraintLayout) rootView;

      id = R.id.tvItemNoResults;
      // The text view is the only child looked up, so it is the only id the error below can name.
      TextView tvItemNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNoResults == null) {
        break missingId;
      }

      return new WsNoResultsBinding((ConstraintLayout) rootView, lytListItem, tvItemNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
