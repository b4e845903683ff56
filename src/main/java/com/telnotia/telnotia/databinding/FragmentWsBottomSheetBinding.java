/*
 * Gives typed access to the nine text entries of the fragment_ws_bottom_sheet layout plus its
 * root. inflate creates the view tree and passes it to bind, which looks up each entry by id among
 * the root's children in a fixed order. bind builds an instance only when all nine exist. The
 * first absent id ends the search and is reported by resource name in a NullPointerException, so a
 * partly filled instance is never returned. Every field is a plain TextView, with no nested
 * bindings.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentWsBottomSheetBinding implements ViewBinding {
  /**
   * Private; callers read it through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSheetAddToPlaylist;

  @NonNull
  public final TextView txtSheetAddToQueue;

  @NonNull
  public final TextView txtSheetDislike;

  @NonNull
  public final TextView txtSheetGallery;

  @NonNull
  public final TextView txtSheetLike;

  @NonNull
  public final TextView txtSheetPhoto;

  @NonNull
  public final TextView txtSheetPlay;

  @NonNull
  public final TextView txtSheetPlayNext;

  @NonNull
  public final TextView txtSheetShare;

  /**
   * Private, so the only source of instances is bind, which has already checked every argument for
   * null.
   */
  private FragmentWsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSheetAddToPlaylist, @NonNull TextView txtSheetAddToQueue,
      @NonNull TextView txtSheetDislike, @NonNull TextView txtSheetGallery,
      @NonNull TextView txtSheetLike, @NonNull TextView txtSheetPhoto, @NonNull TextView txtSheetPlay,
      @NonNull TextView txtSheetPlayNext, @NonNull TextView txtSheetShare) {
    this.rootView = rootView;
    this.txtSheetAddToPlaylist = txtSheetAddToPlaylist;
    this.txtSheetAddToQueue = txtSheetAddToQueue;
    this.txtSheetDislike = txtSheetDislike;
    this.txtSheetGallery = txtSheetGallery;
    this.txtSheetLike = txtSheetLike;
    this.txtSheetPhoto = txtSheetPhoto;
    this.txtSheetPlay = txtSheetPlay;
    this.txtSheetPlayNext = txtSheetPlayNext;
    this.txtSheetShare = txtSheetShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call. When attachToParent is set, the root is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_ws_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWsBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // The lookup order decides the error. With txtSheetLike and txtSheetShare both absent, the
    // block is left at txtSheetLike and the message names it, never txtSheetShare.
    missingId: {
      id = R.id.txtSheetAddToPlaylist;
      TextView txtSheetAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.txtSheetAddToQueue;
      TextView txtSheetAddToQueue = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetAddToQueue == null) {
        break missingId;
      }

      id = R.id.txtSheetDislike;
      TextView txtSheetDislike = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetDislike == null) {
        break missingId;
      }

      id = R.id.txtSheetGallery;
      TextView txtSheetGallery = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetGallery == null) {
        break missingId;
      }

      id = R.id.txtSheetLike;
      TextView txtSheetLike = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetLike == null) {
        break missingId;
      }

      id = R.id.txtSheetPhoto;
      TextView txtSheetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetPhoto == null) {
        break missingId;
      }

      id = R.id.txtSheetPlay;
      TextView txtSheetPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetPlay == null) {
        break missingId;
      }

      id = R.id.txtSheetPlayNext;
      TextView txtSheetPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetPlayNext == null) {
        break missingId;
      }

      id = R.id.txtSheetShare;
      TextView txtSheetShare = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetShare == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast needs the root to be a
      // ConstraintLayout.
      return new FragmentWsBottomSheetBinding((ConstraintLayout) rootView, txtSheetAddToPlaylist,
          txtSheetAddToQueue, txtSheetDislike, txtSheetGallery, txtSheetLike, txtSheetPhoto,
          txtSheetPlay, txtSheetPlayNext, txtSheetShare);
    }
    // getResourceName turns the id left in id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
