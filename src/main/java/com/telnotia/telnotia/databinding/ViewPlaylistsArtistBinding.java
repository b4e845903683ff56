/*
 * Provides a typed holder for the view_playlists_artist layout, whose ConstraintLayout root
 * contains a single RecyclerView of the artist's playlists. Both inflate overloads end in bind,
 * the only place the child is looked up and the binding constructed.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

/**
 * ViewPlaylistsArtist 控件
 *
 * @param rcvPlaylistsArtist 艺人播放列表
 */
public final class ViewPlaylistsArtistBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final RecyclerView rcvPlaylistsArtist;

  private ViewPlaylistsArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvPlaylistsArtist) {
    this.rootView = rootView;
    this.rcvPlaylistsArtist = rcvPlaylistsArtist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlaylistsArtistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlaylistsArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout params on the
    // root, while letting the caller decide whether to attach it.
    View root = inflater.inflate(R.layout.view_playlists_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlaylistsArtistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    // The labeled block lets any failed lookup leave through break with id already set, so a
    // single error path below serves every check.
    missingId: {
      id = R.id.rcvPlaylistsArtist;
      RecyclerView rcvPlaylistsArtist = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlaylistsArtist == null) {
        break missingId;
      }

      return new ViewPlaylistsArtistBinding((ConstraintLayout) rootView, rcvPlaylistsArtist);
    }
    // getResourceName maps the int ID back to its full resource name, giving a readable message
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
