/*
 * Binds the change_account screen, which sits under a ConstraintLayout root. It holds a toolbar
 * and a pin layout. It also holds five AccountInputView fields for phone, account, password,
 * password confirmation and verify code, plus submit and send-code text views. Each inflate
 * overload inflates the layout and hands the root to bind, the sole caller of the private
 * constructor. bind checks the nine children one after another and builds the binding only when
 * every check passes, so code holding a ChangeAccountBinding can use each field without null
 * checks.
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
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/change_account.xml that the code uses.
 */
public final class ChangeAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountInputView phoneInput;

  @NonNull
  public final ConstraintLayout pinLayout;

  @NonNull
  public final AccountInputView accountInput;

  @NonNull
  public final AccountInputView passwordInput;

  @NonNull
  public final AccountInputView confirmPasswordInput;

  @NonNull
  public final AccountInputView verifyCodeInput;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final CustomToolBar toolbar;

  /**
   * Private so that no instance can exist without passing the lookups in bind.
   */
  private ChangeAccountBinding(@NonNull ConstraintLayout rootView, @NonNull AccountInputView phoneInput, @NonNull ConstraintLayout pinLayout, @NonNull AccountInputView accountInput, @NonNull AccountInputView passwordInput, @NonNull AccountInputView confirmPasswordInput, @NonNull AccountInputView verifyCodeInput, @NonNull TextView submitButton, @NonNull TextView sendCodeButton, @NonNull CustomToolBar toolbar) {
    this.rootView = rootView;
    this.phoneInput = phoneInput;
    this.pinLayout = pinLayout;
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.verifyCodeInput = verifyCodeInput;
    this.submitButton = submitButton;
    this.sendCodeButton = sendCodeButton;
    this.toolbar = toolbar;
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
    // The layout is inflated unattached and added by hand, so the return value is always the
    // layout's own root and bind receives that root, not the parent.
    View root = inflater.inflate(R.layout.change_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeAccountBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below; the first one returning null breaks out, and later views are
    // not searched.
    missingId: {
      id = R.id.phoneInput;
      AccountInputView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.pinLayout;
      ConstraintLayout pinLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinLayout == null) {
        break missingId;
      }

      id = R.id.accountInput;
      AccountInputView accountInput = ViewBindings.findChildViewById(rootView, id);
      if (accountInput == null) {
        break missingId;
      }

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

      id = R.id.verifyCodeInput;
      AccountInputView verifyCodeInput = ViewBindings.findChildViewById(rootView, id);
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

      // The toolbar is checked last, so a missing toolbar is reported only when all eight earlier
      // views were found; if passwordInput and toolbar are both absent the message names
      // passwordInput.
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast, so this also throws a ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new ChangeAccountBinding((ConstraintLayout) rootView, phoneInput, pinLayout, accountInput, passwordInput, confirmPasswordInput, verifyCodeInput, submitButton, sendCodeButton, toolbar);
    }
    // Only a break reaches this line; a successful bind has already returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
