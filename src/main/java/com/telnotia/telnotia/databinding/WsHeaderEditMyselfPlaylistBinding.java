/*
 * Binds the ws_header_edit_myself_playlist layout, exposing its two text views through fields
 * after bind has found both under the ConstraintLayout root. inflate creates the tree and calls
 * bind; bind throws if either id is absent.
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

public final class WsHeaderEditMyselfPlaylistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEditPlaylistName;

  @NonNull
  public final TextView tvPlaylistName;

  private WsHeaderEditMyselfPlaylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEditPlaylistName, @NonNull TextView tvPlaylistName) {
    this.rootView = rootView;
    this.tvEditPlaylistName = tvEditPlaylistName;
    this.tvPlaylistName = tvPlaylistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsHeaderEditMyselfPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsHeaderEditMyselfPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-based layout params while still
    // returning this layout's root; it is added to parent below only on request, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.ws_header_edit_myself_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsHeaderEditMyselfPlaylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvEditPlaylistName is checked first, so when both views are missing only its id is
      // reported.
      id = R.id.tvEditPlaylistName;
      TextView tvEditPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPlaylistName == null) {
        break missingId;
      }

      id = R.id.tvPlaylistName;
      TextView tvPlaylistName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylistName == null) {
        break missingId;
      }

      // The cast requires the root of the inflated or passed view to be a ConstraintLayout, else
      // ClassCastException.
      return new WsHeaderEditMyselfPlaylistBinding((ConstraintLayout) rootView,
          tvEditPlaylistName, tvPlaylistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
