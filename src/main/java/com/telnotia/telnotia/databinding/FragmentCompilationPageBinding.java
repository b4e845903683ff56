/*
 * Binds the compilation page's swipe-refresh container, tab strip, included toolbar and view pager
 * to fields of one holder under a ConstraintLayout root. inflate creates the page layout and
 * passes its root to bind. bind finds each id in order, wraps the toolbar include in
 * WsToolbarBinding, and either builds the holder or throws with the first id it did not find.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnotia.telnotia.R;

public final class FragmentCompilationPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRefreshLayout swrCompilations;

  @NonNull
  public final TabLayout tabCompilationPage;

  @NonNull
  public final WsToolbarBinding toolbar;

  @NonNull
  public final ViewPager vpCompilation;

  private FragmentCompilationPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRefreshLayout swrCompilations, @NonNull TabLayout tabCompilationPage,
      @NonNull WsToolbarBinding toolbar, @NonNull ViewPager vpCompilation) {
    this.rootView = rootView;
    this.swrCompilations = swrCompilations;
    this.tabCompilationPage = tabCompilationPage;
    this.toolbar = toolbar;
    this.vpCompilation = vpCompilation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompilationPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompilationPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView attaches afterwards, so the new root
    // rather than the parent is what gets bound, and a true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_compilation_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompilationPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.swrCompilations;
      SwipeRefreshLayout swrCompilations = ViewBindings.findChildViewById(rootView, id);
      if (swrCompilations == null) {
        break missingId;
      }

      id = R.id.tabCompilationPage;
      TabLayout tabCompilationPage = ViewBindings.findChildViewById(rootView, id);
      if (tabCompilationPage == null) {
        break missingId;
      }

      // The include is taken as a plain View and wrapped only after the null check, so a missing
      // toolbar is reported as R.id.toolbar by the message below.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      WsToolbarBinding binding_toolbar = WsToolbarBinding.bind(toolbar);

      id = R.id.vpCompilation;
      ViewPager vpCompilation = ViewBindings.findChildViewById(rootView, id);
      if (vpCompilation == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root
      // element is of another type, and that happens only after all four lookups have succeeded.
      return new FragmentCompilationPageBinding((ConstraintLayout) rootView, swrCompilations,
          tabCompilationPage, binding_toolbar, vpCompilation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
