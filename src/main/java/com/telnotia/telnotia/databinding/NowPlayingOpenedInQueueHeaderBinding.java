/*
 * Wraps the now_playing_opened_in_queue_header layout so callers reach btnClearAllPlayer, divider
 * and tvInQueue as fields instead of looking each one up. Both inflate overloads end in bind,
 * which can also be called on a view tree inflated elsewhere. bind resolves every field once, so
 * an instance holds three non-null views tied to one ConstraintLayout root.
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

public final class NowPlayingOpenedInQueueHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnClearAllPlayer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvInQueue;

  private NowPlayingOpenedInQueueHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClearAllPlayer, @NonNull View divider, @NonNull TextView tvInQueue) {
    this.rootView = rootView;
    this.btnClearAllPlayer = btnClearAllPlayer;
    this.divider = divider;
    this.tvInQueue = tvInQueue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingOpenedInQueueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowPlayingOpenedInQueueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes the inflater return the layout's own root rather than
    // parent, and bind needs that root; parent still supplies layout params, and the root is added
    // by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.now_playing_opened_in_queue_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowPlayingOpenedInQueueHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break carries the first missing id to the
    // error below; if divider is absent, btnClearAllPlayer has already passed and id still equals
    // R.id.divider.
    missingId: {
      id = R.id.btnClearAllPlayer;
      TextView btnClearAllPlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAllPlayer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvInQueue;
      TextView tvInQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvInQueue == null) {
        break missingId;
      }

      return new NowPlayingOpenedInQueueHeaderBinding((ConstraintLayout) rootView,
          btnClearAllPlayer, divider, tvInQueue);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
