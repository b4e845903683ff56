/*
 * Holds typed references to the seven views of the item_hero_section_content layout so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind can also be called on a tree inflated elsewhere; it finds each required child
 * by id and throws on the first one it cannot find. The finished object only stores references, so
 * it shares its views with whatever hierarchy contains them.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class ItemHeroSectionContentBinding implements ViewBinding {
  /**
   * The top view of the layout, returned unchanged by getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout homeHeroIv;

  @NonNull
  public final ImageView igvImageItem;

  @NonNull
  public final RelativeLayout imageVideoIcon;

  @NonNull
  public final View lytItemPlay;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, and only after every child has been found.
   */
  private ItemHeroSectionContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout homeHeroIv, @NonNull ImageView igvImageItem,
      @NonNull RelativeLayout imageVideoIcon, @NonNull View lytItemPlay,
      @NonNull TextView txtDesc, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.homeHeroIv = homeHeroIv;
    this.igvImageItem = igvImageItem;
    this.imageVideoIcon = imageVideoIcon;
    this.lytItemPlay = lytItemPlay;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the inflater has no parent type to build layout params for, so the layout_
   * attributes on the root element are not turned into params at this point.
   */
  @NonNull
  public static ItemHeroSectionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root receives matching layout params. Attaching is
   * done separately through addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemHeroSectionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hero_section_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeroSectionContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so when a lookup returns null and control
      // leaves the block, id still names the view that was missing. For example, a tree lacking
      // both igvImageItem and txtTitle reports igvImageItem, and later lookups are skipped.
      id = R.id.home_hero_iv;
      FrameLayout homeHeroIv = ViewBindings.findChildViewById(rootView, id);
      if (homeHeroIv == null) {
        break missingId;
      }

      id = R.id.igvImageItem;
      ImageView igvImageItem = ViewBindings.findChildViewById(rootView, id);
      if (igvImageItem == null) {
        break missingId;
      }

      id = R.id.imageVideoIcon;
      RelativeLayout imageVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoIcon == null) {
        break missingId;
      }

      id = R.id.lytItemPlay;
      View lytItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (lytItemPlay == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all six
      // children were found.
      return new ItemHeroSectionContentBinding((ConstraintLayout) rootView, homeHeroIv,
          igvImageItem, imageVideoIcon, lytItemPlay, txtDesc, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
