/*
 * Holds typed references to the views of the dialog_select_device layout, so callers can reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated view straight to bind. bind
 * looks up six child views by resource id in a fixed order. It then either builds the holder or
 * throws an exception naming the first id it could not find. The root must be a ConstraintLayout,
 * because bind casts it to one.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

/**
 * Every field is final and is set once by the private constructor, so an instance can only be
 * obtained through inflate or bind.
 */
public final class DialogSelectDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnGoBack;

  @NonNull
  public final AppCompatTextView btnGoToDevices;

  @NonNull
  public final RecyclerView rcvSelectDevice;

  @NonNull
  public final AppCompatTextView tvSelectAllDevices;

  @NonNull
  public final AppCompatTextView tvSelectDevice;

  @NonNull
  public final View view1;

  private DialogSelectDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnGoBack, @NonNull AppCompatTextView btnGoToDevices,
      @NonNull RecyclerView rcvSelectDevice, @NonNull AppCompatTextView tvSelectAllDevices,
      @NonNull AppCompatTextView tvSelectDevice, @NonNull View view1) {
    this.rootView = rootView;
    this.btnGoBack = btnGoBack;
    this.btnGoToDevices = btnGoToDevices;
    this.rcvSelectDevice = rcvSelectDevice;
    this.tvSelectAllDevices = tvSelectAllDevices;
    this.tvSelectDevice = tvSelectDevice;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without layout
    // params from any container and is not added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below. This makes the returned
    // root the layout's own root view rather than the parent, which bind needs so it can cast it
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_select_device, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDeviceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a lookup fails, id still identifies
    // the view that was missing.
    int id;
    // Labelled block: a failed lookup breaks out to the error path after it, while success returns
    // from inside, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.btn_Go_Back;
      AppCompatImageView btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_Go_to_Devices;
      AppCompatTextView btnGoToDevices = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDevices == null) {
        break missingId;
      }

      id = R.id.rcvSelectDevice;
      RecyclerView rcvSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (rcvSelectDevice == null) {
        break missingId;
      }

      id = R.id.tvSelectAllDevices;
      AppCompatTextView tvSelectAllDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAllDevices == null) {
        break missingId;
      }

      id = R.id.tvSelectDevice;
      AppCompatTextView tvSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDevice == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type would fail
      // here with a ClassCastException.
      return new DialogSelectDeviceBinding((ConstraintLayout) rootView, btnGoBack, btnGoToDevices,
          rcvSelectDevice, tvSelectAllDevices, tvSelectDevice, view1);
    }
    // Turns the numeric id into its resource name, for example
    // com.telnotia.telnotia:id/rcvSelectDevice, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time, not later when the field would
    // be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
