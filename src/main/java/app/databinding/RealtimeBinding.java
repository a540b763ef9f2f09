/*
 * Binds the realtime layout: a RecyclerView, an info button, an empty state container, a content
 * container and an included empty view. bind resolves the plain views by id, then hands the
 * included view's root to RealtimeEmptyViewBinding.bind, so this binding also requires that nested
 * layout's children. A caller therefore gets a nested binding in emptyView instead of a raw view,
 * and a failure in either layout throws before construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class RealtimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView infoButton;

  @NonNull
  public final ConstraintLayout emptyConstraintLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds a nested binding, not a view. Its own fields, emptyImage and emptyText, are reached
   * through it, and its getRoot returns the view found under the emptyView id.
   */
  @NonNull
  public final RealtimeEmptyViewBinding emptyView;

  private RealtimeBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView infoButton, @NonNull ConstraintLayout emptyConstraintLayout, @NonNull ConstraintLayout contentLayout, @NonNull RealtimeEmptyViewBinding emptyView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.infoButton = infoButton;
    this.emptyConstraintLayout = emptyConstraintLayout;
    this.contentLayout = contentLayout;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added to it by hand
   * after inflating.
   */
  @NonNull
  public static RealtimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.realtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealtimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.infoButton;
      TextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.emptyConstraintLayout;
      ConstraintLayout emptyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.emptyView;
      // Found as a plain View first, so the null check reports a missing include under this
      // binding's own id.
      View emptyViewView = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewView == null) {
        break missingId;
      }
      // Binds the children of the included view. If emptyImage or emptyText is missing, that
      // nested bind throws its own NullPointerException naming the child, and this method's error
      // path is never reached.
      RealtimeEmptyViewBinding emptyView = RealtimeEmptyViewBinding.bind(emptyViewView);

      // Reached only after both the direct lookups and the nested bind succeed.
      return new RealtimeBinding((ConstraintLayout) rootView, recyclerView, infoButton, emptyConstraintLayout, contentLayout, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
