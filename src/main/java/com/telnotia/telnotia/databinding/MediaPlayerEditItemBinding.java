/*
 * Binds the media_player_edit_item layout. Its ConstraintLayout root is exposed both through
 * getRoot and as lytPlaylistItem. bind looks up six children by id in a fixed order and throws on
 * the first one missing. The root is not searched for; it is cast directly partway through.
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

public final class MediaPlayerEditItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgSelectionPlayer;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivRelevantImage;

  @NonNull
  public final ConstraintLayout lytItem;

  /**
   * Refers to the root view itself, the same object getRoot returns. It is not a separate child.
   */
  @NonNull
  public final ConstraintLayout lytPlaylistItem;

  @NonNull
  public final TextView tvRelevantName;

  @NonNull
  public final TextView tvRelevantTypeAndFollowers;

  /**
   * Only bind calls this. rootView and lytPlaylistItem receive the same view, so setting listeners
   * or visibility on either affects the whole item.
   */
  private MediaPlayerEditItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSelectionPlayer, @NonNull ImageView ivOrder,
      @NonNull ImageView ivRelevantImage, @NonNull ConstraintLayout lytItem,
      @NonNull ConstraintLayout lytPlaylistItem, @NonNull TextView tvRelevantName,
      @NonNull TextView tvRelevantTypeAndFollowers) {
    this.rootView = rootView;
    this.imgSelectionPlayer = imgSelectionPlayer;
    this.ivOrder = ivOrder;
    this.ivRelevantImage = ivRelevantImage;
    this.lytItem = lytItem;
    this.lytPlaylistItem = lytPlaylistItem;
    this.tvRelevantName = tvRelevantName;
    this.tvRelevantTypeAndFollowers = tvRelevantTypeAndFollowers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaPlayerEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaPlayerEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params and attaches via addView when asked; attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.media_player_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaPlayerEditItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order of lookups decides the error: a tree missing both ivOrder and tvRelevantName reports
      // ivOrder.
      id = R.id.imgSelectionPlayer;
      ImageView imgSelectionPlayer = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectionPlayer == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.ivRelevantImage;
      ImageView ivRelevantImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRelevantImage == null) {
        break missingId;
      }

      id = R.id.lytItem;
      ConstraintLayout lytItem = ViewBindings.findChildViewById(rootView, id);
      if (lytItem == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only the views below rootView, so the
      // root's own id would never match. This cast runs before the text views are checked, so a
      // root of the wrong class throws ClassCastException even if later views are also missing.
      ConstraintLayout lytPlaylistItem = (ConstraintLayout) rootView;

      id = R.id.tvRelevantName;
      TextView tvRelevantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantName == null) {
        break missingId;
      }

      id = R.id.tvRelevantTypeAndFollowers;
      TextView tvRelevantTypeAndFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantTypeAndFollowers == null) {
        break missingId;
      }

      return new MediaPlayerEditItemBinding((ConstraintLayout) rootView, imgSelectionPlayer, ivOrder,
          ivRelevantImage, lytItem, lytPlaylistItem, tvRelevantName, tvRelevantTypeAndFollowers);
    }
    // Reached only by a break, so id holds the id whose lookup returned null, and getResourceName
    // makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
