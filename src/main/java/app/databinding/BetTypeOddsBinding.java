/*
 * Binds a layout with one required RecyclerView under a ConstraintLayout root. bind finds the list
 * by id, throws a NullPointerException naming that id if it is absent, and otherwise wraps both
 * views. This class gives the list no adapter or layout manager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** BetTypeOddsView's own layout: the list of the bet type's rows (each row is a BetTypeRowItemBinding). */
public final class BetTypeOddsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private BetTypeOddsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BetTypeOddsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BetTypeOddsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so root stays the layout's own root; addView then attaches it
    // only when asked.
    View root = inflater.inflate(R.layout.bet_type_odds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BetTypeOddsBinding bind(@NonNull View rootView) {
    // With a single lookup, the check throws directly instead of using a labeled block; the
    // message has the same form as in the other bindings.
    int id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // rootView must be a ConstraintLayout, or this cast throws after the lookup succeeded.
    return new BetTypeOddsBinding((ConstraintLayout) rootView, recyclerView);
  }
}
