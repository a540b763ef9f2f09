/*
 * Gives the forget-password screen its toolbar, step container and service-only views as typed
 * fields, so callers do not repeat view lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an existing view tree to bind
 * directly. bind resolves every field once and fails at once if any view is absent, so each public
 * field of a returned binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/forget_password.xml that the code uses.
 */
public final class ForgetPasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to LinearLayout, so a
   * layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final FrameLayout stepContainer;

  @NonNull
  public final LinearLayout serviceOnlyLayout;

  @NonNull
  public final TextView serviceOnlyText;

  @NonNull
  public final TextView contactServiceButton;

  private ForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull FrameLayout stepContainer, @NonNull LinearLayout serviceOnlyLayout, @NonNull TextView serviceOnlyText, @NonNull TextView contactServiceButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stepContainer = stepContainer;
    this.serviceOnlyLayout = serviceOnlyLayout;
    this.serviceOnlyText = serviceOnlyText;
    this.contactServiceButton = contactServiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the next step
    // does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found, in the order below, and later views are never searched.
    missingId: {
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.stepContainer;
      FrameLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.serviceOnlyLayout;
      LinearLayout serviceOnlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceOnlyLayout == null) {
        break missingId;
      }

      id = R.id.serviceOnlyText;
      TextView serviceOnlyText = ViewBindings.findChildViewById(rootView, id);
      if (serviceOnlyText == null) {
        break missingId;
      }

      id = R.id.contactServiceButton;
      TextView contactServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (contactServiceButton == null) {
        break missingId;
      }

      return new ForgetPasswordBinding((LinearLayout) rootView, toolbar, stepContainer, serviceOnlyLayout, serviceOnlyText, contactServiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
