/*
 * Binds the placeholder_image layout: a ConstraintLayout root holding a divider view and an
 * ImageView. inflate produces the tree and hands it to bind, which checks the two ids in order and
 * throws with the first missing one's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class PlaceholderImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Plain View, found through the placeholder_divider id rather than an id matching the field
   * name; any widget type under that id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  public PlaceholderImageBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final View divider, @NonNull final ImageView image) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceholderImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachment would make inflate return parent instead of the root, so
    // attachment is done by addView; with attachToParent true, a null parent throws
    // NullPointerException there.
    final View root = inflater.inflate(R.layout.placeholder_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceholderImageBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.placeholder_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new PlaceholderImageBinding((ConstraintLayout) rootView, divider, image);
    }
    // Reached only when a required child view is missing
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
