/*
 * Binds the fragment_artist_statistics layout, whose root must be a ConstraintLayout. inflate
 * produces the view tree and hands its root to bind, which fetches the tabs, the gradient toolbar,
 * a button and the pager by id, in that order, and passes them to the private constructor. The
 * first absent view ends the search with a NullPointerException naming it.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnotia.telnotia.R;

public final class FragmentArtistStatisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout StatisticsTabs;

  /**
   * Holds a binding built from the toolbar view, not the toolbar view itself.
   */
  @NonNull
  public final WsToolbarGradientBinding StatisticsToolbar;

  @NonNull
  public final Button btnGeneralStatistics;

  @NonNull
  public final ViewPager vpStatistics;

  private FragmentArtistStatisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout StatisticsTabs, @NonNull WsToolbarGradientBinding StatisticsToolbar,
      @NonNull Button btnGeneralStatistics, @NonNull ViewPager vpStatistics) {
    this.rootView = rootView;
    this.StatisticsTabs = StatisticsTabs;
    this.StatisticsToolbar = StatisticsToolbar;
    this.btnGeneralStatistics = btnGeneralStatistics;
    this.vpStatistics = vpStatistics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtistStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtistStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout parameters. The root is added to it below only
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_artist_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArtistStatisticsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves it on the view that was not found.
    missingId: {
      id = R.id.StatisticsTabs;
      TabLayout StatisticsTabs = ViewBindings.findChildViewById(rootView, id);
      if (StatisticsTabs == null) {
        break missingId;
      }

      id = R.id.StatisticsToolbar;
      View StatisticsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (StatisticsToolbar == null) {
        break missingId;
      }
      WsToolbarGradientBinding binding_StatisticsToolbar = WsToolbarGradientBinding.bind(StatisticsToolbar);

      id = R.id.btnGeneralStatistics;
      Button btnGeneralStatistics = ViewBindings.findChildViewById(rootView, id);
      if (btnGeneralStatistics == null) {
        break missingId;
      }

      id = R.id.vpStatistics;
      ViewPager vpStatistics = ViewBindings.findChildViewById(rootView, id);
      if (vpStatistics == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout with a different root type fails
      // with ClassCastException even when every id is present.
      return new FragmentArtistStatisticsBinding((ConstraintLayout) rootView, StatisticsTabs,
          binding_StatisticsToolbar, btnGeneralStatistics, vpStatistics);
    }
    // For example, a missing pager gives a message ending in
    // "com.telnotia.telnotia:id/vpStatistics".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
