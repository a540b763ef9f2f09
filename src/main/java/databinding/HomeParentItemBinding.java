/*
 * Wraps the home_parent_item layout, a ConstraintLayout root with a single RecyclerView. bind
 * looks up that one id and either returns a binding or throws NullPointerException naming rvGames.
 */
package databinding;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class HomeParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only child reference kept; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGames;

  private HomeParentItemBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvGames) {
    this.rootView = rootView;
    this.rvGames = rvGames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeParentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.home_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeParentItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single exit: reaching the line after the block means
    // rvGames was absent.
    missingId: {
      id = R.id.rvGames;
      RecyclerView rvGames = ViewBindings.findChildViewById(rootView, id);
      if (rvGames == null) {
        break missingId;
      }

      return new HomeParentItemBinding((ConstraintLayout) rootView, rvGames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
