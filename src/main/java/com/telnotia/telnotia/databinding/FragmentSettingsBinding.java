/*
 * Gives typed access to the views of the fragment_settings layout: a scroll view, a gradient
 * toolbar, eight rows bound through WsSettingsItemBinding and the btnLogOut row bound through
 * WsSettingsLogoutItemBinding. Each included part is wrapped in its own binding. Callers inflate
 * through inflate, which hands the new root to bind, or call bind on an existing root. bind finds
 * each child, binds the included ones straight away, and throws on the first absent id, so a built
 * instance holds no null field.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalized because it mirrors the layout id SettingsToolbar as written, unlike the lowercase
   * style of the other fields.
   */
  @NonNull
  public final WsToolbarGradientBinding SettingsToolbar;

  @NonNull
  public final WsSettingsItemBinding btnAccount;

  @NonNull
  public final WsSettingsItemBinding btnBilling;

  @NonNull
  public final WsSettingsItemBinding btnDevices;

  @NonNull
  public final WsSettingsItemBinding btnInformation;

  /**
   * The only row bound as WsSettingsLogoutItemBinding, so it exposes that binding's views rather
   * than the views the other rows share.
   */
  @NonNull
  public final WsSettingsLogoutItemBinding btnLogOut;

  @NonNull
  public final WsSettingsItemBinding btnMailingPreferences;

  @NonNull
  public final WsSettingsItemBinding btnPersonalInfo;

  @NonNull
  public final WsSettingsItemBinding btnProfile;

  @NonNull
  public final WsSettingsItemBinding btnSensitiveContent;

  @NonNull
  public final NestedScrollView settingsNScrollView;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsToolbarGradientBinding SettingsToolbar, @NonNull WsSettingsItemBinding btnAccount,
      @NonNull WsSettingsItemBinding btnBilling, @NonNull WsSettingsItemBinding btnDevices,
      @NonNull WsSettingsItemBinding btnInformation,
      @NonNull WsSettingsLogoutItemBinding btnLogOut,
      @NonNull WsSettingsItemBinding btnMailingPreferences,
      @NonNull WsSettingsItemBinding btnPersonalInfo, @NonNull WsSettingsItemBinding btnProfile,
      @NonNull WsSettingsItemBinding btnSensitiveContent,
      @NonNull NestedScrollView settingsNScrollView) {
    this.rootView = rootView;
    this.SettingsToolbar = SettingsToolbar;
    this.btnAccount = btnAccount;
    this.btnBilling = btnBilling;
    this.btnDevices = btnDevices;
    this.btnInformation = btnInformation;
    this.btnLogOut = btnLogOut;
    this.btnMailingPreferences = btnMailingPreferences;
    this.btnPersonalInfo = btnPersonalInfo;
    this.btnProfile = btnProfile;
    this.btnSensitiveContent = btnSensitiveContent;
    this.settingsNScrollView = settingsNScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the call returns the layout's own root for bind; passing true
    // would return the parent instead. Because addView is called by hand, attachToParent must only
    // be true with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each included row is bound as soon as it is found. A row
    // that lacks one of its inner children therefore throws from its own bind before later ids are
    // checked. A plain absent id instead breaks to the shared error path, with id still set to it.
    missingId: {
      id = R.id.SettingsToolbar;
      View SettingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (SettingsToolbar == null) {
        break missingId;
      }
      WsToolbarGradientBinding binding_SettingsToolbar = WsToolbarGradientBinding.bind(SettingsToolbar);

      id = R.id.btnAccount;
      View btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnAccount = WsSettingsItemBinding.bind(btnAccount);

      id = R.id.btnBilling;
      View btnBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnBilling == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnBilling = WsSettingsItemBinding.bind(btnBilling);

      id = R.id.btnDevices;
      View btnDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnDevices == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnDevices = WsSettingsItemBinding.bind(btnDevices);

      id = R.id.btnInformation;
      View btnInformation = ViewBindings.findChildViewById(rootView, id);
      if (btnInformation == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnInformation = WsSettingsItemBinding.bind(btnInformation);

      id = R.id.btnLogOut;
      View btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }
      // Uses a different binding class from the other rows, so the lookups it runs are those of
      // WsSettingsLogoutItemBinding.
      WsSettingsLogoutItemBinding binding_btnLogOut = WsSettingsLogoutItemBinding.bind(btnLogOut);

      id = R.id.btnMailingPreferences;
      View btnMailingPreferences = ViewBindings.findChildViewById(rootView, id);
      if (btnMailingPreferences == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnMailingPreferences = WsSettingsItemBinding.bind(btnMailingPreferences);

      id = R.id.btnPersonalInfo;
      View btnPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnPersonalInfo == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnPersonalInfo = WsSettingsItemBinding.bind(btnPersonalInfo);

      id = R.id.btnProfile;
      View btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnProfile = WsSettingsItemBinding.bind(btnProfile);

      id = R.id.btnSensitiveContent;
      View btnSensitiveContent = ViewBindings.findChildViewById(rootView, id);
      if (btnSensitiveContent == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnSensitiveContent = WsSettingsItemBinding.bind(btnSensitiveContent);

      id = R.id.settingsNScrollView;
      NestedScrollView settingsNScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsNScrollView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, binding_SettingsToolbar,
          binding_btnAccount, binding_btnBilling, binding_btnDevices, binding_btnInformation,
          binding_btnLogOut, binding_btnMailingPreferences, binding_btnPersonalInfo,
          binding_btnProfile, binding_btnSensitiveContent, settingsNScrollView);
    }
    // For example, if btnBilling is absent, the block exits with id equal to R.id.btnBilling, and
    // the message ends in its resource name, id/btnBilling.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
