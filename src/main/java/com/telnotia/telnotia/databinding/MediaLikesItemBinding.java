/*
 * Holds ten child views of the media_likes_item layout plus its ConstraintLayout root. inflate
 * creates the tree and passes its root to bind. bind performs ten id lookups in a fixed order,
 * storing each id before searching. It builds the object only after all ten succeed; the first
 * null ends the labeled block, and the stored id becomes the exception message. The result is a
 * plain holder of references that stays valid as long as the views it points to exist.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class MediaLikesItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout in this layout, while the grid binding maps the same id to a CardView; each
   * field's type follows its own layout, not the id.
   */
  @NonNull
  public final LinearLayout cdvMediaModel;

  @NonNull
  public final ImageView igvMediaModelImageItem;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRelevantImage;

  @NonNull
  public final LinearLayout lytAnimation;

  /**
   * A RelativeLayout here, while the grid binding uses this id for a ConstraintLayout.
   * lytVideoIconWM below is a separate view, and both must be present for bind to succeed.
   */
  @NonNull
  public final RelativeLayout lytVideoIcon;

  @NonNull
  public final ConstraintLayout lytVideoIconWM;

  @NonNull
  public final TextView tvRelevantName;

  @NonNull
  public final TextView tvRelevantTypeAndFollowers;

  /**
   * Only bind calls this, passing views in parameter order. Several parameters share the ImageView
   * or LinearLayout type, so swapping two of them would still compile and would silently mix up
   * the fields.
   */
  private MediaLikesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cdvMediaModel, @NonNull ImageView igvMediaModelImageItem,
      @NonNull ImageView imageView, @NonNull ImageView ivArrow, @NonNull ImageView ivRelevantImage,
      @NonNull LinearLayout lytAnimation, @NonNull RelativeLayout lytVideoIcon,
      @NonNull ConstraintLayout lytVideoIconWM, @NonNull TextView tvRelevantName,
      @NonNull TextView tvRelevantTypeAndFollowers) {
    this.rootView = rootView;
    this.cdvMediaModel = cdvMediaModel;
    this.igvMediaModelImageItem = igvMediaModelImageItem;
    this.imageView = imageView;
    this.ivArrow = ivArrow;
    this.ivRelevantImage = ivRelevantImage;
    this.lytAnimation = lytAnimation;
    this.lytVideoIcon = lytVideoIcon;
    this.lytVideoIconWM = lytVideoIconWM;
    this.tvRelevantName = tvRelevantName;
    this.tvRelevantTypeAndFollowers = tvRelevantTypeAndFollowers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaLikesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaLikesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params and attaches with addView if asked;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.media_likes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaLikesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because lookups run in this order, a tree missing both ivArrow and tvRelevantName reports
      // ivArrow. Lookups after the first failure are never attempted.
      id = R.id.cdvMediaModel;
      LinearLayout cdvMediaModel = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivRelevantImage;
      ImageView ivRelevantImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRelevantImage == null) {
        break missingId;
      }

      id = R.id.lytAnimation;
      LinearLayout lytAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lytAnimation == null) {
        break missingId;
      }

      id = R.id.lytVideoIcon;
      RelativeLayout lytVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIcon == null) {
        break missingId;
      }

      id = R.id.lytVideoIconWM;
      // Another ConstraintLayout inside the root. It is found like the others, so this view must
      // be a descendant of rootView, not the root itself.
      ConstraintLayout lytVideoIconWM = ViewBindings.findChildViewById(rootView, id);
      if (lytVideoIconWM == null) {
        break missingId;
      }

      id = R.id.tvRelevantName;
      TextView tvRelevantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantName == null) {
        break missingId;
      }

      id = R.id.tvRelevantTypeAndFollowers;
      TextView tvRelevantTypeAndFollowers = ViewBindings.findChildViewById(rootView, id);
      if (tvRelevantTypeAndFollowers == null) {
        break missingId;
      }

      // The root cast runs last, so a wrongly typed root is noticed only after all ten children
      // are found.
      return new MediaLikesItemBinding((ConstraintLayout) rootView, cdvMediaModel,
          igvMediaModelImageItem, imageView, ivArrow, ivRelevantImage, lytAnimation, lytVideoIcon,
          lytVideoIconWM, tvRelevantName, tvRelevantTypeAndFollowers);
    }
    // Converts the id left by the failing step into its resource name, such as one ending in
    // id/tvRelevantName, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
