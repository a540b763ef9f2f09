/*
 * Binds the views of the account_transfer_password layout: a LinearLayout root with a toolbar,
 * three password inputs, a code row with its input, and two text buttons. inflate creates the tree
 * and passes its root to bind. bind resolves all eight children by id in a fixed order and builds
 * the binding only when every one is found. A missing child ends bind with an exception naming it,
 * so no binding exists with a null field.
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
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/account_transfer_password.xml (the transfer-password page).
 */
public final class TransferPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final EditText oldPasswordInput;

  @NonNull
  public final EditText newPasswordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  private TransferPasswordBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull EditText oldPasswordInput, @NonNull EditText newPasswordInput, @NonNull EditText confirmPasswordInput, @NonNull LinearLayout codeLayout, @NonNull EditText codeInput, @NonNull TextView sendCodeButton, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.codeLayout = codeLayout;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself while still using the
    // parent for layout parameters; the optional attach happens next.
    View root = inflater.inflate(R.layout.account_transfer_password, parent, false);
    // If attachToParent is true and the parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      // findChildViewById is generic, so the result is cast to the variable's type on assignment.
      // A view with this id that is not a CustomToolBar would throw ClassCastException.
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.oldPasswordInput;
      EditText oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      EditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      EditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      // codeLayout and codeInput are both required, so a layout that drops the code row fails to
      // bind rather than leaving these fields null.
      id = R.id.codeLayout;
      LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast runs only after all eight lookups have succeeded.
      return new TransferPasswordBinding((LinearLayout) rootView, toolbar, oldPasswordInput, newPasswordInput, confirmPasswordInput, codeLayout, codeInput, sendCodeButton, submitButton);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order. For example, it names oldPasswordInput even if later inputs are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
