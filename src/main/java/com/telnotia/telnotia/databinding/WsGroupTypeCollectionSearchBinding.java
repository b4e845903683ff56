/*
 * Wraps an inflated ws_group_type_collection_search layout so callers reach its three images,
 * their video-icon overlays, the title and subtitle texts and the enclosing layouts through typed
 * fields instead of repeated lookups. Both inflate methods end in bind, which finds every required
 * child by id and only then runs the private constructor, so any instance has all fields set. The
 * root ConstraintLayout itself serves as lytGroupTypeCollection, and getRoot returns that same
 * view. A layout lacking a required id makes bind throw instead of returning a partial binding.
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

/**
 * WsGroupTypeCollectionSearchBinding 类是用于绑定布局文件中视图的类。
 * 该类包含了布局文件中的视图对象。
 */
public final class WsGroupTypeCollectionSearchBinding implements ViewBinding {
  // 根布局视图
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
   * Refers to the same object as rootView: bind takes it from the root by cast rather than by an
   * id search, so it can never be reported missing.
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
   * 私有构造方法，用于初始化WsGroupTypeCollectionSearchBinding实例。
   * @param rootView 根布局视图
   * @param igvCollectionImage1 第一个集合图像视图
   * @param igvCollectionImage2 第二个集合图像视图
   * @param igvCollectionImage3 第三个集合图像视图
   * @param lytCollectionImages 包含集合图像的布局
   * @param lytCollectionTextViews 包含集合文本视图的布局
   * @param lytCollectionsImagesRight 包含集合图像的布局
   * @param lytGroupTypeCollection 团体类型集合的布局
   * @param lytVideoIconCollectionImage1 第一个集合图像的视频图标布局
   * @param lytVideoIconCollectionImage2 第二个集合图像的视频图标布局
   * @param lytVideoIconCollectionImage3 第三个集合图像的视频图标布局
   * @param txtCollectionSubtitle 集合副标题文本视图
   * @param txtCollectionSubtitleExtra 集合额外副标题文本视图
   * @param txtCollectionTitle 集合标题文本视图
   */
  private WsGroupTypeCollectionSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView igvCollectionImage1, @NonNull ImageView igvCollectionImage2,
      @NonNull ImageView igvCollectionImage3, @NonNull ConstraintLayout lytCollectionImages,
      @NonNull ConstraintLayout lytCollectionTextViews,
      @NonNull ConstraintLayout lytCollectionsImagesRight,
      @NonNull ConstraintLayout lytGroupTypeCollection,
      @NonNull RelativeLayout lytVideoIconCollectionImage1,
      @NonNull RelativeLayout lytVideoIconCollectionImage2,
      @NonNull RelativeLayout lytVideoIconCollectionImage3,
      @NonNull TextView txtCollectionSubtitle, @NonNull TextView txtCollectionSubtitleExtra,
      @NonNull TextView txtCollectionTitle) {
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

  /**
   * 获取根布局视图
   * @return 根布局视图
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * 使用给定的LayoutInflater加载布局，并返回绑定实例。
   *
   * @param inflater 用于扩展布局文件的LayoutInflater实例。
   * @return WsGroupTypeCollectionSearchBinding 绑定实例，包含扩展后的布局文件。
   */
  @NonNull
  public static WsGroupTypeCollectionSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, and the caller must
    // add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * 通过Layout Inflater创建WsGroupTypeCollectionSearchBinding的实例。
   * @param inflater Layout Inflater用于加载布局
   * @param parent 父视图，用于附加到父视图上
   * @param attachToParent 是否将加载的布局附加到父视图
   * @return WsGroupTypeCollectionSearchBinding的实例
   */
  @NonNull
  public static WsGroupTypeCollectionSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params for it;
    // attachToRoot is fixed to false so the inflater returns this layout's root rather than the
    // parent, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.ws_group_type_collection_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly; the root is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 通过找到布局中的视图组件来绑定WsGroupTypeCollectionSearchBinding实例
   * @param rootView 根布局视图
   * @return 绑定后的WsGroupTypeCollectionSearchBinding实例
   */
  @NonNull
  public static WsGroupTypeCollectionSearchBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step sets it before searching, so when a lookup
    // fails and the block is left, id names exactly the view that was absent.
    int id;
    // Any failed lookup jumps straight to the error code below; checks run in field order and stop
    // at the first gap, so a layout lacking both igvCollectionImage2 and txtCollectionTitle
    // reports only igvCollectionImage2.
    missingId: {
      id = R.id.igvCollectionImage1;
      // findChildViewById searches the views below rootView and the result is cast to the declared
      // type at assignment, so a view with this id but of another class fails with
      // ClassCastException rather than the missing-id error.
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

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout; id is
      // not set here because nothing is searched.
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

      // Reached only after all twelve child lookups succeed; rootView is cast again for the
      // private root field, so the constructor gets the same object twice.
      return new WsGroupTypeCollectionSearchBinding((ConstraintLayout) rootView,
          igvCollectionImage1, igvCollectionImage2, igvCollectionImage3, lytCollectionImages,
          lytCollectionTextViews, lytCollectionsImagesRight, lytGroupTypeCollection,
          lytVideoIconCollectionImage1, lytVideoIconCollectionImage2, lytVideoIconCollectionImage3,
          txtCollectionSubtitle, txtCollectionSubtitleExtra, txtCollectionTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message
    // identifies the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
