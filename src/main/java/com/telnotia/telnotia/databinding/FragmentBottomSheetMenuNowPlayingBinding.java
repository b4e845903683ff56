/*
 * Binds the fragment_bottom_sheet_menu_now_playing layout, whose root is a LinearLayout with five
 * text entries. inflate builds the tree and hands its root to bind. bind looks up each entry by id
 * in a fixed order and creates the binding only when every entry is found. Otherwise it throws a
 * NullPointerException naming the first id with no view.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentBottomSheetMenuNowPlayingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSheetAddToPlaylist;

  @NonNull
  public final TextView txtSheetFiltters;

  @NonNull
  public final TextView txtSheetFollow;

  @NonNull
  public final TextView txtSheetShare;

  @NonNull
  public final TextView txtSheetUnfollow;

  /**
   * Takes views that bind has already checked for null; it performs no checks itself.
   */
  private FragmentBottomSheetMenuNowPlayingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSheetAddToPlaylist, @NonNull TextView txtSheetFiltters,
      @NonNull TextView txtSheetFollow, @NonNull TextView txtSheetShare,
      @NonNull TextView txtSheetUnfollow) {
    this.rootView = rootView;
    this.txtSheetAddToPlaylist = txtSheetAddToPlaylist;
    this.txtSheetFiltters = txtSheetFiltters;
    this.txtSheetFollow = txtSheetFollow;
    this.txtSheetShare = txtSheetShare;
    this.txtSheetUnfollow = txtSheetUnfollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMenuNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMenuNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's own root. parent, when given, only
    // supplies layout parameters until the optional addView below, which requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_menu_now_playing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetMenuNowPlayingBinding bind(@NonNull View rootView) {
    // Set before every lookup so that the failure path can report which id was not found.
    int id;
    missingId: {
      // Lookups stop at the first null: with both txtSheetAddToPlaylist and txtSheetShare missing,
      // only txtSheetAddToPlaylist is named.
      id = R.id.txtSheetAddToPlaylist;
      TextView txtSheetAddToPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetAddToPlaylist == null) {
        break missingId;
      }

      id = R.id.txtSheetFiltters;
      TextView txtSheetFiltters = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetFiltters == null) {
        break missingId;
      }

      id = R.id.txtSheetFollow;
      TextView txtSheetFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetFollow == null) {
        break missingId;
      }

      id = R.id.txtSheetShare;
      TextView txtSheetShare = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetShare == null) {
        break missingId;
      }

      id = R.id.txtSheetUnfollow;
      TextView txtSheetUnfollow = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetUnfollow == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type, even when
      // every entry was found.
      return new FragmentBottomSheetMenuNowPlayingBinding((LinearLayout) rootView,
          txtSheetAddToPlaylist, txtSheetFiltters, txtSheetFollow, txtSheetShare, txtSheetUnfollow);
    }
    // For example, a missing unfollow entry gives
    // "com.telnotia.telnotia:id/txtSheetUnfollow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
