/*
 * Binds the fragment_search layout to eleven typed child fields: an edit text, a progress bar, a
 * linear layout and a tab layout, a recycler view, a swipe-refresh container, three text views, a
 * plain view and a view pager. Either inflate overload produces the tree and hands its root to
 * bind. bind checks all eleven IDs in declaration order and returns an instance only when none is
 * missing; otherwise it throws with the first absent ID.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnotia.telnotia.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final ProgressBar loadingSearch;

  @NonNull
  public final LinearLayout lytSearchTabs;

  @NonNull
  public final RecyclerView rvSearchResults;

  @NonNull
  public final SwipeRefreshLayout swrSearch;

  @NonNull
  public final TabLayout tabSearchTabs;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchDescription;

  @NonNull
  public final TextView tvSearchNoResults;

  /**
   * Declared as plain View, so the lookup for this ID accepts any view class.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ViewPager vpSearch;

  /**
   * Private; instances exist only after bind has found every child, so each field is non-null.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull ProgressBar loadingSearch,
      @NonNull LinearLayout lytSearchTabs, @NonNull RecyclerView rvSearchResults,
      @NonNull SwipeRefreshLayout swrSearch, @NonNull TabLayout tabSearchTabs,
      @NonNull TextView tvCancel, @NonNull TextView tvSearchDescription,
      @NonNull TextView tvSearchNoResults, @NonNull View view, @NonNull ViewPager vpSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.loadingSearch = loadingSearch;
    this.lytSearchTabs = lytSearchTabs;
    this.rvSearchResults = rvSearchResults;
    this.swrSearch = swrSearch;
    this.tabSearchTabs = tabSearchTabs;
    this.tvCancel = tvCancel;
    this.tvSearchDescription = tvSearchDescription;
    this.tvSearchNoResults = tvSearchNoResults;
    this.view = view;
    this.vpSearch = vpSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent. Attaching is done by the explicit
    // addView, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break skips the constructor and reaches the exception. At that point
    // id still equals the last ID assigned, which is the one not found.
    missingId: {
      id = R.id.etSearch;
      // Each local takes the declared widget type, so a view at this ID of a different class would
      // throw a ClassCastException here, before the null check.
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.loadingSearch;
      ProgressBar loadingSearch = ViewBindings.findChildViewById(rootView, id);
      if (loadingSearch == null) {
        break missingId;
      }

      id = R.id.lytSearchTabs;
      LinearLayout lytSearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (lytSearchTabs == null) {
        break missingId;
      }

      id = R.id.rvSearchResults;
      RecyclerView rvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchResults == null) {
        break missingId;
      }

      id = R.id.swrSearch;
      SwipeRefreshLayout swrSearch = ViewBindings.findChildViewById(rootView, id);
      if (swrSearch == null) {
        break missingId;
      }

      id = R.id.tabSearchTabs;
      TabLayout tabSearchTabs = ViewBindings.findChildViewById(rootView, id);
      if (tabSearchTabs == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSearchDescription;
      TextView tvSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchDescription == null) {
        break missingId;
      }

      id = R.id.tvSearchNoResults;
      TextView tvSearchNoResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNoResults == null) {
        break missingId;
      }

      id = R.id.view;
      // Example: if every earlier lookup succeeds and this one returns null, id is R.id.view when
      // the break happens, and the message names that ID.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.vpSearch;
      ViewPager vpSearch = ViewBindings.findChildViewById(rootView, id);
      if (vpSearch == null) {
        break missingId;
      }

      // Unlike the child fields, the root is not looked up but cast directly, so the layout's top
      // element must be a ConstraintLayout.
      return new FragmentSearchBinding((ConstraintLayout) rootView, etSearch, loadingSearch,
          lytSearchTabs, rvSearchResults, swrSearch, tabSearchTabs, tvCancel, tvSearchDescription,
          tvSearchNoResults, view, vpSearch);
    }
    // getResourceName expands the numeric ID into its package-qualified name, so the
    // NullPointerException message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
