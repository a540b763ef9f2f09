/*
 * Gives typed access to the seven required children of the inbox_item layout: two image views,
 * three text views and the unreadIndicator and singleModeView views. Callers either inflate a
 * fresh tree or hand an existing one to bind. Both routes end in bind, which checks the ids in a
 * fixed order and fails fast on the first missing one. getRoot exposes the ConstraintLayout root
 * so the row can be placed in a container.
 */
package p6;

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

public final class InboxItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView statusImageView;

  /**
   * unreadIndicator and singleModeView are typed only as View, so the layout may use any widget
   * class for them without breaking this binding.
   */
  @NonNull
  public final View unreadIndicator;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView selectImageView;

  @NonNull
  public final View singleModeView;

  private InboxItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView statusImageView, @NonNull View unreadIndicator, @NonNull TextView titleTextView, @NonNull TextView contentTextView, @NonNull TextView dateTextView, @NonNull ImageView selectImageView, @NonNull View singleModeView) {
    this.rootView = rootView;
    this.statusImageView = statusImageView;
    this.unreadIndicator = unreadIndicator;
    this.titleTextView = titleTextView;
    this.contentTextView = contentTextView;
    this.dateTextView = dateTextView;
    this.selectImageView = selectImageView;
    this.singleModeView = singleModeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root, so the root's layout
    // attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InboxItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation. Adding happens through addView
    // below, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.inbox_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InboxItemBinding bind(@NonNull View rootView) {
    int id;
    // There are seven lookups, one per field, and the first null result stops the chain. For
    // example, a layout lacking dateTextView fails after four successful lookups, and that id
    // appears in the message.
    missingId: {
      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.unreadIndicator;
      View unreadIndicator = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicator == null) {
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

      id = R.id.selectImageView;
      ImageView selectImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.singleModeView;
      View singleModeView = ViewBindings.findChildViewById(rootView, id);
      if (singleModeView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new InboxItemBinding((ConstraintLayout) rootView, statusImageView, unreadIndicator, titleTextView, contentTextView, dateTextView, selectImageView, singleModeView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message
    // carries a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
