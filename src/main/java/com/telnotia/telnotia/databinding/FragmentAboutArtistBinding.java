/*
 * Binds the fragment_about_artist layout to typed fields, including a nested
 * WsToolbarGradientBinding for the aboutArtistToolbar view. inflate loads the layout and hands its
 * root to bind. bind looks up seven views by id in order, wraps the toolbar view in its own
 * binding as soon as it is found, and then builds the holder. It throws an exception naming the
 * first id that is absent.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentAboutArtistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aboutArtistDescription;

  /**
   * A nested binding object rather than a view; the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final WsToolbarGradientBinding aboutArtistToolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgAboutArtistBackground;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rcvSocialNetworkAboutArtist;

  @NonNull
  public final View view;

  private FragmentAboutArtistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutArtistDescription, @NonNull WsToolbarGradientBinding aboutArtistToolbar,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgAboutArtistBackground,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rcvSocialNetworkAboutArtist,
      @NonNull View view) {
    this.rootView = rootView;
    this.aboutArtistDescription = aboutArtistDescription;
    this.aboutArtistToolbar = aboutArtistToolbar;
    this.frameLayout = frameLayout;
    this.imgAboutArtistBackground = imgAboutArtistBackground;
    this.nestedScrollView = nestedScrollView;
    this.rcvSocialNetworkAboutArtist = rcvSocialNetworkAboutArtist;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller is responsible for placing
    // getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than parent;
    // attaching, if requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_about_artist, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutArtistBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path after the block knows which view
    // was missing.
    int id;
    missingId: {
      id = R.id.aboutArtistDescription;
      TextView aboutArtistDescription = ViewBindings.findChildViewById(rootView, id);
      if (aboutArtistDescription == null) {
        break missingId;
      }

      id = R.id.aboutArtistToolbar;
      // Looked up as a plain View because it is passed on to WsToolbarGradientBinding.bind rather
      // than stored directly.
      View aboutArtistToolbar = ViewBindings.findChildViewById(rootView, id);
      if (aboutArtistToolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives the found view; any
      // exception it throws propagates out of this method and skips the lookups that follow.
      WsToolbarGradientBinding binding_aboutArtistToolbar = WsToolbarGradientBinding.bind(aboutArtistToolbar);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgAboutArtistBackground;
      ImageView imgAboutArtistBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgAboutArtistBackground == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rcvSocialNetworkAboutArtist;
      RecyclerView rcvSocialNetworkAboutArtist = ViewBindings.findChildViewById(rootView, id);
      if (rcvSocialNetworkAboutArtist == null) {
        break missingId;
      }

      // The last required lookup; if it succeeds, every constructor argument is non-null.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type fails here with a
      // ClassCastException.
      return new FragmentAboutArtistBinding((ConstraintLayout) rootView, aboutArtistDescription,
          binding_aboutArtistToolbar, frameLayout, imgAboutArtistBackground, nestedScrollView,
          rcvSocialNetworkAboutArtist, view);
    }
    // Reached only by a break out of the labelled block; turns the failing id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
