/*
 * Binds the home_top_slider_item layout, a CardView root holding one ImageView. inflate creates
 * the tree and passes it to bind, and bind can also wrap an existing tree. It needs the root to be
 * a CardView and the image child to exist, or it throws.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class HomeTopSliderItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind uses the root itself here and does not look it up.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView sliderImage;

  private HomeTopSliderItemBinding(@NonNull CardView rootView, @NonNull CardView container,
      @NonNull ImageView sliderImage) {
    this.rootView = rootView;
    this.container = container;
    this.sliderImage = sliderImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTopSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_top_slider_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopSliderItemBinding bind(@NonNull View rootView) {
    // Runs before the labeled block, so a root that is not a CardView throws ClassCastException
    // before the image lookup is tried.
    CardView container = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.slider_image;
      ImageView sliderImage = ViewBindings.findChildViewById(rootView, id);
      if (sliderImage == null) {
        break missingId;
      }

      // With a single lookup, a break can only come from the image check, so id always holds
      // R.id.slider_image in the error below.
      return new HomeTopSliderItemBinding((CardView) rootView, container, sliderImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
