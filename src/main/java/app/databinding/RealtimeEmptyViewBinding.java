/*
 * Binds the realtime_empty_view layout, an image and a text inside a ConstraintLayout root. It is
 * used on its own through inflate, and also through bind on an included view, as RealtimeBinding
 * does. bind needs both ids and the ConstraintLayout root, and throws otherwise.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class RealtimeEmptyViewBinding implements ViewBinding {
  /**
   * When this binding is reached through an include, this is the included view found by the outer
   * binding. It is not a separately inflated tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  private RealtimeEmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealtimeEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealtimeEmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.realtime_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must itself be the ConstraintLayout root of this layout, because the cast
   * below applies to it and not to some parent.
   */
  @NonNull
  public static RealtimeEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Reached only when both emptyImage and emptyText were found under rootView.
      return new RealtimeEmptyViewBinding((ConstraintLayout) rootView, emptyImage, emptyText);
    }
    // id holds whichever of the two ids failed, for example emptyText when the image exists but
    // the text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
