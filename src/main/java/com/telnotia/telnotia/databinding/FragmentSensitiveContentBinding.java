/*
 * Binds the views of the sensitive-content fragment layout to typed fields: a nested gradient
 * toolbar binding and, for each of the two settings (mature and nudity), a row container, a switch
 * and a text view. The inflate overloads create the layout and hand its root to bind, which
 * resolves all seven children by id in declaration order. If any child is missing, bind stops at
 * the first gap and throws instead of returning a partly filled object. Callers then read the
 * public final fields to wire switches and labels for each row.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class FragmentSensitiveContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lytMatureRow;

  @NonNull
  public final ConstraintLayout lytNudityRow;

  /**
   * Kept as the included layout's own binding, so toolbar children are accessed through it rather
   * than through this class.
   */
  @NonNull
  public final WsToolbarGradientBinding sensitiveContentToolbar;

  @NonNull
  public final SwitchCompat sthMature;

  @NonNull
  public final SwitchCompat sthNudity;

  @NonNull
  public final TextView txtMature;

  @NonNull
  public final TextView txtNudity;

  /**
   * Called only from bind once all seven lookups have succeeded, so none of the stored references
   * is null.
   */
  private FragmentSensitiveContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lytMatureRow, @NonNull ConstraintLayout lytNudityRow,
      @NonNull WsToolbarGradientBinding sensitiveContentToolbar, @NonNull SwitchCompat sthMature,
      @NonNull SwitchCompat sthNudity, @NonNull TextView txtMature, @NonNull TextView txtNudity) {
    this.rootView = rootView;
    this.lytMatureRow = lytMatureRow;
    this.lytNudityRow = lytNudityRow;
    this.sensitiveContentToolbar = sensitiveContentToolbar;
    this.sthMature = sthMature;
    this.sthNudity = sthNudity;
    this.txtMature = txtMature;
    this.txtNudity = txtNudity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSensitiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSensitiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; parent supplies layout parameters here, and
    // the explicit addView below performs the attachment when it is requested.
    View root = inflater.inflate(R.layout.fragment_sensitive_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSensitiveContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its id.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup. For example, if both txtMature and
      // txtNudity are absent, the break happens while id equals R.id.txtMature, so that is the
      // name reported.
      id = R.id.lytMatureRow;
      ConstraintLayout lytMatureRow = ViewBindings.findChildViewById(rootView, id);
      if (lytMatureRow == null) {
        break missingId;
      }

      id = R.id.lytNudityRow;
      ConstraintLayout lytNudityRow = ViewBindings.findChildViewById(rootView, id);
      if (lytNudityRow == null) {
        break missingId;
      }

      id = R.id.sensitiveContentToolbar;
      // Looked up as a plain View because it is the root of an included layout; the nested
      // binding's bind converts it on the next step.
      View sensitiveContentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sensitiveContentToolbar == null) {
        break missingId;
      }
      WsToolbarGradientBinding binding_sensitiveContentToolbar = WsToolbarGradientBinding.bind(sensitiveContentToolbar);

      id = R.id.sthMature;
      SwitchCompat sthMature = ViewBindings.findChildViewById(rootView, id);
      if (sthMature == null) {
        break missingId;
      }

      id = R.id.sthNudity;
      SwitchCompat sthNudity = ViewBindings.findChildViewById(rootView, id);
      if (sthNudity == null) {
        break missingId;
      }

      id = R.id.txtMature;
      TextView txtMature = ViewBindings.findChildViewById(rootView, id);
      if (txtMature == null) {
        break missingId;
      }

      id = R.id.txtNudity;
      TextView txtNudity = ViewBindings.findChildViewById(rootView, id);
      if (txtNudity == null) {
        break missingId;
      }

      // Casting rootView here ties this binding to layouts whose root is a ConstraintLayout; any
      // other root type fails with ClassCastException.
      return new FragmentSensitiveContentBinding((ConstraintLayout) rootView, lytMatureRow,
          lytNudityRow, binding_sensitiveContentToolbar, sthMature, sthNudity, txtMature,
          txtNudity);
    }
    // Runs only after a break from the labeled block; the resource name gives a readable id in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
