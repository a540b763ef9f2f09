/*
 * Exposes the promotion-challenge layout's root FrameLayout, its WebView and its ProgressBar.
 * Callers get an instance from inflate or bind. bind resolves the WebView first and then the
 * progress bar, and throws a NullPointerException naming the first one it cannot find, so both
 * fields are always set on a returned object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class FragmentPromotionChallengeBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, this root is a FrameLayout, and getRoot returns
   * that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView promotionWebView;

  @NonNull
  public final ProgressBar promotionProgress;

  private FragmentPromotionChallengeBinding(@NonNull FrameLayout rootView, @NonNull WebView promotionWebView, @NonNull ProgressBar promotionProgress) {
    this.rootView = rootView;
    this.promotionWebView = promotionWebView;
    this.promotionProgress = promotionProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so root stays the FrameLayout itself; passing attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_promotion_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promotionWebView;
      WebView promotionWebView = ViewBindings.findChildViewById(rootView, id);
      if (promotionWebView == null) {
        break missingId;
      }

      id = R.id.promotionProgress;
      ProgressBar promotionProgress = ViewBindings.findChildViewById(rootView, id);
      if (promotionProgress == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentPromotionChallengeBinding((FrameLayout) rootView, promotionWebView, promotionProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
