/*
 * Wraps the inflated activity_ads_user layout and exposes its ten child views as typed final
 * fields. Callers either use an inflate overload, which hands the new root to bind, or call bind
 * on a root view they already have. bind resolves every required id in a fixed order and builds
 * the object only once all of them are found; otherwise it throws with the resource name of the
 * first missing id. The fields never change after construction, so one binding always refers to
 * one view tree.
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

public final class ActivityAdsUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and reached through getRoot, which narrows the
   * return type to RelativeLayout.
   */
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

  @NonNull
  public final LinearLayout freeUserLayoutDesc;

  @NonNull
  public final LinearLayout lyt1;

  @NonNull
  public final LinearLayout lyt2;

  /**
   * Private, so instances come only from bind, which passes none of these arguments as null.
   */
  private ActivityAdsUserBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView freeUserAuthor, @NonNull Button freeUserButton,
      @NonNull TextView freeUserButtonCancel, @NonNull TextView freeUserButtonContinue,
      @NonNull TextView freeUserConfirm, @NonNull TextView freeUserDesc,
      @NonNull LinearLayout freeUserLayout, @NonNull LinearLayout freeUserLayoutDesc,
      @NonNull LinearLayout lyt1, @NonNull LinearLayout lyt2) {
    this.rootView = rootView;
    this.freeUserAuthor = freeUserAuthor;
    this.freeUserButton = freeUserButton;
    this.freeUserButtonCancel = freeUserButtonCancel;
    this.freeUserButtonContinue = freeUserButtonContinue;
    this.freeUserConfirm = freeUserConfirm;
    this.freeUserDesc = freeUserDesc;
    this.freeUserLayout = freeUserLayout;
    this.freeUserLayoutDesc = freeUserLayoutDesc;
    this.lyt1 = lyt1;
    this.lyt2 = lyt2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdsUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given layout params by a parent
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdsUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only resolves
    // layout params and the returned view is the layout's own root rather than the parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_ads_user, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdsUserBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so when several views are missing, the one reported is
    // the first in this order, from free_user_author through lyt_2.
    missingId: {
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

      id = R.id.free_user_layout_desc;
      LinearLayout freeUserLayoutDesc = ViewBindings.findChildViewById(rootView, id);
      if (freeUserLayoutDesc == null) {
        break missingId;
      }

      id = R.id.lyt_1;
      LinearLayout lyt1 = ViewBindings.findChildViewById(rootView, id);
      if (lyt1 == null) {
        break missingId;
      }

      id = R.id.lyt_2;
      LinearLayout lyt2 = ViewBindings.findChildViewById(rootView, id);
      if (lyt2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityAdsUserBinding((RelativeLayout) rootView, freeUserAuthor, freeUserButton,
          freeUserButtonCancel, freeUserButtonContinue, freeUserConfirm, freeUserDesc,
          freeUserLayout, freeUserLayoutDesc, lyt1, lyt2);
    }
    // getResourceName renders the integer id as a readable package:type/entry name, so the
    // exception message names the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
