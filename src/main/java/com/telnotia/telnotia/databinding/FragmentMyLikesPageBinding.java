/*
 * Gives typed, final references to the views of the fragment_my_likes_page layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind can also take a root that was inflated elsewhere. It looks up each required
 * child by ID, wraps the toolbar child in its own WsToolbarGradientBinding, and throws with the
 * first ID it cannot find.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentMyLikesPageBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView listButton;

  @NonNull
  public final LinearLayout lytButtons;

  @NonNull
  public final ConstraintLayout lytLikesPage;

  @NonNull
  public final ImageView masonryButton;

  @NonNull
  public final NestedScrollView nestedLikesPage;

  /**
   * Declared as a plain View, so only View methods are reachable on it without a cast.
   */
  @NonNull
  public final View playShowcaseButton;

  @NonNull
  public final RecyclerView rcvMyLikes;

  /**
   * A nested binding rather than a view: bind passes the found toolbar view to
   * WsToolbarGradientBinding.bind, whose fields then reach the toolbar's own children.
   */
  @NonNull
  public final WsToolbarGradientBinding toolbar;

  @NonNull
  public final TextView tvLikesNoResults;

  @NonNull
  public final ImageView wideButton;

  /**
   * Private, so every instance comes from bind, which calls it only after all ten child lookups
   * have returned non-null views.
   */
  private FragmentMyLikesPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView listButton, @NonNull LinearLayout lytButtons,
      @NonNull ConstraintLayout lytLikesPage, @NonNull ImageView masonryButton,
      @NonNull NestedScrollView nestedLikesPage, @NonNull View playShowcaseButton,
      @NonNull RecyclerView rcvMyLikes, @NonNull WsToolbarGradientBinding toolbar,
      @NonNull TextView tvLikesNoResults, @NonNull ImageView wideButton) {
    this.rootView = rootView;
    this.listButton = listButton;
    this.lytButtons = lytButtons;
    this.lytLikesPage = lytLikesPage;
    this.masonryButton = masonryButton;
    this.nestedLikesPage = nestedLikesPage;
    this.playShowcaseButton = playShowcaseButton;
    this.rcvMyLikes = rcvMyLikes;
    this.toolbar = toolbar;
    this.tvLikesNoResults = tvLikesNoResults;
    this.wideButton = wideButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyLikesPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the root's layout_
    // attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLikesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand below, so the binding wraps the
    // layout's own root rather than the parent. Passing parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_my_likes_page, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // null parent only works with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLikesPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the missing
    // one. The lookups run alphabetically, which decides what is reported: if listButton and
    // wideButton are both absent, the message names listButton.
    missingId: {
      id = R.id.listButton;
      ImageView listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.lytButtons;
      LinearLayout lytButtons = ViewBindings.findChildViewById(rootView, id);
      if (lytButtons == null) {
        break missingId;
      }

      id = R.id.lytLikesPage;
      ConstraintLayout lytLikesPage = ViewBindings.findChildViewById(rootView, id);
      if (lytLikesPage == null) {
        break missingId;
      }

      id = R.id.masonryButton;
      ImageView masonryButton = ViewBindings.findChildViewById(rootView, id);
      if (masonryButton == null) {
        break missingId;
      }

      id = R.id.nestedLikesPage;
      NestedScrollView nestedLikesPage = ViewBindings.findChildViewById(rootView, id);
      if (nestedLikesPage == null) {
        break missingId;
      }

      id = R.id.playShowcaseButton;
      View playShowcaseButton = ViewBindings.findChildViewById(rootView, id);
      if (playShowcaseButton == null) {
        break missingId;
      }

      id = R.id.rcvMyLikes;
      RecyclerView rcvMyLikes = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyLikes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WsToolbarGradientBinding binding_toolbar = WsToolbarGradientBinding.bind(toolbar);

      id = R.id.tvLikesNoResults;
      TextView tvLikesNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvLikesNoResults == null) {
        break missingId;
      }

      id = R.id.wideButton;
      ImageView wideButton = ViewBindings.findChildViewById(rootView, id);
      if (wideButton == null) {
        break missingId;
      }

      return new FragmentMyLikesPageBinding((ConstraintLayout) rootView, listButton, lytButtons,
          lytLikesPage, masonryButton, nestedLikesPage, playShowcaseButton, rcvMyLikes,
          binding_toolbar, tvLikesNoResults, wideButton);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
