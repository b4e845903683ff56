/*
 * Binds the ws_toolbar_edit layout, a Toolbar root with cancel and done images and a title text,
 * to typed fields. bind checks the three children in the order cancel, done, title, and throws
 * with the first absent id. Only after all three are found does it cast the root into both
 * rootView and the toolbar alias.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsToolbarEditBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView buttonCancelToolbarEdit;

  @NonNull
  public final ImageView buttonDoneToolbarEdit;

  @NonNull
  public final TextView titleToolbarEdit;

  /**
   * Same object as rootView and getRoot; no child lookup backs it.
   */
  @NonNull
  public final Toolbar toolbar;

  private WsToolbarEditBinding(@NonNull Toolbar rootView,
      @NonNull ImageView buttonCancelToolbarEdit, @NonNull ImageView buttonDoneToolbarEdit,
      @NonNull TextView titleToolbarEdit, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonCancelToolbarEdit = buttonCancelToolbarEdit;
    this.buttonDoneToolbarEdit = buttonDoneToolbarEdit;
    this.titleToolbarEdit = titleToolbarEdit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WsToolbarEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsToolbarEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; when attachToParent is true, the addView below requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ws_toolbar_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsToolbarEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // Checked first, so a root missing several children reports buttonCancelToolbarEdit whenever
      // it is among them.
      id = R.id.buttonCancelToolbarEdit;
      ImageView buttonCancelToolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelToolbarEdit == null) {
        break missingId;
      }

      id = R.id.buttonDoneToolbarEdit;
      ImageView buttonDoneToolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonDoneToolbarEdit == null) {
        break missingId;
      }

      id = R.id.titleToolbarEdit;
      TextView titleToolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarEdit == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a Toolbar passes every child check and then
      // throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new WsToolbarEditBinding((Toolbar) rootView, buttonCancelToolbarEdit,
          buttonDoneToolbarEdit, titleToolbarEdit, toolbar);
    }
    // getResourceName turns id into its resource name for the message, for example
    // titleToolbarEdit's id when only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
