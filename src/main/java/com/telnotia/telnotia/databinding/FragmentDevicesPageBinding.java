/*
 * Gives typed access to the views of the fragment_devices_page layout: an add-device include, a
 * refresh container, a scroll view, a divider, a device list, a toolbar include and two labels.
 * inflate builds the tree and hands it to bind, which looks up each required child in declaration
 * order and throws a NullPointerException naming the first one absent. The two included layouts
 * are wrapped in their own binding objects. linearLayout is not looked up at all; it is the root
 * view itself.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentDevicesPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WsAddDeviceBinding addDeviceItem;

  @NonNull
  public final NestedScrollView devicesPageNScrollView;

  /**
   * Kept as a plain View, so only its presence is enforced and callers get no widget-specific
   * methods from it.
   */
  @NonNull
  public final View divider;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final RecyclerView rcvMyDevices;

  @NonNull
  public final SwipeRefreshLayout swRefreshDevices;

  @NonNull
  public final WsToolbarGradientBinding toolbarDevices;

  @NonNull
  public final TextView tvMyDevices;

  @NonNull
  public final TextView tvNoDevicesFound;

  private FragmentDevicesPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsAddDeviceBinding addDeviceItem,
      @NonNull NestedScrollView devicesPageNScrollView, @NonNull View divider,
      @NonNull ConstraintLayout linearLayout, @NonNull RecyclerView rcvMyDevices,
      @NonNull SwipeRefreshLayout swRefreshDevices,
      @NonNull WsToolbarGradientBinding toolbarDevices, @NonNull TextView tvMyDevices,
      @NonNull TextView tvNoDevicesFound) {
    this.rootView = rootView;
    this.addDeviceItem = addDeviceItem;
    this.devicesPageNScrollView = devicesPageNScrollView;
    this.divider = divider;
    this.linearLayout = linearLayout;
    this.rcvMyDevices = rcvMyDevices;
    this.swRefreshDevices = swRefreshDevices;
    this.toolbarDevices = toolbarDevices;
    this.tvMyDevices = tvMyDevices;
    this.tvNoDevicesFound = tvNoDevicesFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so the returned root is the layout's own root view; it
   * is added to parent only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentDevicesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_devices_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesPageBinding bind(@NonNull View rootView) {
    int id;
    // If swRefreshDevices is missing, the earlier steps have already moved id through to
    // R.id.rcvMyDevices and then to R.id.swRefreshDevices, so the break leaves id at the
    // swRefreshDevices id and that name is reported.
    missingId: {
      id = R.id.addDeviceItem;
      View addDeviceItem = ViewBindings.findChildViewById(rootView, id);
      if (addDeviceItem == null) {
        break missingId;
      }
      WsAddDeviceBinding binding_addDeviceItem = WsAddDeviceBinding.bind(addDeviceItem);

      id = R.id.devicesPageNScrollView;
      NestedScrollView devicesPageNScrollView = ViewBindings.findChildViewById(rootView, id);
      if (devicesPageNScrollView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // No lookup and no id update happen here because the root is reused, so this field can never
      // be the one reported as missing; the cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.rcvMyDevices;
      RecyclerView rcvMyDevices = ViewBindings.findChildViewById(rootView, id);
      if (rcvMyDevices == null) {
        break missingId;
      }

      id = R.id.swRefreshDevices;
      SwipeRefreshLayout swRefreshDevices = ViewBindings.findChildViewById(rootView, id);
      if (swRefreshDevices == null) {
        break missingId;
      }

      id = R.id.toolbarDevices;
      View toolbarDevices = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDevices == null) {
        break missingId;
      }
      // Binding the toolbar include may itself throw if a child of that layout is missing.
      WsToolbarGradientBinding binding_toolbarDevices = WsToolbarGradientBinding.bind(toolbarDevices);

      id = R.id.tvMyDevices;
      TextView tvMyDevices = ViewBindings.findChildViewById(rootView, id);
      if (tvMyDevices == null) {
        break missingId;
      }

      id = R.id.tvNoDevicesFound;
      TextView tvNoDevicesFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDevicesFound == null) {
        break missingId;
      }

      return new FragmentDevicesPageBinding((ConstraintLayout) rootView, binding_addDeviceItem,
          devicesPageNScrollView, divider, linearLayout, rcvMyDevices, swRefreshDevices,
          binding_toolbarDevices, tvMyDevices, tvNoDevicesFound);
    }
    // Only reached by a break from the block above; the id is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
