/*
 * Binds the activity_start_free_trial layout: a RelativeLayout root around a LinearLayout, a
 * Button and five TextViews, including the cancel and continue texts. inflate builds the tree and
 * passes the root to bind. bind resolves the seven children in field order and constructs the
 * holder only when all are present. The first absent id ends binding with an exception carrying
 * that id's resource name, so no field of a built holder is null.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ActivityStartFreeTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView freeUserAuthor;

  @NonNull
  public final Button freeUserButton;

  @NonNull
  public final TextView freeUserButtonCancel;

  @NonNull
  public final TextView freeUserButtonContinue;

  @NonNull
  public final TextView freeUserConfirm;

  @NonNull
  public final TextView freeUserDesc;

  @NonNull
  public final LinearLayout freeUserLayout;

  /**
   * Private: the only caller is bind, which passes only views it has already found.
   */
  private ActivityStartFreeTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView freeUserAuthor, @NonNull Button freeUserButton,
      @NonNull TextView freeUserButtonCancel, @NonNull TextView freeUserButtonContinue,
      @NonNull TextView freeUserConfirm, @NonNull TextView freeUserDesc,
      @NonNull LinearLayout freeUserLayout) {
    this.rootView = rootView;
    this.freeUserAuthor = freeUserAuthor;
    this.freeUserButton = freeUserButton;
    this.freeUserButtonCancel = freeUserButtonCancel;
    this.freeUserButtonContinue = freeUserButtonContinue;
    this.freeUserConfirm = freeUserConfirm;
    this.freeUserDesc = freeUserDesc;
    this.freeUserLayout = freeUserLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not set from any parent and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than parent, so bind
    // inspects the right tree.
    View root = inflater.inflate(R.layout.activity_start_free_trial, parent, false);
    // parent must be non-null here; addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartFreeTrialBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      // id is reassigned before every lookup, which is what lets the code after the block report
      // the right view.
      id = R.id.free_user_author;
      TextView freeUserAuthor = ViewBindings.findChildViewById(rootView, id);
      if (freeUserAuthor == null) {
        break missingId;
      }

      id = R.id.free_user_button;
      Button freeUserButton = ViewBindings.findChildViewById(rootView, id);
      if (freeUserButton == null) {
        break missingId;
      }

      id = R.id.free_user_button_cancel;
      TextView freeUserButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (freeUserButtonCancel == null) {
        break missingId;
      }

      id = R.id.free_user_button_continue;
      // Continue is bound as a TextView here; a view with this id that is not a TextView would
      // throw ClassCastException on assignment.
      TextView freeUserButtonContinue = ViewBindings.findChildViewById(rootView, id);
      if (freeUserButtonContinue == null) {
        break missingId;
      }

      id = R.id.free_user_confirm;
      TextView freeUserConfirm = ViewBindings.findChildViewById(rootView, id);
      if (freeUserConfirm == null) {
        break missingId;
      }

      id = R.id.free_user_desc;
      TextView freeUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (freeUserDesc == null) {
        break missingId;
      }

      id = R.id.free_user_layout;
      LinearLayout freeUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (freeUserLayout == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all seven lookups succeed.
      return new ActivityStartFreeTrialBinding((RelativeLayout) rootView, freeUserAuthor,
          freeUserButton, freeUserButtonCancel, freeUserButtonContinue, freeUserConfirm,
          freeUserDesc, freeUserLayout);
    }
    // Example: if free_user_desc is missing, id still equals R.id.free_user_desc and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
