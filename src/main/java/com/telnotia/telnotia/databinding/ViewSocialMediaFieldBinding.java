/*
 * Wraps view_social_media_field, a ConstraintLayout row made of an AppCompatEditText, an ImageView
 * icon and a TextView title, in a typed holder. The inflate overloads create the row and call
 * bind. bind checks the three children in a fixed order: edit field, then icon, then title. The
 * private constructor runs only when all three are found, so a binding never holds a null view.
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

/**
 * ViewSocialMediaField 控件
 *
 * @param editField 编辑框
 * @param imgSocialNetwork 社交网络图标
 * @param txtFieldTitle 标题文字
 */
public final class ViewSocialMediaFieldBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * The layout's view with this ID must be an AppCompatEditText or a subclass. A different type
   * fails with ClassCastException when bind assigns the lookup result.
   */
  @NonNull public final AppCompatEditText editField;

  @NonNull public final ImageView imgSocialNetwork;

  @NonNull public final TextView txtFieldTitle;

  private ViewSocialMediaFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText editField, @NonNull ImageView imgSocialNetwork,
      @NonNull TextView txtFieldTitle) {
    this.rootView = rootView;
    this.editField = editField;
    this.imgSocialNetwork = imgSocialNetwork;
    this.txtFieldTitle = txtFieldTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSocialMediaFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSocialMediaFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_social_media_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSocialMediaFieldBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      id = R.id.editField;
      AppCompatEditText editField = ViewBindings.findChildViewById(rootView, id);
      if (editField == null) {
        break missingId;
      }

      id = R.id.imgSocialNetwork;
      ImageView imgSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialNetwork == null) {
        break missingId;
      }

      // Checked last: if the icon and the title are both missing, the exception reports
      // imgSocialNetwork.
      id = R.id.txtFieldTitle;
      TextView txtFieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldTitle == null) {
        break missingId;
      }

      return new ViewSocialMediaFieldBinding((ConstraintLayout) rootView, editField,
          imgSocialNetwork, txtFieldTitle);
    }
    // For a row missing only its title, id still holds R.id.txtFieldTitle, and the message ends
    // with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
