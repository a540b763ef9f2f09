/*
 * Binds the phone-verify layout: its root, the phone and code inputs, and the send-code and submit
 * buttons. inflate creates the view tree and hands it to bind. bind resolves all four views before
 * building the object and fails with a NullPointerException naming the first ID it cannot find.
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
import app.account.ui.widget.AccountInputView;
import com.yh.dbj.R;

/**
 * Typed references to the views of layout/fragment_phone_verify.xml that the code uses.
 */
public final class FragmentPhoneVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final AccountInputView phoneInput;

  @NonNull
  public final EditText codeInput;

  /**
   * Only bind calls this, so every field is non-null once the object exists.
   */
  private FragmentPhoneVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sendCodeButton, @NonNull TextView submitButton, @NonNull AccountInputView phoneInput, @NonNull EditText codeInput) {
    this.rootView = rootView;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so root is this layout's own root; attaching to parent
    // happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneVerifyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order sendCodeButton, submitButton, phoneInput, codeInput. The first null
    // stops the search, and id still holds that view's ID for the error below.
    missingId: {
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

      id = R.id.phoneInput;
      AccountInputView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.codeInput;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new FragmentPhoneVerifyBinding((ConstraintLayout) rootView, sendCodeButton, submitButton, phoneInput, codeInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
