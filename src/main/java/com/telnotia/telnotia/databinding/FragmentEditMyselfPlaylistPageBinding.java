/*
 * Exposes the views of the fragment_edit_myself_playlist_page layout as typed fields: a frame, a
 * background image, an item list, an edit-toolbar include and a no-results label. inflate produces
 * the tree, and bind resolves the children one by one in field order. The first id that is not
 * found aborts binding with a NullPointerException carrying that id's resource name, so a
 * partially bound instance never exists.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentEditMyselfPlaylistPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView igvMyPlaylistBackgroundImage;

  @NonNull
  public final RecyclerView rcvMyPlaylistsItems;

  /**
   * Nested binding for the included edit toolbar, not the raw included view.
   */
  @NonNull
  public final WsToolbarEditBinding toolbarEditPlaylist;

  @NonNull
  public final TextView tvItemsPlaylistNoResults;

  private FragmentEditMyselfPlaylistPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView igvMyPlaylistBackgroundImage,
      @NonNull RecyclerView rcvMyPlaylistsItems,
      @NonNull WsToolbarEditBinding toolbarEditPlaylist,
      @NonNull TextView tvItemsPlaylistNoResults) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.igvMyPlaylistBackgroundImage = igvMyPlaylistBackgroundImage;
    this.rcvMyPlaylistsItems = rcvMyPlaylistsItems;
    this.toolbarEditPlaylist = toolbarEditPlaylist;
    this.tvItemsPlaylistNoResults = tvItemsPlaylistNoResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMyselfPlaylistPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is used only for layout parameters during inflation; attaching happens through addView
   * afterwards, and a null parent with attachToParent true throws there.
   */
  @NonNull
  public static FragmentEditMyselfPlaylistPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_myself_playlist_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMyselfPlaylistPageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup is what lets the throw below report the exact missing view;
    // for example, a layout without rcvMyPlaylistsItems breaks with id equal to
    // R.id.rcvMyPlaylistsItems after the frame and the image were found.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.igvMyPlaylistBackgroundImage;
      ImageView igvMyPlaylistBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (igvMyPlaylistBackgroundImage == null) {
        break missingId;
      }

      id = R.id.rcvMyPlaylistsItems;
      RecyclerView rcvMyPlaylistsItems = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyPlaylistsItems == null) {
        break missingId;
      }

      id = R.id.toolbarEditPlaylist;
      View toolbarEditPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEditPlaylist == null) {
        break missingId;
      }
      // bind on the include may throw for its own missing children, which stops this method before
      // tvItemsPlaylistNoResults is checked.
      WsToolbarEditBinding binding_toolbarEditPlaylist = WsToolbarEditBinding.bind(toolbarEditPlaylist);

      id = R.id.tvItemsPlaylistNoResults;
      TextView tvItemsPlaylistNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsPlaylistNoResults == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentEditMyselfPlaylistPageBinding((ConstraintLayout) rootView, frameLayout,
          igvMyPlaylistBackgroundImage, rcvMyPlaylistsItems, binding_toolbarEditPlaylist,
          tvItemsPlaylistNoResults);
    }
    // Converts the id left by the failing lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
