/*
 * Holds typed references to the thirteen views of one collection item, whose root is a
 * ConstraintLayout. These are three images, three video-icon RelativeLayouts, three text views and
 * four ConstraintLayouts, one of them the root. Both inflate overloads inflate
 * R.layout.ws_group_type_collection and pass the view to bind. bind looks up twelve children by
 * id, takes the thirteenth from the root itself, and hands all of them to the private constructor.
 * Every reference is final once bind returns, and a missing child fails the whole bind with a
 * NullPointerException instead of yielding a partial binding.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsGroupTypeCollectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView igvCollectionImage1;

  @NonNull
  public final ImageView igvCollectionImage2;

  @NonNull
  public final ImageView igvCollectionImage3;

  @NonNull
  public final ConstraintLayout lytCollectionImages;

  @NonNull
  public final ConstraintLayout lytCollectionTextViews;

  @NonNull
  public final ConstraintLayout lytCollectionsImagesRight;

  /**
   * This is the same object as rootView and getRoot, because bind casts the root instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout lytGroupTypeCollection;

  @NonNull
  public final RelativeLayout lytVideoIconCollectionImage1;

  @NonNull
  public final RelativeLayout lytVideoIconCollectionImage2;

  @NonNull
  public final RelativeLayout lytVideoIconCollectionImage3;

  @NonNull
  public final TextView txtCollectionSubtitle;

  @NonNull
  public final TextView txtCollectionSubtitleExtra;

  @NonNull
  public final TextView txtCollectionTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fourteen arguments are
   * non-null. Argument order must match bind's call, since several parameters share a type and a
   * swap would still compile.
   */
  private WsGroupTypeCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igvCollectionImage1, @NonNull ImageView igvCollectionImage2,
      @NonNull ImageView igvCollectionImage3, @NonNull ConstraintLayout lytCollectionImages,
      @NonNull ConstraintLayout lytCollectionTextViews,
      @NonNull ConstraintLayout lytCollectionsImagesRight,
      @NonNull ConstraintLayout lytGroupTypeCollection,
      @NonNull RelativeLayout lytVideoIconCollectionImage1,
      @NonNull RelativeLayout lytVideoIconCollectionImage2,
      @NonNull RelativeLayout lytVideoIconCollectionImage3, @NonNull TextView txtCollectionSubtitle,
      @NonNull TextView txtCollectionSubtitleExtra, @NonNull TextView txtCollectionTitle) {
    this.rootView = rootView;
    this.igvCollectionImage1 = igvCollectionImage1;
    this.igvCollectionImage2 = igvCollectionImage2;
    this.igvCollectionImage3 = igvCollectionImage3;
    this.lytCollectionImages = lytCollectionImages;
    this.lytCollectionTextViews = lytCollectionTextViews;
    this.lytCollectionsImagesRight = lytCollectionsImagesRight;
    this.lytGroupTypeCollection = lytGroupTypeCollection;
    this.lytVideoIconCollectionImage1 = lytVideoIconCollectionImage1;
    this.lytVideoIconCollectionImage2 = lytVideoIconCollectionImage2;
    this.lytVideoIconCollectionImage3 = lytVideoIconCollectionImage3;
    this.txtCollectionSubtitle = txtCollectionSubtitle;
    this.txtCollectionSubtitleExtra = txtCollectionSubtitleExtra;
    this.txtCollectionTitle = txtCollectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsGroupTypeCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsGroupTypeCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the inflater returns the item rather than parent, and bind sees
    // the expected root. Parent still shapes the layout params, and the manual attach below needs
    // it non-null.
    View root = inflater.inflate(R.layout.ws_group_type_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsGroupTypeCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null, and id then holds that view's id.
    // With igvCollectionImage2 and txtCollectionTitle both absent, the exception names only
    // igvCollectionImage2.
    missingId: {
      id = R.id.igvCollectionImage1;
      ImageView igvCollectionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (igvCollectionImage1 == null) {
        break missingId;
      }

      id = R.id.igvCollectionImage2;
      ImageView igvCollectionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (igvCollectionImage2 == null) {
        break missingId;
      }

      id = R.id.igvCollectionImage3;
      ImageView igvCollectionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (igvCollectionImage3 == null) {
        break missingId;
      }

      id = R.id.lytCollectionImages;
      ConstraintLayout lytCollectionImages = ViewBindings.findChildViewById(rootView, id);
      if (lytCollectionImages == null) {
        break missingId;
      }

      id = R.id.lytCollectionTextViews;
      ConstraintLayout lytCollectionTextViews = ViewBindings.findChildViewById(rootView, id);
      if (lytCollectionTextViews == null) {
        break missingId;
      }

      id = R.id.lytCollectionsImagesRight;
      ConstraintLayout lytCollectionsImagesRight = ViewBindings.findChildViewById(rootView, id);
      if (lytCollectionsImagesRight == null) {
        break missingId;
      }

      // The root cast sits between lookups. A root that is not a ConstraintLayout, with all six
      // earlier children present, throws ClassCastException here, while a missing earlier child is
      // reported first.
      ConstraintLayout lytGroupTypeCollection = (ConstraintLayout) rootView;

      id = R.id.lytVideoIconCollectionImage1;
      RelativeLayout lytVideoIconCollectionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconCollectionImage1 == null) {
        break missingId;
      }

      id = R.id.lytVideoIconCollectionImage2;
      RelativeLayout lytVideoIconCollectionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconCollectionImage2 == null) {
        break missingId;
      }

      id = R.id.lytVideoIconCollectionImage3;
      RelativeLayout lytVideoIconCollectionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconCollectionImage3 == null) {
        break missingId;
      }

      id = R.id.txtCollectionSubtitle;
      TextView txtCollectionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionSubtitle == null) {
        break missingId;
      }

      id = R.id.txtCollectionSubtitleExtra;
      TextView txtCollectionSubtitleExtra = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionSubtitleExtra == null) {
        break missingId;
      }

      id = R.id.txtCollectionTitle;
      TextView txtCollectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCollectionTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast again here, and the
      // earlier cast already guarantees that this cast succeeds.
      return new WsGroupTypeCollectionBinding((ConstraintLayout) rootView, igvCollectionImage1,
          igvCollectionImage2, igvCollectionImage3, lytCollectionImages, lytCollectionTextViews,
          lytCollectionsImagesRight, lytGroupTypeCollection, lytVideoIconCollectionImage1,
          lytVideoIconCollectionImage2, lytVideoIconCollectionImage3, txtCollectionSubtitle,
          txtCollectionSubtitleExtra, txtCollectionTitle);
    }
    // getResourceName turns the saved id into a package:type/entry name for the message. When
    // lytCollectionImages is missing, for example, the text ends in id/lytCollectionImages.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
