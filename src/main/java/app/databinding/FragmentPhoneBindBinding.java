/*
 * Gives typed access to the phone-binding screen's toolbar, phone and code inputs and three text
 * buttons. Both inflate overloads end in bind, which looks up each required view by ID. bind
 * either returns an instance with every field set or throws, so a caller never holds an instance
 * with a null field.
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
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/fragment_phone_bind.xml that the code uses.
 */
public final class FragmentPhoneBindBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, which returns it
   * typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final AccountInputView phoneInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView customerServiceButton;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentPhoneBindBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolBar toolbar, @NonNull AccountInputView phoneInput, @NonNull EditText codeInput, @NonNull TextView sendCodeButton, @NonNull TextView submitButton, @NonNull TextView customerServiceButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.sendCodeButton = sendCodeButton;
    this.submitButton = submitButton;
    this.customerServiceButton = customerServiceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root rather than
    // parent, and bind gets the right view; parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneBindBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking it, so a break leaves id at the first view
    // that was not found. For example, if toolbar and phoneInput are found but codeInput is not,
    // the message names codeInput's resource and no later lookup runs.
    missingId: {
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.customerServiceButton;
      TextView customerServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (customerServiceButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type fails here
      // with ClassCastException.
      return new FragmentPhoneBindBinding((ConstraintLayout) rootView, toolbar, phoneInput, codeInput, sendCodeButton, submitButton, customerServiceButton);
    }
    // Reached only through a break; the failing ID is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
