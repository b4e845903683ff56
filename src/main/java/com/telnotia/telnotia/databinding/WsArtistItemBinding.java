/*
 * Binds ws_artist_item, a ConstraintLayout card with a WSListItem header, four artist ImageViews
 * and four RelativeLayout video markers, to a typed holder. Both inflate overloads create the card
 * and call bind. bind resolves the children in declaration order and passes them, together with
 * the root, to the private constructor. lytArtistItem is the root itself rather than a looked-up
 * child.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;
import com.telnotia.telnotia.ui.views.custom.WSListItem;

/**
 * ws_artist_item 控件
 *
 * @param ArtistImage1 艺人图片（1）
 * @param ArtistImage2 艺人图片（2）
 * @param ArtistImage3 艺人图片（3）
 * @param ArtistImage4 艺人图片（4）
 * @param ArtistTop 艺人标题项
 * @param lytVideoIconImage1 第一张图片的视频标识
 * @param lytVideoIconImage2 第二张图片的视频标识
 * @param lytVideoIconImage3 第三张图片的视频标识
 * @param lytVideoIconImage4 第四张图片的视频标识
 */
public final class WsArtistItemBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView ArtistImage1;

  @NonNull public final ImageView ArtistImage2;

  @NonNull public final ImageView ArtistImage3;

  @NonNull public final ImageView ArtistImage4;

  /**
   * Typed as the custom WSListItem view from the ui.views.custom package, so the layout's view
   * with this ID must be that class or a subclass.
   */
  @NonNull public final WSListItem ArtistTop;

  /**
   * Refers to the same ConstraintLayout as rootView, taken from the root in bind rather than found
   * by ID.
   */
  @NonNull public final ConstraintLayout lytArtistItem;

  /**
   * One of four markers, numbered 1 to 4 to match ArtistImage1 to ArtistImage4 by name.
   */
  @NonNull public final RelativeLayout lytVideoIconImage1;

  @NonNull public final RelativeLayout lytVideoIconImage2;

  @NonNull public final RelativeLayout lytVideoIconImage3;

  @NonNull public final RelativeLayout lytVideoIconImage4;

  private WsArtistItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ArtistImage1,
      @NonNull ImageView ArtistImage2, @NonNull ImageView ArtistImage3,
      @NonNull ImageView ArtistImage4, @NonNull WSListItem ArtistTop,
      @NonNull ConstraintLayout lytArtistItem, @NonNull RelativeLayout lytVideoIconImage1,
      @NonNull RelativeLayout lytVideoIconImage2, @NonNull RelativeLayout lytVideoIconImage3,
      @NonNull RelativeLayout lytVideoIconImage4) {
    this.rootView = rootView;
    this.ArtistImage1 = ArtistImage1;
    this.ArtistImage2 = ArtistImage2;
    this.ArtistImage3 = ArtistImage3;
    this.ArtistImage4 = ArtistImage4;
    this.ArtistTop = ArtistTop;
    this.lytArtistItem = lytArtistItem;
    this.lytVideoIconImage1 = lytVideoIconImage1;
    this.lytVideoIconImage2 = lytVideoIconImage2;
    this.lytVideoIconImage3 = lytVideoIconImage3;
    this.lytVideoIconImage4 = lytVideoIconImage4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsArtistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsArtistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that a non-null parent can still supply layout params. addView then
    // attaches the root only when the caller asks.
    View root = inflater.inflate(R.layout.ws_artist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsArtistItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported.
    int id;
    missingId: {
      // Lookups run in the order ArtistImage1 to ArtistImage4, then ArtistTop, then the four
      // markers, and id is reset before each one.
      id = R.id.ArtistImage1;
      ImageView ArtistImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ArtistImage1 == null) {
        break missingId;
      }

      id = R.id.ArtistImage2;
      ImageView ArtistImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ArtistImage2 == null) {
        break missingId;
      }

      id = R.id.ArtistImage3;
      ImageView ArtistImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ArtistImage3 == null) {
        break missingId;
      }

      id = R.id.ArtistImage4;
      ImageView ArtistImage4 = ViewBindings.findChildViewById(rootView, id);
      if (ArtistImage4 == null) {
        break missingId;
      }

      id = R.id.ArtistTop;
      WSListItem ArtistTop = ViewBindings.findChildViewById(rootView, id);
      if (ArtistTop == null) {
        break missingId;
      }

      // Set between the header and marker lookups without touching id, so it never affects which
      // ID the error reports.
      ConstraintLayout lytArtistItem = (ConstraintLayout) rootView;

      id = R.id.lytVideoIconImage1;
      RelativeLayout lytVideoIconImage1 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconImage1 == null) {
        break missingId;
      }

      id = R.id.lytVideoIconImage2;
      RelativeLayout lytVideoIconImage2 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconImage2 == null) {
        break missingId;
      }

      id = R.id.lytVideoIconImage3;
      RelativeLayout lytVideoIconImage3 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconImage3 == null) {
        break missingId;
      }

      // Last check: if only lytVideoIconImage4 is absent, every earlier lookup succeeds and the
      // break leaves id as R.id.lytVideoIconImage4.
      id = R.id.lytVideoIconImage4;
      RelativeLayout lytVideoIconImage4 = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconImage4 == null) {
        break missingId;
      }

      // Reached only when all nine looked-up children exist. The argument order must match the
      // constructor's parameter list, which pairs each value with its field.
      return new WsArtistItemBinding((ConstraintLayout) rootView, ArtistImage1, ArtistImage2,
          ArtistImage3, ArtistImage4, ArtistTop, lytArtistItem, lytVideoIconImage1,
          lytVideoIconImage2, lytVideoIconImage3, lytVideoIconImage4);
    }
    // If, say, ArtistImage2 and the header are both missing, the break at ArtistImage2 fires
    // first, so only that ID's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
