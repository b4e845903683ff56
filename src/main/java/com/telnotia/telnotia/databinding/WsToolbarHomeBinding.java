/*
 * Binds the ws_toolbar_home layout, whose root is a Toolbar, to typed references for that toolbar
 * and a logo button. The inflate overloads funnel into bind, which checks that the logo child
 * exists before the private constructor is called. The root appears twice in the binding, as
 * getRoot and as customToolbarWs.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar customToolbarWs;

  @NonNull
  public final ImageButton logo;

  private WsToolbarHomeBinding(@NonNull Toolbar rootView, @NonNull Toolbar customToolbarWs,
      @NonNull ImageButton logo) {
    this.rootView = rootView;
    this.customToolbarWs = customToolbarWs;
    this.logo = logo;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static WsToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added to parent below,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.ws_toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsToolbarHomeBinding bind(@NonNull View rootView) {
    // The root itself is the toolbar; only the logo child must be looked up.
    Toolbar customToolbarWs = (Toolbar) rootView;

    int id;
    // The labeled block allows one exit point for a missing child: a break skips the return and
    // falls through to the exception.
    missingId: {
      id = R.id.logo;
      ImageButton logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new WsToolbarHomeBinding((Toolbar) rootView, customToolbarWs, logo);
    }
    // id is the logo id, the only child checked, and it is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
