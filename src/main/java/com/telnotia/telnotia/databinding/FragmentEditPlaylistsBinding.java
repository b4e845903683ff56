/*
 * Binds the fragment_edit_playlists layout, whose only required child is a gradient toolbar
 * include exposed as its own binding. bind looks up that child and wraps it with the toolbar
 * binding's bind; if the child is absent, it throws a NullPointerException naming the id.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentEditPlaylistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WsToolbarGradientBinding editPlaylistsToolbar;

  private FragmentEditPlaylistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsToolbarGradientBinding editPlaylistsToolbar) {
    this.rootView = rootView;
    this.editPlaylistsToolbar = editPlaylistsToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPlaylistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the root is added to parent afterwards only when attachToParent
   * is true, so that case needs a non-null parent.
   */
  @NonNull
  public static FragmentEditPlaylistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_playlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPlaylistsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editPlaylistsToolbar;
      View editPlaylistsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editPlaylistsToolbar == null) {
        break missingId;
      }
      // The toolbar binding checks its own children, so a missing view inside the include throws
      // from there instead of from this method.
      WsToolbarGradientBinding binding_editPlaylistsToolbar = WsToolbarGradientBinding.bind(editPlaylistsToolbar);

      return new FragmentEditPlaylistsBinding((ConstraintLayout) rootView,
          binding_editPlaylistsToolbar);
    }
    // id can only be R.id.editPlaylistsToolbar here, since that is the sole lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
