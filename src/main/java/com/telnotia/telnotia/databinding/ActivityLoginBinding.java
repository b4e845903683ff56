/*
 * Wraps the inflated activity_login layout and gives typed access to its seven plain child views
 * and to two included sub-layouts, which are exposed as their own binding objects rather than as
 * views. inflate hands the new root to bind. bind looks up each id in a fixed order, wraps the
 * included layouts as it reaches them, and constructs the object only when every lookup succeeds.
 * A missing id ends in a NullPointerException carrying that id's resource name.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextView loginButtonForgot;

  @NonNull
  public final TextView loginButtonSignupWeb;

  @NonNull
  public final AppCompatEditText loginEdittextEmail;

  @NonNull
  public final AppCompatEditText loginEdittextPassword;

  @NonNull
  public final TextView loginTextviewError;

  /**
   * Nested binding for the included social login layout, so that layout's child views are reached
   * through this object.
   */
  @NonNull
  public final LayoutSocialLoginBinding socialMediaContent;

  @NonNull
  public final Button toggleEye;

  @NonNull
  public final WsToolbarBinding toolbar;

  /**
   * Private; only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogin,
      @NonNull TextView loginButtonForgot, @NonNull TextView loginButtonSignupWeb,
      @NonNull AppCompatEditText loginEdittextEmail,
      @NonNull AppCompatEditText loginEdittextPassword, @NonNull TextView loginTextviewError,
      @NonNull LayoutSocialLoginBinding socialMediaContent, @NonNull Button toggleEye,
      @NonNull WsToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.loginButtonForgot = loginButtonForgot;
    this.loginButtonSignupWeb = loginButtonSignupWeb;
    this.loginEdittextEmail = loginEdittextEmail;
    this.loginEdittextPassword = loginEdittextPassword;
    this.loginTextviewError = loginTextviewError;
    this.socialMediaContent = socialMediaContent;
    this.toggleEye = toggleEye;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form with no parent and no attach, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while the
    // returned view stays the layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_login;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.login_button_forgot;
      TextView loginButtonForgot = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonForgot == null) {
        break missingId;
      }

      id = R.id.login_button_signup_web;
      TextView loginButtonSignupWeb = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonSignupWeb == null) {
        break missingId;
      }

      id = R.id.login_edittext_email;
      AppCompatEditText loginEdittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEdittextEmail == null) {
        break missingId;
      }

      id = R.id.login_edittext_password;
      AppCompatEditText loginEdittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginEdittextPassword == null) {
        break missingId;
      }

      id = R.id.login_textview_error;
      TextView loginTextviewError = ViewBindings.findChildViewById(rootView, id);
      if (loginTextviewError == null) {
        break missingId;
      }

      id = R.id.socialMediaContent;
      // The include is looked up as a plain View and then wrapped by
      // LayoutSocialLoginBinding.bind. Any checks inside that bind run here, before toggleEye and
      // toolbar are looked up.
      View socialMediaContent = ViewBindings.findChildViewById(rootView, id);
      if (socialMediaContent == null) {
        break missingId;
      }
      LayoutSocialLoginBinding binding_socialMediaContent = LayoutSocialLoginBinding.bind(socialMediaContent);

      id = R.id.toggleEye;
      Button toggleEye = ViewBindings.findChildViewById(rootView, id);
      if (toggleEye == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped the same way. Because it is checked last, its nested bind
      // runs only after all the other outer views were found.
      WsToolbarBinding binding_toolbar = WsToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityLoginBinding((LinearLayout) rootView, buttonLogin, loginButtonForgot,
          loginButtonSignupWeb, loginEdittextEmail, loginEdittextPassword, loginTextviewError,
          binding_socialMediaContent, toggleEye, binding_toolbar);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
