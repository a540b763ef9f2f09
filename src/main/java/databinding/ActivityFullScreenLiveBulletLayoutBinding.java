/*
 * Binds the bullet layout of the full-screen live page: a plain View with the id bulletTouchView
 * and the bulletRecyclerView list, both found by id under a ConstraintLayout root. inflate takes
 * the same path as the other bindings here. bind throws a NullPointerException that names the
 * first id it cannot find.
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

public final class ActivityFullScreenLiveBulletLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bulletTouchView;

  @NonNull
  public final RecyclerView bulletRecyclerView;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ActivityFullScreenLiveBulletLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bulletTouchView, @NonNull RecyclerView bulletRecyclerView) {
    this.rootView = rootView;
    this.bulletTouchView = bulletTouchView;
    this.bulletRecyclerView = bulletRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenLiveBulletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenLiveBulletLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate does not attach the root here; it is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_full_screen_live_bullet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenLiveBulletLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bulletTouchView to bulletRecyclerView; if both are missing, the error names
    // bulletTouchView because the block is left at the first miss.
    missingId: {
      id = R.id.bulletTouchView;
      View bulletTouchView = ViewBindings.findChildViewById(rootView, id);
      if (bulletTouchView == null) {
        break missingId;
      }

      id = R.id.bulletRecyclerView;
      RecyclerView bulletRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bulletRecyclerView == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new ActivityFullScreenLiveBulletLayoutBinding((ConstraintLayout) rootView, bulletTouchView, bulletRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
