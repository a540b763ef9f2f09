/*
 * Provides typed fields for the change_password layout under a ConstraintLayout root: old, new and
 * confirm password inputs, a submit button, a toolbar and a tips text. The two inflate methods
 * create the tree and then call bind, and bind can also be given a root inflated elsewhere. Either
 * way it fetches the six children in order and throws when one is absent instead of returning a
 * partial binding.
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
 * Typed references to the views of layout/change_password.xml that the code uses.
 */
public final class ChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountInputView oldPasswordInput;

  @NonNull
  public final AccountInputView newPasswordInput;

  @NonNull
  public final AccountInputView confirmPasswordInput;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView tipsText;

  /**
   * Called only from bind, after all six views were found, so no field is ever set to null.
   */
  private ChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull AccountInputView oldPasswordInput, @NonNull AccountInputView newPasswordInput, @NonNull AccountInputView confirmPasswordInput, @NonNull TextView submitButton, @NonNull CustomToolBar toolbar, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.submitButton = submitButton;
    this.toolbar = toolbar;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Using the parent for params but attaching manually keeps bind's argument the inflated root;
    // with attachToParent true the parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id pointing at that view, because id is set before each search; the
    // break then skips the remaining lookups and the constructor.
    missingId: {
      id = R.id.oldPasswordInput;
      AccountInputView oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (oldPasswordInput == null) {
        break missingId;
      }

      id = R.id.newPasswordInput;
      AccountInputView newPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordInput == null) {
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

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tipsText;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      return new ChangePasswordBinding((ConstraintLayout) rootView, oldPasswordInput, newPasswordInput, confirmPasswordInput, submitButton, toolbar, tipsText);
    }
    // The message is built from the resource name of id, so with newPasswordInput missing it names
    // that id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
