/*
 * Gives typed, non-null access to every id'd child of the fragment_now_playing_filters layout, so
 * calling code reads fields instead of repeating findViewById calls. Control always ends in bind:
 * the two inflate methods create the view tree and hand its root to bind, while a caller with an
 * existing tree calls bind directly. bind resolves all 45 child ids against that root in field
 * order and only then calls the private constructor, so no instance exists with a missing view.
 * The root is reached through getRoot, and since every reference is final, one binding stays tied
 * to one inflated tree.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

/**
 * Implements ViewBinding, whose only contract is getRoot; the public fields carry no behaviour of
 * their own and are read directly by whatever code owns the inflated layout.
 */
public final class FragmentNowPlayingFiltersBinding implements ViewBinding {
  /**
   * Private and surfaced only through getRoot; it is the same object that was passed to bind,
   * after a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdate;

  /**
   * Declared as plain View since bind does not narrow this lookup, so only View methods are
   * available on it without a cast; the three vwFree fields below work the same way.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivCheckApplyToAll;

  @NonNull
  public final ImageView ivCheckApplyToFullscreen;

  @NonNull
  public final ImageView ivCheckApplyToSmart;

  @NonNull
  public final ImageView ivCheckDisplayAlways;

  @NonNull
  public final ImageView ivCheckDisplayNever;

  @NonNull
  public final ImageView ivCheckDisplayOnChange;

  @NonNull
  public final ImageView ivCross;

  /**
   * The six ll containers and six ivCheck images are separate fields with no link kept between
   * them here; showing or hiding a check for a given row is left to the code using the binding.
   */
  @NonNull
  public final LinearLayout llApplyToAll;

  @NonNull
  public final LinearLayout llApplyToFullscreen;

  @NonNull
  public final LinearLayout llApplyToSmart;

  @NonNull
  public final LinearLayout llDisplayAlways;

  @NonNull
  public final LinearLayout llDisplayNever;

  @NonNull
  public final LinearLayout llDisplayOnChange;

  @NonNull
  public final LinearLayout lytApplyToText;

  @NonNull
  public final LinearLayout lytDisplayInfoText;

  /**
   * A ConstraintLayout separate from the private rootView field, found by its own id under the
   * root like every other child.
   */
  @NonNull
  public final ConstraintLayout lytFiltersFragment;

  @NonNull
  public final ConstraintLayout lytFrameBtns;

  @NonNull
  public final LinearLayout lytFrameColorText;

  @NonNull
  public final RelativeLayout lytPlayEachItem;

  /**
   * Kept as NestedScrollView so callers can scroll it programmatically or listen for scroll
   * changes with that class's own methods.
   */
  @NonNull
  public final NestedScrollView nowPlayingFiltersNScrollView;

  @NonNull
  public final LinearLayout overlayContainer;

  /**
   * This progress bar and playEachItemSeekBar below are independent widgets; nothing in this class
   * ties their values together, so any syncing has to happen in the code that uses the binding.
   */
  @NonNull
  public final ProgressBar pgbPlayItemFor;

  /**
   * Only the widget is bound; no change listener is set in this class, so its range and callbacks
   * come from the layout or the caller.
   */
  @NonNull
  public final SeekBar playEachItemSeekBar;

  @NonNull
  public final ProgressBar progressColorFilters;

