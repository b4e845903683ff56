/*
 * Binds the fragment_see_all_elements layout to a recycler view, an included toolbar binding, a
 * text view and a second reference to the root. bind takes the root itself for linearLayout2 and
 * looks up the other three by ID, returning an instance only when all are present.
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

public final class FragmentSeeAllElementsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final RecyclerView rcvAllElements;

  @NonNull
  public final WsToolbarGradientBinding toolbar;

  @NonNull
  public final TextView tvSeeAllElementsNoResults;

  private FragmentSeeAllElementsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout2, @NonNull RecyclerView rcvAllElements,
      @NonNull WsToolbarGradientBinding toolbar, @NonNull TextView tvSeeAllElementsNoResults) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.rcvAllElements = rcvAllElements;
    this.toolbar = toolbar;
    this.tvSeeAllElementsNoResults = tvSeeAllElementsNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllElementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllElementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_see_all_elements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllElementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly because findChildViewById only searches below the given view
      // and could not return the root itself. No null check is needed here.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.rcvAllElements;
      // If rcvAllElements is missing, id already holds its ID, so the first break reports it; the
      // earlier cast never changes id.
      RecyclerView rcvAllElements = ViewBindings.findChildViewById(rootView, id);
      if (rcvAllElements == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in its own binding before tvSeeAllElementsNoResults
      // is checked.
      WsToolbarGradientBinding binding_toolbar = WsToolbarGradientBinding.bind(toolbar);

      id = R.id.tvSeeAllElementsNoResults;
      TextView tvSeeAllElementsNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllElementsNoResults == null) {
        break missingId;
      }

      // rootView and linearLayout2 are passed as the same ConstraintLayout. A root of another type
      // would already have failed at the earlier cast.
      return new FragmentSeeAllElementsBinding((ConstraintLayout) rootView, linearLayout2,
          rcvAllElements, binding_toolbar, tvSeeAllElementsNoResults);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
