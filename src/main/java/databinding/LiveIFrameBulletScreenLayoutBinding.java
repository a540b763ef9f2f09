/*
 * Wraps the FrameLayout root and the single recyclerView child of the
 * live_iframe_bullet_screen_layout layout. LiveIFrameBinding reaches it by calling bind on the
 * included view, while the inflate overloads serve standalone use. Either way, bind throws a
 * NullPointerException naming recyclerView when that view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/** ViewBinding of layout/live_iframe_bullet_screen_layout.xml: bullet comments over the live iframe */
public final class LiveIFrameBulletScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the view is held; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private LiveIFrameBulletScreenLayoutBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveIFrameBulletScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveIFrameBulletScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so bind receives this layout's root; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.live_iframe_bullet_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveIFrameBulletScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When called from LiveIFrameBinding, rootView is the included view, so the search covers
      // only that sub-tree.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the include's root to be a FrameLayout.
      return new LiveIFrameBulletScreenLayoutBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
