/*
 * Wraps the promotion_item layout, keeping its ConstraintLayout root and the promotionImageView
 * child. inflate creates the tree, and bind does the single id lookup or throws with that id's
 * name.
 */
package p6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class PromotionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView promotionImageView;

  private PromotionItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView promotionImageView) {
    this.rootView = rootView;
    this.promotionImageView = promotionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromotionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; the addView below attaches the view, so a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If promotionImageView is missing, the break leaves id at R.id.promotionImageView, and the
      // exception below names that id.
      id = R.id.promotionImageView;
      ImageView promotionImageView = ViewBindings.findChildViewById(rootView, id);
      if (promotionImageView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new PromotionItemBinding((ConstraintLayout) rootView, promotionImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
