package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class MainActivityBottomNavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View selectTab;

  private MainActivityBottomNavigationViewBinding(@NonNull ConstraintLayout rootView, @NonNull View selectTab) {
    this.rootView = rootView;
    this.selectTab = selectTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBottomNavigationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_bottom_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBottomNavigationViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selectTab;
      View selectTab = ViewBindings.findChildViewById(rootView, id);
      if (selectTab == null) {
        break missingId;
      }

      return new MainActivityBottomNavigationViewBinding((ConstraintLayout) rootView, selectTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
