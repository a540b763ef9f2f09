/*
 * Binds the view_image layout: a ConstraintLayout root with a divider and an ImageView, found by
 * the divider and image ids in that order. inflate feeds its newly inflated root to bind, which
 * throws with the resource name of the first absent id.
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

public final class ViewImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as plain View, so any widget under the divider id is accepted; bind fails only if the
   * view is absent.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  public ViewImageBinding(@NonNull final ConstraintLayout rootView, @NonNull final View divider,
      @NonNull final ImageView image) {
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
  public static ViewImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so that inflate returns the root, not parent, for bind; with
    // attachToParent true, parent must be non-null.
    final View root = inflater.inflate(R.layout.view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast runs after both lookups; a non-ConstraintLayout root fails here with
      // ClassCastException.
      return new ViewImageBinding((ConstraintLayout) rootView, divider, image);
    }
    // Reached only when a required child view is missing
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
