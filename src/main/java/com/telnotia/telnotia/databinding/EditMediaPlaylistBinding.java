/*
 * Gives typed access to the views of the edit_media_playlist layout. The inflate overloads load
 * the layout and pass its root to bind. bind looks up five children by id, reuses the root itself
 * as lytListItem, and either returns the holder or throws naming the first id it could not find.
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

public final class EditMediaPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonDeleteItem;

  @NonNull
  public final ImageView buttonOrder;

  @NonNull
  public final ImageView imgListItem;

  /**
   * Refers to the same object as rootView, so lytListItem and getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout lytListItem;

  @NonNull
  public final TextView tvArtistName;

  @NonNull
  public final TextView tvItemTitle;

  private EditMediaPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonDeleteItem, @NonNull ImageView buttonOrder,
      @NonNull ImageView imgListItem, @NonNull ConstraintLayout lytListItem,
      @NonNull TextView tvArtistName, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.buttonDeleteItem = buttonDeleteItem;
    this.buttonOrder = buttonOrder;
    this.imgListItem = imgListItem;
    this.lytListItem = lytListItem;
    this.tvArtistName = tvArtistName;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMediaPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMediaPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added manually below, so root stays the layout's
    // own root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.edit_media_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMediaPlaylistBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path after the block can name whichever id failed.
    int id;
    // Breaking out of this block is the only way to reach the throw; a full run of lookups returns
    // from inside it.
    missingId: {
      id = R.id.buttonDeleteItem;
      ImageView buttonDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteItem == null) {
        break missingId;
      }

      id = R.id.buttonOrder;
      ImageView buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      id = R.id.imgListItem;
      ImageView imgListItem = ViewBindings.findChildViewById(rootView, id);
      if (imgListItem == null) {
        break missingId;
      }

      // No lookup is needed here, because this field is the root view itself; it therefore can
      // never trigger the missing-id path.
      ConstraintLayout lytListItem = (ConstraintLayout) rootView;

      id = R.id.tvArtistName;
      TextView tvArtistName = ViewBindings.findChildViewById(rootView, id);
      if (tvArtistName == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field; a non-ConstraintLayout root
      // would already have failed at the lytListItem cast above.
      return new EditMediaPlaylistBinding((ConstraintLayout) rootView, buttonDeleteItem,
          buttonOrder, imgListItem, lytListItem, tvArtistName, tvItemTitle);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
