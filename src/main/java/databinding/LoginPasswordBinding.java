/*
 * Wraps the inflated login_password layout as typed, non-null references to its ConstraintLayout
 * root, two AccountInputView fields and a TextView. Both inflate overloads end in bind, which
 * looks the three children up by id in a fixed order and only then calls the private constructor,
 * so a returned binding always has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.account.ui.widget.AccountInputView;
import com.yh.dbj.R;

/**
 * Typed references to the views of layout/login_password.xml that the code uses.
 */
public final class LoginPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountInputView passwordInput;

  @NonNull
  public final AccountInputView confirmPasswordInput;

  @NonNull
  public final TextView submitButton;

  /**
   * Private so that bind is the only caller, and bind reaches it only after every lookup has
   * returned a view.
   */
  private LoginPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull AccountInputView passwordInput, @NonNull AccountInputView confirmPasswordInput, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root gets
    // none from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so bind receives the layout's own root
    // in both cases. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves it on the first missing view. With
    // passwordInput found and confirmPasswordInput absent, the message ends with
    // confirmPasswordInput's resource name.
    missingId: {
      id = R.id.passwordInput;
      AccountInputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      AccountInputView confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new LoginPasswordBinding((ConstraintLayout) rootView, passwordInput, confirmPasswordInput, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
