/*
 * Binds ws_create_new_playlist, a LinearLayout root containing a title TextView, to a typed
 * holder. Unlike the ConstraintLayout-based bindings, getRoot returns a LinearLayout.
 * createNewPlaylist is that same root, taken in bind without a lookup.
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

/**
 * ws_create_new_playlist 控件
 *
 * @param txtTitle 标题文本
 */
public final class WsCreateNewPlaylistBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  /**
   * Shares its object with rootView, so changing the visibility or listener of one affects the
   * other.
   */
  @NonNull public final LinearLayout createNewPlaylist;

  @NonNull public final TextView txtTitle;

  private WsCreateNewPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout createNewPlaylist, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.createNewPlaylist = createNewPlaylist;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsCreateNewPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsCreateNewPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ws_create_new_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsCreateNewPlaylistBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      // Cast to LinearLayout before the lookup, so a root of any other type throws
      // ClassCastException ahead of the missing-view check.
      LinearLayout createNewPlaylist = (LinearLayout) rootView;

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when txtTitle was found. The same root is passed twice, once as rootView and
      // once as createNewPlaylist.
      return new WsCreateNewPlaylistBinding((LinearLayout) rootView, createNewPlaylist, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
