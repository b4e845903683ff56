/*
 * Gives typed references to the views of the fragment_my_playlists_page layout. The inflate
 * overloads build the layout and pass its root to bind. bind finds the four required children by
 * ID, turns the create-playlist child and the toolbar child into nested bindings, and throws with
 * the first missing ID.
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

public final class FragmentMyPlaylistsPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for a child layout: bind wraps the found view with
   * CreatePlaylistItemBinding.bind, so its inner views are reached through this field's own
   * fields.
   */
  @NonNull
  public final CreatePlaylistItemBinding createNewPlaylist;

  @NonNull
  public final WsToolbarGradientBinding myPlaylistsToolbar;

  @NonNull
  public final RecyclerView rcvMyPlaylists;

  @NonNull
  public final TextView tvSeeAllElementsNoResults;

  private FragmentMyPlaylistsPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CreatePlaylistItemBinding createNewPlaylist,
      @NonNull WsToolbarGradientBinding myPlaylistsToolbar, @NonNull RecyclerView rcvMyPlaylists,
      @NonNull TextView tvSeeAllElementsNoResults) {
    this.rootView = rootView;
    this.createNewPlaylist = createNewPlaylist;
    this.myPlaylistsToolbar = myPlaylistsToolbar;
    this.rcvMyPlaylists = rcvMyPlaylists;
    this.tvSeeAllElementsNoResults = tvSeeAllElementsNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlaylistsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlaylistsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned root is the layout's own root. The parent, when
    // given, only supplies layout params until addView below attaches the root. That call throws
    // if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_playlists_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlaylistsPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. The order
    // runs createNewPlaylist, myPlaylistsToolbar, rcvMyPlaylists, then tvSeeAllElementsNoResults,
    // so if the first and last are both absent, createNewPlaylist is reported.
    missingId: {
      id = R.id.createNewPlaylist;
      View createNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (createNewPlaylist == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind is never given a null view.
      CreatePlaylistItemBinding binding_createNewPlaylist = CreatePlaylistItemBinding.bind(createNewPlaylist);

      id = R.id.myPlaylistsToolbar;
      View myPlaylistsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myPlaylistsToolbar == null) {
        break missingId;
      }
      WsToolbarGradientBinding binding_myPlaylistsToolbar = WsToolbarGradientBinding.bind(myPlaylistsToolbar);

      id = R.id.rcvMyPlaylists;
      RecyclerView rcvMyPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyPlaylists == null) {
        break missingId;
      }

      id = R.id.tvSeeAllElementsNoResults;
      TextView tvSeeAllElementsNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllElementsNoResults == null) {
        break missingId;
      }

      // The cast requires fragment_my_playlists_page to have a ConstraintLayout as its top view;
      // any other type throws a ClassCastException here.
      return new FragmentMyPlaylistsPageBinding((ConstraintLayout) rootView,
          binding_createNewPlaylist, binding_myPlaylistsToolbar, rcvMyPlaylists,
          tvSeeAllElementsNoResults);
    }
    // The readable resource name, not the raw int, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
