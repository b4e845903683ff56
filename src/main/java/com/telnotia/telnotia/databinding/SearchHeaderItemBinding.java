/*
 * Binds the search_header_item layout to typed fields. The inflate overloads inflate the layout
 * and hand its root to bind, which looks up the single WSSection child by id and wraps it together
 * with the LinearLayout root. Callers that already hold an inflated view can call bind directly.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;
import com.telnotia.telnotia.ui.views.custom.WSSection;

public final class SearchHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WSSection stnCompilation;

  private SearchHeaderItemBinding(@NonNull LinearLayout rootView,
      @NonNull WSSection stnCompilation) {
    this.rootView = rootView;
    this.stnCompilation = stnCompilation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout's own root instead
    // of parent, while parent still supplies layout parameters; attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.search_header_item, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path, with id still
    // holding the id of the view that was not found.
    missingId: {
      id = R.id.stnCompilation;
      WSSection stnCompilation = ViewBindings.findChildViewById(rootView, id);
      if (stnCompilation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SearchHeaderItemBinding((LinearLayout) rootView, stnCompilation);
    }
    // getResourceName turns the int id into its readable resource name, so the message ends in
    // something like id/stnCompilation rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
