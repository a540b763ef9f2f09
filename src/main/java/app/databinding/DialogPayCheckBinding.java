/*
 * Wraps the dialog_pay_check layout's title, text input, cancel and confirm views in one object
 * whose fields are final and non-null. The inflate overloads create the layout, optionally add it
 * to a parent, and pass it to bind, which checks the four ids in a fixed order and throws on the
 * first one that is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

/**
 * Typed references to the views of layout/dialog_pay_check.xml that the code uses.
 */
public final class DialogPayCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText checkInput;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  private DialogPayCheckBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull EditText checkInput, @NonNull TextView cancelButton, @NonNull TextView confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.checkInput = checkInput;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the new root gets no parent layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is split from inflating: the parent only shapes layout parameters here, and
    // addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayCheckBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order titleText, checkInput, cancelButton, confirmButton, and
    // only the first missing one is reported even if several are absent.
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.checkInput;
      EditText checkInput = ViewBindings.findChildViewById(rootView, id);
      if (checkInput == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type fails with
      // ClassCastException even when all four children are found.
      return new DialogPayCheckBinding((LinearLayout) rootView, titleText, checkInput, cancelButton, confirmButton);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing confirm
    // button yields a message ending in id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
