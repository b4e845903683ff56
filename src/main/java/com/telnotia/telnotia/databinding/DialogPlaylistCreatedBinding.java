/*
 * Wraps the dialog_playlist_created layout's LinearLayout root, with no child views bound, and
 * exposes it through getRoot. inflate builds the root without attaching it, adds it to a parent
 * only on request, then passes it to bind.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnotia.telnotia.R;

public final class DialogPlaylistCreatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogPlaylistCreatedBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaylistCreatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaylistCreatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root. When attachToParent
    // is true addView attaches it, and a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_playlist_created, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaylistCreatedBinding bind(@NonNull View rootView) {
    // The only check in bind, since there are no child lookups. A null root throws
    // NullPointerException with the message rootView, and a root that is not a LinearLayout fails
    // the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogPlaylistCreatedBinding((LinearLayout) rootView);
  }
}
