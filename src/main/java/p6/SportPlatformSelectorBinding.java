/*
 * Wraps the sport_platform_selector layout, which holds both a RecyclerView and a Spinner. The
 * binding only exposes them; adapters and listeners are left to the caller. inflate creates the
 * tree, and bind requires both ids, throwing with the first missing name otherwise.
 */
package p6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class SportPlatformSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rvPlatforms is found by id only; no adapter or layout manager is attached to it here.
   */
  @NonNull
  public final RecyclerView rvPlatforms;

  @NonNull
  public final Spinner spPlatform;

  private SportPlatformSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvPlatforms, @NonNull Spinner spPlatform) {
    this.rootView = rootView;
    this.rvPlatforms = rvPlatforms;
    this.spPlatform = spPlatform;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportPlatformSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportPlatformSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation does not attach the view; the addView below does, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.sport_platform_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportPlatformSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvPlatforms is checked first. If both children are missing, the message names rvPlatforms
      // and spPlatform is never searched.
      id = R.id.rvPlatforms;
      RecyclerView rvPlatforms = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatforms == null) {
        break missingId;
      }

      id = R.id.spPlatform;
      Spinner spPlatform = ViewBindings.findChildViewById(rootView, id);
      if (spPlatform == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SportPlatformSelectorBinding((ConstraintLayout) rootView, rvPlatforms, spPlatform);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
