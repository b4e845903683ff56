/*
 * Binds the item_hero_section layout: a ConstraintLayout root holding an inner ConstraintLayout, a
 * ViewPager2, a background ImageView and a ScrollingPagerIndicator. inflate produces the tree and
 * hands it to bind, which looks up all four children by ID in that order. The first one not found
 * stops binding with a NullPointerException that names it. The binding only holds references, and
 * any wiring of the pager to the indicator is left to the caller.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnotia.telnotia.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ItemHeroSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by lookup as a child, not the root itself; unlike several other bindings here, no field
   * aliases rootView.
   */
  @NonNull
  public final ConstraintLayout heroContent;

  @NonNull
  public final ViewPager2 heroSectionVp;

  @NonNull
  public final ImageView igvHeroBackgroundImage;

  @NonNull
  public final ScrollingPagerIndicator tlyHeroes;

  private ItemHeroSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout heroContent, @NonNull ViewPager2 heroSectionVp,
      @NonNull ImageView igvHeroBackgroundImage, @NonNull ScrollingPagerIndicator tlyHeroes) {
    this.rootView = rootView;
    this.heroContent = heroContent;
    this.heroSectionVp = heroSectionVp;
    this.igvHeroBackgroundImage = igvHeroBackgroundImage;
    this.tlyHeroes = tlyHeroes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeroSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeroSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root from container layout params while
    // leaving it detached; attaching with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_hero_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroSectionBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that could not be found.
    int id;
    missingId: {
      id = R.id.hero_content;
      ConstraintLayout heroContent = ViewBindings.findChildViewById(rootView, id);
      if (heroContent == null) {
        break missingId;
      }

      id = R.id.hero_section_vp;
      ViewPager2 heroSectionVp = ViewBindings.findChildViewById(rootView, id);
      if (heroSectionVp == null) {
        break missingId;
      }

      id = R.id.igvHeroBackgroundImage;
      ImageView igvHeroBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (igvHeroBackgroundImage == null) {
        break missingId;
      }

      id = R.id.tlyHeroes;
      // The indicator type comes from an external library; if the view with this ID is of another
      // class, the assignment throws ClassCastException.
      ScrollingPagerIndicator tlyHeroes = ViewBindings.findChildViewById(rootView, id);
      if (tlyHeroes == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root that is not a
      // ConstraintLayout fails at this point instead of at a lookup.
      return new ItemHeroSectionBinding((ConstraintLayout) rootView, heroContent, heroSectionVp,
          igvHeroBackgroundImage, tlyHeroes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
