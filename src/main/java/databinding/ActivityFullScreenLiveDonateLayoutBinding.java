/*
 * Turns the activity_full_screen_live_donate_layout resource into a typed holder for its root and
 * one RecyclerView. Either inflate overload builds the view tree and passes it to bind. bind looks
 * the child up by ID and either returns a new holder or throws; it can also wrap a tree inflated
 * elsewhere.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ActivityFullScreenLiveDonateLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to ConstraintLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView donateRecyclerView;

  private ActivityFullScreenLiveDonateLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView donateRecyclerView) {
    this.rootView = rootView;
    this.donateRecyclerView = donateRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenLiveDonateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenLiveDonateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it, so attaching happens only when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_full_screen_live_donate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenLiveDonateLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.donateRecyclerView;
      RecyclerView donateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (donateRecyclerView == null) {
        break missingId;
      }

      return new ActivityFullScreenLiveDonateLayoutBinding((ConstraintLayout) rootView, donateRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
