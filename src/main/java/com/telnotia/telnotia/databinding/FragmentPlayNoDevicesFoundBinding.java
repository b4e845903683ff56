/*
 * Binds fragment_play_no_devices_found, whose LinearLayout root holds four required views looked
 * up in the order btn_add_Device, btn_Go_Back, btn_Help, btn_TryAgain. inflate builds the tree and
 * passes its root to bind. bind throws a NullPointerException naming the first id it cannot find,
 * so a returned binding has no null field.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentPlayNoDevicesFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, like btnHelp, so only the TextView and View API is reachable through it
   * without a cast.
   */
  @NonNull
  public final TextView btnAddDevice;

  @NonNull
  public final ImageView btnGoBack;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final Button btnTryAgain;

  private FragmentPlayNoDevicesFoundBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddDevice, @NonNull ImageView btnGoBack, @NonNull TextView btnHelp,
      @NonNull Button btnTryAgain) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnGoBack = btnGoBack;
    this.btnHelp = btnHelp;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayNoDevicesFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent by hand when asked, so bind always
   * receives the layout root rather than the parent. Passing attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static FragmentPlayNoDevicesFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_play_no_devices_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayNoDevicesFoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_add_Device;
      TextView btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btn_Go_Back;
      ImageView btnGoBack = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBack == null) {
        break missingId;
      }

      id = R.id.btn_Help;
      TextView btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_TryAgain;
      Button btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed; another root type throws
      // ClassCastException.
      return new FragmentPlayNoDevicesFoundBinding((LinearLayout) rootView, btnAddDevice, btnGoBack,
          btnHelp, btnTryAgain);
    }
    // For example, with btn_Help and btn_TryAgain both missing, id was last set to btn_Help, so
    // only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
