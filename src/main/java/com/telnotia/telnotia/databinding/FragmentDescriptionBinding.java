/*
 * Wraps the fragment_description layout so callers get typed references to its views instead of
 * repeated id lookups. Either inflate overload creates the view tree and passes it to bind. bind
 * resolves each required child in a fixed order and builds the holder only when all of them are
 * found; otherwise it throws, naming the first absent id. The toolbar and the artist card are
 * included layouts, so they are exposed as their own binding objects, built by those classes' bind
 * methods from the child views found here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the included toolbar rather than the raw view, so the toolbar's
   * own children are reachable through it.
   */
  @NonNull
  public final WsToolbarGradientBinding descriptionToolbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgDescriptionBackground;

  @NonNull
  public final HeroComponentsCardUserFollowBinding lytdescriptionArtist;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument was
   * found; the constructor stores them without further checks.
   */
  private FragmentDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsToolbarGradientBinding descriptionToolbar, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imgDescriptionBackground,
      @NonNull HeroComponentsCardUserFollowBinding lytdescriptionArtist,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView textDescription,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.descriptionToolbar = descriptionToolbar;
    this.frameLayout = frameLayout;
    this.imgDescriptionBackground = imgDescriptionBackground;
    this.lytdescriptionArtist = lytdescriptionArtist;
    this.nestedScrollView = nestedScrollView;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always given false, so parent only supplies layout parameters during
   * inflation; attaching is done by hand afterwards, and a null parent with attachToParent true
   * fails at addView with a NullPointerException.
   */
  @NonNull
  public static FragmentDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id before its lookup, so when a lookup returns null and breaks out of
    // this labeled block, id still names the missing view; for example, if frameLayout is absent,
    // the toolbar step succeeded and id is R.id.frameLayout at the throw.
    missingId: {
      id = R.id.descriptionToolbar;
      View descriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (descriptionToolbar == null) {
        break missingId;
      }
      // Binding the included toolbar here runs that layout's own lookups, which may throw for its
      // children before the remaining views of this layout are checked.
      WsToolbarGradientBinding binding_descriptionToolbar = WsToolbarGradientBinding.bind(descriptionToolbar);

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgDescriptionBackground;
      ImageView imgDescriptionBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgDescriptionBackground == null) {
        break missingId;
      }

      id = R.id.lytdescriptionArtist;
      View lytdescriptionArtist = ViewBindings.findChildViewById(rootView, id);
      if (lytdescriptionArtist == null) {
        break missingId;
      }
      HeroComponentsCardUserFollowBinding binding_lytdescriptionArtist = HeroComponentsCardUserFollowBinding.bind(lytdescriptionArtist);

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentDescriptionBinding((ConstraintLayout) rootView, binding_descriptionToolbar,
          frameLayout, imgDescriptionBackground, binding_lytdescriptionArtist, nestedScrollView,
          textDescription, textTitle);
    }
    // Reached only through a break; the numeric id is turned into its resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
