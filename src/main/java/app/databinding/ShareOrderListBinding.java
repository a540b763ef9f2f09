/*
 * Binds the share_order_list layout to an ImageView, two TextViews, a RecyclerView and a nested
 * ConstraintLayout under a ConstraintLayout root. The inflate overloads produce the root and pass
 * it to bind, which looks up the five children in declaration order. The binding is built only if
 * every child is present; otherwise bind throws NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ShareOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final RecyclerView rvShareOrder;

  /**
   * clEmpty and rvShareOrder are always both bound, and this class changes neither one's
   * visibility, so switching between them is up to callers.
   */
  @NonNull
  public final ConstraintLayout clEmpty;

  /**
   * A TextView distinct from the ImageView ivClose; the two are found under different ids.
   */
  @NonNull
  public final TextView btnClose;

  private ShareOrderListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvTitleSub, @NonNull RecyclerView rvShareOrder, @NonNull ConstraintLayout clEmpty, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvTitleSub = tvTitleSub;
    this.rvShareOrder = rvShareOrder;
    this.clEmpty = clEmpty;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareOrderListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitleSub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.rvShareOrder;
      RecyclerView rvShareOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvShareOrder == null) {
        break missingId;
      }

      // The generic lookup returns whatever type the assignment asks for, so the only type check
      // is the implicit cast to ConstraintLayout here.
      id = R.id.clEmpty;
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      return new ShareOrderListBinding((ConstraintLayout) rootView, ivClose, tvTitleSub, rvShareOrder, clEmpty, btnClose);
    }
    // If rvShareOrder is missing, the lookups for clEmpty and btnClose never run and the message
    // ends with ":id/rvShareOrder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
