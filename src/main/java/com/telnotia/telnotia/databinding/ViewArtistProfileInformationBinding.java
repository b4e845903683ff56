/*
 * Binds the view_artist_profile_information layout: three AppCompatEditText inputs, one ImageView
 * and seven TextViews beneath a ConstraintLayout root. inflate builds the tree and calls bind,
 * which resolves all eleven children by id in a fixed order and passes them to the private
 * constructor. Because construction goes only through bind, every public field is non-null once an
 * instance exists. The first child that cannot be found stops the process with a
 * NullPointerException naming it.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ViewArtistProfileInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText editAbout;

  @NonNull
  public final AppCompatEditText editShortBio;

  @NonNull
  public final AppCompatEditText edtPublicName;

  @NonNull
  public final ImageView imgArtistProfile;

  @NonNull
  public final TextView txtAbout;

  @NonNull
  public final TextView txtAboutCount;

  @NonNull
  public final TextView txtEditImg;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtFormError;

  @NonNull
  public final TextView txtShortBio;

  @NonNull
  public final TextView txtShortBioCount;

  /**
   * Takes the eleven children in the same order bind finds them, so a change to this parameter
   * list has to be matched by the call in bind.
   */
  private ViewArtistProfileInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editAbout, @NonNull AppCompatEditText editShortBio,
      @NonNull AppCompatEditText edtPublicName, @NonNull ImageView imgArtistProfile,
      @NonNull TextView txtAbout, @NonNull TextView txtAboutCount, @NonNull TextView txtEditImg,
      @NonNull TextView txtFirstName, @NonNull TextView txtFormError, @NonNull TextView txtShortBio,
      @NonNull TextView txtShortBioCount) {
    this.rootView = rootView;
    this.editAbout = editAbout;
    this.editShortBio = editShortBio;
    this.edtPublicName = edtPublicName;
    this.imgArtistProfile = imgArtistProfile;
    this.txtAbout = txtAbout;
    this.txtAboutCount = txtAboutCount;
    this.txtEditImg = txtEditImg;
    this.txtFirstName = txtFirstName;
    this.txtFormError = txtFormError;
    this.txtShortBio = txtShortBio;
    this.txtShortBioCount = txtShortBioCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewArtistProfileInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewArtistProfileInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching manually means root is always the ConstraintLayout from
    // the layout, never parent.
    View root = inflater.inflate(R.layout.view_artist_profile_information, parent, false);
    // attachToParent set to true with a null parent would fail on this call, so callers pass a
    // parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewArtistProfileInformationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break path always reports the view that failed.
    // For example, if txtAboutCount is absent, the first five lookups succeeded, id holds
    // R.id.txtAboutCount, and the remaining five are skipped.
    missingId: {
      id = R.id.editAbout;
      // The found view is cast to the variable's declared type on assignment, so a view with this
      // id but of another class fails with ClassCastException rather than taking the null branch.
      AppCompatEditText editAbout = ViewBindings.findChildViewById(rootView, id);
      if (editAbout == null) {
        break missingId;
      }

      id = R.id.editShortBio;
      AppCompatEditText editShortBio = ViewBindings.findChildViewById(rootView, id);
      if (editShortBio == null) {
        break missingId;
      }

      id = R.id.edtPublicName;
      AppCompatEditText edtPublicName = ViewBindings.findChildViewById(rootView, id);
      if (edtPublicName == null) {
        break missingId;
      }

      id = R.id.imgArtistProfile;
      ImageView imgArtistProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgArtistProfile == null) {
        break missingId;
      }

      id = R.id.txtAbout;
      TextView txtAbout = ViewBindings.findChildViewById(rootView, id);
      if (txtAbout == null) {
        break missingId;
      }

      id = R.id.txtAboutCount;
      TextView txtAboutCount = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutCount == null) {
        break missingId;
      }

      id = R.id.txtEditImg;
      TextView txtEditImg = ViewBindings.findChildViewById(rootView, id);
      if (txtEditImg == null) {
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

      id = R.id.txtShortBio;
      TextView txtShortBio = ViewBindings.findChildViewById(rootView, id);
      if (txtShortBio == null) {
        break missingId;
      }

      id = R.id.txtShortBioCount;
      TextView txtShortBioCount = ViewBindings.findChildViewById(rootView, id);
      if (txtShortBioCount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the layout root has to be a
      // ConstraintLayout for the cast.
      return new ViewArtistProfileInformationBinding((ConstraintLayout) rootView, editAbout,
          editShortBio, edtPublicName, imgArtistProfile, txtAbout, txtAboutCount, txtEditImg,
          txtFirstName, txtFormError, txtShortBio, txtShortBioCount);
    }
    // The resource name of the failing id makes the message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
