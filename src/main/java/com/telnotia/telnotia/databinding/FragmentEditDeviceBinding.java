/*
 * Holds typed references to the views of the fragment_edit_device layout: a delete label, an icon,
 * a name-box include, a scroll view, an edit-toolbar include and a text field. Both inflate
 * overloads end in bind. bind resolves each required child in a fixed order and wraps the two
 * includes in their own bindings. It either returns a fully populated instance or throws, naming
 * the first missing view.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentEditDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnDeleteDevice;

  @NonNull
  public final ImageView iconAdded;

  /**
   * Wraps the included name box; its children are reached through this nested binding.
   */
  @NonNull
  public final WsDeviceNameBoxBinding lytDeviceNameBox;

  @NonNull
  public final NestedScrollView nScrollEditDevice;

  @NonNull
  public final WsToolbarEditBinding toolbar;

  @NonNull
  public final TextView webPlayerId;

  private FragmentEditDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDeleteDevice, @NonNull ImageView iconAdded,
      @NonNull WsDeviceNameBoxBinding lytDeviceNameBox, @NonNull NestedScrollView nScrollEditDevice,
      @NonNull WsToolbarEditBinding toolbar, @NonNull TextView webPlayerId) {
    this.rootView = rootView;
    this.btnDeleteDevice = btnDeleteDevice;
    this.iconAdded = iconAdded;
    this.lytDeviceNameBox = lytDeviceNameBox;
    this.nScrollEditDevice = nScrollEditDevice;
    this.toolbar = toolbar;
    this.webPlayerId = webPlayerId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root are not resolved against
   * any container.
   */
  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDeviceBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out with id still holding the id it just tried; for
    // example, a layout lacking icon_added leaves id at R.id.icon_added, and that name goes into
    // the exception.
    missingId: {
      id = R.id.btnDeleteDevice;
      TextView btnDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteDevice == null) {
        break missingId;
      }

      // Resource ids keep the XML spelling, such as icon_added and nScroll_EditDevice, while the
      // fields use the camel-cased form.
      id = R.id.icon_added;
      ImageView iconAdded = ViewBindings.findChildViewById(rootView, id);
      if (iconAdded == null) {
        break missingId;
      }

      id = R.id.lytDeviceNameBox;
      View lytDeviceNameBox = ViewBindings.findChildViewById(rootView, id);
      if (lytDeviceNameBox == null) {
        break missingId;
      }
      WsDeviceNameBoxBinding binding_lytDeviceNameBox = WsDeviceNameBoxBinding.bind(lytDeviceNameBox);

      id = R.id.nScroll_EditDevice;
      NestedScrollView nScrollEditDevice = ViewBindings.findChildViewById(rootView, id);
      if (nScrollEditDevice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The edit toolbar's own bind checks that layout's children and may throw before webPlayerId
      // is looked up.
      WsToolbarEditBinding binding_toolbar = WsToolbarEditBinding.bind(toolbar);

      id = R.id.webPlayerId;
      TextView webPlayerId = ViewBindings.findChildViewById(rootView, id);
      if (webPlayerId == null) {
        break missingId;
      }

      // Reached only when all six children were found; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentEditDeviceBinding((ConstraintLayout) rootView, btnDeleteDevice, iconAdded,
          binding_lytDeviceNameBox, nScrollEditDevice, binding_toolbar, webPlayerId);
    }
    // id has been set by whichever lookup broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
