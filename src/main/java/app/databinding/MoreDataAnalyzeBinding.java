/*
 * Gives typed access to the back button, view pager and tab layout of the more_data_analyze
 * layout, whose root must be a ConstraintLayout. Both inflate overloads create the view tree and
 * hand it to bind. bind looks up each child by id and builds an immutable holder only when all
 * three are found, so a caller that gets an instance can use every public field without null
 * checks.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.yh.dbj.R;

public final class MoreDataAnalyzeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  private MoreDataAnalyzeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backButton, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreDataAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, no container supplies layout parameters for the root
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreDataAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it, and the view is
    // added by hand afterwards; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.more_data_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreDataAnalyzeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // absent; e.g. if viewPager is missing, backButton was found and id still holds
    // R.id.viewPager.
    missingId: {
      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new MoreDataAnalyzeBinding((ConstraintLayout) rootView, backButton, viewPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
