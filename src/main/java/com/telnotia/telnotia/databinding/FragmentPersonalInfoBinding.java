/*
 * Wraps the personal-info form layout: inflate builds the view tree from fragment_personal_info
 * and hands its root to bind. bind finds each required child by id and stores it in a public final
 * field. It checks the ids in a fixed order and stops at the first one it cannot find, turning
 * that id into its resource name for a NullPointerException, so a returned binding never holds a
 * null view. The toolbar is kept as its own WsToolbarEditBinding rather than as a bare view.
 * Callers reach the whole tree through getRoot() and single widgets through the fields.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

/**
 * Holds one reference per required view. Every field is set once by the private constructor, which
 * only bind calls after all lookups succeed, so none is ever null while the binding exists.
 */
public final class FragmentPersonalInfoBinding implements ViewBinding {
  /**
   * The same object that bind received, cast to ConstraintLayout, and returned unchanged by
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText edtCountry;

  @NonNull
  public final AppCompatEditText edtEmail;

  @NonNull
  public final AppCompatEditText edtFirstName;

  @NonNull
  public final AppCompatEditText edtLastName;

  @NonNull
  public final AppCompatEditText edtPhoneCode2;

  @NonNull
  public final AppCompatEditText edtPhoneNumber1;

  @NonNull
  public final AppCompatEditText edtPhoneNumber2;

  @NonNull
  public final Guideline gdlVertical;

  @NonNull
  public final Spinner spnGender;

  @NonNull
  public final Spinner spnPhoneCode1;

  /**
   * Exposes the nested toolbar binding, not a view; it is built by WsToolbarEditBinding.bind from
   * the view found under R.id.toolbarPersonalInfo.
   */
  @NonNull
  public final WsToolbarEditBinding toolbarPersonalInfo;

  @NonNull
  public final TextView txtBirthDate;

  @NonNull
  public final TextView txtBirthDateHint;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtFormError;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtLastName;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtPhoneNumber1;

  @NonNull
  public final TextView txtPhoneNumber2;

