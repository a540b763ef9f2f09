/*
 * Binds the view_wallet_deposit_input layout, a LinearLayout root holding twenty-three required
 * children. These cover amount-option and manual-amount areas, limit and converted-amount texts, a
 * currency code text with exchangeRateView, an account section with bank icon and add-card button,
 * a real-name section and a name input. inflate builds the tree and passes its root to bind, which
 * looks up each child by id in a fixed order and builds the binding only when all are found. A
 * single missing child stops bind with an exception naming it, so every public field of a returned
 * binding is non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.AmountEditText;
import com.yh.dbj.view.BalanceView;

public final class ViewWalletDepositInputBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as a LinearLayout rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountOptionsTitle;

  /**
   * amountOptionsLayout and manualAmountLayout are separate ConstraintLayout containers, and both
   * must be present for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout amountOptionsLayout;

  /**
   * Nothing here sets an adapter or layout manager, and without them the RecyclerView displays no
   * items.
   */
  @NonNull
  public final RecyclerView amountRecyclerView;

  @NonNull
  public final ConstraintLayout manualAmountLayout;

  /**
   * Typed as AmountEditText, so the view under R.id.amountInput must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final AmountEditText amountInput;

  @NonNull
  public final LinearLayout amountHintLayout;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView convertedAmountText;

  @NonNull
  public final ConstraintLayout digitInfoLayout;

  @NonNull
  public final TextView currencyCodeText;

  /**
   * Declared as BalanceView, so R.id.exchangeRateView must inflate to that type or a subclass.
   */
  @NonNull
  public final BalanceView exchangeRateView;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout selectAccountLayout;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView accountNameText;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final TextView addBankCardButton;

  @NonNull
  public final ConstraintLayout realNameLayout;

  @NonNull
  public final TextView realNameText;

  @NonNull
  public final LinearLayout realNameTipLayout;

  @NonNull
  public final TextView realNameRegisterButton;

  @NonNull
  public final LinearLayout inputNameLayout;

  @NonNull
  public final EditText nameInput;

  /**
   * Only bind calls this constructor, and its 24 parameters are positional. Adding a view
   * therefore means updating this signature, the field list and the call at the end of bind
   * together, in the same order.
   */
  private ViewWalletDepositInputBinding(@NonNull LinearLayout rootView, @NonNull TextView amountOptionsTitle, @NonNull ConstraintLayout amountOptionsLayout, @NonNull RecyclerView amountRecyclerView, @NonNull ConstraintLayout manualAmountLayout, @NonNull AmountEditText amountInput, @NonNull LinearLayout amountHintLayout, @NonNull TextView limitText, @NonNull TextView convertedAmountText, @NonNull ConstraintLayout digitInfoLayout, @NonNull TextView currencyCodeText, @NonNull BalanceView exchangeRateView, @NonNull ConstraintLayout accountLayout, @NonNull ConstraintLayout selectAccountLayout, @NonNull ImageView bankIcon, @NonNull TextView accountNameText, @NonNull TextView accountNumberText, @NonNull TextView addBankCardButton, @NonNull ConstraintLayout realNameLayout, @NonNull TextView realNameText, @NonNull LinearLayout realNameTipLayout, @NonNull TextView realNameRegisterButton, @NonNull LinearLayout inputNameLayout, @NonNull EditText nameInput) {
    this.rootView = rootView;
    this.amountOptionsTitle = amountOptionsTitle;
    this.amountOptionsLayout = amountOptionsLayout;
    this.amountRecyclerView = amountRecyclerView;
    this.manualAmountLayout = manualAmountLayout;
    this.amountInput = amountInput;
    this.amountHintLayout = amountHintLayout;
    this.limitText = limitText;
    this.convertedAmountText = convertedAmountText;
    this.digitInfoLayout = digitInfoLayout;
    this.currencyCodeText = currencyCodeText;
    this.exchangeRateView = exchangeRateView;
    this.accountLayout = accountLayout;
    this.selectAccountLayout = selectAccountLayout;
    this.bankIcon = bankIcon;
    this.accountNameText = accountNameText;
    this.accountNumberText = accountNumberText;
    this.addBankCardButton = addBankCardButton;
    this.realNameLayout = realNameLayout;
    this.realNameText = realNameText;
    this.realNameTipLayout = realNameTipLayout;
    this.realNameRegisterButton = realNameRegisterButton;
    this.inputNameLayout = inputNameLayout;
    this.nameInput = nameInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletDepositInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWalletDepositInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes inflate return the new LinearLayout itself instead of the parent,
    // while the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.view_wallet_deposit_input, parent, false);
    // When attachToParent is true the parent must be non-null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWalletDepositInputBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 23 lookups breaks out of this block on null, leaving id set to the missing
    // view's id, so later lookups are skipped. If bankIcon and nameInput were both missing, only
    // bankIcon would be reported, because it is searched first.
    missingId: {
      id = R.id.amountOptionsTitle;
      TextView amountOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountOptionsTitle == null) {
        break missingId;
      }

      id = R.id.amountOptionsLayout;
      ConstraintLayout amountOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountOptionsLayout == null) {
        break missingId;
      }

      id = R.id.amountRecyclerView;
      // findChildViewById casts its result to the variable's type on assignment. A wrong widget
      // type under the right id therefore fails with ClassCastException rather than returning
      // null.
      RecyclerView amountRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (amountRecyclerView == null) {
        break missingId;
      }

      id = R.id.manualAmountLayout;
      ConstraintLayout manualAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (manualAmountLayout == null) {
        break missingId;
      }

      id = R.id.amountInput;
      AmountEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountHintLayout;
      LinearLayout amountHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountHintLayout == null) {
        break missingId;
      }

      id = R.id.limitText;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.convertedAmountText;
      TextView convertedAmountText = ViewBindings.findChildViewById(rootView, id);
      if (convertedAmountText == null) {
        break missingId;
      }

      id = R.id.digitInfoLayout;
      ConstraintLayout digitInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitInfoLayout == null) {
        break missingId;
      }

      id = R.id.currencyCodeText;
      TextView currencyCodeText = ViewBindings.findChildViewById(rootView, id);
      if (currencyCodeText == null) {
        break missingId;
      }

      id = R.id.exchangeRateView;
      BalanceView exchangeRateView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateView == null) {
        break missingId;
      }

      // From here the account section is checked: accountLayout, selectAccountLayout, bankIcon,
      // both account texts and addBankCardButton are all required.
      id = R.id.accountLayout;
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.selectAccountLayout;
      ConstraintLayout selectAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAccountLayout == null) {
        break missingId;
      }

      id = R.id.bankIcon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      id = R.id.accountNameText;
      TextView accountNameText = ViewBindings.findChildViewById(rootView, id);
      if (accountNameText == null) {
        break missingId;
      }

      id = R.id.accountNumberText;
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.addBankCardButton;
      TextView addBankCardButton = ViewBindings.findChildViewById(rootView, id);
      if (addBankCardButton == null) {
        break missingId;
      }

      // The real-name section and the name input follow; a layout variant without them cannot be
      // bound by this class.
      id = R.id.realNameLayout;
      ConstraintLayout realNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameLayout == null) {
        break missingId;
      }

      id = R.id.realNameText;
      TextView realNameText = ViewBindings.findChildViewById(rootView, id);
      if (realNameText == null) {
        break missingId;
      }

      id = R.id.realNameTipLayout;
      LinearLayout realNameTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (realNameTipLayout == null) {
        break missingId;
      }

      id = R.id.realNameRegisterButton;
      TextView realNameRegisterButton = ViewBindings.findChildViewById(rootView, id);
      if (realNameRegisterButton == null) {
        break missingId;
      }

      id = R.id.inputNameLayout;
      LinearLayout inputNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputNameLayout == null) {
        break missingId;
      }

      id = R.id.nameInput;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, after all 23 lookups; a different root type
      // throws ClassCastException here.
      return new ViewWalletDepositInputBinding((LinearLayout) rootView, amountOptionsTitle, amountOptionsLayout, amountRecyclerView, manualAmountLayout, amountInput, amountHintLayout, limitText, convertedAmountText, digitInfoLayout, currencyCodeText, exchangeRateView, accountLayout, selectAccountLayout, bankIcon, accountNameText, accountNumberText, addBankCardButton, realNameLayout, realNameText, realNameTipLayout, realNameRegisterButton, inputNameLayout, nameInput);
    }
    // getResourceName gives the package-qualified name, for example one ending in id/bankIcon,
    // which is appended to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
