/*
 * Binds the route_item layout, rooted in a LinearLayout, to a divider View and a title TextView.
 * bind checks divider first and then title. The first one not found ends the lookups with a
 * NullPointerException naming it, and the binding is built only when both exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class RouteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as View, so only base View methods, such as visibility, are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  private RouteItemBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RouteItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.route_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RouteItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, unlike most bindings here, which expect a ConstraintLayout
      // root. A root of another class throws ClassCastException.
      return new RouteItemBinding((LinearLayout) rootView, divider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if divider is present but title is missing, id is R.id.title and the message ends
    // with ":id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
