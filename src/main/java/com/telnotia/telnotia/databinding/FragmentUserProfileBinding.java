/*
 * Gives typed access to the views of the fragment_user_profile layout: an edit field, an image,
 * three text views and a toolbar. inflate builds the view tree and calls bind, which looks up each
 * id among the root's children in turn. bind returns an instance only if all six are present;
 * otherwise it throws a NullPointerException naming the first missing resource. The toolbar view
 * is stored as its WsToolbarEditBinding rather than as a raw view.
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

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind throws ClassCastException, not the missing-view error, when the view under this id is not
   * an AppCompatEditText.
   */
  @NonNull
  public final AppCompatEditText edtPublicName;

  @NonNull
  public final ImageView imgUserProfile;

  @NonNull
  public final WsToolbarEditBinding toolbar;

  @NonNull
  public final TextView txtEditImg;

  @NonNull
  public final TextView txtFirstName;

  @NonNull
  public final TextView txtFormError;

  private FragmentUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText edtPublicName, @NonNull ImageView imgUserProfile,
      @NonNull WsToolbarEditBinding toolbar, @NonNull TextView txtEditImg,
      @NonNull TextView txtFirstName, @NonNull TextView txtFormError) {
    this.rootView = rootView;
    this.edtPublicName = edtPublicName;
    this.imgUserProfile = imgUserProfile;
    this.toolbar = toolbar;
    this.txtEditImg = txtEditImg;
    this.txtFirstName = txtFirstName;
    this.txtFormError = txtFormError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attachToParent set to true adds it to parent afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.edtPublicName;
      AppCompatEditText edtPublicName = ViewBindings.findChildViewById(rootView, id);
      if (edtPublicName == null) {
        break missingId;
      }

      id = R.id.imgUserProfile;
      ImageView imgUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgUserProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is turned into its own binding before the remaining text views are
      // checked.
      WsToolbarEditBinding binding_toolbar = WsToolbarEditBinding.bind(toolbar);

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

      // Every view has been found by now, and the root must be a ConstraintLayout for this cast to
      // succeed.
      return new FragmentUserProfileBinding((ConstraintLayout) rootView, edtPublicName,
          imgUserProfile, binding_toolbar, txtEditImg, txtFirstName, txtFormError);
    }
    // For example, with txtFirstName absent, id still holds R.id.txtFirstName here and the message
    // ends in that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
