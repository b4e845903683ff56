/*
 * Binds the media_model_grid layout, whose root is a FrameLayout holding a CardView, two images,
 * an animation container and a video-icon layout. inflate builds the tree and passes its root to
 * bind. bind finds the five children by id in a fixed order and throws on the first missing one,
 * then casts the root.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class MediaModelGridBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot gives callers the concrete class without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A CardView here, although the likes item maps cdvMediaModel to a LinearLayout; code written
   * against one binding's field type will not compile against the other.
   */
  @NonNull
  public final CardView cdvMediaModel;

  @NonNull
  public final ImageView igvMediaModelImageItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lytAnimation;

  /**
   * A ConstraintLayout here, while the same id is a RelativeLayout in the likes item.
   */
  @NonNull
  public final ConstraintLayout lytVideoIcon;

  private MediaModelGridBinding(@NonNull FrameLayout rootView, @NonNull CardView cdvMediaModel,
      @NonNull ImageView igvMediaModelImageItem, @NonNull ImageView imageView,
      @NonNull LinearLayout lytAnimation, @NonNull ConstraintLayout lytVideoIcon) {
    this.rootView = rootView;
    this.cdvMediaModel = cdvMediaModel;
    this.igvMediaModelImageItem = igvMediaModelImageItem;
    this.imageView = imageView;
    this.lytAnimation = lytAnimation;
    this.lytVideoIcon = lytVideoIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaModelGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaModelGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root still takes the parent's layout params, then adds it
    // if requested; this requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.media_model_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaModelGridBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The stored id lets the exception name this view if it is absent. Because cdvMediaModel is
      // checked first, it is reported ahead of any later missing view.
      id = R.id.cdvMediaModel;
      CardView cdvMediaModel = ViewBindings.findChildViewById(rootView, id);
      if (cdvMediaModel == null) {
        break missingId;
      }

      id = R.id.igvMediaModelImageItem;
      ImageView igvMediaModelImageItem = ViewBindings.findChildViewById(rootView, id);
      if (igvMediaModelImageItem == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lytAnimation;
      LinearLayout lytAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lytAnimation == null) {
        break missingId;
      }

      id = R.id.lytVideoIcon;
      ConstraintLayout lytVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIcon == null) {
        break missingId;
      }

      // Requires the layout's root element to be a FrameLayout; any other class throws
      // ClassCastException here, after all five children were found.
      return new MediaModelGridBinding((FrameLayout) rootView, cdvMediaModel, igvMediaModelImageItem,
          imageView, lytAnimation, lytVideoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
