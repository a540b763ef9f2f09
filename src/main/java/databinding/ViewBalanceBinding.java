/*
 * Wraps the view_balance layout: five child views found by id in bind, plus the ConstraintLayout
 * root. The root is held twice, in the private rootView returned by getRoot and in the public
 * constraintRoot. Both inflate overloads delegate to bind, which stops at the first absent id and
 * throws, so the constructor is reached only with every view present.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.yh.dbj.R;

public final class ViewBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /** The root layout, whose constraints the view re-anchors. */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final FrameLayout refreshButton;

  @NonNull
  public final ImageView refreshAmountImageView;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  private ViewBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText, @NonNull TextView balanceText, @NonNull FrameLayout refreshButton, @NonNull ImageView refreshAmountImageView, @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    // Assigned the same object as rootView rather than looked up in bind, so constraintRoot and
    // getRoot() return one instance for every binding, and a change made through either is seen
    // through both.
    this.constraintRoot = rootView;
    this.labelText = labelText;
    this.balanceText = balanceText;
    this.refreshButton = refreshButton;
    this.refreshAmountImageView = refreshAmountImageView;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached. When attachToParent is true the root is added to parent
    // afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. If refreshButton is missing, labelText and balanceText were
    // already found, the break leaves id at refreshButton, and refreshAmountImageView and
    // loadingAnimation are never searched.
    missingId: {
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.refreshButton;
      FrameLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refreshAmountImageView;
      ImageView refreshAmountImageView = ViewBindings.findChildViewById(rootView, id);
      if (refreshAmountImageView == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      // Cast to LottieAnimationView on assignment, so a different view type with this id throws
      // ClassCastException rather than the missing-id error.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      return new ViewBalanceBinding((ConstraintLayout) rootView, labelText, balanceText, refreshButton, refreshAmountImageView, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
