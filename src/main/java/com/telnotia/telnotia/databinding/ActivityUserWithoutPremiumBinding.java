/*
 * Binds the activity_user_without_premium layout to typed fields, so callers reach its button,
 * texts, body layout, toolbar and WebView without repeated lookups. Callers either call inflate,
 * which inflates the layout and passes the new root to bind, or call bind directly on a root they
 * already have. bind finds each child by id and wraps the toolbar view in its own binding. Only
 * then does it call the private constructor, so an instance exists only when all eight views were
 * found.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ActivityUserWithoutPremiumBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final LinearLayout lytBody;

  /**
   * Nested binding for the toolbar, built from the view found under R.id.toolbar rather than kept
   * as a raw View.
   */
  @NonNull
  public final WsToolbarLogoBinding toolbar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtContinueDisplay;

  @NonNull
  public final TextView txtWhithOutPremiumAuthor;

  @NonNull
  public final TextView txtWithoutPremiumDesc2;

  @NonNull
  public final WebView videoWebView;

  private ActivityUserWithoutPremiumBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStart, @NonNull LinearLayout lytBody,
      @NonNull WsToolbarLogoBinding toolbar, @NonNull TextView txtCancel,
      @NonNull TextView txtContinueDisplay, @NonNull TextView txtWhithOutPremiumAuthor,
      @NonNull TextView txtWithoutPremiumDesc2, @NonNull WebView videoWebView) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.lytBody = lytBody;
    this.toolbar = toolbar;
    this.txtCancel = txtCancel;
    this.txtContinueDisplay = txtContinueDisplay;
    this.txtWhithOutPremiumAuthor = txtWhithOutPremiumAuthor;
    this.txtWithoutPremiumDesc2 = txtWithoutPremiumDesc2;
    this.videoWebView = videoWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWithoutPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWithoutPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is always false and attaching is done by hand below. If attachToParent is true and parent is
    // null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_without_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWithoutPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break id names the first view that was not
    // found. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.lytBody;
      LinearLayout lytBody = ViewBindings.findChildViewById(rootView, id);
      if (lytBody == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its view is found, before the remaining lookups,
      // so anything it throws escapes before the later ids are checked.
      WsToolbarLogoBinding binding_toolbar = WsToolbarLogoBinding.bind(toolbar);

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

      id = R.id.txtWhithOutPremiumAuthor;
      TextView txtWhithOutPremiumAuthor = ViewBindings.findChildViewById(rootView, id);
      if (txtWhithOutPremiumAuthor == null) {
        break missingId;
      }

      id = R.id.txtWithoutPremiumDesc2;
      TextView txtWithoutPremiumDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (txtWithoutPremiumDesc2 == null) {
        break missingId;
      }

      id = R.id.videoWebView;
      WebView videoWebView = ViewBindings.findChildViewById(rootView, id);
      if (videoWebView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityUserWithoutPremiumBinding((ConstraintLayout) rootView, btnStart, lytBody,
          binding_toolbar, txtCancel, txtContinueDisplay, txtWhithOutPremiumAuthor,
          txtWithoutPremiumDesc2, videoWebView);
    }
    // Reached only through a break. getResourceName turns the failing int id into its resource
    // name for the message, for example a name ending in id/videoWebView when the WebView was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
