/*
 * Binds one bet-selection item: four TextViews under a ConstraintLayout root. inflate builds the
 * view tree and calls bind. bind checks the four ids in order and constructs the binding only when
 * all are found. If any is absent, the first one missing is named in a NullPointerException. If
 * any is bound to another class, its lookup throws ClassCastException.
 */
package app.databinding;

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

public final class BetSelectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvPlayName;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvReserveOdds;

  /**
   * Only bind reaches this, after each view has passed its null check.
   */
  private BetSelectionItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEventName, @NonNull TextView tvPlayName, @NonNull TextView tvOdds, @NonNull TextView tvReserveOdds) {
    this.rootView = rootView;
    this.tvEventName = tvEventName;
    this.tvPlayName = tvPlayName;
    this.tvOdds = tvOdds;
    this.tvReserveOdds = tvReserveOdds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; addView is called on it after inflation,
   * which itself never attaches.
   */
  @NonNull
  public static BetSelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bet_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tvEventName, tvPlayName, tvOdds and tvReserveOdds in that order and stops at the
   * first that is missing. rootView must be a ConstraintLayout.
   */
  @NonNull
  public static BetSelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvEventName;
      TextView tvEventName = ViewBindings.findChildViewById(rootView, id);
      if (tvEventName == null) {
        break missingId;
      }

      id = R.id.tvPlayName;
      TextView tvPlayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayName == null) {
        break missingId;
      }

      id = R.id.tvOdds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tvReserveOdds;
      TextView tvReserveOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvReserveOdds == null) {
        break missingId;
      }

      return new BetSelectionItemBinding((ConstraintLayout) rootView, tvEventName, tvPlayName, tvOdds, tvReserveOdds);
    }
    // id holds the failed lookup; if tvOdds and tvReserveOdds are both missing, only tvOdds is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
