/*
 * Gives typed access to the views of the fragment_settings_information layout: a scroll view, a
 * version text, a gradient toolbar and eight rows. The toolbar and the rows are included layouts,
 * each wrapped in its own binding. Callers inflate through inflate, which hands the new root to
 * bind, or call bind on an existing root. bind resolves the children in field order and throws
 * with the resource name of the first absent one, so a built instance holds no null field.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentSettingsInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalized to match the layout id SettingsInformationToolbar exactly. It uses the same
   * binding class, WsToolbarGradientBinding, that FragmentSettingsBinding uses for its toolbar.
   */
  @NonNull
  public final WsToolbarGradientBinding SettingsInformationToolbar;

  /**
   * All eight rows share WsSettingsItemBinding, so each one exposes the same set of views.
   */
  @NonNull
  public final WsSettingsItemBinding btnAbout;

  @NonNull
  public final WsSettingsItemBinding btnContact;

  @NonNull
  public final WsSettingsItemBinding btnJoin;

  @NonNull
  public final WsSettingsItemBinding btnLegal;

  @NonNull
  public final WsSettingsItemBinding btnPrivacy;

  @NonNull
  public final WsSettingsItemBinding btnSupport;

  @NonNull
  public final WsSettingsItemBinding btnTermsAndConds;

  @NonNull
  public final WsSettingsItemBinding btnTermsOfUse;

  @NonNull
  public final NestedScrollView settingsInformationNScrollView;

  /**
   * Bound from the id txtVersion_Software. The field name drops the underscore, so searching for
   * the id text will not find this field.
   */
  @NonNull
  public final TextView txtVersionSoftware;

  private FragmentSettingsInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsToolbarGradientBinding SettingsInformationToolbar,
      @NonNull WsSettingsItemBinding btnAbout, @NonNull WsSettingsItemBinding btnContact,
      @NonNull WsSettingsItemBinding btnJoin, @NonNull WsSettingsItemBinding btnLegal,
      @NonNull WsSettingsItemBinding btnPrivacy, @NonNull WsSettingsItemBinding btnSupport,
      @NonNull WsSettingsItemBinding btnTermsAndConds,
      @NonNull WsSettingsItemBinding btnTermsOfUse,
      @NonNull NestedScrollView settingsInformationNScrollView,
      @NonNull TextView txtVersionSoftware) {
    this.rootView = rootView;
    this.SettingsInformationToolbar = SettingsInformationToolbar;
    this.btnAbout = btnAbout;
    this.btnContact = btnContact;
    this.btnJoin = btnJoin;
    this.btnLegal = btnLegal;
    this.btnPrivacy = btnPrivacy;
    this.btnSupport = btnSupport;
    this.btnTermsAndConds = btnTermsAndConds;
    this.btnTermsOfUse = btnTermsOfUse;
    this.settingsInformationNScrollView = settingsInformationNScrollView;
    this.txtVersionSoftware = txtVersionSoftware;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's root, which bind needs; with true it
    // would return the parent. The root is added by hand afterwards, so attachToParent must only
    // be true when parent is non-null.
    View root = inflater.inflate(R.layout.fragment_settings_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsInformationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the shared error path. Since id is assigned
    // just before each lookup, it always names the failing view there.
    missingId: {
      id = R.id.SettingsInformationToolbar;
      View SettingsInformationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (SettingsInformationToolbar == null) {
        break missingId;
      }
      // A toolbar that lacks one of its own children throws from WsToolbarGradientBinding.bind
      // here, before any row is looked up.
      WsToolbarGradientBinding binding_SettingsInformationToolbar = WsToolbarGradientBinding.bind(SettingsInformationToolbar);

      id = R.id.btnAbout;
      View btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnAbout = WsSettingsItemBinding.bind(btnAbout);

      id = R.id.btnContact;
      View btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnContact = WsSettingsItemBinding.bind(btnContact);

      id = R.id.btnJoin;
      View btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnJoin = WsSettingsItemBinding.bind(btnJoin);

      id = R.id.btnLegal;
      View btnLegal = ViewBindings.findChildViewById(rootView, id);
      if (btnLegal == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnLegal = WsSettingsItemBinding.bind(btnLegal);

      id = R.id.btnPrivacy;
      View btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnPrivacy = WsSettingsItemBinding.bind(btnPrivacy);

      id = R.id.btnSupport;
      View btnSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnSupport == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnSupport = WsSettingsItemBinding.bind(btnSupport);

      id = R.id.btnTermsAndConds;
      View btnTermsAndConds = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsAndConds == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnTermsAndConds = WsSettingsItemBinding.bind(btnTermsAndConds);

      id = R.id.btnTermsOfUse;
      View btnTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (btnTermsOfUse == null) {
        break missingId;
      }
      WsSettingsItemBinding binding_btnTermsOfUse = WsSettingsItemBinding.bind(btnTermsOfUse);

      id = R.id.settingsInformationNScrollView;
      NestedScrollView settingsInformationNScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsInformationNScrollView == null) {
        break missingId;
      }

      id = R.id.txtVersion_Software;
      TextView txtVersionSoftware = ViewBindings.findChildViewById(rootView, id);
      if (txtVersionSoftware == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only after all eleven children are found, so a root
      // of another type throws ClassCastException here.
      return new FragmentSettingsInformationBinding((ConstraintLayout) rootView,
          binding_SettingsInformationToolbar, binding_btnAbout, binding_btnContact, binding_btnJoin,
          binding_btnLegal, binding_btnPrivacy, binding_btnSupport, binding_btnTermsAndConds,
          binding_btnTermsOfUse, settingsInformationNScrollView, txtVersionSoftware);
    }
    // If txtVersion_Software is absent, id is still R.id.txtVersion_Software and the message ends
    // in id/txtVersion_Software.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
