/*
 * Inflates the add_wallet_address layout and resolves fourteen required children by ID into public
 * final fields: the toolbar, six TextViews, a RecyclerView, two EditTexts, an ImageView, a
 * ConstraintLayout Group and two AccountInputViews. The inflate overloads create the tree and
 * delegate to bind. bind returns a holder only when all fourteen lookups succeed; otherwise it
 * throws, naming the first absent ID. The holder keeps references only and adds no behavior of its
 * own.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.account.ui.widget.AccountInputView;
import com.yh.dbj.R;
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/add_wallet_address.xml that the code uses.
 */
public final class AddWalletAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final TextView selfHostedTab;

  @NonNull
  public final TextView exchangeTab;

  @NonNull
  public final RecyclerView protocolRecyclerView;

  @NonNull
  public final TextView protocolRulesText;

  @NonNull
  public final TextView protocolRulesLink;

  @NonNull
  public final EditText walletAddressInput;

  @NonNull
  public final ImageView scanButton;

  @NonNull
  public final EditText labelInput;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility changes the visibility
   * of the views it references, which are listed in the layout, not here.
   */
  @NonNull
  public final Group selfHostedOnlyGroup;

  /**
   * If the view with this ID is of another class, the generic lookup's result fails its cast with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final AccountInputView phoneInput;

  @NonNull
  public final TextView sendCodeButton;

  @NonNull
  public final AccountInputView passwordInput;

  @NonNull
  public final TextView submitButton;

  /**
   * Private, so instances come only from bind, which guarantees each argument was found; the
   * fields are final and never reassigned.
   */
  private AddWalletAddressBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolBar toolbar, @NonNull TextView selfHostedTab, @NonNull TextView exchangeTab, @NonNull RecyclerView protocolRecyclerView, @NonNull TextView protocolRulesText, @NonNull TextView protocolRulesLink, @NonNull EditText walletAddressInput, @NonNull ImageView scanButton, @NonNull EditText labelInput, @NonNull Group selfHostedOnlyGroup, @NonNull AccountInputView phoneInput, @NonNull TextView sendCodeButton, @NonNull AccountInputView passwordInput, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.selfHostedTab = selfHostedTab;
    this.exchangeTab = exchangeTab;
    this.protocolRecyclerView = protocolRecyclerView;
    this.protocolRulesText = protocolRulesText;
    this.protocolRulesLink = protocolRulesLink;
    this.walletAddressInput = walletAddressInput;
    this.scanButton = scanButton;
    this.labelInput = labelInput;
    this.selfHostedOnlyGroup = selfHostedOnlyGroup;
    this.phoneInput = phoneInput;
    this.sendCodeButton = sendCodeButton;
    this.passwordInput = passwordInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWalletAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attaching, so the caller decides where
    // getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWalletAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the root is not yet in the parent
    // when bind runs on it, and bind searches from the root down.
    View root = inflater.inflate(R.layout.add_wallet_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWalletAddressBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with a single break
    // instead of fourteen separate throws.
    missingId: {
      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.selfHostedTab;
      TextView selfHostedTab = ViewBindings.findChildViewById(rootView, id);
      if (selfHostedTab == null) {
        break missingId;
      }

      id = R.id.exchangeTab;
      TextView exchangeTab = ViewBindings.findChildViewById(rootView, id);
      if (exchangeTab == null) {
        break missingId;
      }

      id = R.id.protocolRecyclerView;
      RecyclerView protocolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (protocolRecyclerView == null) {
        break missingId;
      }

      id = R.id.protocolRulesText;
      TextView protocolRulesText = ViewBindings.findChildViewById(rootView, id);
      if (protocolRulesText == null) {
        break missingId;
      }

      id = R.id.protocolRulesLink;
      TextView protocolRulesLink = ViewBindings.findChildViewById(rootView, id);
      if (protocolRulesLink == null) {
        break missingId;
      }

      id = R.id.walletAddressInput;
      EditText walletAddressInput = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressInput == null) {
        break missingId;
      }

      id = R.id.scanButton;
      ImageView scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.labelInput;
      EditText labelInput = ViewBindings.findChildViewById(rootView, id);
      if (labelInput == null) {
        break missingId;
      }

      id = R.id.selfHostedOnlyGroup;
      Group selfHostedOnlyGroup = ViewBindings.findChildViewById(rootView, id);
      if (selfHostedOnlyGroup == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      AccountInputView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.sendCodeButton;
      TextView sendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeButton == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      AccountInputView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; two TextViews or two EditTexts
      // swapped here would still compile and point fields at the wrong views.
      return new AddWalletAddressBinding((ConstraintLayout) rootView, toolbar, selfHostedTab, exchangeTab, protocolRecyclerView, protocolRulesText, protocolRulesLink, walletAddressInput, scanButton, labelInput, selfHostedOnlyGroup, phoneInput, sendCodeButton, passwordInput, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing ID, for example a name ending in
    // id/submitButton if only that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
