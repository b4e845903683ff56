/*
 * Binds the ws_media_item layout, a LinearLayout root holding an item image, a video-icon
 * container, a play view and title and description texts. inflate builds the tree and passes its
 * root to bind, which finds all five children by id before constructing; the play view is held as
 * a plain View rather than a specific widget class.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsMediaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView igvImageItem;

  @NonNull
  public final RelativeLayout imageVideoIcon;

  /**
   * Typed as View, so bind accepts whatever widget class carries this id in the layout.
   */
  @NonNull
  public final View lytItemPlay;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  private WsMediaItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView igvImageItem,
      @NonNull RelativeLayout imageVideoIcon, @NonNull View lytItemPlay,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.igvImageItem = igvImageItem;
    this.imageVideoIcon = imageVideoIcon;
    this.lytItemPlay = lytItemPlay;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the item root; the caller chooses
    // attachment, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.ws_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsMediaItemBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out leaves id on the absent view.
    missingId: {
      id = R.id.igvImageItem;
      ImageView igvImageItem = ViewBindings.findChildViewById(rootView, id);
      if (igvImageItem == null) {
        break missingId;
      }

      id = R.id.imageVideoIcon;
      RelativeLayout imageVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoIcon == null) {
        break missingId;
      }

      id = R.id.lytItemPlay;
      // This lookup cannot fail on type, only on absence, since the target type is View.
      View lytItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (lytItemPlay == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException; no child field
      // refers to the root.
      return new WsMediaItemBinding((LinearLayout) rootView, igvImageItem, imageVideoIcon,
          lytItemPlay, txtDesc, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
