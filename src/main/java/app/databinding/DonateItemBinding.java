/*
 * Binds one entry of the donate_item layout, an image plus name and price text views under a
 * ConstraintLayout. inflate creates the view and hands it to bind, which requires all three
 * children by id and throws a NullPointerException naming the first missing one.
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

public final class DonateItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDonate;

  @NonNull
  public final TextView mtvGiftName;

  @NonNull
  public final TextView mtvGiftPrice;

  private DonateItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDonate, @NonNull TextView mtvGiftName, @NonNull TextView mtvGiftPrice) {
    this.rootView = rootView;
    this.ivDonate = ivDonate;
    this.mtvGiftName = mtvGiftName;
    this.mtvGiftPrice = mtvGiftPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DonateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the item root gets no parent layout parameters; list code usually passes
    // the parent through the three-argument overload instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout parameters without the root being attached; addView then attaches
    // it only when attachToParent is true.
    View root = inflater.inflate(R.layout.donate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonateItemBinding bind(@NonNull View rootView) {
    int id;
    // The three ids are searched in order ivDonate, mtvGiftName, mtvGiftPrice, and id is updated
    // before each search so the error after the block names the right one.
    missingId: {
      id = R.id.ivDonate;
      ImageView ivDonate = ViewBindings.findChildViewById(rootView, id);
      if (ivDonate == null) {
        break missingId;
      }

      id = R.id.mtvGiftName;
      TextView mtvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (mtvGiftName == null) {
        break missingId;
      }

      id = R.id.mtvGiftPrice;
      TextView mtvGiftPrice = ViewBindings.findChildViewById(rootView, id);
      if (mtvGiftPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws ClassCastException otherwise, even
      // when all three children exist.
      return new DonateItemBinding((ConstraintLayout) rootView, ivDonate, mtvGiftName, mtvGiftPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
