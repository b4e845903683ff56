/*
 * Binds the dialog_create_playlist layout to typed fields: a LinearLayout root with cancel and
 * save buttons, a title field, a public switch with its label, and an options layout. inflate
 * inflates the layout and passes its root to bind. bind looks up the six children by id in a fixed
 * order and builds the instance only when all are present. The first missing id ends the lookups
 * and is reported by resource name in a NullPointerException.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class DialogCreatePlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * A SwitchCompat despite the btn prefix. The view with this id must be a SwitchCompat or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat btnIsPublic;

  @NonNull
  public final Button btnSavePlaylist;

  @NonNull
  public final EditText editPlaylistTitle;

  @NonNull
  public final LinearLayout lytOptions;

  @NonNull
  public final TextView txtIsPublic;

  private DialogCreatePlaylistBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull SwitchCompat btnIsPublic, @NonNull Button btnSavePlaylist,
      @NonNull EditText editPlaylistTitle, @NonNull LinearLayout lytOptions,
      @NonNull TextView txtIsPublic) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnIsPublic = btnIsPublic;
    this.btnSavePlaylist = btnSavePlaylist;
    this.editPlaylistTitle = editPlaylistTitle;
    this.lytOptions = lytOptions;
    this.txtIsPublic = txtIsPublic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a binding with no parent; layout params are left to whoever adds the root
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreatePlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so bind receives the layout's own root rather than
    // the parent. When attachToParent is true the root is added here, and a null parent then
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_create_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreatePlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets the single exit after the block report which view was
    // missing, without a separate variable per view.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnIsPublic;
      SwitchCompat btnIsPublic = ViewBindings.findChildViewById(rootView, id);
      if (btnIsPublic == null) {
        break missingId;
      }

      id = R.id.btnSavePlaylist;
      Button btnSavePlaylist = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePlaylist == null) {
        break missingId;
      }

      id = R.id.editPlaylistTitle;
      EditText editPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (editPlaylistTitle == null) {
        break missingId;
      }

      id = R.id.lytOptions;
      LinearLayout lytOptions = ViewBindings.findChildViewById(rootView, id);
      if (lytOptions == null) {
        break missingId;
      }

      id = R.id.txtIsPublic;
      TextView txtIsPublic = ViewBindings.findChildViewById(rootView, id);
      if (txtIsPublic == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a LinearLayout for the cast.
      return new DialogCreatePlaylistBinding((LinearLayout) rootView, btnCancel, btnIsPublic,
          btnSavePlaylist, editPlaylistTitle, lytOptions, txtIsPublic);
    }
    // getResourceName resolves the numeric id to a readable name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
