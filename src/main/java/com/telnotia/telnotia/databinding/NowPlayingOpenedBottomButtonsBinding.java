/*
 * Binds the now_playing_opened_bottom_buttons layout, whose root is a ConstraintLayout, to five
 * public fields. bind looks up four children by id in a fixed order and throws on the first one it
 * cannot find; the fifth field, test, is the root itself. NowPlayingOpenedBinding reaches this
 * class through bind, passing it the included view, while the inflate methods expand the layout on
 * its own.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class NowPlayingOpenedBottomButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnCancel;

  /**
   * Declared as plain View, so only View methods are available without a cast, and any view class
   * with this id satisfies the lookup.
   */
  @NonNull
  public final View btnPlay;

  @NonNull
  public final FrameLayout btnRemovePlayer;

  @NonNull
  public final RelativeLayout rltLytBtnRight;

  /**
   * Same object as rootView; bind fills it from the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout test;

  private NowPlayingOpenedBottomButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnCancel, @NonNull View btnPlay, @NonNull FrameLayout btnRemovePlayer,
      @NonNull RelativeLayout rltLytBtnRight, @NonNull ConstraintLayout test) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPlay = btnPlay;
    this.btnRemovePlayer = btnRemovePlayer;
    this.rltLytBtnRight = rltLytBtnRight;
    this.test = test;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NowPlayingOpenedBottomButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NowPlayingOpenedBottomButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; when attachToParent is true it must be
    // non-null.
    View root = inflater.inflate(R.layout.now_playing_opened_bottom_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NowPlayingOpenedBottomButtonsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which names the view in the exception.
    int id;
    missingId: {
      // Lookup order decides which id the exception names when several are absent: btnCancel is
      // checked first and rltLytBtnRight last.
      id = R.id.btnCancel;
      FrameLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      View btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnRemovePlayer;
      FrameLayout btnRemovePlayer = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePlayer == null) {
        break missingId;
      }

      id = R.id.rltLytBtnRight;
      RelativeLayout rltLytBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (rltLytBtnRight == null) {
        break missingId;
      }

      // This cast comes after the four lookups, so a root that is not a ConstraintLayout passes
      // them and then fails here with ClassCastException.
      ConstraintLayout test = (ConstraintLayout) rootView;

      return new NowPlayingOpenedBottomButtonsBinding((ConstraintLayout) rootView, btnCancel, btnPlay, btnRemovePlayer,
          rltLytBtnRight, test);
    }
    // id holds the last id tried, which after a break is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
