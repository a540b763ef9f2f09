/*
 * Gives typed access to the root ConstraintLayout of the call_dialog layout and to its close
 * button, service button and phone text. The view tree can be inflated here or inflated elsewhere
 * and passed to bind. Both inflate overloads finish in bind, which is the only caller of the
 * private constructor, so every instance has all three children present and its final fields never
 * change.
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

public final class CallDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView serviceButton;

  @NonNull
  public final TextView phoneText;

  private CallDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView serviceButton, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.serviceButton = serviceButton;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so passing
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.call_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.serviceButton;
      TextView serviceButton = ViewBindings.findChildViewById(rootView, id);
      if (serviceButton == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      return new CallDialogBinding((ConstraintLayout) rootView, closeButton, serviceButton, phoneText);
    }
    // Reached only by a break, so id still holds the lookup that returned null and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
