/*
 * Binds the fragment_bottom_sheet_menu_collection layout, a ConstraintLayout holding six text
 * entries. inflate builds the tree and calls bind, which fetches each entry by id in a fixed order
 * and passes all six to the private constructor. The first missing entry stops the search and
 * becomes a NullPointerException naming its id, so callers get either a fully populated binding or
 * an exception.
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

/**
 * Holds references only; both the follow and unfollow entries are stored, and nothing here chooses
 * which one is shown.
 */
public final class FragmentBottomSheetMenuCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtSheetAddToQueue;

  @NonNull
  public final TextView txtSheetFollowCollection;

  @NonNull
  public final TextView txtSheetPlay;

  @NonNull
  public final TextView txtSheetPlayNext;

  @NonNull
  public final TextView txtSheetShare;

  @NonNull
  public final TextView txtSheetUnfollowCollection;

  private FragmentBottomSheetMenuCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtSheetAddToQueue, @NonNull TextView txtSheetFollowCollection,
      @NonNull TextView txtSheetPlay, @NonNull TextView txtSheetPlayNext,
      @NonNull TextView txtSheetShare, @NonNull TextView txtSheetUnfollowCollection) {
    this.rootView = rootView;
    this.txtSheetAddToQueue = txtSheetAddToQueue;
    this.txtSheetFollowCollection = txtSheetFollowCollection;
    this.txtSheetPlay = txtSheetPlay;
    this.txtSheetPlayNext = txtSheetPlayNext;
    this.txtSheetShare = txtSheetShare;
    this.txtSheetUnfollowCollection = txtSheetUnfollowCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetMenuCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetMenuCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root, which bind needs.
    // Attaching, if requested, is done next and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_menu_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetMenuCollectionBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because each lookup sets it first, it names the failing view
    // after a break.
    int id;
    // Breaking out skips the return below. Lookup order decides which id is reported: with
    // txtSheetPlay and txtSheetShare both absent, txtSheetPlay is named.
    missingId: {
      id = R.id.txtSheetAddToQueue;
      TextView txtSheetAddToQueue = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetAddToQueue == null) {
        break missingId;
      }

      id = R.id.txtSheetFollowCollection;
      TextView txtSheetFollowCollection = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetFollowCollection == null) {
        break missingId;
      }

      id = R.id.txtSheetPlay;
      TextView txtSheetPlay = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetPlay == null) {
        break missingId;
      }

      id = R.id.txtSheetPlayNext;
      TextView txtSheetPlayNext = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetPlayNext == null) {
        break missingId;
      }

      id = R.id.txtSheetShare;
      TextView txtSheetShare = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetShare == null) {
        break missingId;
      }

      id = R.id.txtSheetUnfollowCollection;
      TextView txtSheetUnfollowCollection = ViewBindings.findChildViewById(rootView, id);
      if (txtSheetUnfollowCollection == null) {
        break missingId;
      }

      // Runs only once all six lookups have found a view; the root cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new FragmentBottomSheetMenuCollectionBinding((ConstraintLayout) rootView,
          txtSheetAddToQueue, txtSheetFollowCollection, txtSheetPlay, txtSheetPlayNext,
          txtSheetShare, txtSheetUnfollowCollection);
    }
    // For example, a layout without the share entry gives "Missing required view with ID:
    // com.telnotia.telnotia:id/txtSheetShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
