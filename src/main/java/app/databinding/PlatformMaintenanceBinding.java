/*
 * Binds the views of the platform_maintenance layout: title, time and message texts in an info
 * container, a web container holding a WebView with a progress bar, and a customer service button.
 * inflate builds the layout and passes its root to bind, and callers with an existing view tree
 * call bind themselves. bind checks each id in declaration order and throws naming the first one
 * that is absent, so a returned binding has every field set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class PlatformMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView messageText;

  /**
   * infoContainer and webContainer are both required, so the layout must contain both even when
   * only one of them is meant to be shown.
   */
  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ConstraintLayout webContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView customerServiceButton;

  /**
   * Must be a WebView, or a subclass of it, in the layout. Another class with this id fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final WebView webView;

  private PlatformMaintenanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView timeText, @NonNull TextView messageText, @NonNull ConstraintLayout infoContainer, @NonNull ConstraintLayout webContainer, @NonNull TextView titleText, @NonNull ProgressBar progressBar, @NonNull TextView customerServiceButton, @NonNull WebView webView) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.messageText = messageText;
    this.infoContainer = infoContainer;
    this.webContainer = webContainer;
    this.titleText = titleText;
    this.progressBar = progressBar;
    this.customerServiceButton = customerServiceButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlatformMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets LayoutParams of the parent's type, and
   * adds the root itself afterwards when attachToParent is true. In that case a null parent throws
   * a NullPointerException.
   */
  @NonNull
  public static PlatformMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.platform_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlatformMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so when a lookup breaks out of this block the message after it
    // names that id.
    missingId: {
      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.infoContainer;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.webContainer;
      ConstraintLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.customerServiceButton;
      TextView customerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The argument order follows the
      // constructor's parameters.
      return new PlatformMaintenanceBinding((ConstraintLayout) rootView, timeText, messageText, infoContainer, webContainer, titleText, progressBar, customerServiceButton, webView);
    }
    // getResourceName resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
