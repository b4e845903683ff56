/*
 * Binds the fragment_artist_profile layout. inflate builds the tree, and bind looks up the tab
 * layout, the edit toolbar and the view pager by id, in that order, storing them in final fields.
 * A missing view stops the lookups and raises a NullPointerException naming its id, so a binding
 * is never created with a null field.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnotia.telnotia.R;

public final class FragmentArtistProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabArtistProfile;

  @NonNull
  public final WsToolbarEditBinding toolbar;

  @NonNull
  public final ViewPager vpArtistProfile;

  private FragmentArtistProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabArtistProfile, @NonNull WsToolbarEditBinding toolbar,
      @NonNull ViewPager vpArtistProfile) {
    this.rootView = rootView;
    this.tabArtistProfile = tabArtistProfile;
    this.toolbar = toolbar;
    this.vpArtistProfile = vpArtistProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the layout's own top view.
    // Attaching, if asked for, happens by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_artist_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabArtistProfile;
      TabLayout tabArtistProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabArtistProfile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View so a null check can run before WsToolbarEditBinding.bind wraps it
      // into the toolbar field.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WsToolbarEditBinding binding_toolbar = WsToolbarEditBinding.bind(toolbar);

      id = R.id.vpArtistProfile;
      ViewPager vpArtistProfile = ViewBindings.findChildViewById(rootView, id);
      if (vpArtistProfile == null) {
        break missingId;
      }

      return new FragmentArtistProfileBinding((ConstraintLayout) rootView, tabArtistProfile,
          binding_toolbar, vpArtistProfile);
    }
    // id still holds the id of the failed lookup; for example, with no pager the name ends in
    // id/vpArtistProfile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
