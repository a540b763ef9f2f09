/*
 * Binds an account-binding dialog under a ConstraintLayout root: a tvCustomService text, a
 * btnConfirm text button and three EditTexts (etAccount, etPassword, etConfirmAccount). bind finds
 * the two text views first and the three inputs after, throwing with the first missing ID. The
 * inflate overloads end in bind.
 */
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

public final class DialogBindAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCustomService;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The three inputs are separate EditTexts. This holder does no comparison between etAccount and
   * etConfirmAccount.
   */
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etConfirmAccount;

  private DialogBindAccountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCustomService, @NonNull TextView btnConfirm, @NonNull EditText etAccount, @NonNull EditText etPassword, @NonNull EditText etConfirmAccount) {
    this.rootView = rootView;
    this.tvCustomService = tvCustomService;
    this.btnConfirm = btnConfirm;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etConfirmAccount = etConfirmAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. When it is true the root is added
    // afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCustomService;
      TextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etConfirmAccount;
      EditText etConfirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmAccount == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the ConstraintLayout cast depends on the
      // layout's root type.
      return new DialogBindAccountBinding((ConstraintLayout) rootView, tvCustomService, btnConfirm, etAccount, etPassword, etConfirmAccount);
    }
    // id still holds the failing lookup's ID because each step assigns it before searching. For
    // example, it is R.id.etPassword when only the password field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
