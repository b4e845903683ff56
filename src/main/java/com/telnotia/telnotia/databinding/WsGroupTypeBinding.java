/*
 * Holds typed references to the image, the video-icon container and the title and subtitle texts
 * of one group-type item, whose root is a RelativeLayout. Both inflate overloads inflate
 * R.layout.ws_group_type and pass the view to bind, which resolves the four children by id and
 * builds the instance. bind can also wrap an existing view. lytGroupType and getRoot return the
 * same object.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsGroupTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView igvGroupTypeImage;

  @NonNull
  public final RelativeLayout lytGroupType;

  @NonNull
  public final RelativeLayout lytVideoIcon;

  @NonNull
  public final TextView txtGroupTypeSubtitle;

  @NonNull
  public final TextView txtGroupTypeTitle;

  private WsGroupTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView igvGroupTypeImage, @NonNull RelativeLayout lytGroupType,
      @NonNull RelativeLayout lytVideoIcon, @NonNull TextView txtGroupTypeSubtitle,
      @NonNull TextView txtGroupTypeTitle) {
    this.rootView = rootView;
    this.igvGroupTypeImage = igvGroupTypeImage;
    this.lytGroupType = lytGroupType;
    this.lytVideoIcon = lytVideoIcon;
    this.txtGroupTypeSubtitle = txtGroupTypeSubtitle;
    this.txtGroupTypeTitle = txtGroupTypeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates the item detached, with no parent to size layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater hands back the item rather than parent, which is what bind
    // needs. The manual addView then requires a non-null parent.
    View root = inflater.inflate(R.layout.ws_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsGroupTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every null lookup exits here with id kept on the missing view. If both lytVideoIcon and
    // txtGroupTypeTitle are absent, only lytVideoIcon is named, because lookups stop at the first
    // miss.
    missingId: {
      id = R.id.igvGroupTypeImage;
      ImageView igvGroupTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (igvGroupTypeImage == null) {
        break missingId;
      }

      // This is taken from the root by cast, not searched for. A root that is not a RelativeLayout
      // throws ClassCastException here, before the later lookups run.
      RelativeLayout lytGroupType = (RelativeLayout) rootView;

      id = R.id.lytVideoIcon;
      RelativeLayout lytVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIcon == null) {
        break missingId;
      }

      id = R.id.txtGroupTypeSubtitle;
      TextView txtGroupTypeSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupTypeSubtitle == null) {
        break missingId;
      }

      id = R.id.txtGroupTypeTitle;
      TextView txtGroupTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupTypeTitle == null) {
        break missingId;
      }

      return new WsGroupTypeBinding((RelativeLayout) rootView, igvGroupTypeImage, lytGroupType,
          lytVideoIcon, txtGroupTypeSubtitle, txtGroupTypeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
