/*
 * Gives typed access to the views of the fragment_see_all_medias layout: its list, its no-results
 * text, and an included toolbar wrapped in its own binding. A caller either inflates the layout
 * through one of the inflate methods, which pass the new root to bind, or calls bind directly on a
 * root that is already inflated. bind resolves each required child once, in a fixed order, and
 * throws with the resource name of the first one it cannot find, so a built instance never holds a
 * null field.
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

public final class FragmentSeeAllMediasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself into this field instead
   * of looking up a child.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView rcvSeeAllMedias;

  @NonNull
  public final WsToolbarBinding toolbar;

  @NonNull
  public final TextView tvSeeAllMediasNoResults;

  private FragmentSeeAllMediasBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull RecyclerView rcvSeeAllMedias,
      @NonNull WsToolbarBinding toolbar, @NonNull TextView tvSeeAllMediasNoResults) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rcvSeeAllMedias = rcvSeeAllMedias;
    this.toolbar = toolbar;
    this.tvSeeAllMediasNoResults = tvSeeAllMediasNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeeAllMediasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeeAllMediasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false and the view is added afterwards, because passing true would
    // return the parent instead of the layout's root, which bind needs. attachToParent must only
    // be true with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_see_all_medias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeeAllMediasBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.rcvSeeAllMedias;
      RecyclerView rcvSeeAllMedias = ViewBindings.findChildViewById(rootView, id);
      if (rcvSeeAllMedias == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WsToolbarBinding binding_toolbar = WsToolbarBinding.bind(toolbar);

      id = R.id.tvSeeAllMediasNoResults;
      TextView tvSeeAllMediasNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllMediasNoResults == null) {
        break missingId;
      }

      return new FragmentSeeAllMediasBinding((ConstraintLayout) rootView, linearLayout,
          rcvSeeAllMedias, binding_toolbar, tvSeeAllMediasNoResults);
    }
    // id still holds the last id tried, so the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
