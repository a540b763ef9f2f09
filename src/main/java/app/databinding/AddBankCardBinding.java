/*
 * Gives typed access to the add-bank-card layout's views: the toolbar, the bank text, inputs for
 * card number, real name and code, the area and mobile texts, and the send-code and submit
 * buttons. Each inflate overload funnels into the three-argument one, which inflates the layout
 * and passes the root to bind. bind checks the nine child views in a fixed order and stops at the
 * first one absent, throwing with its resource name; the root itself must be a LinearLayout for
 * the final cast to succeed.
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
 * Typed references to the views of layout/account_add_bank_card.xml (the add-bank-card page).
 */
public final class AddBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final EditText cardNumberInput;

  @NonNull
  public final EditText realNameInput;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView mobileText;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final TextView submitButton;

  private AddBankCardBinding(@NonNull LinearLayout rootView, @NonNull CustomToolBar toolbar, @NonNull TextView bankText, @NonNull EditText cardNumberInput, @NonNull EditText realNameInput, @NonNull TextView areaText, @NonNull TextView mobileText, @NonNull EditText codeInput, @NonNull TextView sendCodeButton, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bankText = bankText;
    this.cardNumberInput = cardNumberInput;
    this.realNameInput = realNameInput;
    this.areaText = areaText;
    this.mobileText = mobileText;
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
  public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // This form never attaches: parent only supplies layout params during inflation, and the
    // caller adds the view itself.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static AddBankCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_add_bank_card, parent, false);
    // parent.addView runs only when attachToParent is true, so passing true with a null parent
    // fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBankCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break out of this block leaves id
    // on the view that was not found; a layout without codeInput, for example, passes mobileText
    // and then reports codeInput.
    missingId: {
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.bankText;
      TextView bankText = ViewBindings.findChildViewById(rootView, id);
      if (bankText == null) {
        break missingId;
      }

      id = R.id.cardNumberInput;
      EditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberInput == null) {
        break missingId;
      }

      id = R.id.realNameInput;
      EditText realNameInput = ViewBindings.findChildViewById(rootView, id);
      if (realNameInput == null) {
        break missingId;
      }

      id = R.id.areaText;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.mobileText;
      TextView mobileText = ViewBindings.findChildViewById(rootView, id);
      if (mobileText == null) {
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

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with a ClassCastException even after all children were found.
      return new AddBankCardBinding((LinearLayout) rootView, toolbar, bankText, cardNumberInput, realNameInput, areaText, mobileText, codeInput, sendCodeButton, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the full resource name from getResourceName, in the
    // package:id/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
