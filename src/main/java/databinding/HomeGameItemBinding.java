/*
 * Wraps the home_game_item layout, whose ConstraintLayout root holds an icon, a view kept as a
 * plain View, and four labels for start and end date and time. Every binding is produced by bind,
 * either on an existing view or on the tree that inflate just created. bind searches the six ids
 * in order and throws NullPointerException with the first missing id's name. The fields are final
 * and set only by the private constructor, so one binding always points at the same views.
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

public final class HomeGameItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind; callers get only View
   * methods on it without a cast.
   */
  @NonNull
  public final View layoutMaintain;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  private HomeGameItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull View layoutMaintain, @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.layoutMaintain = layoutMaintain;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGameItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached; the parent is consulted for layout parameters only, and attaching when
    // requested is the separate addView call.
    View root = inflater.inflate(R.layout.home_game_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGameItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matches the field order; for example, with ivIcon present but layoutMaintain
    // absent, id is R.id.layoutMaintain at the break and none of the four labels are searched.
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layoutMaintain;
      View layoutMaintain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaintain == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      return new HomeGameItemBinding((ConstraintLayout) rootView, ivIcon, layoutMaintain, tvStartDate, tvStartTime, tvEndDate, tvEndTime);
    }
    // Builds the message from the id left by the break, turned into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
