/*
 * Binds the activity_stop_free_trial layout, a RelativeLayout with the same seven child ids as the
 * start-trial screen, except that free_user_button_continue must be a Button. Either inflate
 * overload builds the tree and hands the root to bind. bind resolves each child in field order and
 * constructs the holder only after all lookups succeed. When an id is missing, binding stops with
 * an exception naming that id, so a built holder has no null fields.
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

public final class ActivityStopFreeTrialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView freeUserAuthor;

  @NonNull
  public final Button freeUserButton;

  @NonNull
  public final TextView freeUserButtonCancel;

  /**
   * Typed as Button, so binding fails if this id names a plain TextView.
   */
  @NonNull
  public final Button freeUserButtonContinue;

  @NonNull
  public final TextView freeUserConfirm;

  @NonNull
  public final TextView freeUserDesc;

  @NonNull
  public final LinearLayout freeUserLayout;

  /**
   * Reached only from bind, once every lookup has returned a view.
   */
  private ActivityStopFreeTrialBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView freeUserAuthor, @NonNull Button freeUserButton,
      @NonNull TextView freeUserButtonCancel, @NonNull Button freeUserButtonContinue,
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
  public static ActivityStopFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; parent, when
    // given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_stop_free_trial, parent, false);
    // Requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopFreeTrialBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view being sought when a break
      // leaves the block.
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
      // A plain TextView with this id fails the cast to Button with ClassCastException instead of
      // reaching the missing-view path.
      Button freeUserButtonContinue = ViewBindings.findChildViewById(rootView, id);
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

      // Only after all lookups does the root get cast to RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityStopFreeTrialBinding((RelativeLayout) rootView, freeUserAuthor,
          freeUserButton, freeUserButtonCancel, freeUserButtonContinue, freeUserConfirm,
          freeUserDesc, freeUserLayout);
    }
    // Example: with free_user_confirm absent, id still holds R.id.free_user_confirm, so the
    // message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
