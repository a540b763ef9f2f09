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

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MainActivityReplaceFrameLayoutBinding replaceFrameLayout;

  @NonNull
  public final MainActivityBottomNavigationViewBinding bottomNavigationView;

  @NonNull
  public final MainActivityMainLayoutBinding mainLayout;

  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull MainActivityReplaceFrameLayoutBinding replaceFrameLayout, @NonNull MainActivityBottomNavigationViewBinding bottomNavigationView, @NonNull MainActivityMainLayoutBinding mainLayout) {
    this.rootView = rootView;
    this.replaceFrameLayout = replaceFrameLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.replaceFrameLayout;
      View replaceFrameLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (replaceFrameLayoutView == null) {
        break missingId;
      }
      MainActivityReplaceFrameLayoutBinding replaceFrameLayout = MainActivityReplaceFrameLayoutBinding.bind(replaceFrameLayoutView);

      id = R.id.bottomNavigationView;
      View bottomNavigationViewView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationViewView == null) {
        break missingId;
      }
      MainActivityBottomNavigationViewBinding bottomNavigationView = MainActivityBottomNavigationViewBinding.bind(bottomNavigationViewView);

      id = R.id.mainLayout;
      View mainLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutView == null) {
        break missingId;
      }
      MainActivityMainLayoutBinding mainLayout = MainActivityMainLayoutBinding.bind(mainLayoutView);

      return new MainActivityBinding((ConstraintLayout) rootView, replaceFrameLayout, bottomNavigationView, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
