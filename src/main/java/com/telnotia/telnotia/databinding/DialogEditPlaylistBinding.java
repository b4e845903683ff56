/*
 * Binds the dialog_edit_playlist layout's LinearLayout root and its six children to typed fields:
 * two buttons, a title field, a public switch, its label and an options layout. inflate inflates
 * the layout and passes the root to bind. bind finds each child by id in turn and builds the
 * instance only when all were found; otherwise it throws NullPointerException naming the first
 * missing id. The fields match DialogCreatePlaylistBinding except btnIsPublic, which is a platform
 * Switch here.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class DialogEditPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * The view with this id must be an android.widget.Switch or a subclass. A SwitchCompat, which
   * does not extend it, would make bind throw ClassCastException.
   */
  @NonNull
  public final Switch btnIsPublic;

  @NonNull
  public final Button btnSavePlaylist;

  @NonNull
  public final EditText editPlaylistTitle;

  @NonNull
  public final LinearLayout lytOptions;

  @NonNull
  public final TextView txtIsPublic;

  private DialogEditPlaylistBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Switch btnIsPublic, @NonNull Button btnSavePlaylist,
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
  public static DialogEditPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. Attaching happens below,
    // and asking for it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_edit_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id on the view that was missing and
    // skips the lookups after it.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnIsPublic;
      Switch btnIsPublic = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires a LinearLayout root.
      return new DialogEditPlaylistBinding((LinearLayout) rootView, btnCancel, btnIsPublic,
          btnSavePlaylist, editPlaylistTitle, lytOptions, txtIsPublic);
    }
    // Reached only via a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
