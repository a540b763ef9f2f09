package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class ChangeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChangeAccountPhoneInputBinding phoneInput;

  @NonNull
  public final ConstraintLayout pinLayout;

  @NonNull
  public final TextView accountInput;

  @NonNull
  public final TextView passwordInput;

  @NonNull
  public final TextView confirmPasswordInput;

  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView sendCodeButton;

  private ChangeAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ChangeAccountPhoneInputBinding phoneInput, @NonNull ConstraintLayout pinLayout, @NonNull TextView accountInput, @NonNull TextView passwordInput, @NonNull TextView confirmPasswordInput, @NonNull EditText verifyCodeInput, @NonNull TextView submitButton, @NonNull TextView sendCodeButton) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.pinLayout = pinLayout;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.verifyCodeInput = verifyCodeInput;
    this.submitButton = submitButton;
    this.sendCodeButton = sendCodeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.phoneInput;
      View phoneInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputView == null) {
        break missingId;
      }
      ChangeAccountPhoneInputBinding phoneInput = ChangeAccountPhoneInputBinding.bind(phoneInputView);

      id = R.id.pinLayout;
      ConstraintLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.accountInput;
      TextView accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      TextView confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.verifyCodeInput;
      EditText verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      return new ChangeAccountBinding((ConstraintLayout) rootView, phoneInput, pinLayout, accountInput, passwordInput, confirmPasswordInput, verifyCodeInput, submitButton, sendCodeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
