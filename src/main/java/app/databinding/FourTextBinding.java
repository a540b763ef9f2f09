/*
 * Ties the four_text layout to typed fields: inflate creates the tree, and bind finds four
 * TextViews by id under a LinearLayout root. bind also works on a tree inflated elsewhere, as long
 * as every id is present and the root is a LinearLayout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

public final class FourTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvValue;

  /**
   * Stores the views without any checks; bind calls it only after every lookup has returned a
   * view.
   */
  public FourTextBinding(@NonNull final LinearLayout rootView, @NonNull final TextView title,
      @NonNull final TextView content, @NonNull final TextView tvTo,
      @NonNull final TextView tvValue) {
    this.rootView = rootView;
    this.title = title;
    this.content = content;
    this.tvTo = tvTo;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing false keeps inflate returning the new root rather than parent, so bind searches the
    // right tree, while a non-null parent still supplies the root's layout params.
    final View root = inflater.inflate(R.layout.four_text, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourTextBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run title, content, tv_to, tv_value. If content is absent, id is left at
    // R.id.content and the exception names it, and tv_to and tv_value are never checked.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new FourTextBinding((LinearLayout) rootView, title, content, tvTo, tvValue);
    }
    // Reached only when a required child view is missing
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