  /**
   * Many parameters share a type, so the argument order in bind must match this list exactly; a
   * swap would still compile but would store the wrong view in a field.
   */
  private FragmentPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtCountry, @NonNull AppCompatEditText edtEmail,
      @NonNull AppCompatEditText edtFirstName, @NonNull AppCompatEditText edtLastName,
      @NonNull AppCompatEditText edtPhoneCode2, @NonNull AppCompatEditText edtPhoneNumber1,
      @NonNull AppCompatEditText edtPhoneNumber2, @NonNull Guideline gdlVertical,
      @NonNull Spinner spnGender, @NonNull Spinner spnPhoneCode1,
      @NonNull WsToolbarEditBinding toolbarPersonalInfo, @NonNull TextView txtBirthDate,
      @NonNull TextView txtBirthDateHint, @NonNull TextView txtCountry, @NonNull TextView txtEmail,
      @NonNull TextView txtFirstName, @NonNull TextView txtFormError, @NonNull TextView txtGender,
      @NonNull TextView txtLastName, @NonNull TextView txtPassword,
      @NonNull TextView txtPhoneNumber1, @NonNull TextView txtPhoneNumber2) {
    this.rootView = rootView;
    this.edtCountry = edtCountry;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtPhoneCode2 = edtPhoneCode2;
    this.edtPhoneNumber1 = edtPhoneNumber1;
    this.edtPhoneNumber2 = edtPhoneNumber2;
    this.gdlVertical = gdlVertical;
    this.spnGender = spnGender;
    this.spnPhoneCode1 = spnPhoneCode1;
    this.toolbarPersonalInfo = toolbarPersonalInfo;
    this.txtBirthDate = txtBirthDate;
    this.txtBirthDateHint = txtBirthDateHint;
    this.txtCountry = txtCountry;
    this.txtEmail = txtEmail;
    this.txtFirstName = txtFirstName;
    this.txtFormError = txtFormError;
    this.txtGender = txtGender;
    this.txtLastName = txtLastName;
    this.txtPassword = txtPassword;
    this.txtPhoneNumber1 = txtPhoneNumber1;
    this.txtPhoneNumber2 = txtPhoneNumber2;
  }

  /**
   * Returns the view bind received, so it already contains every view held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to resolve against,
   * and the result is attached nowhere.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters, and false is always passed to the inflater.
   * Attaching by hand afterwards means bind always sees the layout's own root rather than the
   * parent. When attachToParent is true, parent must not be null, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already attached to parent.
    return bind(root);
  }

  /**
   * Binds an already-inflated tree. rootView must be the layout's ConstraintLayout root, because
   * the lookups search its children and the final cast fails for any other root type.
   */
  @NonNull
  public static FragmentPersonalInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves this labeled block, skips the return, and lands on the throw below; only a
    // full pass over every lookup reaches the constructor.
    missingId: {
      id = R.id.edtCountry;
      // Searches the children of rootView, not rootView itself, and yields null when no descendant
      // carries this id.
      AppCompatEditText edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      AppCompatEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      AppCompatEditText edtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      AppCompatEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtPhoneCode2;
      AppCompatEditText edtPhoneCode2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneCode2 == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber1;
      AppCompatEditText edtPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.edtPhoneNumber2;
      AppCompatEditText edtPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (edtPhoneNumber2 == null) {
        break missingId;
      }

      id = R.id.gdlVertical;
      Guideline gdlVertical = ViewBindings.findChildViewById(rootView, id);
      if (gdlVertical == null) {
        break missingId;
      }

      id = R.id.spnGender;
      Spinner spnGender = ViewBindings.findChildViewById(rootView, id);
      if (spnGender == null) {
        break missingId;
      }

      id = R.id.spnPhoneCode1;
      Spinner spnPhoneCode1 = ViewBindings.findChildViewById(rootView, id);
      if (spnPhoneCode1 == null) {
        break missingId;
      }

      id = R.id.toolbarPersonalInfo;
      // Found as a plain View because it is handed to WsToolbarEditBinding.bind instead of being
      // stored directly.
      View toolbarPersonalInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPersonalInfo == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure while binding the toolbar surfaces
      // before txtBirthDate and the later ids are checked.
      WsToolbarEditBinding binding_toolbarPersonalInfo = WsToolbarEditBinding.bind(toolbarPersonalInfo);

      id = R.id.txtBirthDate;
      TextView txtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDate == null) {
        break missingId;
      }

      id = R.id.txtBirthDateHint;
      TextView txtBirthDateHint = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDateHint == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFirstName;
      TextView txtFirstName = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstName == null) {
        break missingId;
      }

      id = R.id.txtFormError;
      TextView txtFormError = ViewBindings.findChildViewById(rootView, id);
      if (txtFormError == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtLastName;
      TextView txtLastName = ViewBindings.findChildViewById(rootView, id);
      if (txtLastName == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextView txtPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber1;
      TextView txtPhoneNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber1 == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber2;
      TextView txtPhoneNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber2 == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root that is not a ConstraintLayout throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentPersonalInfoBinding((ConstraintLayout) rootView, edtCountry, edtEmail,
          edtFirstName, edtLastName, edtPhoneCode2, edtPhoneNumber1, edtPhoneNumber2, gdlVertical,
          spnGender, spnPhoneCode1, binding_toolbarPersonalInfo, txtBirthDate, txtBirthDateHint,
          txtCountry, txtEmail, txtFirstName, txtFormError, txtGender, txtLastName, txtPassword,
          txtPhoneNumber1, txtPhoneNumber2);
    }
    // id still holds the last value assigned before the break. For example, if edtFirstName and
    // txtGender are both absent, edtFirstName is checked first, so it is the one reported and
    // txtGender is never looked at. getResourceName gives the package:type/entry form, so the
    // message ends in id/edtFirstName.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so no partly bound object escapes to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
