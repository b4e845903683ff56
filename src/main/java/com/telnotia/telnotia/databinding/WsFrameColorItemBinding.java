/*
 * Holds typed references to the color swatch container, check mark and membership icon of one
 * frame-color item whose root is a CardView. Both inflate overloads inflate
 * R.layout.ws_frame_color_item and pass the view to bind, which resolves each child by id and
 * builds the instance. bind can also wrap a view that already exists.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsFrameColorItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout igvFrameColor;

  @NonNull
  public final ImageView ivIcCkeck;

  @NonNull
  public final ImageView ivMembershipIcon;

  private WsFrameColorItemBinding(@NonNull CardView rootView,
      @NonNull LinearLayout igvFrameColor, @NonNull ImageView ivIcCkeck,
      @NonNull ImageView ivMembershipIcon) {
    this.rootView = rootView;
    this.igvFrameColor = igvFrameColor;
    this.ivIcCkeck = ivIcCkeck;
    this.ivMembershipIcon = ivMembershipIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WsFrameColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsFrameColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the card itself for bind. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.ws_frame_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsFrameColorItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go swatch, then check mark, then icon. The first null breaks out with id on that
    // view, whose resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.igvFrameColor;
      LinearLayout igvFrameColor = ViewBindings.findChildViewById(rootView, id);
      if (igvFrameColor == null) {
        break missingId;
      }

      id = R.id.ivIcCkeck;
      ImageView ivIcCkeck = ViewBindings.findChildViewById(rootView, id);
      if (ivIcCkeck == null) {
        break missingId;
      }

      id = R.id.ivMembershipIcon;
      ImageView ivMembershipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipIcon == null) {
        break missingId;
      }

      // A root that is not a CardView passes all three lookups and then throws ClassCastException
      // here.
      return new WsFrameColorItemBinding((CardView) rootView, igvFrameColor, ivIcCkeck,
          ivMembershipIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
