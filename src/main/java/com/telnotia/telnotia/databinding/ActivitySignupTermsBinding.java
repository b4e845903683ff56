/*
 * Binds the activity_signup_terms layout, a ConstraintLayout holding a terms checkbox, its text, a
 * create button, two title texts and a toolbar. inflate builds the tree and defers to bind, which
 * finds each child by id in field order. bind wraps the toolbar view in its own binding, so
 * callers reach toolbar parts through that nested object. A single missing id stops binding with
 * an exception naming it.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ActivitySignupTermsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreate;

  @NonNull
  public final CheckBox chkTerm;

  @NonNull
  public final TextView chkTermText;

  @NonNull
  public final WsToolbarCloseBinding toolbar;

  @NonNull
  public final TextView txtOnHoldTitle;

  @NonNull
  public final TextView txtOnHoldnSubtitle1;

  /**
   * Only bind calls this, once all six children are found, so every field is non-null.
   */
  private ActivitySignupTermsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreate, @NonNull CheckBox chkTerm, @NonNull TextView chkTermText,
      @NonNull WsToolbarCloseBinding toolbar, @NonNull TextView txtOnHoldTitle,
      @NonNull TextView txtOnHoldnSubtitle1) {
    this.rootView = rootView;
    this.buttonCreate = buttonCreate;
    this.chkTerm = chkTerm;
    this.chkTermText = chkTermText;
    this.toolbar = toolbar;
    this.txtOnHoldTitle = txtOnHoldTitle;
    this.txtOnHoldnSubtitle1 = txtOnHoldnSubtitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; a
    // non-null parent only lends layout params.
    View root = inflater.inflate(R.layout.activity_signup_terms, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupTermsBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      // Each lookup overwrites id first so the failure path below can name exactly the missing
      // view.
      id = R.id.button_create;
      Button buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.chkTerm;
      CheckBox chkTerm = ViewBindings.findChildViewById(rootView, id);
      if (chkTerm == null) {
        break missingId;
      }

      id = R.id.chkTermText;
      TextView chkTermText = ViewBindings.findChildViewById(rootView, id);
      if (chkTermText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View and then handed to its own binding's bind.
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

      // Casting to ConstraintLayout fails with ClassCastException if the root is another layout
      // type.
      return new ActivitySignupTermsBinding((ConstraintLayout) rootView, buttonCreate, chkTerm,
          chkTermText, binding_toolbar, txtOnHoldTitle, txtOnHoldnSubtitle1);
    }
    // For example, if txtOnHoldTitle is absent, id still holds R.id.txtOnHoldTitle and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
