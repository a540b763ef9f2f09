/*
 * Binds a list item layout whose five required children, a divider, an icon, a title, a subtitle
 * and a badge, bind resolves in that order and stores as non-null fields.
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

/**
 * bind casts the root to ConstraintLayout only after all five lookups succeed, so a root of
 * another type fails with a ClassCastException rather than a missing-id error.
 */
public final class LiveStreamTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView badge;

  private LiveStreamTypeItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView subtitle, @NonNull ImageView badge) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.badge = badge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveStreamTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveStreamTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_stream_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveStreamTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // divider is typed as a plain View, so a view of any class carrying this id satisfies the
      // lookup.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.badge;
      ImageView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      return new LiveStreamTypeItemBinding((ConstraintLayout) rootView, divider, icon, title, subtitle, badge);
    }
    // id still holds the value set just before the failed search; with icon absent, for example,
    // the message names icon and title, subtitle and badge are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
