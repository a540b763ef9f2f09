/*
 * Binds the transaction_date_type_select_layout: a closeView plus four text views named today,
 * yesterday, sevenDays and thirtyDays. Only lookups happen here; click handling and selection
 * state belong to whoever holds the binding. inflate creates the tree, and bind resolves the five
 * ids in order, returning the holder or throwing with the first missing one.
 */
package p6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class TransactionDateTypeSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * closeView is typed only as View, so the layout may use any widget class for it.
   */
  @NonNull
  public final View closeView;

  @NonNull
  public final TextView todayTextView;

  @NonNull
  public final TextView yesterdayTextView;

  @NonNull
  public final TextView sevenDaysTextView;

  @NonNull
  public final TextView thirtyDaysTextView;

  private TransactionDateTypeSelectLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View closeView, @NonNull TextView todayTextView, @NonNull TextView yesterdayTextView, @NonNull TextView sevenDaysTextView, @NonNull TextView thirtyDaysTextView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.todayTextView = todayTextView;
    this.yesterdayTextView = yesterdayTextView;
    this.sevenDaysTextView = sevenDaysTextView;
    this.thirtyDaysTextView = thirtyDaysTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionDateTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionDateTypeSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the view; the addView below does. A true attachToParent with a
    // null parent therefore throws NullPointerException.
    View root = inflater.inflate(R.layout.transaction_date_type_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionDateTypeSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The order is closeView, todayTextView, yesterdayTextView, sevenDaysTextView,
    // thirtyDaysTextView. If, say, sevenDaysTextView is missing, three lookups succeed before the
    // exception names it.
    missingId: {
      id = R.id.closeView;
      View closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.todayTextView;
      TextView todayTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTextView == null) {
        break missingId;
      }

      id = R.id.yesterdayTextView;
      TextView yesterdayTextView = ViewBindings.findChildViewById(rootView, id);
      if (yesterdayTextView == null) {
        break missingId;
      }

      id = R.id.sevenDaysTextView;
      TextView sevenDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysTextView == null) {
        break missingId;
      }

      id = R.id.thirtyDaysTextView;
      TextView thirtyDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirtyDaysTextView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TransactionDateTypeSelectLayoutBinding((ConstraintLayout) rootView, closeView, todayTextView, yesterdayTextView, sevenDaysTextView, thirtyDaysTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
