/*
 * Holds the ConstraintLayout root of the inflated layout and nothing else, since no child view is
 * bound. Both inflate overloads end in bind, which only casts the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class InflatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private InflatedBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent argument only shapes layout params here. Adding to parent happens in the next
    // step and needs a non-null parent.
    View root = inflater.inflate(R.layout.inflated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatedBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-view exception; a root of another type fails the cast
    // with ClassCastException.
    return new InflatedBinding((ConstraintLayout) rootView);
  }
}
