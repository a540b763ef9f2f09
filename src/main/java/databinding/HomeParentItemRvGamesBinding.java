package databinding;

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

public final class HomeParentItemRvGamesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDecorationCount;

  private HomeParentItemRvGamesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDecorationCount) {
    this.rootView = rootView;
    this.itemDecorationCount = itemDecorationCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeParentItemRvGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeParentItemRvGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_parent_item_rv_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeParentItemRvGamesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemDecorationCount;
      TextView itemDecorationCount = ViewBindings.findChildViewById(rootView, id);
      if (itemDecorationCount == null) {
        break missingId;
      }

      return new HomeParentItemRvGamesBinding((ConstraintLayout) rootView, itemDecorationCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
