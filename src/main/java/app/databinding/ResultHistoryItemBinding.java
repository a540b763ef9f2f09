/*
 * Binds the result_history_item layout, whose ConstraintLayout root holds one required child of
 * type MatchDataRoundResult. Every inflate path goes through bind, which throws
 * NullPointerException if that child is missing.
 */
package app.databinding;

import com.yh.dbj.view.MatchDataRoundResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ResultHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference. bind finds it by R.id.historyView and casts it to
   * MatchDataRoundResult at the assignment.
   */
  @NonNull
  public final MatchDataRoundResult historyView;

  private ResultHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull MatchDataRoundResult historyView) {
    this.rootView = rootView;
    this.historyView = historyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent here only shapes LayoutParams. Attaching is a separate step, so the inflated
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.result_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.historyView;
      MatchDataRoundResult historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      return new ResultHistoryItemBinding((ConstraintLayout) rootView, historyView);
    }
    // With a single lookup, id can only be R.id.historyView when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
