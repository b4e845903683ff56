/*
 * Binds the ws_statistics_table layout, a TableLayout with a header row, four data rows and a
 * current-balance row, to typed fields. Each of the four data rows is wrapped in a
 * WsStatisticsTableRowBinding. bind here delegates to that class's bind for those rows and exposes
 * the nested bindings instead of raw views. Lookup stops at the first absent child and throws with
 * its id. A data row that is present but lacks one of its own children throws from the nested bind
 * instead.
 */
package com.telnotia.telnotia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnotia.telnotia.R;

public final class WsStatisticsTableBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Same object as rootView. bind casts the root into it before any lookup, so a wrong root type
   * fails first with ClassCastException.
   */
  @NonNull
  public final TableLayout StatisticsTable;

  @NonNull
  public final TableRow tableCurrentBalanceRow;

  /**
   * Nested binding, so callers reach the row's cells as tableFirstRow.txtType and similar rather
   * than searching the row themselves.
   */
  @NonNull
  public final WsStatisticsTableRowBinding tableFirstRow;

  @NonNull
  public final WsStatisticsTableRowBinding tableFourthRow;

  @NonNull
  public final TableRow tableHeader;

  @NonNull
  public final WsStatisticsTableRowBinding tableSecondRow;

  @NonNull
  public final WsStatisticsTableRowBinding tableThirdRow;

  @NonNull
  public final TextView txtCurrentBalance;

  private WsStatisticsTableBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout StatisticsTable, @NonNull TableRow tableCurrentBalanceRow,
      @NonNull WsStatisticsTableRowBinding tableFirstRow,
      @NonNull WsStatisticsTableRowBinding tableFourthRow, @NonNull TableRow tableHeader,
      @NonNull WsStatisticsTableRowBinding tableSecondRow,
      @NonNull WsStatisticsTableRowBinding tableThirdRow, @NonNull TextView txtCurrentBalance) {
    this.rootView = rootView;
    this.StatisticsTable = StatisticsTable;
    this.tableCurrentBalanceRow = tableCurrentBalanceRow;
    this.tableFirstRow = tableFirstRow;
    this.tableFourthRow = tableFourthRow;
    this.tableHeader = tableHeader;
    this.tableSecondRow = tableSecondRow;
    this.tableThirdRow = tableThirdRow;
    this.txtCurrentBalance = txtCurrentBalance;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WsStatisticsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WsStatisticsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater. Attaching happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ws_statistics_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WsStatisticsTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      TableLayout StatisticsTable = (TableLayout) rootView;

      id = R.id.tableCurrentBalanceRow;
      TableRow tableCurrentBalanceRow = ViewBindings.findChildViewById(rootView, id);
      if (tableCurrentBalanceRow == null) {
        break missingId;
      }

      id = R.id.tableFirstRow;
      View tableFirstRow = ViewBindings.findChildViewById(rootView, id);
      if (tableFirstRow == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a row missing one of its cells aborts this bind with
      // the row's own error, naming the cell id rather than tableFirstRow.
      WsStatisticsTableRowBinding binding_tableFirstRow = WsStatisticsTableRowBinding.bind(tableFirstRow);

      id = R.id.tableFourthRow;
      View tableFourthRow = ViewBindings.findChildViewById(rootView, id);
      if (tableFourthRow == null) {
        break missingId;
      }
      WsStatisticsTableRowBinding binding_tableFourthRow = WsStatisticsTableRowBinding.bind(tableFourthRow);

      // Lookups do not follow the on-screen row order: tableFourthRow is checked before
      // tableHeader, so with both absent the error names tableFourthRow.
      id = R.id.tableHeader;
      TableRow tableHeader = ViewBindings.findChildViewById(rootView, id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.tableSecondRow;
      View tableSecondRow = ViewBindings.findChildViewById(rootView, id);
      if (tableSecondRow == null) {
        break missingId;
      }
      WsStatisticsTableRowBinding binding_tableSecondRow = WsStatisticsTableRowBinding.bind(tableSecondRow);

      id = R.id.tableThirdRow;
      View tableThirdRow = ViewBindings.findChildViewById(rootView, id);
      if (tableThirdRow == null) {
        break missingId;
      }
      WsStatisticsTableRowBinding binding_tableThirdRow = WsStatisticsTableRowBinding.bind(tableThirdRow);

      id = R.id.txtCurrentBalance;
      TextView txtCurrentBalance = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentBalance == null) {
        break missingId;
      }

      return new WsStatisticsTableBinding((TableLayout) rootView, StatisticsTable,
          tableCurrentBalanceRow, binding_tableFirstRow, binding_tableFourthRow, tableHeader,
          binding_tableSecondRow, binding_tableThirdRow, txtCurrentBalance);
    }
    // Reached only after a break, with id set to the first child in the sequence above that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
