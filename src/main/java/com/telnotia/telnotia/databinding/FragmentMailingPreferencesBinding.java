/*
 * Gives typed access to the views of the fragment_mailing_preferences layout. inflate loads the
 * layout and passes its root to bind. bind wraps the included toolbar in its own binding, then
 * finds a row, a Switch and two text views, and throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentMailingPreferencesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WsToolbarGradientBinding mailingAlertToolbar;

  @NonNull
  public final ConstraintLayout rowSwitch;

  @NonNull
  public final Switch switchMailingPreferences;

  @NonNull
  public final TextView tvAlwaysShow;

  @NonNull
  public final TextView tvPlaybackAlertExplanation;

  private FragmentMailingPreferencesBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsToolbarGradientBinding mailingAlertToolbar,
      @NonNull ConstraintLayout rowSwitch, @NonNull Switch switchMailingPreferences,
      @NonNull TextView tvAlwaysShow, @NonNull TextView tvPlaybackAlertExplanation) {
    this.rootView = rootView;
    this.mailingAlertToolbar = mailingAlertToolbar;
    this.rowSwitch = rowSwitch;
    this.switchMailingPreferences = switchMailingPreferences;
    this.tvAlwaysShow = tvAlwaysShow;
    this.tvPlaybackAlertExplanation = tvPlaybackAlertExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailingPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailingPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root; when attachToParent is
    // true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_mailing_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailingPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // The first null breaks out. For example, if only rowSwitch were absent, id would be
    // R.id.rowSwitch, the nested toolbar binding would already exist, and the three later views
    // would never be searched.
    missingId: {
      View mailingAlertToolbar = ViewBindings.findChildViewById(rootView, R.id.mailingAlertToolbar);
      if (mailingAlertToolbar == null) {
        id = R.id.mailingAlertToolbar;
        break missingId;
      }
      // The nested bind checks the toolbar's own children and may throw before rowSwitch is
      // searched.
      WsToolbarGradientBinding binding_mailingAlertToolbar = WsToolbarGradientBinding.bind(mailingAlertToolbar);

      ConstraintLayout rowSwitch = ViewBindings.findChildViewById(rootView, R.id.rowSwitch);
      if (rowSwitch == null) {
        id = R.id.rowSwitch;
        break missingId;
      }

      // Typed as the framework android.widget.Switch, so the layout must use that class or a
      // subclass at this id, or the assignment throws ClassCastException.
      Switch switchMailingPreferences = ViewBindings.findChildViewById(rootView, R.id.switchMailingPreferences);
      if (switchMailingPreferences == null) {
        id = R.id.switchMailingPreferences;
        break missingId;
      }

      TextView tvAlwaysShow = ViewBindings.findChildViewById(rootView, R.id.tvAlwaysShow);
      if (tvAlwaysShow == null) {
        id = R.id.tvAlwaysShow;
        break missingId;
      }

      TextView tvPlaybackAlertExplanation = ViewBindings.findChildViewById(rootView, R.id.tvPlaybackAlertExplanation);
      if (tvPlaybackAlertExplanation == null) {
        id = R.id.tvPlaybackAlertExplanation;
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five lookups succeed.
      return new FragmentMailingPreferencesBinding((ConstraintLayout) rootView,
          binding_mailingAlertToolbar, rowSwitch, switchMailingPreferences, tvAlwaysShow,
          tvPlaybackAlertExplanation);
    }
    // id is set only by a failed lookup, so it names the first missing view when the exception
    // message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
