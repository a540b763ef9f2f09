/*
 * Gives typed, non-null access to eleven child views of the transaction_record layout: type and
 * date filter controls with their arrows and labels, two selection layouts, a record list, a
 * toolbar and a SmartRefreshLayout. A caller gets an instance from an inflate overload, which ends
 * in bind, or by calling bind on an existing root. bind resolves the children in a fixed order and
 * aborts at the first absent one. Every field of a constructed instance is therefore non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;
import com.yh.dbj.view.StatedRecyclerViewLayout;
import com.yh.dbj.view.TransactionDateTypeSelectLayout;
import com.yh.dbj.view.TransactionTypeSelectLayout;

/**
 * Typed references to the views of layout/transaction_record.xml that the code uses.
 */
public final class TransactionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TransactionTypeSelectLayout transactionTypeSelectLayout;

  /**
   * Typed as a plain View, so any widget may carry this id; only its presence is checked.
   */
  @NonNull
  public final View typeFilter;

  @NonNull
  public final ImageView typeFilterArrow;

  @NonNull
  public final TransactionDateTypeSelectLayout dateTypeSelectLayout;

  @NonNull
  public final ImageView dateFilterArrow;

  /**
   * Like typeFilter, a plain View whose concrete type is never checked.
   */
  @NonNull
  public final View dateFilter;

  @NonNull
  public final StatedRecyclerViewLayout recordListLayout;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView typeFilterText;

  @NonNull
  public final TextView dateFilterText;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * at the construction call in bind, because several parameters share a type and a swap would
   * still compile.
   */
  private TransactionRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TransactionTypeSelectLayout transactionTypeSelectLayout, @NonNull View typeFilter, @NonNull ImageView typeFilterArrow, @NonNull TransactionDateTypeSelectLayout dateTypeSelectLayout, @NonNull ImageView dateFilterArrow, @NonNull View dateFilter, @NonNull StatedRecyclerViewLayout recordListLayout, @NonNull CustomToolBar toolbar, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView typeFilterText, @NonNull TextView dateFilterText) {
    this.rootView = rootView;
    this.transactionTypeSelectLayout = transactionTypeSelectLayout;
    this.typeFilter = typeFilter;
    this.typeFilterArrow = typeFilterArrow;
    this.dateTypeSelectLayout = dateTypeSelectLayout;
    this.dateFilterArrow = dateFilterArrow;
    this.dateFilter = dateFilter;
    this.recordListLayout = recordListLayout;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.typeFilterText = typeFilterText;
    this.dateFilterText = dateFilterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and the view is attached manually below. The View
    // returned is therefore the transaction_record root, which bind casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a break fires it holds the id of the first
    // view that was not found.
    int id;
    missingId: {
      id = R.id.transactionTypeSelectLayout;
      // Searches the root's descendants for this id. The result is cast to the declared type, so a
      // view of another type with this id throws ClassCastException rather than breaking.
      TransactionTypeSelectLayout transactionTypeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionTypeSelectLayout == null) {
        break missingId;
      }

      id = R.id.typeFilter;
      View typeFilter = ViewBindings.findChildViewById(rootView, id);
      if (typeFilter == null) {
        break missingId;
      }

      id = R.id.typeFilterArrow;
      ImageView typeFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterArrow == null) {
        break missingId;
      }

      id = R.id.dateTypeSelectLayout;
      TransactionDateTypeSelectLayout dateTypeSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateTypeSelectLayout == null) {
        break missingId;
      }

      id = R.id.dateFilterArrow;
      ImageView dateFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterArrow == null) {
        break missingId;
      }

      id = R.id.dateFilter;
      View dateFilter = ViewBindings.findChildViewById(rootView, id);
      if (dateFilter == null) {
        break missingId;
      }

      id = R.id.recordListLayout;
      StatedRecyclerViewLayout recordListLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordListLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view is fetched as a plain View and then cast explicitly. A null result passes through
      // the cast and is caught by the check below.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.<View>findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.typeFilterText;
      TextView typeFilterText = ViewBindings.findChildViewById(rootView, id);
      if (typeFilterText == null) {
        break missingId;
      }

      id = R.id.dateFilterText;
      TextView dateFilterText = ViewBindings.findChildViewById(rootView, id);
      if (dateFilterText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The root cast throws ClassCastException
      // if the view given to bind is not a ConstraintLayout.
      return new TransactionRecordBinding((ConstraintLayout) rootView, transactionTypeSelectLayout, typeFilter, typeFilterArrow, dateTypeSelectLayout, dateFilterArrow, dateFilter, recordListLayout, toolbar, refreshLayout, typeFilterText, dateFilterText);
    }
    // Lookups follow field order, so only the earliest missing view is named. For example, if
    // toolbar and dateFilterText were both absent, the message names toolbar, because it is
    // checked eighth and dateFilterText last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
