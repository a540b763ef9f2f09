/*
 * Binds the sport_filter_drawer layout: a TextView, an ImageView, a CheckBox, a RecyclerView and a
 * Button under a LinearLayout root. Inflating and binding an existing tree both end in bind. It
 * looks the five views up in that order and builds the binding only if all are found. The first
 * missing view is named in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class SportFilterDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFilterTitle;

  @NonNull
  public final ImageView ivFilterClose;

  /**
   * cbSelectAll and rvLeagues are independent references; this class makes no link between the
   * CheckBox and the list.
   */
  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final RecyclerView rvLeagues;

  @NonNull
  public final Button btnFilterConfirm;

  private SportFilterDrawerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFilterTitle, @NonNull ImageView ivFilterClose, @NonNull CheckBox cbSelectAll, @NonNull RecyclerView rvLeagues, @NonNull Button btnFilterConfirm) {
    this.rootView = rootView;
    this.tvFilterTitle = tvFilterTitle;
    this.ivFilterClose = ivFilterClose;
    this.cbSelectAll = cbSelectAll;
    this.rvLeagues = rvLeagues;
    this.btnFilterConfirm = btnFilterConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportFilterDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportFilterDrawerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_filter_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportFilterDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvFilterTitle;
      TextView tvFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTitle == null) {
        break missingId;
      }

      id = R.id.ivFilterClose;
      ImageView ivFilterClose = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterClose == null) {
        break missingId;
      }

      id = R.id.cbSelectAll;
      // The CheckBox cast happens at this assignment. An id that maps to an incompatible widget
      // class throws ClassCastException rather than breaking to the error below.
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.rvLeagues;
      RecyclerView rvLeagues = ViewBindings.findChildViewById(rootView, id);
      if (rvLeagues == null) {
        break missingId;
      }

      id = R.id.btnFilterConfirm;
      Button btnFilterConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnFilterConfirm == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all five checks pass.
      return new SportFilterDrawerBinding((LinearLayout) rootView, tvFilterTitle, ivFilterClose, cbSelectAll, rvLeagues, btnFilterConfirm);
    }
    // Example: if ivFilterClose is absent, only tvFilterTitle was found, id holds
    // R.id.ivFilterClose, and the message ends with ":id/ivFilterClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
