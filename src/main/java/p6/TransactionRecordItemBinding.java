/*
 * Wraps one transaction_record_item row and gives named access to nine children: a type image, a
 * date container with date and time texts, action name, amount and status texts, an indicatorView
 * and a contentLayout container. Creating the binding through inflate or bind means every field is
 * non-null, since bind throws on the first id it cannot resolve. Filling in texts and images
 * happens outside this class; this code only locates the views and exposes the ConstraintLayout
 * root through getRoot.
 */
package p6;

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
import com.yh.dbj.R;

public final class TransactionRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView typeImageView;

  /**
   * dateLayout, dateTextView and timeTextView are looked up independently. Nothing here checks
   * that the text views are nested inside dateLayout.
   */
  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView actionNameTextView;

  @NonNull
  public final TextView amountTextView;

  /**
   * indicatorView is typed only as View, so any widget class with this id satisfies the binding.
   */
  @NonNull
  public final View indicatorView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView statusTextView;

  private TransactionRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView typeImageView, @NonNull ConstraintLayout dateLayout, @NonNull TextView dateTextView, @NonNull TextView timeTextView, @NonNull TextView actionNameTextView, @NonNull TextView amountTextView, @NonNull View indicatorView, @NonNull ConstraintLayout contentLayout, @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.typeImageView = typeImageView;
    this.dateLayout = dateLayout;
    this.dateTextView = dateTextView;
    this.timeTextView = timeTextView;
    this.actionNameTextView = actionNameTextView;
    this.amountTextView = amountTextView;
    this.indicatorView = indicatorView;
    this.contentLayout = contentLayout;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent contributes layout params during inflation only. The addView below performs the
    // attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transaction_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionRecordItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. If amountTextView is missing, the first five lookups succeed,
    // the exception names amountTextView, and indicatorView, contentLayout and statusTextView are
    // skipped.
    missingId: {
      id = R.id.typeImageView;
      ImageView typeImageView = ViewBindings.findChildViewById(rootView, id);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.actionNameTextView;
      TextView actionNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (actionNameTextView == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      View indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new TransactionRecordItemBinding((ConstraintLayout) rootView, typeImageView, dateLayout, dateTextView, timeTextView, actionNameTextView, amountTextView, indicatorView, contentLayout, statusTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
