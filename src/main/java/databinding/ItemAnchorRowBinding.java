/*
 * Binds the item_anchor_row layout: an avatar image and three text labels for title, subtitle and
 * status under a ConstraintLayout root. inflate builds the tree and calls bind, and bind may also
 * be called directly on an existing row view. The four ids are searched in order, and the first
 * one not found stops binding with a NullPointerException naming it.
 */
package databinding;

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

public final class ItemAnchorRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView anchorAvatar;

  @NonNull
  public final TextView anchorTitle;

  @NonNull
  public final TextView anchorSubtitle;

  @NonNull
  public final TextView anchorStatus;

  /**
   * Private; every instance comes from bind after all four lookups succeeded.
   */
  private ItemAnchorRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView anchorAvatar, @NonNull TextView anchorTitle, @NonNull TextView anchorSubtitle, @NonNull TextView anchorStatus) {
    this.rootView = rootView;
    this.anchorAvatar = anchorAvatar;
    this.anchorTitle = anchorTitle;
    this.anchorSubtitle = anchorSubtitle;
    this.anchorStatus = anchorStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnchorRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnchorRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the row root rather than parent;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.item_anchor_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnchorRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id before searching, so the break leaves the failing id for the
      // error path below.
      id = R.id.anchorAvatar;
      ImageView anchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (anchorAvatar == null) {
        break missingId;
      }

      id = R.id.anchorTitle;
      TextView anchorTitle = ViewBindings.findChildViewById(rootView, id);
      if (anchorTitle == null) {
        break missingId;
      }

      id = R.id.anchorSubtitle;
      TextView anchorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (anchorSubtitle == null) {
        break missingId;
      }

      id = R.id.anchorStatus;
      TextView anchorStatus = ViewBindings.findChildViewById(rootView, id);
      if (anchorStatus == null) {
        break missingId;
      }

      // Root cast throws ClassCastException if the passed view is not a ConstraintLayout.
      return new ItemAnchorRowBinding((ConstraintLayout) rootView, anchorAvatar, anchorTitle, anchorSubtitle, anchorStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
