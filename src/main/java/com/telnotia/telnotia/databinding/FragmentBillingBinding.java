/*
 * Binds the fragment_billing layout, which has one required child: a toolbar fetched by id and
 * wrapped in a WsToolbarBinding. inflate creates the tree and calls bind. If the toolbar is
 * absent, bind throws a NullPointerException naming its id instead of returning.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WsToolbarBinding SettingsBillingToolbar;

  private FragmentBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull WsToolbarBinding SettingsBillingToolbar) {
    this.rootView = rootView;
    this.SettingsBillingToolbar = SettingsBillingToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the layout's own RelativeLayout. Attaching to parent is
    // a separate step that needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.SettingsBillingToolbar;
      // Null here means no view with this id sits under the root, and the break jumps to the
      // exception.
      View SettingsBillingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (SettingsBillingToolbar == null) {
        break missingId;
      }
      WsToolbarBinding binding_SettingsBillingToolbar = WsToolbarBinding.bind(SettingsBillingToolbar);

      return new FragmentBillingBinding((RelativeLayout) rootView, binding_SettingsBillingToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
