/*
 * Binds the main_activity layout to a FrameLayout, a MainTabBar and an inner ConstraintLayout, all
 * found below a ConstraintLayout root. Instances come only from bind, reached directly or through
 * either inflate overload. bind throws on the first absent id, so the three public fields are
 * never null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import widget.MainTabBar;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout replaceFrameLayout;

  @NonNull
  public final MainTabBar bottomNavigationView;

  /**
   * Found by the child search in bind, so it is a view under the root and a different object from
   * rootView, even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout replaceFrameLayout, @NonNull MainTabBar bottomNavigationView, @NonNull ConstraintLayout mainLayout) {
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
    // Inflation never attaches here. When attachToParent is true the root is added afterwards,
    // which requires parent to be non-null.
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
      FrameLayout replaceFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (replaceFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomNavigationView;
      // The found view is cast to MainTabBar on assignment, so a view of another type with this id
      // fails with ClassCastException, not with the missing-id exception.
      MainTabBar bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      return new MainActivityBinding((ConstraintLayout) rootView, replaceFrameLayout, bottomNavigationView, mainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
