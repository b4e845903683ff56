/*
 * Binds the ws_statistics_table_row layout, a TableRow with a type label and three text cells
 * named for 24 hours, 7 days and 30 days, to typed fields. It serves both standalone inflation and
 * the nested rows of WsStatisticsTableBinding, which passes each found row view straight to bind.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsStatisticsTableRowBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  /**
   * Refers to the root TableRow itself, filled by a cast in bind, not a child found by id.
   */
  @NonNull
  public final TableRow tableHeader;

  @NonNull
  public final TextView txt24Hours;

  @NonNull
  public final TextView txt30Days;

  @NonNull
  public final TextView txt7Days;

  @NonNull
  public final TextView txtType;

  private WsStatisticsTableRowBinding(@NonNull TableRow rootView, @NonNull TableRow tableHeader,
      @NonNull TextView txt24Hours, @NonNull TextView txt30Days, @NonNull TextView txt7Days,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.tableHeader = tableHeader;
    this.txt24Hours = txt24Hours;
    this.txt30Days = txt30Days;
    this.txt7Days = txt7Days;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static WsStatisticsTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsStatisticsTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; attaching by addView needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ws_statistics_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsStatisticsTableRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a TableRow throws
      // ClassCastException before missing cells are checked.
      TableRow tableHeader = (TableRow) rootView;

      id = R.id.txt24Hours;
      TextView txt24Hours = ViewBindings.findChildViewById(rootView, id);
      if (txt24Hours == null) {
        break missingId;
      }

      id = R.id.txt30Days;
      TextView txt30Days = ViewBindings.findChildViewById(rootView, id);
      if (txt30Days == null) {
        break missingId;
      }

      // Lookups run 24 hours, 30 days, 7 days, then type, and the first absent one in that order
      // is the id reported.
      id = R.id.txt7Days;
      TextView txt7Days = ViewBindings.findChildViewById(rootView, id);
      if (txt7Days == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new WsStatisticsTableRowBinding((TableRow) rootView, tableHeader, txt24Hours,
          txt30Days, txt7Days, txtType);
    }
    // getResourceName converts id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
