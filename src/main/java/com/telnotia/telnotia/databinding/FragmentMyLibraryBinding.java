/*
 * Wraps the inflated library screen layout, and each required child view is kept in a public final
 * field. Each inflate method inflates the layout and passes its root to bind. bind looks up the
 * ids in declaration order and stops at the first one that is missing. The two included layouts,
 * the playlist-creation block and the toolbar, are turned into nested binding objects as soon as
 * each is found. An instance exists only once all 25 lookups have succeeded, so no field is ever
 * null.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;
import com.telnotia.telnotia.ui.views.custom.WSSection;

public final class FragmentMyLibraryBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout; a layout whose top element is another
   * type makes bind throw a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llFollowingArtists;

  @NonNull
  public final LinearLayout llFollowingCollections;

  @NonNull
  public final LinearLayout llFollowingPlaylists;

  @NonNull
  public final LinearLayout llLikes;

  @NonNull
  public final LinearLayout llMyPlaylists;

  /**
   * Holds the binding of the included playlist-creation layout, not a View; its inner views are
   * reached through this object.
   */
  @NonNull
  public final WsCreateNewPlaylistBinding lytCreateNewPlaylist;

  @NonNull
  public final LinearLayout lytLibrary;

  @NonNull
  public final NestedScrollView myLibraryNScrollView;

  @NonNull
  public final RecyclerView rvFollowingArtists;

  @NonNull
  public final RecyclerView rvFollowingCollections;

  @NonNull
  public final RecyclerView rvFollowingPlaylists;

  @NonNull
  public final RecyclerView rvLikes;

  @NonNull
  public final RecyclerView rvMyPlaylists;

  @NonNull
  public final SwipeRefreshLayout swrLibrary;

  /**
   * Holds the binding of the included toolbar layout; the field type is the binding class, not the
   * toolbar widget.
   */
  @NonNull
  public final WsToolbarGradientBinding toolbar;

  @NonNull
  public final TextView txtNoFollowingArtists;

  @NonNull
  public final TextView txtNoFollowingCollections;

  @NonNull
  public final TextView txtNoFollowingPlaylists;

  @NonNull
  public final TextView txtNoLikes;

  /**
   * Typed as plain View, so only View methods are available here without a cast.
   */
  @NonNull
  public final View view;

  /**
   * WSSection is the app's own view type; it is created by layout inflation and only looked up
   * here, like the framework widgets.
   */
  @NonNull
  public final WSSection wssFollowingArtists;

  @NonNull
  public final WSSection wssFollowingCollections;

  @NonNull
  public final WSSection wssFollowingPlaylists;

  @NonNull
  public final WSSection wssLikes;

  @NonNull
  public final WSSection wssMyPlaylist;

  /**
   * Private, and called only from bind after every lookup has returned a view, which is what keeps
   * each non-null field filled.
   */
  private FragmentMyLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llFollowingArtists, @NonNull LinearLayout llFollowingCollections,
      @NonNull LinearLayout llFollowingPlaylists, @NonNull LinearLayout llLikes,
      @NonNull LinearLayout llMyPlaylists, @NonNull WsCreateNewPlaylistBinding lytCreateNewPlaylist,
      @NonNull LinearLayout lytLibrary, @NonNull NestedScrollView myLibraryNScrollView,
      @NonNull RecyclerView rvFollowingArtists, @NonNull RecyclerView rvFollowingCollections,
      @NonNull RecyclerView rvFollowingPlaylists, @NonNull RecyclerView rvLikes,
      @NonNull RecyclerView rvMyPlaylists, @NonNull SwipeRefreshLayout swrLibrary,
      @NonNull WsToolbarGradientBinding toolbar, @NonNull TextView txtNoFollowingArtists,
      @NonNull TextView txtNoFollowingCollections, @NonNull TextView txtNoFollowingPlaylists,
      @NonNull TextView txtNoLikes, @NonNull View view, @NonNull WSSection wssFollowingArtists,
      @NonNull WSSection wssFollowingCollections, @NonNull WSSection wssFollowingPlaylists,
      @NonNull WSSection wssLikes, @NonNull WSSection wssMyPlaylist) {
    this.rootView = rootView;
    this.llFollowingArtists = llFollowingArtists;
    this.llFollowingCollections = llFollowingCollections;
    this.llFollowingPlaylists = llFollowingPlaylists;
    this.llLikes = llLikes;
    this.llMyPlaylists = llMyPlaylists;
    this.lytCreateNewPlaylist = lytCreateNewPlaylist;
    this.lytLibrary = lytLibrary;
    this.myLibraryNScrollView = myLibraryNScrollView;
    this.rvFollowingArtists = rvFollowingArtists;
    this.rvFollowingCollections = rvFollowingCollections;
    this.rvFollowingPlaylists = rvFollowingPlaylists;
    this.rvLikes = rvLikes;
    this.rvMyPlaylists = rvMyPlaylists;
    this.swrLibrary = swrLibrary;
    this.toolbar = toolbar;
    this.txtNoFollowingArtists = txtNoFollowingArtists;
    this.txtNoFollowingCollections = txtNoFollowingCollections;
    this.txtNoFollowingPlaylists = txtNoFollowingPlaylists;
    this.txtNoLikes = txtNoLikes;
    this.view = view;
    this.wssFollowingArtists = wssFollowingArtists;
    this.wssFollowingCollections = wssFollowingCollections;
    this.wssFollowingPlaylists = wssFollowingPlaylists;
    this.wssLikes = wssLikes;
    this.wssMyPlaylist = wssMyPlaylist;
  }

  /**
   * Returns the root that bind received, so it is the object the caller attaches or returns as the
   * fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root has no parent-derived layout params until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentMyLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build the root's layout params, with
   * attach always false; attaching is done after by addView. A true attachToParent with a null
   * parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static FragmentMyLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain all 25 ids beneath it. They are checked in a fixed order, so the error
   * names the first one missing in that order, even if several are absent.
   */
  @NonNull
  public static FragmentMyLibraryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // A break from this labelled block skips the return, so falling past its end always means a
    // lookup failed. For example, if llLikes is absent, id is set four times in turn and stops at
    // R.id.llLikes, and nothing after it is searched.
    missingId: {
      id = R.id.llFollowingArtists;
      LinearLayout llFollowingArtists = ViewBindings.findChildViewById(rootView, id);
      if (llFollowingArtists == null) {
        break missingId;
      }

      id = R.id.llFollowingCollections;
      LinearLayout llFollowingCollections = ViewBindings.findChildViewById(rootView, id);
      if (llFollowingCollections == null) {
        break missingId;
      }

      id = R.id.llFollowingPlaylists;
      LinearLayout llFollowingPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (llFollowingPlaylists == null) {
        break missingId;
      }

      id = R.id.llLikes;
      LinearLayout llLikes = ViewBindings.findChildViewById(rootView, id);
      if (llLikes == null) {
        break missingId;
      }

      id = R.id.llMyPlaylists;
      LinearLayout llMyPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (llMyPlaylists == null) {
        break missingId;
      }

      id = R.id.lytCreateNewPlaylist;
      View lytCreateNewPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (lytCreateNewPlaylist == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the later ids are looked up,
      // so any failure from it comes ahead of a missing view further down the list.
      WsCreateNewPlaylistBinding binding_lytCreateNewPlaylist = WsCreateNewPlaylistBinding.bind(lytCreateNewPlaylist);

      id = R.id.lytLibrary;
      LinearLayout lytLibrary = ViewBindings.findChildViewById(rootView, id);
      if (lytLibrary == null) {
        break missingId;
      }

      id = R.id.myLibraryNScrollView;
      NestedScrollView myLibraryNScrollView = ViewBindings.findChildViewById(rootView, id);
      if (myLibraryNScrollView == null) {
        break missingId;
      }

      id = R.id.rvFollowingArtists;
      RecyclerView rvFollowingArtists = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowingArtists == null) {
        break missingId;
      }

      id = R.id.rvFollowingCollections;
      RecyclerView rvFollowingCollections = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowingCollections == null) {
        break missingId;
      }

      id = R.id.rvFollowingPlaylists;
      RecyclerView rvFollowingPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rvFollowingPlaylists == null) {
        break missingId;
      }

      id = R.id.rvLikes;
      RecyclerView rvLikes = ViewBindings.findChildViewById(rootView, id);
      if (rvLikes == null) {
        break missingId;
      }

      id = R.id.rvMyPlaylists;
      RecyclerView rvMyPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (rvMyPlaylists == null) {
        break missingId;
      }

      id = R.id.swrLibrary;
      SwipeRefreshLayout swrLibrary = ViewBindings.findChildViewById(rootView, id);
      if (swrLibrary == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This is the second nested binding, set up the same way as the playlist-creation block:
      // first the include's own view is found, then its children are bound through it.
      WsToolbarGradientBinding binding_toolbar = WsToolbarGradientBinding.bind(toolbar);

      id = R.id.txtNoFollowingArtists;
      TextView txtNoFollowingArtists = ViewBindings.findChildViewById(rootView, id);
      if (txtNoFollowingArtists == null) {
        break missingId;
      }

      id = R.id.txtNoFollowingCollections;
      TextView txtNoFollowingCollections = ViewBindings.findChildViewById(rootView, id);
      if (txtNoFollowingCollections == null) {
        break missingId;
      }

      id = R.id.txtNoFollowingPlaylists;
      TextView txtNoFollowingPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (txtNoFollowingPlaylists == null) {
        break missingId;
      }

      id = R.id.txtNoLikes;
      TextView txtNoLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtNoLikes == null) {
        break missingId;
      }

      id = R.id.view;
      // Looked up as a plain View, so whatever widget the layout declares under this id is
      // accepted.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.wssFollowingArtists;
      WSSection wssFollowingArtists = ViewBindings.findChildViewById(rootView, id);
      if (wssFollowingArtists == null) {
        break missingId;
      }

      id = R.id.wssFollowingCollections;
      WSSection wssFollowingCollections = ViewBindings.findChildViewById(rootView, id);
      if (wssFollowingCollections == null) {
        break missingId;
      }

      id = R.id.wssFollowingPlaylists;
      WSSection wssFollowingPlaylists = ViewBindings.findChildViewById(rootView, id);
      if (wssFollowingPlaylists == null) {
        break missingId;
      }

      id = R.id.wssLikes;
      WSSection wssLikes = ViewBindings.findChildViewById(rootView, id);
      if (wssLikes == null) {
        break missingId;
      }

      id = R.id.wssMyPlaylist;
      WSSection wssMyPlaylist = ViewBindings.findChildViewById(rootView, id);
      if (wssMyPlaylist == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all the lookups succeed, so a wrong root type
      // with all its children present fails here with a ClassCastException, not with the
      // missing-view message.
      return new FragmentMyLibraryBinding((ConstraintLayout) rootView, llFollowingArtists,
          llFollowingCollections, llFollowingPlaylists, llLikes, llMyPlaylists,
          binding_lytCreateNewPlaylist, lytLibrary, myLibraryNScrollView, rvFollowingArtists,
          rvFollowingCollections, rvFollowingPlaylists, rvLikes, rvMyPlaylists, swrLibrary,
          binding_toolbar, txtNoFollowingArtists, txtNoFollowingCollections, txtNoFollowingPlaylists,
          txtNoLikes, view, wssFollowingArtists, wssFollowingCollections, wssFollowingPlaylists,
          wssLikes, wssMyPlaylist);
    }
    // Yields the full resource name, e.g. "com.telnotia.telnotia:id/txtNoLikes" if
    // txtNoLikes is the first one absent, so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a caller that wants to catch
    // a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
