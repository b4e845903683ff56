/*
 * Binds the create_playlist_item layout, a ConstraintLayout root holding a card, a text and two
 * images, to typed fields. inflate inflates the layout and passes the root to bind. bind finds the
 * four children by id and then builds the instance; otherwise it throws NullPointerException with
 * the resource name of the first missing id.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class CreatePlaylistItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView createText;

  @NonNull
  public final CardView cvPlaylistItem;

  @NonNull
  public final ImageView imgPlaylistItem1;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Not a child view: bind assigns the root itself here, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout lytPlaylistItem;

  private CreatePlaylistItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createText, @NonNull CardView cvPlaylistItem,
      @NonNull ImageView imgPlaylistItem1, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout lytPlaylistItem) {
    this.rootView = rootView;
    this.createText = createText;
    this.cvPlaylistItem = cvPlaylistItem;
    this.imgPlaylistItem1 = imgPlaylistItem1;
    this.ivArrow = ivArrow;
    this.lytPlaylistItem = lytPlaylistItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreatePlaylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreatePlaylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. When it is requested it is done with addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.create_playlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreatePlaylistItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. The
    // order is createText, cvPlaylistItem, imgPlaylistItem1, ivArrow.
    missingId: {
      id = R.id.createText;
      TextView createText = ViewBindings.findChildViewById(rootView, id);
      if (createText == null) {
        break missingId;
      }

      id = R.id.cvPlaylistItem;
      CardView cvPlaylistItem = ViewBindings.findChildViewById(rootView, id);
      if (cvPlaylistItem == null) {
        break missingId;
      }

      id = R.id.imgPlaylistItem1;
      ImageView imgPlaylistItem1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaylistItem1 == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Taken from the root itself instead of looked up, so no null check applies. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout lytPlaylistItem = (ConstraintLayout) rootView;

      return new CreatePlaylistItemBinding((ConstraintLayout) rootView, createText, cvPlaylistItem,
          imgPlaylistItem1, ivArrow, lytPlaylistItem);
    }
    // Only reached by a break; converts the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
