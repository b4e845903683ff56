/*
 * Binds the activity_user_suspended layout: a ConstraintLayout with a logout Button, a FrameLayout
 * bound as btnSuspendedRefresh, three TextViews and a toolbar held through its own binding.
 * inflate builds the view tree and hands the root to bind. bind resolves each child by id in field
 * order and creates the holder only once all six are found. The first missing id ends binding with
 * an exception naming it.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ActivityUserSuspendedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSuspendedLogout;

  /**
   * Typed as FrameLayout, so the view with this id must be a FrameLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final FrameLayout btnSuspendedRefresh;

  @NonNull
  public final WsToolbarLogoBinding toolbar;

  @NonNull
  public final TextView txtNoConnectionSubtitle1;

  @NonNull
  public final TextView txtNoConnectionTitle;

  @NonNull
  public final TextView txtSuspendedSubtitle2;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityUserSuspendedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSuspendedLogout, @NonNull FrameLayout btnSuspendedRefresh,
      @NonNull WsToolbarLogoBinding toolbar, @NonNull TextView txtNoConnectionSubtitle1,
      @NonNull TextView txtNoConnectionTitle, @NonNull TextView txtSuspendedSubtitle2) {
    this.rootView = rootView;
    this.btnSuspendedLogout = btnSuspendedLogout;
    this.btnSuspendedRefresh = btnSuspendedRefresh;
    this.toolbar = toolbar;
    this.txtNoConnectionSubtitle1 = txtNoConnectionSubtitle1;
    this.txtNoConnectionTitle = txtNoConnectionTitle;
    this.txtSuspendedSubtitle2 = txtSuspendedSubtitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSuspendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSuspendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, which bind must get; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_suspended, parent, false);
    // parent must be non-null on this path; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSuspendedBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      // id is reassigned ahead of each lookup so a break leaves it naming the view that was not
      // found.
      id = R.id.btnSuspendedLogout;
      Button btnSuspendedLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnSuspendedLogout == null) {
        break missingId;
      }

      id = R.id.btnSuspendedRefresh;
      FrameLayout btnSuspendedRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnSuspendedRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found view is wrapped in its own binding; toolbar children are reached only through
      // it.
      WsToolbarLogoBinding binding_toolbar = WsToolbarLogoBinding.bind(toolbar);

      id = R.id.txtNoConnectionSubtitle1;
      TextView txtNoConnectionSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNoConnectionSubtitle1 == null) {
        break missingId;
      }

      id = R.id.txtNoConnectionTitle;
      TextView txtNoConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoConnectionTitle == null) {
        break missingId;
      }

      id = R.id.txtSuspendedSubtitle2;
      TextView txtSuspendedSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtSuspendedSubtitle2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after all lookups; a different root type throws
      // ClassCastException.
      return new ActivityUserSuspendedBinding((ConstraintLayout) rootView, btnSuspendedLogout,
          btnSuspendedRefresh, binding_toolbar, txtNoConnectionSubtitle1, txtNoConnectionTitle,
          txtSuspendedSubtitle2);
    }
    // Example: if txtSuspendedSubtitle2 is absent, id still equals R.id.txtSuspendedSubtitle2 and
    // the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
