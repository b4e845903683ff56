/*
 * Binds the now_playing_opened layout, a FrameLayout root holding a RecyclerView and an included
 * bottom-buttons layout. bind finds both children by id. For the included one it calls
 * NowPlayingOpenedBottomButtonsBinding.bind, so that nested binding checks its own children before
 * this one can finish.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class NowPlayingOpenedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot returns the included layout's
   * ConstraintLayout.
   */
  @NonNull
  public final NowPlayingOpenedBottomButtonsBinding bottomButtonsNowPlaying;

  @NonNull
  public final RecyclerView rcvPlayingOpened;

  private NowPlayingOpenedBinding(@NonNull FrameLayout rootView,
      @NonNull NowPlayingOpenedBottomButtonsBinding bottomButtonsNowPlaying,
      @NonNull RecyclerView rcvPlayingOpened) {
    this.rootView = rootView;
    this.bottomButtonsNowPlaying = bottomButtonsNowPlaying;
    this.rcvPlayingOpened = rcvPlayingOpened;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowPlayingOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.now_playing_opened, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowPlayingOpenedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      id = R.id.bottomButtonsNowPlaying;
      // Looked up as a plain View because only the nested binding casts and inspects it.
      View bottomButtonsNowPlaying = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsNowPlaying == null) {
        break missingId;
      }
      // If a child of the included layout is absent, the nested bind throws with that child's id,
      // and rcvPlayingOpened is never looked up.
      NowPlayingOpenedBottomButtonsBinding binding_bottomButtonsNowPlaying = NowPlayingOpenedBottomButtonsBinding.bind(bottomButtonsNowPlaying);

      id = R.id.rcvPlayingOpened;
      RecyclerView rcvPlayingOpened = ViewBindings.findChildViewById(rootView, id);
      if (rcvPlayingOpened == null) {
        break missingId;
      }

      // The FrameLayout cast happens only here, after both lookups, so a root of another class
      // surfaces as ClassCastException only when both children exist.
      return new NowPlayingOpenedBinding((FrameLayout) rootView, binding_bottomButtonsNowPlaying,
          rcvPlayingOpened);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
