/*
 * Binds the fragment_account layout, whose only required child is the AccountToolbar view, wrapped
 * in a nested WsToolbarBinding. inflate loads the layout and calls bind. bind finds the toolbar by
 * id, binds it, and returns the holder, or throws an exception naming the id when the toolbar is
 * absent.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name starts with a capital letter because it matches the layout id
   * R.id.AccountToolbar.
   */
  @NonNull
  public final WsToolbarBinding AccountToolbar;

  private FragmentAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull WsToolbarBinding AccountToolbar) {
    this.rootView = rootView;
    this.AccountToolbar = AccountToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so that bind receives the layout root and can cast it.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.AccountToolbar;
      View AccountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (AccountToolbar == null) {
        break missingId;
      }
      // Called only after the null check passes; an exception from this nested bind propagates out
      // unchanged.
      WsToolbarBinding binding_AccountToolbar = WsToolbarBinding.bind(AccountToolbar);

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentAccountBinding((ConstraintLayout) rootView, binding_AccountToolbar);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
