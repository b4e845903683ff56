/*
 * Binds the fragment_add_to_playlist layout to typed fields. Two of these are nested bindings:
 * CreatePlaylistItemBinding for createNewPlaylist and WsToolbarEditBinding for
 * toolbarEditPlaylist. inflate loads the layout and passes its root to bind. bind checks four
 * children by id in order, wraps each included view in its binding as soon as it is found, and
 * reuses the root as lytAddToPlaylist. The first missing id stops binding and is named in a
 * NullPointerException.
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

public final class FragmentAddToPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CreatePlaylistItemBinding createNewPlaylist;

  /**
   * Refers to the same object as rootView, which is also what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout lytAddToPlaylist;

  @NonNull
  public final RecyclerView rcvPlaylists;

  @NonNull
  public final WsToolbarEditBinding toolbarEditPlaylist;

  @NonNull
  public final TextView tvNoPlaylistsResults;

  private FragmentAddToPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreatePlaylistItemBinding createNewPlaylist,
      @NonNull ConstraintLayout lytAddToPlaylist, @NonNull RecyclerView rcvPlaylists,
      @NonNull WsToolbarEditBinding toolbarEditPlaylist, @NonNull TextView tvNoPlaylistsResults) {
    this.rootView = rootView;
    this.createNewPlaylist = createNewPlaylist;
    this.lytAddToPlaylist = lytAddToPlaylist;
    this.rcvPlaylists = rcvPlaylists;
    this.toolbarEditPlaylist = toolbarEditPlaylist;
    this.tvNoPlaylistsResults = tvNoPlaylistsResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddToPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root; attaching is done manually
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_add_to_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToPlaylistBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that the throw after the block names the view that failed.
    int id;
    missingId: {
      id = R.id.createNewPlaylist;
      View createNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (createNewPlaylist == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so an exception from it is thrown even
      // if a later view is also missing.
      CreatePlaylistItemBinding binding_createNewPlaylist = CreatePlaylistItemBinding.bind(createNewPlaylist);

      // Takes the root directly, with no lookup and no chance of reaching the missing-id path.
      ConstraintLayout lytAddToPlaylist = (ConstraintLayout) rootView;

      id = R.id.rcvPlaylists;
      RecyclerView rcvPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylists == null) {
        break missingId;
      }

      id = R.id.toolbarEditPlaylist;
      View toolbarEditPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditPlaylist == null) {
        break missingId;
      }
      // Reached only with a non-null view, because of the check just above.
      WsToolbarEditBinding binding_toolbarEditPlaylist = WsToolbarEditBinding.bind(toolbarEditPlaylist);

      id = R.id.tvNoPlaylistsResults;
      TextView tvNoPlaylistsResults = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlaylistsResults == null) {
        break missingId;
      }

      // By this point every lookup has succeeded, so all constructor arguments are non-null.
      return new FragmentAddToPlaylistBinding((ConstraintLayout) rootView, binding_createNewPlaylist,
          lytAddToPlaylist, rcvPlaylists, binding_toolbarEditPlaylist, tvNoPlaylistsResults);
    }
    // Only reached through a break; turns the failing id into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
