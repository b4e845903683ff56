/*
 * Binds the views of the playback-alert fragment layout to typed fields: a nested gradient toolbar
 * binding, a row container, a switch and two text views. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up each child by id in a fixed order and builds the object
 * only when all of them are found. bind can also be called directly on a view that is already
 * inflated, and since the fields are final, each instance stays tied to the views it found.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentPlaybackAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding over the included toolbar rather than its raw view, so the toolbar's children
   * are reached through that nested object.
   */
  @NonNull
  public final WsToolbarGradientBinding playbackAlertToolbar;

  @NonNull
  public final ConstraintLayout rowSwitch;

  @NonNull
  public final SwitchCompat switchPlaybackAlert;

  @NonNull
  public final TextView tvAlwaysShow;

  @NonNull
  public final TextView tvPlaybackAlertExplanation;

  private FragmentPlaybackAlertBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsToolbarGradientBinding playbackAlertToolbar,
      @NonNull ConstraintLayout rowSwitch, @NonNull SwitchCompat switchPlaybackAlert,
      @NonNull TextView tvAlwaysShow, @NonNull TextView tvPlaybackAlertExplanation) {
    this.rootView = rootView;
    this.playbackAlertToolbar = playbackAlertToolbar;
    this.rowSwitch = rowSwitch;
    this.switchPlaybackAlert = switchPlaybackAlert;
    this.tvAlwaysShow = tvAlwaysShow;
    this.tvPlaybackAlertExplanation = tvPlaybackAlertExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent while leaving
    // attachment to the next step, so the root is added through addView only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_playback_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackAlertBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      View playbackAlertToolbar;
      // id is set before each lookup, so on a break it still holds the id of the first child not
      // found. The order of these lookups therefore decides which id is reported when several are
      // missing.
      id = R.id.playbackAlertToolbar;
      playbackAlertToolbar = ViewBindings.findChildViewById(rootView, id);
      if (playbackAlertToolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so its root view is wrapped in its own binding type
      // before the remaining lookups run.
      WsToolbarGradientBinding binding_playbackAlertToolbar = WsToolbarGradientBinding.bind(playbackAlertToolbar);

      id = R.id.rowSwitch;
      ConstraintLayout rowSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rowSwitch == null) {
        break missingId;
      }

      id = R.id.switchPlaybackAlert;
      SwitchCompat switchPlaybackAlert = ViewBindings.findChildViewById(rootView, id);
      if (switchPlaybackAlert == null) {
        break missingId;
      }

      id = R.id.tvAlwaysShow;
      TextView tvAlwaysShow = ViewBindings.findChildViewById(rootView, id);
      if (tvAlwaysShow == null) {
        break missingId;
      }

      id = R.id.tvPlaybackAlertExplanation;
      TextView tvPlaybackAlertExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaybackAlertExplanation == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException if the root is not a ConstraintLayout, even
      // when all required children are present.
      return new FragmentPlaybackAlertBinding((ConstraintLayout) rootView,
          binding_playbackAlertToolbar, rowSwitch, switchPlaybackAlert, tvAlwaysShow,
          tvPlaybackAlertExplanation);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
