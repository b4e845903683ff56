/*
 * Holds the content-from screen's included gradient toolbar, background image and list, all under
 * a ConstraintLayout root. inflate creates the layout and hands it to bind, which checks the ids
 * in order and builds the holder only when every one is present.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentContentFromBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is the binding of the included toolbar layout rather than a view. The collection
   * screen uses the same binding type for its toolbar.
   */
  @NonNull
  public final WsToolbarGradientBinding contentFromToolbar;

  @NonNull
  public final ImageView igvBackgroundContentFrom;

  @NonNull
  public final RecyclerView rcvContentFrom;

  private FragmentContentFromBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsToolbarGradientBinding contentFromToolbar,
      @NonNull ImageView igvBackgroundContentFrom, @NonNull RecyclerView rcvContentFrom) {
    this.rootView = rootView;
    this.contentFromToolbar = contentFromToolbar;
    this.igvBackgroundContentFrom = igvBackgroundContentFrom;
    this.rcvContentFrom = rcvContentFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the new root, not the parent, is returned and bound.
    // Attaching is done by addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_content_from, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentFromBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The toolbar is searched first, so if it and the list are both missing, the error names
      // contentFromToolbar.
      id = R.id.contentFromToolbar;
      View contentFromToolbar = ViewBindings.findChildViewById(rootView, id);
      if (contentFromToolbar == null) {
        break missingId;
      }
      WsToolbarGradientBinding binding_contentFromToolbar = WsToolbarGradientBinding.bind(contentFromToolbar);

      id = R.id.igvBackgroundContentFrom;
      ImageView igvBackgroundContentFrom = ViewBindings.findChildViewById(rootView, id);
      if (igvBackgroundContentFrom == null) {
        break missingId;
      }

      id = R.id.rcvContentFrom;
      RecyclerView rcvContentFrom = ViewBindings.findChildViewById(rootView, id);
      if (rcvContentFrom == null) {
        break missingId;
      }

      return new FragmentContentFromBinding((ConstraintLayout) rootView, binding_contentFromToolbar,
          igvBackgroundContentFrom, rcvContentFrom);
    }
    // id still holds the lookup that failed, and the message shows it in resource-name form rather
    // than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
