/*
 * Binds the item_announcement layout: a view kept as a plain View, plus title, content and date
 * labels, under a ConstraintLayout root. Both inflate overloads end in bind, which looks up the
 * four ids in order and throws NullPointerException with the resource name of the first one
 * absent. A returned binding therefore always has all four references set.
 */
package databinding;

import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ItemAnnouncementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type, so any view class with this id is accepted; bind applies no narrower cast.
   */
  @NonNull
  public final View unreadIndicatorView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView dateTextView;

  private ItemAnnouncementBinding(@NonNull ConstraintLayout rootView, @NonNull View unreadIndicatorView, @NonNull TextView titleTextView, @NonNull TextView contentTextView, @NonNull TextView dateTextView) {
    this.rootView = rootView;
    this.unreadIndicatorView = unreadIndicatorView;
    this.titleTextView = titleTextView;
    this.contentTextView = contentTextView;
    this.dateTextView = dateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only shapes layout parameters; attaching is a separate addView that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // unreadIndicatorView is searched first, so if it is missing neither label is looked up and
      // the message names it.
      id = R.id.unreadIndicatorView;
      View unreadIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicatorView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      return new ItemAnnouncementBinding((ConstraintLayout) rootView, unreadIndicatorView, titleTextView, contentTextView, dateTextView);
    }
    // Converts the id left by the break into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
