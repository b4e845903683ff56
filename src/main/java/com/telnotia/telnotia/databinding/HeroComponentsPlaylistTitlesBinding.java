/*
 * Binds the hero_components_playlist_titles layout, whose ConstraintLayout root holds an edit
 * control, two buttons, a blocked-state image, a button row and four text views. inflate builds
 * the tree and hands it to bind, and bind can also be called on a tree inflated elsewhere. bind
 * resolves each child by ID in a fixed order and stops at the first one it cannot find. The fields
 * are final and set once, so the binding stays tied to the tree it was built from.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class HeroComponentsPlaylistTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a FrameLayout, not a Button; the lookup in bind assigns to this type, so a layout
   * that puts this ID on another kind of view fails with ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final FrameLayout btnPlaylistEdit;

  @NonNull
  public final Button btnPlaylistFollow;

  @NonNull
  public final Button btnPlaylistFollowing;

  /**
   * The root view again under its own name; there is no separate child view behind it.
   */
  @NonNull
  public final ConstraintLayout clPlaylistTitles;

  @NonNull
  public final ImageView ivBlocked;

  @NonNull
  public final LinearLayout lytButton;

  @NonNull
  public final TextView txtArtistName;

  @NonNull
  public final TextView txtPlaylistFollowers;

  @NonNull
  public final TextView txtPlaylistItems;

  @NonNull
  public final TextView txtPlaylistPlays;

  @NonNull
  public final TextView txtPlaylistTitle;

  private HeroComponentsPlaylistTitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnPlaylistEdit, @NonNull Button btnPlaylistFollow,
      @NonNull Button btnPlaylistFollowing, @NonNull ConstraintLayout clPlaylistTitles,
      @NonNull ImageView ivBlocked, @NonNull LinearLayout lytButton,
      @NonNull TextView txtArtistName, @NonNull TextView txtPlaylistFollowers,
      @NonNull TextView txtPlaylistItems, @NonNull TextView txtPlaylistPlays,
      @NonNull TextView txtPlaylistTitle) {
    this.rootView = rootView;
    this.btnPlaylistEdit = btnPlaylistEdit;
    this.btnPlaylistFollow = btnPlaylistFollow;
    this.btnPlaylistFollowing = btnPlaylistFollowing;
    this.clPlaylistTitles = clPlaylistTitles;
    this.ivBlocked = ivBlocked;
    this.lytButton = lytButton;
    this.txtArtistName = txtArtistName;
    this.txtPlaylistFollowers = txtPlaylistFollowers;
    this.txtPlaylistItems = txtPlaylistItems;
    this.txtPlaylistPlays = txtPlaylistPlays;
    this.txtPlaylistTitle = txtPlaylistTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroComponentsPlaylistTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroComponentsPlaylistTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which always gets false; attaching happens
    // through addView only after inflation, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.hero_components_playlist_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroComponentsPlaylistTitlesBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the message thrown after the block reports the view that
    // failed, not the last one that succeeded.
    int id;
    missingId: {
      id = R.id.btnPlaylistEdit;
      FrameLayout btnPlaylistEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylistEdit == null) {
        break missingId;
      }

      id = R.id.btnPlaylistFollow;
      Button btnPlaylistFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylistFollow == null) {
        break missingId;
      }

      id = R.id.btnPlaylistFollowing;
      Button btnPlaylistFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnPlaylistFollowing == null) {
        break missingId;
      }

      // A cast, not a lookup: if the root is not a ConstraintLayout this throws
      // ClassCastException, but only after the three control lookups above have passed.
      ConstraintLayout clPlaylistTitles = (ConstraintLayout) rootView;

      id = R.id.ivBlocked;
      ImageView ivBlocked = ViewBindings.findChildViewById(rootView, id);
      if (ivBlocked == null) {
        break missingId;
      }

      id = R.id.lytButton;
      LinearLayout lytButton = ViewBindings.findChildViewById(rootView, id);
      if (lytButton == null) {
        break missingId;
      }

      id = R.id.txtArtistName;
      TextView txtArtistName = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistName == null) {
        break missingId;
      }

      id = R.id.txtPlaylistFollowers;
      TextView txtPlaylistFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistFollowers == null) {
        break missingId;
      }

      id = R.id.txtPlaylistItems;
      TextView txtPlaylistItems = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistItems == null) {
        break missingId;
      }

      id = R.id.txtPlaylistPlays;
      TextView txtPlaylistPlays = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistPlays == null) {
        break missingId;
      }

      id = R.id.txtPlaylistTitle;
      TextView txtPlaylistTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaylistTitle == null) {
        break missingId;
      }

      // The constructor takes several arguments of the same type, such as four TextViews, so
      // arguments swapped into the wrong slots would still compile; they must follow the parameter
      // order exactly.
      return new HeroComponentsPlaylistTitlesBinding((ConstraintLayout) rootView, btnPlaylistEdit,
          btnPlaylistFollow, btnPlaylistFollowing, clPlaylistTitles, ivBlocked, lytButton,
          txtArtistName, txtPlaylistFollowers, txtPlaylistItems, txtPlaylistPlays,
          txtPlaylistTitle);
    }
    // For example, a layout without txtPlaylistPlays gets past nine checks and then throws with
    // the resource name of txtPlaylistPlays.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
