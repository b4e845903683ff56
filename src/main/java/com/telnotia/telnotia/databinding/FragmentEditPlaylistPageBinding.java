/*
 * Binds the fragment_edit_playlist_page layout to typed fields for a playlist list, an
 * edit-toolbar include and a no-results label. bind resolves these children in order and throws,
 * naming the first one absent. linearLayout is the root view itself rather than a looked-up child,
 * so it and getRoot return the same object.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentEditPlaylistPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, assigned from the cast root in bind.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView rcvMyPlaylists;

  @NonNull
  public final WsToolbarEditBinding toolbarEditPlaylist;

  @NonNull
  public final TextView tvItemsPlaylistNoResults;

  private FragmentEditPlaylistPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull RecyclerView rcvMyPlaylists,
      @NonNull WsToolbarEditBinding toolbarEditPlaylist,
      @NonNull TextView tvItemsPlaylistNoResults) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rcvMyPlaylists = rcvMyPlaylists;
    this.toolbarEditPlaylist = toolbarEditPlaylist;
    this.tvItemsPlaylistNoResults = tvItemsPlaylistNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPlaylistPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPlaylistPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_playlist_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPlaylistPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is assigned, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException rather than the missing-view exception.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      // From here each id is set before its lookup, so a break reports the exact view that was not
      // found.
      id = R.id.rcvMyPlaylists;
      RecyclerView rcvMyPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyPlaylists == null) {
        break missingId;
      }

      id = R.id.toolbarEditPlaylist;
      View toolbarEditPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditPlaylist == null) {
        break missingId;
      }
      // The toolbar binding runs its own child lookups and may throw for that layout before the
      // label below is checked.
      WsToolbarEditBinding binding_toolbarEditPlaylist = WsToolbarEditBinding.bind(toolbarEditPlaylist);

      id = R.id.tvItemsPlaylistNoResults;
      TextView tvItemsPlaylistNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsPlaylistNoResults == null) {
        break missingId;
      }

      return new FragmentEditPlaylistPageBinding((ConstraintLayout) rootView, linearLayout,
          rcvMyPlaylists, binding_toolbarEditPlaylist, tvItemsPlaylistNoResults);
    }
    // Only reached after a break, and every break comes after one of the lookups above has
    // assigned id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