  /**
   * Only the RecyclerView itself is held; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rcvFrameColors;

  @NonNull
  public final TextView tvApplyToAll;

  @NonNull
  public final TextView tvApplyToFullscreen;

  @NonNull
  public final TextView tvApplyToSmart;

  @NonNull
  public final TextView tvArtworksDisplayTime;

  @NonNull
  public final TextView tvDisplayAlways;

  @NonNull
  public final TextView tvDisplayNever;

  @NonNull
  public final TextView tvDisplayOnChange;

  @NonNull
  public final TextView tvSmartFrameDescription;

  @NonNull
  public final TextView txt3min;

  @NonNull
  public final TextView txt4h;

  @NonNull
  public final TextView txtApplyTo;

  @NonNull
  public final TextView txtDisplayInfo;

  @NonNull
  public final TextView txtFrameColor;

  @NonNull
  public final TextView txtPlayEachItemFor;

  @NonNull
  public final TextView txtPlaySettings;

  @NonNull
  public final View vwFreeCenter;

  @NonNull
  public final View vwFreeEnd;

  @NonNull
  public final View vwFreeStart;

  /**
   * Only stores references and performs no checks, so the non-null guarantee rests entirely on
   * bind, its only caller.
   */
  private FragmentNowPlayingFiltersBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdate, @NonNull View divider2, @NonNull ImageView ivCheckApplyToAll,
      @NonNull ImageView ivCheckApplyToFullscreen, @NonNull ImageView ivCheckApplyToSmart,
      @NonNull ImageView ivCheckDisplayAlways, @NonNull ImageView ivCheckDisplayNever,
      @NonNull ImageView ivCheckDisplayOnChange, @NonNull ImageView ivCross,
      @NonNull LinearLayout llApplyToAll, @NonNull LinearLayout llApplyToFullscreen,
      @NonNull LinearLayout llApplyToSmart, @NonNull LinearLayout llDisplayAlways,
      @NonNull LinearLayout llDisplayNever, @NonNull LinearLayout llDisplayOnChange,
      @NonNull LinearLayout lytApplyToText, @NonNull LinearLayout lytDisplayInfoText,
      @NonNull ConstraintLayout lytFiltersFragment, @NonNull ConstraintLayout lytFrameBtns,
      @NonNull LinearLayout lytFrameColorText, @NonNull RelativeLayout lytPlayEachItem,
      @NonNull NestedScrollView nowPlayingFiltersNScrollView,
      @NonNull LinearLayout overlayContainer, @NonNull ProgressBar pgbPlayItemFor,
      @NonNull SeekBar playEachItemSeekBar, @NonNull ProgressBar progressColorFilters,
      @NonNull RecyclerView rcvFrameColors, @NonNull TextView tvApplyToAll,
      @NonNull TextView tvApplyToFullscreen, @NonNull TextView tvApplyToSmart,
      @NonNull TextView tvArtworksDisplayTime, @NonNull TextView tvDisplayAlways,
      @NonNull TextView tvDisplayNever, @NonNull TextView tvDisplayOnChange,
      @NonNull TextView tvSmartFrameDescription, @NonNull TextView txt3min,
      @NonNull TextView txt4h, @NonNull TextView txtApplyTo, @NonNull TextView txtDisplayInfo,
      @NonNull TextView txtFrameColor, @NonNull TextView txtPlayEachItemFor,
      @NonNull TextView txtPlaySettings, @NonNull View vwFreeCenter, @NonNull View vwFreeEnd,
      @NonNull View vwFreeStart) {
    // Arguments are positional and many share a type, so reordering parameters without reordering
    // this list and the call in bind would still compile yet swap which view each field refers to.
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.divider2 = divider2;
    this.ivCheckApplyToAll = ivCheckApplyToAll;
    this.ivCheckApplyToFullscreen = ivCheckApplyToFullscreen;
    this.ivCheckApplyToSmart = ivCheckApplyToSmart;
    this.ivCheckDisplayAlways = ivCheckDisplayAlways;
    this.ivCheckDisplayNever = ivCheckDisplayNever;
    this.ivCheckDisplayOnChange = ivCheckDisplayOnChange;
    this.ivCross = ivCross;
    this.llApplyToAll = llApplyToAll;
    this.llApplyToFullscreen = llApplyToFullscreen;
    this.llApplyToSmart = llApplyToSmart;
    this.llDisplayAlways = llDisplayAlways;
    this.llDisplayNever = llDisplayNever;
    this.llDisplayOnChange = llDisplayOnChange;
    this.lytApplyToText = lytApplyToText;
    this.lytDisplayInfoText = lytDisplayInfoText;
    this.lytFiltersFragment = lytFiltersFragment;
    this.lytFrameBtns = lytFrameBtns;
    this.lytFrameColorText = lytFrameColorText;
    this.lytPlayEachItem = lytPlayEachItem;
    this.nowPlayingFiltersNScrollView = nowPlayingFiltersNScrollView;
    this.overlayContainer = overlayContainer;
    this.pgbPlayItemFor = pgbPlayItemFor;
    this.playEachItemSeekBar = playEachItemSeekBar;
    this.progressColorFilters = progressColorFilters;
    this.rcvFrameColors = rcvFrameColors;
    this.tvApplyToAll = tvApplyToAll;
    this.tvApplyToFullscreen = tvApplyToFullscreen;
    this.tvApplyToSmart = tvApplyToSmart;
    this.tvArtworksDisplayTime = tvArtworksDisplayTime;
    this.tvDisplayAlways = tvDisplayAlways;
    this.tvDisplayNever = tvDisplayNever;
    this.tvDisplayOnChange = tvDisplayOnChange;
    this.tvSmartFrameDescription = tvSmartFrameDescription;
    this.txt3min = txt3min;
    this.txt4h = txt4h;
    this.txtApplyTo = txtApplyTo;
    this.txtDisplayInfo = txtDisplayInfo;
    this.txtFrameColor = txtFrameColor;
    this.txtPlayEachItemFor = txtPlayEachItemFor;
    this.txtPlaySettings = txtPlaySettings;
    this.vwFreeCenter = vwFreeCenter;
    this.vwFreeEnd = vwFreeEnd;
    // After this last assignment the object is complete; no field can be reassigned later because
    // all are final.
    this.vwFreeStart = vwFreeStart;
  }

  /**
   * Returns the narrower ConstraintLayout instead of ViewBinding's View, so a caller can use the
   * concrete root type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container against which to build the root's layout params;
   * prefer the three-argument form when the destination container is known.
   */
  @NonNull
  public static FragmentNowPlayingFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which is why the attach branch and its dereference
    // of parent are never reached from this overload.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced for addView; a null parent together with false is accepted.
   */
  @NonNull
  public static FragmentNowPlayingFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // parent, while a non-null parent still lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.fragment_now_playing_filters, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps root pointing at the inflated view, which is what bind and getRoot
      // expect.
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root that already holds this layout's views and either returns a complete binding
   * or throws; it never returns null and never yields a partly filled binding.
   */
  @NonNull
  public static FragmentNowPlayingFiltersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Leaving the labeled block skips the constructor call and lands on the error path below, with
    // id still set to the lookup that failed.
    missingId: {
      id = R.id.btnUpdate;
      // The lookup result is assigned to the declared local type, so a view of a different class
      // under this id throws ClassCastException here instead of taking the missing-view path.
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields and constructor parameters, which fixes which
      // missing id gets reported first.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.ivCheckApplyToAll;
      ImageView ivCheckApplyToAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckApplyToAll == null) {
        break missingId;
      }

      id = R.id.ivCheckApplyToFullscreen;
      ImageView ivCheckApplyToFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckApplyToFullscreen == null) {
        break missingId;
      }

      id = R.id.ivCheckApplyToSmart;
      ImageView ivCheckApplyToSmart = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckApplyToSmart == null) {
        break missingId;
      }

      id = R.id.ivCheckDisplayAlways;
      ImageView ivCheckDisplayAlways = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDisplayAlways == null) {
        break missingId;
      }

      id = R.id.ivCheckDisplayNever;
      ImageView ivCheckDisplayNever = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDisplayNever == null) {
        break missingId;
      }

      id = R.id.ivCheckDisplayOnChange;
      ImageView ivCheckDisplayOnChange = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDisplayOnChange == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.llApplyToAll;
      LinearLayout llApplyToAll = ViewBindings.findChildViewById(rootView, id);
      if (llApplyToAll == null) {
        break missingId;
      }

      id = R.id.llApplyToFullscreen;
      LinearLayout llApplyToFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (llApplyToFullscreen == null) {
        break missingId;
      }

      id = R.id.llApplyToSmart;
      LinearLayout llApplyToSmart = ViewBindings.findChildViewById(rootView, id);
      if (llApplyToSmart == null) {
        break missingId;
      }

      id = R.id.llDisplayAlways;
      LinearLayout llDisplayAlways = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayAlways == null) {
        break missingId;
      }

      id = R.id.llDisplayNever;
      LinearLayout llDisplayNever = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayNever == null) {
        break missingId;
      }

      id = R.id.llDisplayOnChange;
      LinearLayout llDisplayOnChange = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayOnChange == null) {
        break missingId;
      }

      id = R.id.lytApplyToText;
      LinearLayout lytApplyToText = ViewBindings.findChildViewById(rootView, id);
      if (lytApplyToText == null) {
        break missingId;
      }

      id = R.id.lytDisplayInfoText;
      LinearLayout lytDisplayInfoText = ViewBindings.findChildViewById(rootView, id);
      if (lytDisplayInfoText == null) {
        break missingId;
      }

      id = R.id.lytFiltersFragment;
      ConstraintLayout lytFiltersFragment = ViewBindings.findChildViewById(rootView, id);
      if (lytFiltersFragment == null) {
        break missingId;
      }

      id = R.id.lytFrameBtns;
      ConstraintLayout lytFrameBtns = ViewBindings.findChildViewById(rootView, id);
      if (lytFrameBtns == null) {
        break missingId;
      }

      id = R.id.lytFrameColorText;
      LinearLayout lytFrameColorText = ViewBindings.findChildViewById(rootView, id);
      if (lytFrameColorText == null) {
        break missingId;
      }

      id = R.id.lytPlayEachItem;
      RelativeLayout lytPlayEachItem = ViewBindings.findChildViewById(rootView, id);
      if (lytPlayEachItem == null) {
        break missingId;
      }

      id = R.id.nowPlayingFiltersNScrollView;
      NestedScrollView nowPlayingFiltersNScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingFiltersNScrollView == null) {
        break missingId;
      }

      id = R.id.overlayContainer;
      LinearLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.pgbPlayItemFor;
      ProgressBar pgbPlayItemFor = ViewBindings.findChildViewById(rootView, id);
      if (pgbPlayItemFor == null) {
        break missingId;
      }

      id = R.id.playEachItemSeekBar;
      SeekBar playEachItemSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (playEachItemSeekBar == null) {
        break missingId;
      }

      id = R.id.progressColorFilters;
      ProgressBar progressColorFilters = ViewBindings.findChildViewById(rootView, id);
      if (progressColorFilters == null) {
        break missingId;
      }

      id = R.id.rcvFrameColors;
      RecyclerView rcvFrameColors = ViewBindings.findChildViewById(rootView, id);
      if (rcvFrameColors == null) {
        break missingId;
      }

      // The text views are checked from here on; a Button or other TextView subclass under one of
      // these ids still passes, since the assignment only needs the view to be a TextView.
      id = R.id.tvApplyToAll;
      TextView tvApplyToAll = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyToAll == null) {
        break missingId;
      }

      id = R.id.tvApplyToFullscreen;
      TextView tvApplyToFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyToFullscreen == null) {
        break missingId;
      }

      id = R.id.tvApplyToSmart;
      TextView tvApplyToSmart = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyToSmart == null) {
        break missingId;
      }

      id = R.id.tvArtworksDisplayTime;
      TextView tvArtworksDisplayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArtworksDisplayTime == null) {
        break missingId;
      }

      id = R.id.tvDisplayAlways;
      TextView tvDisplayAlways = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayAlways == null) {
        break missingId;
      }

      id = R.id.tvDisplayNever;
      TextView tvDisplayNever = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNever == null) {
        break missingId;
      }

      id = R.id.tvDisplayOnChange;
      TextView tvDisplayOnChange = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayOnChange == null) {
        break missingId;
      }

      id = R.id.tvSmartFrameDescription;
      TextView tvSmartFrameDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSmartFrameDescription == null) {
        break missingId;
      }

      id = R.id.txt3min;
      TextView txt3min = ViewBindings.findChildViewById(rootView, id);
      if (txt3min == null) {
        break missingId;
      }

      id = R.id.txt4h;
      TextView txt4h = ViewBindings.findChildViewById(rootView, id);
      if (txt4h == null) {
        break missingId;
      }

      id = R.id.txtApplyTo;
      TextView txtApplyTo = ViewBindings.findChildViewById(rootView, id);
      if (txtApplyTo == null) {
        break missingId;
      }

      id = R.id.txtDisplayInfo;
      TextView txtDisplayInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDisplayInfo == null) {
        break missingId;
      }

      id = R.id.txtFrameColor;
      TextView txtFrameColor = ViewBindings.findChildViewById(rootView, id);
      if (txtFrameColor == null) {
        break missingId;
      }

      id = R.id.txtPlayEachItemFor;
      TextView txtPlayEachItemFor = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayEachItemFor == null) {
        break missingId;
      }

      id = R.id.txtPlaySettings;
      TextView txtPlaySettings = ViewBindings.findChildViewById(rootView, id);
      if (txtPlaySettings == null) {
        break missingId;
      }

      id = R.id.vwFreeCenter;
      View vwFreeCenter = ViewBindings.findChildViewById(rootView, id);
      if (vwFreeCenter == null) {
        break missingId;
      }

      id = R.id.vwFreeEnd;
      View vwFreeEnd = ViewBindings.findChildViewById(rootView, id);
      if (vwFreeEnd == null) {
        break missingId;
      }

      // Last lookup; once it passes, every one of the 45 locals handed to the constructor is known
      // to be non-null.
      id = R.id.vwFreeStart;
      View vwFreeStart = ViewBindings.findChildViewById(rootView, id);
      if (vwFreeStart == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were already found.
      return new FragmentNowPlayingFiltersBinding((ConstraintLayout) rootView, btnUpdate, divider2,
          ivCheckApplyToAll, ivCheckApplyToFullscreen, ivCheckApplyToSmart, ivCheckDisplayAlways,
          ivCheckDisplayNever, ivCheckDisplayOnChange, ivCross, llApplyToAll, llApplyToFullscreen,
          llApplyToSmart, llDisplayAlways, llDisplayNever, llDisplayOnChange, lytApplyToText,
          lytDisplayInfoText, lytFiltersFragment, lytFrameBtns, lytFrameColorText, lytPlayEachItem,
          nowPlayingFiltersNScrollView, overlayContainer, pgbPlayItemFor, playEachItemSeekBar,
          progressColorFilters, rcvFrameColors, tvApplyToAll, tvApplyToFullscreen, tvApplyToSmart,
          tvArtworksDisplayTime, tvDisplayAlways, tvDisplayNever, tvDisplayOnChange,
          tvSmartFrameDescription, txt3min, txt4h, txtApplyTo, txtDisplayInfo, txtFrameColor,
          txtPlayEachItemFor, txtPlaySettings, vwFreeCenter, vwFreeEnd, vwFreeStart);
    }
    // getResourceName yields the full resource name rather than the raw integer, for example
    // "com.telnotia.telnotia:id/divider2" when divider2 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported: if divider2 and vwFreeEnd were both
    // absent, the message would name divider2 and say nothing about vwFreeEnd.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
