/*
 * Wraps the inflated activity_recover_password layout. It exposes a login button, an email field,
 * two LinearLayouts, an error text view, and an included toolbar wrapped as a WsToolbarBinding.
 * The inflate overloads pass the new root to bind, which resolves each id in order, binds the
 * toolbar include last, and creates the object only if all six lookups succeed. When one fails,
 * control leaves the labelled block with that id and a NullPointerException names it.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ActivityRecoverPasswordBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button forgotButtonLogin;

  @NonNull
  public final AppCompatEditText forgotEdittextEmail;

  @NonNull
  public final LinearLayout forgotFrameSendEmail;

  @NonNull
  public final LinearLayout forgotFrameSent;

  @NonNull
  public final TextView forgotTextviewEmailError;

  /**
   * Nested binding for the included toolbar rather than a raw view.
   */
  @NonNull
  public final WsToolbarBinding toolbar;

  private ActivityRecoverPasswordBinding(@NonNull ScrollView rootView,
      @NonNull Button forgotButtonLogin, @NonNull AppCompatEditText forgotEdittextEmail,
      @NonNull LinearLayout forgotFrameSendEmail, @NonNull LinearLayout forgotFrameSent,
      @NonNull TextView forgotTextviewEmailError, @NonNull WsToolbarBinding toolbar) {
    this.rootView = rootView;
    this.forgotButtonLogin = forgotButtonLogin;
    this.forgotEdittextEmail = forgotEdittextEmail;
    this.forgotFrameSendEmail = forgotFrameSendEmail;
    this.forgotFrameSent = forgotFrameSent;
    this.forgotTextviewEmailError = forgotTextviewEmailError;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout's own root for bind; attaching is done
    // below on request.
    View root = inflater.inflate(R.layout.activity_recover_password, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoverPasswordBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.forgot_button_login;
      Button forgotButtonLogin = ViewBindings.findChildViewById(rootView, id);
      if (forgotButtonLogin == null) {
        break missingId;
      }

      id = R.id.forgot_edittext_email;
      AppCompatEditText forgotEdittextEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotEdittextEmail == null) {
        break missingId;
      }

      id = R.id.forgot_frame_send_email;
      LinearLayout forgotFrameSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (forgotFrameSendEmail == null) {
        break missingId;
      }

      id = R.id.forgot_frame_sent;
      LinearLayout forgotFrameSent = ViewBindings.findChildViewById(rootView, id);
      if (forgotFrameSent == null) {
        break missingId;
      }

      id = R.id.forgot_textview_email_error;
      TextView forgotTextviewEmailError = ViewBindings.findChildViewById(rootView, id);
      if (forgotTextviewEmailError == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is fetched as a plain View and only then wrapped by WsToolbarBinding.bind. If
      // the include itself is absent, the break reports R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WsToolbarBinding binding_toolbar = WsToolbarBinding.bind(toolbar);

      // Reached only after every lookup passed; the ScrollView cast must match the layout's root.
      return new ActivityRecoverPasswordBinding((ScrollView) rootView, forgotButtonLogin,
          forgotEdittextEmail, forgotFrameSendEmail, forgotFrameSent, forgotTextviewEmailError,
          binding_toolbar);
    }
    // Resource name of the failed id, used in the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
