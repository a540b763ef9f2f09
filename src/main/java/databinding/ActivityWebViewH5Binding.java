/*
 * Inflates the activity_web_view_h5 layout and resolves a WebView, a ProgressBar, the app's
 * toolbar and a plain View by ID into typed fields. The inflate overloads build the view tree and
 * hand it to bind. bind verifies the four children in order and either wraps them with the
 * ConstraintLayout root or throws a NullPointerException naming the first ID not found.
 */
package databinding;

import com.yh.dbj.view.CustomToolBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ActivityWebViewH5Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomToolBar toolBar;

  /**
   * Typed only as View, so any widget carrying this ID satisfies bind; callers needing a subtype
   * must cast it themselves.
   */
  @NonNull
  public final View customerService;

  private ActivityWebViewH5Binding(@NonNull ConstraintLayout rootView, @NonNull WebView webView, @NonNull ProgressBar progressBar, @NonNull CustomToolBar toolBar, @NonNull View customerService) {
    this.rootView = rootView;
    this.webView = webView;
    this.progressBar = progressBar;
    this.toolBar = toolBar;
    this.customerService = customerService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false in this call, and attaching happens separately so bind receives
    // the inflated root itself; with attachToRoot true, inflate would return the parent instead of
    // the inflated layout.
    View root = inflater.inflate(R.layout.activity_web_view_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewH5Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolBar;
      CustomToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.customerService;
      View customerService = ViewBindings.findChildViewById(rootView, id);
      if (customerService == null) {
        break missingId;
      }

      return new ActivityWebViewH5Binding((ConstraintLayout) rootView, webView, progressBar, toolBar, customerService);
    }
    // Reached only through a break, with id holding the ID of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
