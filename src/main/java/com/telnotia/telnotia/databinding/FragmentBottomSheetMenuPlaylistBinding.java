/*
 * Holds typed references to the playlist bottom-sheet menu's text entries, all found under one
 * ConstraintLayout root, so menu code never has to look them up again. Callers get an instance
 * from inflate, which inflates the playlist menu layout and passes its root to bind, or they call
 * bind on a view that is already inflated. bind searches for each id in a fixed order and then
 * either builds the holder from final fields or throws with the name of the first id it could not
 * find.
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

public final class FragmentBottomSheetMenuPlaylistBinding implements ViewBinding {
  /**
   * This is the root of the inflated layout, and every other field is a descendant that bind found
   * beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSheetAddToQueue;

  @NonNull
  public final TextView txtSheetDeletePlaylist;

  @NonNull
  public final TextView txtSheetFollowPlaylist;

  @NonNull
  public final TextView txtSheetPlay;

  @NonNull
  public final TextView txtSheetPlayNext;

  @NonNull
  public final TextView txtSheetSharePlaylist;

  @NonNull
  public final TextView txtSheetUnfollowPlaylist;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private FragmentBottomSheetMenuPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSheetAddToQueue, @NonNull TextView txtSheetDeletePlaylist,
      @NonNull TextView txtSheetFollowPlaylist, @NonNull TextView txtSheetPlay,
      @NonNull TextView txtSheetPlayNext, @NonNull TextView txtSheetSharePlaylist,
      @NonNull TextView txtSheetUnfollowPlaylist) {
    this.rootView = rootView;
    this.txtSheetAddToQueue = txtSheetAddToQueue;
    this.txtSheetDeletePlaylist = txtSheetDeletePlaylist;
    this.txtSheetFollowPlaylist = txtSheetFollowPlaylist;
    this.txtSheetPlay = txtSheetPlay;
    this.txtSheetPlayNext = txtSheetPlayNext;
    this.txtSheetSharePlaylist = txtSheetSharePlaylist;
    this.txtSheetUnfollowPlaylist = txtSheetUnfollowPlaylist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMenuPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMenuPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because inflating with true would
    // return the parent instead of the new root. The parent is still passed so that the root's
    // layout params are built for it. The view is then attached by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_menu_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetMenuPlaylistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups run in declaration order, so when several views are missing the error names
      // the first one. For example, if txtSheetPlay and txtSheetPlayNext were both absent, id
      // would still hold R.id.txtSheetPlay at the break.
      id = R.id.txtSheetAddToQueue;
      TextView txtSheetAddToQueue = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetAddToQueue == null) {
        break missingId;
      }

      id = R.id.txtSheetDeletePlaylist;
      TextView txtSheetDeletePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetDeletePlaylist == null) {
        break missingId;
      }

      id = R.id.txtSheetFollowPlaylist;
      TextView txtSheetFollowPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetFollowPlaylist == null) {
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

      id = R.id.txtSheetSharePlaylist;
      TextView txtSheetSharePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetSharePlaylist == null) {
        break missingId;
      }

      id = R.id.txtSheetUnfollowPlaylist;
      TextView txtSheetUnfollowPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetUnfollowPlaylist == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, after all the lookups have passed.
      return new FragmentBottomSheetMenuPlaylistBinding((ConstraintLayout) rootView,
          txtSheetAddToQueue, txtSheetDeletePlaylist, txtSheetFollowPlaylist, txtSheetPlay,
          txtSheetPlayNext, txtSheetSharePlaylist, txtSheetUnfollowPlaylist);
    }
    // This line is reached only through a break, so id is the lookup that returned null.
    // getResourceName turns it into the readable package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
