/*
 * Builds a view holder for the deposit_channel_item layout. inflate creates the view tree, then
 * bind looks up the name, taxOrBonus and recommend children and keeps them in final fields. A
 * binding exists only when all three ids resolve; otherwise bind throws before any object is made.
 */
package p6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class DepositChannelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView taxOrBonus;

  /**
   * recommend is kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View recommend;

  private DepositChannelItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name, @NonNull TextView taxOrBonus, @NonNull View recommend) {
    this.rootView = rootView;
    this.name = name;
    this.taxOrBonus = taxOrBonus;
    this.recommend = recommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from adding the view itself; the explicit addView below
    // does that. A null parent combined with attachToParent true therefore fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.deposit_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositChannelItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run name, taxOrBonus, recommend. If taxOrBonus is absent, id still holds
    // R.id.taxOrBonus when the break lands below, so the exception reports that id and recommend
    // is never searched.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.taxOrBonus;
      TextView taxOrBonus = ViewBindings.findChildViewById(rootView, id);
      if (taxOrBonus == null) {
        break missingId;
      }

      id = R.id.recommend;
      View recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DepositChannelItemBinding((ConstraintLayout) rootView, name, taxOrBonus, recommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
