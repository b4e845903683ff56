/*
 * Turns the activity_signup layout into an object with direct, typed references to its sign-up
 * form views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every required child by id in a fixed order and wraps the two included layouts, social content
 * and toolbar, in their own binding types. Only then does it construct the holder. Any missing id
 * aborts binding with an exception, so a holder that exists never has a null field.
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

public final class ActivitySignupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEmail;

  @NonNull
  public final TextView chkTermText;

  @NonNull
  public final TextView loginTextviewError;

  @NonNull
  public final LayoutSocialSignupBinding lytSocialContent;

  @NonNull
  public final AppCompatEditText signupEdittextEmail;

  @NonNull
  public final AppCompatEditText signupEdittextName;

  @NonNull
  public final AppCompatEditText signupEdittextPassword;

  @NonNull
  public final TextView signupLoginButton;

  @NonNull
  public final Button toggleEye;

  @NonNull
  public final WsToolbarBinding toolbar;

  /**
   * Private and reached only from bind, after every lookup has succeeded.
   */
  private ActivitySignupBinding(@NonNull LinearLayout rootView, @NonNull Button buttonEmail,
      @NonNull TextView chkTermText, @NonNull TextView loginTextviewError,
      @NonNull LayoutSocialSignupBinding lytSocialContent,
      @NonNull AppCompatEditText signupEdittextEmail,
      @NonNull AppCompatEditText signupEdittextName,
      @NonNull AppCompatEditText signupEdittextPassword, @NonNull TextView signupLoginButton,
      @NonNull Button toggleEye, @NonNull WsToolbarBinding toolbar) {
    this.rootView = rootView;
    this.buttonEmail = buttonEmail;
    this.chkTermText = chkTermText;
    this.loginTextviewError = loginTextviewError;
    this.lytSocialContent = lytSocialContent;
    this.signupEdittextEmail = signupEdittextEmail;
    this.signupEdittextName = signupEdittextName;
    this.signupEdittextPassword = signupEdittextPassword;
    this.signupLoginButton = signupLoginButton;
    this.toggleEye = toggleEye;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than parent; parent, if
    // given, only supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view and reports its id below.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was missing.
      id = R.id.button_email;
      // The lookup result is cast to the declared type, so a view with this id but an incompatible
      // class throws ClassCastException rather than breaking out.
      Button buttonEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonEmail == null) {
        break missingId;
      }

      id = R.id.chkTermText;
      TextView chkTermText = ViewBindings.findChildViewById(rootView, id);
      if (chkTermText == null) {
        break missingId;
      }

      id = R.id.login_textview_error;
      TextView loginTextviewError = ViewBindings.findChildViewById(rootView, id);
      if (loginTextviewError == null) {
        break missingId;
      }

      id = R.id.lyt_social_content;
      // Fetched as a plain View because the included layout's own binding, not this class, reads
      // its children.
      View lytSocialContent = ViewBindings.findChildViewById(rootView, id);
      if (lytSocialContent == null) {
        break missingId;
      }
      LayoutSocialSignupBinding binding_lytSocialContent = LayoutSocialSignupBinding.bind(lytSocialContent);

      id = R.id.signup_edittext_email;
      AppCompatEditText signupEdittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextEmail == null) {
        break missingId;
      }

      id = R.id.signup_edittext_name;
      AppCompatEditText signupEdittextName = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextName == null) {
        break missingId;
      }

      id = R.id.signup_edittext_password;
      AppCompatEditText signupEdittextPassword = ViewBindings.findChildViewById(rootView, id);
      if (signupEdittextPassword == null) {
        break missingId;
      }

      id = R.id.signup_login_button;
      TextView signupLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (signupLoginButton == null) {
        break missingId;
      }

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
      // As with the social content, the toolbar is exposed only through its nested binding.
      WsToolbarBinding binding_toolbar = WsToolbarBinding.bind(toolbar);

      // The cast of the root to LinearLayout happens only after all lookups pass; a root of
      // another type throws ClassCastException here.
      return new ActivitySignupBinding((LinearLayout) rootView, buttonEmail, chkTermText,
          loginTextviewError, binding_lytSocialContent, signupEdittextEmail, signupEdittextName,
          signupEdittextPassword, signupLoginButton, toggleEye, binding_toolbar);
    }
    // Example: if signup_edittext_name is absent, id still equals R.id.signup_edittext_name,
    // getResourceName returns a name ending in id/signup_edittext_name, and the message ends with
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
