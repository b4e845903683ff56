/*
 * Wraps the inflated activity_no_connection layout: a toolbar include, exposed as a
 * WsToolbarLogoBinding, plus three text views. bind checks the toolbar first and wraps it in its
 * own binding, then finds the three text views. It builds the object only when all four lookups
 * succeed; any missing id ends in a NullPointerException that names it.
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

public final class ActivityNoConnectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its root and children come from WsToolbarLogoBinding.
   */
  @NonNull
  public final WsToolbarLogoBinding toolbar;

  @NonNull
  public final TextView txtNoConnectionSubtitle1;

  @NonNull
  public final TextView txtNoConnectionSubtitle2;

  @NonNull
  public final TextView txtNoConnectionTitle;

  private ActivityNoConnectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsToolbarLogoBinding toolbar, @NonNull TextView txtNoConnectionSubtitle1,
      @NonNull TextView txtNoConnectionSubtitle2, @NonNull TextView txtNoConnectionTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtNoConnectionSubtitle1 = txtNoConnectionSubtitle1;
    this.txtNoConnectionSubtitle2 = txtNoConnectionSubtitle2;
    this.txtNoConnectionTitle = txtNoConnectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns the layout root itself; the optional attach follows.
    View root = inflater.inflate(R.layout.activity_no_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoConnectionBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs the nested bind at once, so any checks inside WsToolbarLogoBinding.bind happen before
      // the text views are looked up.
      WsToolbarLogoBinding binding_toolbar = WsToolbarLogoBinding.bind(toolbar);

      id = R.id.txtNoConnectionSubtitle1;
      TextView txtNoConnectionSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNoConnectionSubtitle1 == null) {
        break missingId;
      }

      id = R.id.txtNoConnectionSubtitle2;
      TextView txtNoConnectionSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNoConnectionSubtitle2 == null) {
        break missingId;
      }

      id = R.id.txtNoConnectionTitle;
      TextView txtNoConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoConnectionTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching getRoot.
      return new ActivityNoConnectionBinding((ConstraintLayout) rootView, binding_toolbar,
          txtNoConnectionSubtitle1, txtNoConnectionSubtitle2, txtNoConnectionTitle);
    }
    // Maps the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
