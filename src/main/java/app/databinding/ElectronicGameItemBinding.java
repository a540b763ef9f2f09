/*
 * Wraps one inflated electronic_game_item layout, whose root is a ConstraintLayout, and keeps
 * direct references to its two ImageViews and its TextView, so callers do not repeat findViewById.
 * Both inflate methods build the view tree and pass it to bind. bind looks up the three children
 * in a fixed order and returns a binding only when all three are present.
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

public final class ElectronicGameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mivIcon;

  @NonNull
  public final TextView mtvGameName;

  @NonNull
  public final ImageView mivLove;

  private ElectronicGameItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mivIcon, @NonNull TextView mtvGameName, @NonNull ImageView mivLove) {
    this.rootView = rootView;
    this.mivIcon = mivIcon;
    this.mtvGameName = mtvGameName;
    this.mivLove = mivLove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the returned view is the layout's own root. Attaching happens separately below, and passing
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.electronic_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicGameItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.mivIcon;
      ImageView mivIcon = ViewBindings.findChildViewById(rootView, id);
      if (mivIcon == null) {
        break missingId;
      }

      id = R.id.mtvGameName;
      TextView mtvGameName = ViewBindings.findChildViewById(rootView, id);
      if (mtvGameName == null) {
        break missingId;
      }

      id = R.id.mivLove;
      ImageView mivLove = ViewBindings.findChildViewById(rootView, id);
      if (mivLove == null) {
        break missingId;
      }

      return new ElectronicGameItemBinding((ConstraintLayout) rootView, mivIcon, mtvGameName, mivLove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
