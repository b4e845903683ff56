/*
 * Gives typed access to the views of the fragment_user_page layout. Either inflate overload
 * creates the view tree and passes its root to bind. bind finds twenty views by id among the
 * root's children, one after another, and feeds them with the root to the private constructor. The
 * toolbar entry is turned into its own binding object before it is stored, while every other field
 * keeps the found view as is. Binding is all or nothing: the first id that cannot be found stops
 * the search and is reported by resource name in a NullPointerException, so a returned instance
 * has every field set.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentUserPageBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCardFollow;

  @NonNull
  public final Button btnCardFollowing;

  @NonNull
  public final FrameLayout fytUserImage;

  /**
   * A constraint guide that is looked up like the other views, so the layout must give it this id
   * even though it draws nothing.
   */
  @NonNull
  public final Guideline guidelineBackground;

  @NonNull
  public final ImageView igvUserImage;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ImageView imgUserBadge;

  @NonNull
  public final RelativeLayout lytFollowButtons;

  @NonNull
  public final LinearLayout lytFollowInformation;

  @NonNull
  public final LinearLayout lytUserName;

  /**
   * A ConstraintLayout found below the root by id and separate from rootView; the lookup searches
   * only the root's children, so this id must sit on a descendant.
   */
  @NonNull
  public final ConstraintLayout lytUserPage;

  @NonNull
  public final ProgressBar progressBarUserPlaylists;

  @NonNull
  public final RecyclerView rcvUserPlaylists;

  /**
   * Holds the result of WsToolbarGradientBinding.bind on the toolbar view rather than the view
   * itself, so the toolbar's inner views are reached through it.
   */
  @NonNull
  public final WsToolbarGradientBinding toolbar;

  @NonNull
  public final TextView txtFollowers;

  @NonNull
  public final TextView txtFollowing;

  @NonNull
  public final TextView txtNoPlaylists;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtUserPlaylistsSectionTitle;

  @NonNull
  public final NestedScrollView userPageNScrollView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the arguments are stored here without further checks.
   */
  private FragmentUserPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCardFollow, @NonNull Button btnCardFollowing,
      @NonNull FrameLayout fytUserImage, @NonNull Guideline guidelineBackground,
      @NonNull ImageView igvUserImage, @NonNull ImageView imgUser, @NonNull ImageView imgUserBadge,
      @NonNull RelativeLayout lytFollowButtons, @NonNull LinearLayout lytFollowInformation,
      @NonNull LinearLayout lytUserName, @NonNull ConstraintLayout lytUserPage,
      @NonNull ProgressBar progressBarUserPlaylists, @NonNull RecyclerView rcvUserPlaylists,
      @NonNull WsToolbarGradientBinding toolbar, @NonNull TextView txtFollowers,
      @NonNull TextView txtFollowing, @NonNull TextView txtNoPlaylists,
      @NonNull TextView txtUserName, @NonNull TextView txtUserPlaylistsSectionTitle,
      @NonNull NestedScrollView userPageNScrollView) {
    this.rootView = rootView;
    this.btnCardFollow = btnCardFollow;
    this.btnCardFollowing = btnCardFollowing;
    this.fytUserImage = fytUserImage;
    this.guidelineBackground = guidelineBackground;
    this.igvUserImage = igvUserImage;
    this.imgUser = imgUser;
    this.imgUserBadge = imgUserBadge;
    this.lytFollowButtons = lytFollowButtons;
    this.lytFollowInformation = lytFollowInformation;
    this.lytUserName = lytUserName;
    this.lytUserPage = lytUserPage;
    this.progressBarUserPlaylists = progressBarUserPlaylists;
    this.rcvUserPlaylists = rcvUserPlaylists;
    this.toolbar = toolbar;
    this.txtFollowers = txtFollowers;
    this.txtFollowing = txtFollowing;
    this.txtNoPlaylists = txtNoPlaylists;
    this.txtUserName = txtUserName;
    this.txtUserPlaylistsSectionTitle = txtUserPlaylistsSectionTitle;
    this.userPageNScrollView = userPageNScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent while leaving the attach step to the check below; attachToParent set to true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Lookups run top to bottom, so when several views are missing the error names the earliest
    // one. For example, with both txtFollowers and userPageNScrollView absent, id still holds
    // R.id.txtFollowers when the block is left.
    missingId: {
      id = R.id.btnCardFollow;
      Button btnCardFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnCardFollow == null) {
        break missingId;
      }

      id = R.id.btnCardFollowing;
      Button btnCardFollowing = ViewBindings.findChildViewById(rootView, id);
      if (btnCardFollowing == null) {
        break missingId;
      }

      id = R.id.fytUserImage;
      FrameLayout fytUserImage = ViewBindings.findChildViewById(rootView, id);
      if (fytUserImage == null) {
        break missingId;
      }

      id = R.id.guidelineBackground;
      Guideline guidelineBackground = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBackground == null) {
        break missingId;
      }

      id = R.id.igvUserImage;
      ImageView igvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (igvUserImage == null) {
        break missingId;
      }

      id = R.id.imgUser;
      ImageView imgUser = ViewBindings.findChildViewById(rootView, id);
      if (imgUser == null) {
        break missingId;
      }

      id = R.id.imgUserBadge;
      ImageView imgUserBadge = ViewBindings.findChildViewById(rootView, id);
      if (imgUserBadge == null) {
        break missingId;
      }

      id = R.id.lytFollowButtons;
      RelativeLayout lytFollowButtons = ViewBindings.findChildViewById(rootView, id);
      if (lytFollowButtons == null) {
        break missingId;
      }

      id = R.id.lytFollowInformation;
      LinearLayout lytFollowInformation = ViewBindings.findChildViewById(rootView, id);
      if (lytFollowInformation == null) {
        break missingId;
      }

      id = R.id.lytUserName;
      LinearLayout lytUserName = ViewBindings.findChildViewById(rootView, id);
      if (lytUserName == null) {
        break missingId;
      }

      id = R.id.lytUserPage;
      ConstraintLayout lytUserPage = ViewBindings.findChildViewById(rootView, id);
      if (lytUserPage == null) {
        break missingId;
      }

      id = R.id.progressBarUserPlaylists;
      ProgressBar progressBarUserPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUserPlaylists == null) {
        break missingId;
      }

      id = R.id.rcvUserPlaylists;
      RecyclerView rcvUserPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rcvUserPlaylists == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is found as a plain View because only its binding is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so anything it throws surfaces ahead of a
      // missing-id error for the views that follow it.
      WsToolbarGradientBinding binding_toolbar = WsToolbarGradientBinding.bind(toolbar);

      id = R.id.txtFollowers;
      TextView txtFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowers == null) {
        break missingId;
      }

      id = R.id.txtFollowing;
      TextView txtFollowing = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowing == null) {
        break missingId;
      }

      id = R.id.txtNoPlaylists;
      TextView txtNoPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPlaylists == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtUserPlaylistsSectionTitle;
      TextView txtUserPlaylistsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtUserPlaylistsSectionTitle == null) {
        break missingId;
      }

      id = R.id.userPageNScrollView;
      NestedScrollView userPageNScrollView = ViewBindings.findChildViewById(rootView, id);
      if (userPageNScrollView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      return new FragmentUserPageBinding((ConstraintLayout) rootView, btnCardFollow,
          btnCardFollowing, fytUserImage, guidelineBackground, igvUserImage, imgUser, imgUserBadge,
          lytFollowButtons, lytFollowInformation, lytUserName, lytUserPage,
          progressBarUserPlaylists, rcvUserPlaylists, binding_toolbar, txtFollowers, txtFollowing,
          txtNoPlaylists, txtUserName, txtUserPlaylistsSectionTitle, userPageNScrollView);
    }
    // Turns the numeric id left in id into its package:type/name resource string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
