/*
 * Binds the bullet screen layout: a ConstraintLayout root holding one RecyclerView.
 * LiveStreamBinding calls its bind on a view found inside the live stream layout, and the layout
 * can also be inflated standalone through inflate. On either path, bind checks for the
 * RecyclerView and throws a NullPointerException naming the id if it is missing.
 */
package app.databinding;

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

public final class LiveStreamBulletScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView bulletScreenRecyclerView;

  private LiveStreamBulletScreenLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bulletScreenRecyclerView) {
    this.rootView = rootView;
    this.bulletScreenRecyclerView = bulletScreenRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamBulletScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamBulletScreenLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent serves only to build the root's layout params. Attachment happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.live_stream_bullet_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamBulletScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be R.id.bulletScreenRecyclerView when the break is taken.
    missingId: {
      id = R.id.bulletScreenRecyclerView;
      RecyclerView bulletScreenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bulletScreenRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new LiveStreamBulletScreenLayoutBinding((ConstraintLayout) rootView, bulletScreenRecyclerView);
    }
    // When called from LiveStreamBinding.bind, this exception passes straight to that caller
    // unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
