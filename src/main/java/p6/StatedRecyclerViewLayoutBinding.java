/*
 * Binds the stated_recycler_view_layout, a ConstraintLayout holding a RecyclerView alongside the
 * clEmpty, clLoading, clNoWifi and clAnchorTransparentTitle containers, plus the image and texts
 * tied to the empty and loading parts. All nine children are required: bind looks them up in
 * declaration order, and the binding is created only if each one exists. No visibility is set
 * here, so choosing which container is shown is left to whoever holds the binding. Both inflate
 * entry points end in bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class StatedRecyclerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView statedRecyclerView;

  /**
   * ivEmpty, tvEmptyText and tvEmptySubtitle are separate fields from clEmpty. Their nesting is
   * not checked; bind only requires that each id exists beneath the root.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvEmptyText;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ConstraintLayout clNoWifi;

  @NonNull
  public final ConstraintLayout clAnchorTransparentTitle;

  private StatedRecyclerViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView statedRecyclerView, @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivEmpty, @NonNull TextView tvEmptyText, @NonNull TextView tvEmptySubtitle, @NonNull ConstraintLayout clLoading, @NonNull TextView tvLoading, @NonNull ConstraintLayout clNoWifi, @NonNull ConstraintLayout clAnchorTransparentTitle) {
    this.rootView = rootView;
    this.statedRecyclerView = statedRecyclerView;
    this.clEmpty = clEmpty;
    this.ivEmpty = ivEmpty;
    this.tvEmptyText = tvEmptyText;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.clLoading = clLoading;
    this.tvLoading = tvLoading;
    this.clNoWifi = clNoWifi;
    this.clAnchorTransparentTitle = clAnchorTransparentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatedRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatedRecyclerViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used for layout params only. Adding to it happens through addView below, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.stated_recycler_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatedRecyclerViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // There are nine lookups. For example, a layout without tvEmptySubtitle passes four checks and
    // then throws naming tvEmptySubtitle, so clLoading and every later id are never looked up.
    missingId: {
      id = R.id.statedRecyclerView;
      RecyclerView statedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (statedRecyclerView == null) {
        break missingId;
      }

      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.ivEmpty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.clNoWifi;
      ConstraintLayout clNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (clNoWifi == null) {
        break missingId;
      }

      id = R.id.clAnchorTransparentTitle;
      ConstraintLayout clAnchorTransparentTitle = ViewBindings.findChildViewById(rootView, id);
      if (clAnchorTransparentTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new StatedRecyclerViewLayoutBinding((ConstraintLayout) rootView, statedRecyclerView, clEmpty, ivEmpty, tvEmptyText, tvEmptySubtitle, clLoading, tvLoading, clNoWifi, clAnchorTransparentTitle);
    }
    // The resource name replaces the numeric id in the message, so a failure points straight at
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
