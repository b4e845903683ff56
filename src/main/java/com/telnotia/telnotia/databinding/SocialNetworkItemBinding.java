/*
 * Binds the social_network_item layout: its ConstraintLayout root plus a divider, two ImageViews
 * and a name TextView. inflate builds the tree, optionally adds it to a parent, then calls bind.
 * bind looks up the four children in declaration order and constructs the binding only when all of
 * them are present. A missing child stops the lookups at that point and produces a
 * NullPointerException carrying its resource name.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class SocialNetworkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imgSocialNetwork;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView socialNetworkName;

  /**
   * Private, so the only way to obtain an instance is through bind, which guarantees that every
   * argument was found.
   */
  private SocialNetworkItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imgSocialNetwork, @NonNull ImageView ivArrow,
      @NonNull TextView socialNetworkName) {
    this.rootView = rootView;
    this.divider = divider;
    this.imgSocialNetwork = imgSocialNetwork;
    this.ivArrow = ivArrow;
    this.socialNetworkName = socialNetworkName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialNetworkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView by hand keeps root as the layout's top view,
    // whatever parent is.
    View root = inflater.inflate(R.layout.social_network_item, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialNetworkItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss. If imgSocialNetwork is missing, divider was
    // found, id still holds R.id.imgSocialNetwork at the break, and ivArrow and socialNetworkName
    // are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgSocialNetwork;
      ImageView imgSocialNetwork = ViewBindings.findChildViewById(rootView, id);
      if (imgSocialNetwork == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.socialNetworkName;
      TextView socialNetworkName = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkName == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the layout root has to be a ConstraintLayout for
      // this cast to pass.
      return new SocialNetworkItemBinding((ConstraintLayout) rootView, divider, imgSocialNetwork,
          ivArrow, socialNetworkName);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
