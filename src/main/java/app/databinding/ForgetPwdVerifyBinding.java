/*
 * Binds the forget-password verification step, exposing its account input view and submit button
 * as typed fields over a ConstraintLayout root. Both inflate overloads inflate the layout and pass
 * the result to bind. bind looks up the two views, throws if either is absent, and otherwise
 * returns a binding whose fields are all non-null.
 */
package app.databinding;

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
 * Typed references to the views of layout/forget_pwd_verify.xml that the code uses.
 */
public final class ForgetPwdVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountInputView inputLayout;

  @NonNull
  public final TextView submitButton;

  private ForgetPwdVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull AccountInputView inputLayout, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgetPwdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetPwdVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is used only for layout params here; attaching happens below so that
    // bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.forget_pwd_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetPwdVerifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inputLayout;
      AccountInputView inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      return new ForgetPwdVerifyBinding((ConstraintLayout) rootView, inputLayout, submitButton);
    }
    // Reached only by a break, with id holding the view that was not found; getResourceName turns
    // it into its full resource name for the message, so a missing submit button reports the
    // submitButton entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
