/*
 * Binds the activity_user_onhold layout: a ConstraintLayout with an update-info button, four
 * TextViews and a toolbar wrapped in its own binding. inflate builds the tree and passes the root
 * to bind. bind finds each child by id in field order, binds the toolbar view through its nested
 * binding, and constructs the holder only once all six are found. A missing id ends binding with
 * an exception that names it.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ActivityUserOnholdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOnHoldUpdateInfo;

  @NonNull
  public final WsToolbarCloseBinding toolbar;

  @NonNull
  public final TextView txtOnHoldTitle;

  @NonNull
  public final TextView txtOnHoldnSubtitle1;

  @NonNull
  public final TextView txtOnHoldnSubtitle2;

  @NonNull
  public final TextView txtSwitchToFree;

  /**
   * Private, so a holder exists only after bind has found every view.
   */
  private ActivityUserOnholdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOnHoldUpdateInfo, @NonNull WsToolbarCloseBinding toolbar,
      @NonNull TextView txtOnHoldTitle, @NonNull TextView txtOnHoldnSubtitle1,
      @NonNull TextView txtOnHoldnSubtitle2, @NonNull TextView txtSwitchToFree) {
    this.rootView = rootView;
    this.btnOnHoldUpdateInfo = btnOnHoldUpdateInfo;
    this.toolbar = toolbar;
    this.txtOnHoldTitle = txtOnHoldTitle;
    this.txtOnHoldnSubtitle1 = txtOnHoldnSubtitle1;
    this.txtOnHoldnSubtitle2 = txtOnHoldnSubtitle2;
    this.txtSwitchToFree = txtSwitchToFree;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserOnholdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserOnholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent, which is the view bind
    // searches; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_user_onhold, parent, false);
    // Needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserOnholdBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      // id changes before each lookup so the error path can name the first missing view.
      id = R.id.btnOnHoldUpdateInfo;
      Button btnOnHoldUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnOnHoldUpdateInfo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View, since only the nested toolbar binding reads its children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WsToolbarCloseBinding binding_toolbar = WsToolbarCloseBinding.bind(toolbar);

      id = R.id.txtOnHoldTitle;
      TextView txtOnHoldTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOnHoldTitle == null) {
        break missingId;
      }

      id = R.id.txtOnHoldnSubtitle1;
      TextView txtOnHoldnSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOnHoldnSubtitle1 == null) {
        break missingId;
      }

      id = R.id.txtOnHoldnSubtitle2;
      TextView txtOnHoldnSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOnHoldnSubtitle2 == null) {
        break missingId;
      }

      id = R.id.txtSwitchToFree;
      TextView txtSwitchToFree = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchToFree == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup; a root of another type throws
      // ClassCastException.
      return new ActivityUserOnholdBinding((ConstraintLayout) rootView, btnOnHoldUpdateInfo,
          binding_toolbar, txtOnHoldTitle, txtOnHoldnSubtitle1, txtOnHoldnSubtitle2,
          txtSwitchToFree);
    }
    // Example: if txtSwitchToFree is missing, id still holds R.id.txtSwitchToFree and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
