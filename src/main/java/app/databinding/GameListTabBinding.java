/*
 * Gives typed access to the game list tab layout, whose FrameLayout root holds a RecyclerView and
 * a TextView used as the empty view. inflate builds the view tree and passes its root to bind.
 * bind looks up both children in order and fails with a NullPointerException naming the first id
 * it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/game_list_tab.xml: one page of an electronic-game platform's games */
public final class GameListTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyView;

  private GameListTabBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameListTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameListTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens below, and when attachToParent
    // is true parent must be non-null.
    View root = inflater.inflate(R.layout.game_list_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameListTabBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView is missing, the break leaves id at R.id.recyclerView and emptyView is never
    // searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new GameListTabBinding((FrameLayout) rootView, recyclerView, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
