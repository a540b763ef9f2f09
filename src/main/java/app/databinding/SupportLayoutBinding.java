/*
 * Wraps the support_layout root LinearLayout and its two TextViews. It is built by inflate, which
 * hands the new root to bind, or by calling bind with an existing root. bind returns a binding
 * only when both children are found, and otherwise throws naming the first one missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class SupportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView copyDeviceIdButton;

  @NonNull
  public final TextView customerServiceButton;

  private SupportLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView copyDeviceIdButton, @NonNull TextView customerServiceButton) {
    this.rootView = rootView;
    this.copyDeviceIdButton = copyDeviceIdButton;
    this.customerServiceButton = customerServiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent for layout params without attaching. The addView below does the
    // attaching, so that bind receives the layout root itself.
    View root = inflater.inflate(R.layout.support_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportLayoutBinding bind(@NonNull View rootView) {
    int id;
    // copyDeviceIdButton is checked before customerServiceButton. If both are missing, id still
    // holds copyDeviceIdButton's id when the break happens, so that is the name reported.
    missingId: {
      id = R.id.copyDeviceIdButton;
      TextView copyDeviceIdButton = ViewBindings.findChildViewById(rootView, id);
      if (copyDeviceIdButton == null) {
        break missingId;
      }

      id = R.id.customerServiceButton;
      TextView customerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both lookups
      // have already passed.
      return new SupportLayoutBinding((LinearLayout) rootView, copyDeviceIdButton, customerServiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
