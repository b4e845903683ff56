/*
 * Binds the dialog_free_notification layout, whose root is a ScrollView, to typed fields for its
 * start button, two linear layouts and five text views. Callers go through inflate, which inflates
 * the layout and calls bind, or call bind on a root they already have. bind looks up the eight
 * children in field order and stops at the first one not found, throwing NullPointerException with
 * that id's resource name. Only a full set reaches the private constructor.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class DialogFreeNotificationBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns the scrolling container rather than its content
   * layout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout lytBody;

  @NonNull
  public final TextView txtBasic;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContinueDisplay;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final TextView txtWithoutPremiumDesc2;

  private DialogFreeNotificationBinding(@NonNull ScrollView rootView, @NonNull Button btnStart,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout lytBody,
      @NonNull TextView txtBasic, @NonNull TextView txtCancel,
      @NonNull TextView txtContinueDisplay, @NonNull TextView txtPremium,
      @NonNull TextView txtWithoutPremiumDesc2) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.linearLayout3 = linearLayout3;
    this.lytBody = lytBody;
    this.txtBasic = txtBasic;
    this.txtCancel = txtCancel;
    this.txtContinueDisplay = txtContinueDisplay;
    this.txtPremium = txtPremium;
    this.txtWithoutPremiumDesc2 = txtWithoutPremiumDesc2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater take layout params
    // from it yet still return the layout root for bind. attachToParent true with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_free_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so the value left after a break is that of the first
    // missing view. For example, it is R.id.txtBasic if the start button and both layouts were
    // found but txtBasic was not.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.lytBody;
      LinearLayout lytBody = ViewBindings.findChildViewById(rootView, id);
      if (lytBody == null) {
        break missingId;
      }

      id = R.id.txtBasic;
      TextView txtBasic = ViewBindings.findChildViewById(rootView, id);
      if (txtBasic == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtContinueDisplay;
      TextView txtContinueDisplay = ViewBindings.findChildViewById(rootView, id);
      if (txtContinueDisplay == null) {
        break missingId;
      }

      id = R.id.txtPremium;
      TextView txtPremium = ViewBindings.findChildViewById(rootView, id);
      if (txtPremium == null) {
        break missingId;
      }

      id = R.id.txtWithoutPremiumDesc2;
      TextView txtWithoutPremiumDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWithoutPremiumDesc2 == null) {
        break missingId;
      }

      // The root must be a ScrollView for this cast, otherwise ClassCastException is thrown even
      // after all lookups succeeded.
      return new DialogFreeNotificationBinding((ScrollView) rootView, btnStart, linearLayout3,
          lytBody, txtBasic, txtCancel, txtContinueDisplay, txtPremium, txtWithoutPremiumDesc2);
    }
    // Reached only by a break; getResourceName gives the name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
