/*
 * Holds the banner and badge images of the home_merchant_carousel_item layout together with its
 * ConstraintLayout root. Each binding is built by bind, either on a supplied view or on the tree
 * that inflate just created. bind refuses to build one unless both image ids are found, and it
 * reports the first missing id by its resource name in a NullPointerException.
 */
package databinding;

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

public final class HomeMerchantCarouselItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBadge;

  private HomeMerchantCarouselItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner, @NonNull ImageView ivBadge) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivBadge = ivBadge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMerchantCarouselItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMerchantCarouselItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the call returns the inflated layout itself rather than parent,
    // which is the view bind needs; parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.home_merchant_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMerchantCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    // ivBanner is checked before ivBadge, so a missing banner is reported even when the badge is
    // missing too.
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivBadge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      // Cast of the root to ConstraintLayout throws ClassCastException if the layout's root is of
      // another class.
      return new HomeMerchantCarouselItemBinding((ConstraintLayout) rootView, ivBanner, ivBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
