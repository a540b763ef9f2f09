/*
 * Binds the forty child views of the withdraw layout and its ConstraintLayout root to public
 * final, non-null fields. Three inflate overloads differ only in their default parent and
 * attachment, and all funnel into bind, which callers may also use on a tree inflated elsewhere.
 * bind resolves the forty ids one by one in declaration order. It builds the binding only when all
 * are present, so the layout must contain every one of them. The first missing id stops the lookup
 * with a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.yh.dbj.view.CustomToolBar;

/**
 * Typed references to the views of layout/withdraw.xml that the code uses.
 */
public final class WithdrawBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBar toolbar;

  /**
   * balanceView and exchangeRateView share the project's BalanceView type. They are told apart
   * only by their ids in bind and their positions in the constructor call.
   */
  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final BalanceView exchangeRateView;

  /**
   * One of three RecyclerView fields, along with channelList and amountList. Each is bound by id
   * only, with no adapter or layout manager set here.
   */
  @NonNull
  public final RecyclerView withdrawTypeList;

  @NonNull
  public final LinearLayout paymentAccountLayout;

  /**
   * bind requires both accountLayout and emptyAccountLayout, and likewise walletAddressLayout and
   * emptyWalletLayout. The layout must define all four ids; none of them is optional.
   */
  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final LinearLayout emptyAccountLayout;

  @NonNull
  public final TextView addBankCard;

  @NonNull
  public final LinearLayout walletAddressLayout;

  @NonNull
  public final ImageView walletIcon;

  @NonNull
  public final TextView walletAddressText;

  @NonNull
  public final LinearLayout emptyWalletLayout;

  @NonNull
  public final TextView addWalletAddress;

  @NonNull
  public final LinearLayout digitalLayout;

  @NonNull
  public final LinearLayout channelLayout;

  @NonNull
  public final RecyclerView channelList;

  @NonNull
  public final LinearLayout channelTipLayout;

  @NonNull
  public final LinearLayout hintLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView digitAmountText;

  @NonNull
  public final TextView digitCurrencyText;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final LinearLayout amountLayout;

  /**
   * Typed as the project's AmountEditText, so bind's lookup casts to that class and fails with
   * ClassCastException if the id resolves to a plain EditText.
   */
  @NonNull
  public final AmountEditText amountInput;

  @NonNull
  public final TextView amountRangeText;

  @NonNull
  public final RecyclerView amountList;

  @NonNull
  public final TextView remainTimesText;

  @NonNull
  public final TextView withdrawTipsText;

  @NonNull
  public final TextView protocolText;

  /**
   * The only Button in this binding. The other clickable-looking fields such as chatLink,
   * addBankCard and addWalletAddress are bound as TextViews.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView chatLink;

  @NonNull
  public final ImageView recordIcon;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final TextView serviceText;

  @NonNull
  public final ImageView tutorialIcon;

  @NonNull
  public final TextView tutorialText;

  /**
   * Only bind calls this, with forty-one arguments in field order. Many neighbouring parameters
   * share a type, such as the two BalanceViews and long runs of TextViews and LinearLayouts, so a
   * misordered argument compiles and silently binds the wrong widget.
   */
  private WithdrawBinding(@NonNull ConstraintLayout rootView, @NonNull CustomToolBar toolbar, @NonNull BalanceView balanceView, @NonNull BalanceView exchangeRateView, @NonNull RecyclerView withdrawTypeList, @NonNull LinearLayout paymentAccountLayout, @NonNull LinearLayout accountLayout, @NonNull ImageView accountIcon, @NonNull TextView accountName, @NonNull TextView accountNumber, @NonNull LinearLayout emptyAccountLayout, @NonNull TextView addBankCard, @NonNull LinearLayout walletAddressLayout, @NonNull ImageView walletIcon, @NonNull TextView walletAddressText, @NonNull LinearLayout emptyWalletLayout, @NonNull TextView addWalletAddress, @NonNull LinearLayout digitalLayout, @NonNull LinearLayout channelLayout, @NonNull RecyclerView channelList, @NonNull LinearLayout channelTipLayout, @NonNull LinearLayout hintLayout, @NonNull TextView hintText, @NonNull TextView digitAmountText, @NonNull TextView digitCurrencyText, @NonNull TextView currencyCode, @NonNull LinearLayout amountLayout, @NonNull AmountEditText amountInput, @NonNull TextView amountRangeText, @NonNull RecyclerView amountList, @NonNull TextView remainTimesText, @NonNull TextView withdrawTipsText, @NonNull TextView protocolText, @NonNull Button confirmButton, @NonNull TextView chatLink, @NonNull ImageView recordIcon, @NonNull TextView recordText, @NonNull ImageView serviceIcon, @NonNull TextView serviceText, @NonNull ImageView tutorialIcon, @NonNull TextView tutorialText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.balanceView = balanceView;
    this.exchangeRateView = exchangeRateView;
    this.withdrawTypeList = withdrawTypeList;
    this.paymentAccountLayout = paymentAccountLayout;
    this.accountLayout = accountLayout;
    this.accountIcon = accountIcon;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.emptyAccountLayout = emptyAccountLayout;
    this.addBankCard = addBankCard;
    this.walletAddressLayout = walletAddressLayout;
    this.walletIcon = walletIcon;
    this.walletAddressText = walletAddressText;
    this.emptyWalletLayout = emptyWalletLayout;
    this.addWalletAddress = addWalletAddress;
    this.digitalLayout = digitalLayout;
    this.channelLayout = channelLayout;
    this.channelList = channelList;
    this.channelTipLayout = channelTipLayout;
    this.hintLayout = hintLayout;
    this.hintText = hintText;
    this.digitAmountText = digitAmountText;
    this.digitCurrencyText = digitCurrencyText;
    this.currencyCode = currencyCode;
    this.amountLayout = amountLayout;
    this.amountInput = amountInput;
    this.amountRangeText = amountRangeText;
    this.amountList = amountList;
    this.remainTimesText = remainTimesText;
    this.withdrawTipsText = withdrawTipsText;
    this.protocolText = protocolText;
    this.confirmButton = confirmButton;
    this.chatLink = chatLink;
    this.recordIcon = recordIcon;
    this.recordText = recordText;
    this.serviceIcon = serviceIcon;
    this.serviceText = serviceText;
    this.tutorialIcon = tutorialIcon;
    this.tutorialText = tutorialText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes yield no LayoutParams until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  /** The (inflater, parent) form the fragments' binding factory takes; not attached to the parent. */
  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static WithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so bind receives the withdraw
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.withdraw, parent, false);
    if (attachToParent) {
      // This overload is the only one that can attach. A true flag with a null parent throws a
      // NullPointerException here, before bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so a break leaves it naming the view that was not found.
    // If toolbar, balanceView and exchangeRateView are present but withdrawTypeList is not, the
    // message reports withdrawTypeList even when later ids are also missing.
    missingId: {
      id = R.id.toolbar;
      // The generic lookup result is cast to CustomToolBar. A view of another class under this id
      // throws ClassCastException here, ahead of the null check.
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.exchangeRateView;
      // Same id type as balanceView. If the two ids ever pointed at one view, both fields would
      // hold it without any error.
      BalanceView exchangeRateView = ViewBindings.findChildViewById(rootView, id);
      if (exchangeRateView == null) {
        break missingId;
      }

      id = R.id.withdrawTypeList;
      RecyclerView withdrawTypeList = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTypeList == null) {
        break missingId;
      }

      id = R.id.paymentAccountLayout;
      LinearLayout paymentAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAccountLayout == null) {
        break missingId;
      }

      id = R.id.accountLayout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.accountIcon;
      ImageView accountIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.accountName;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.emptyAccountLayout;
      LinearLayout emptyAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyAccountLayout == null) {
        break missingId;
      }

      id = R.id.addBankCard;
      TextView addBankCard = ViewBindings.findChildViewById(rootView, id);
      if (addBankCard == null) {
        break missingId;
      }

      id = R.id.walletAddressLayout;
      LinearLayout walletAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressLayout == null) {
        break missingId;
      }

      id = R.id.walletIcon;
      ImageView walletIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletIcon == null) {
        break missingId;
      }

      id = R.id.walletAddressText;
      TextView walletAddressText = ViewBindings.findChildViewById(rootView, id);
      if (walletAddressText == null) {
        break missingId;
      }

      id = R.id.emptyWalletLayout;
      LinearLayout emptyWalletLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyWalletLayout == null) {
        break missingId;
      }

      id = R.id.addWalletAddress;
      TextView addWalletAddress = ViewBindings.findChildViewById(rootView, id);
      if (addWalletAddress == null) {
        break missingId;
      }

      id = R.id.digitalLayout;
      LinearLayout digitalLayout = ViewBindings.findChildViewById(rootView, id);
      if (digitalLayout == null) {
        break missingId;
      }

      id = R.id.channelLayout;
      LinearLayout channelLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelLayout == null) {
        break missingId;
      }

      id = R.id.channelList;
      RecyclerView channelList = ViewBindings.findChildViewById(rootView, id);
      if (channelList == null) {
        break missingId;
      }

      id = R.id.channelTipLayout;
      LinearLayout channelTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (channelTipLayout == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.digitAmountText;
      TextView digitAmountText = ViewBindings.findChildViewById(rootView, id);
      if (digitAmountText == null) {
        break missingId;
      }

      id = R.id.digitCurrencyText;
      TextView digitCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (digitCurrencyText == null) {
        break missingId;
      }

      id = R.id.currencyCode;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.amountLayout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amountInput;
      // The cast to AmountEditText applies here. This is the only lookup in bind that returns that
      // project type.
      AmountEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.amountRangeText;
      TextView amountRangeText = ViewBindings.findChildViewById(rootView, id);
      if (amountRangeText == null) {
        break missingId;
      }

      id = R.id.amountList;
      RecyclerView amountList = ViewBindings.findChildViewById(rootView, id);
      if (amountList == null) {
        break missingId;
      }

      id = R.id.remainTimesText;
      TextView remainTimesText = ViewBindings.findChildViewById(rootView, id);
      if (remainTimesText == null) {
        break missingId;
      }

      id = R.id.withdrawTipsText;
      TextView withdrawTipsText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTipsText == null) {
        break missingId;
      }

      id = R.id.protocolText;
      TextView protocolText = ViewBindings.findChildViewById(rootView, id);
      if (protocolText == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      // Cast to Button. A TextView under confirmButton's id would pass the null check and fail
      // with ClassCastException.
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.chatLink;
      TextView chatLink = ViewBindings.findChildViewById(rootView, id);
      if (chatLink == null) {
        break missingId;
      }

      id = R.id.recordIcon;
      ImageView recordIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordIcon == null) {
        break missingId;
      }

      id = R.id.recordText;
      TextView recordText = ViewBindings.findChildViewById(rootView, id);
      if (recordText == null) {
        break missingId;
      }

      id = R.id.serviceIcon;
      ImageView serviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (serviceIcon == null) {
        break missingId;
      }

      id = R.id.serviceText;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      // The last two lookups follow the same icon-then-text pattern as the record and service
      // pairs above. Either one missing still reports its own id.
      id = R.id.tutorialIcon;
      ImageView tutorialIcon = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIcon == null) {
        break missingId;
      }

      id = R.id.tutorialText;
      TextView tutorialText = ViewBindings.findChildViewById(rootView, id);
      if (tutorialText == null) {
        break missingId;
      }

      // Reached only after all forty lookups succeed. The root cast throws ClassCastException if
      // bind was given a view that is not a ConstraintLayout.
      return new WithdrawBinding((ConstraintLayout) rootView, toolbar, balanceView, exchangeRateView, withdrawTypeList, paymentAccountLayout, accountLayout, accountIcon, accountName, accountNumber, emptyAccountLayout, addBankCard, walletAddressLayout, walletIcon, walletAddressText, emptyWalletLayout, addWalletAddress, digitalLayout, channelLayout, channelList, channelTipLayout, hintLayout, hintText, digitAmountText, digitCurrencyText, currencyCode, amountLayout, amountInput, amountRangeText, amountList, remainTimesText, withdrawTipsText, protocolText, confirmButton, chatLink, recordIcon, recordText, serviceIcon, serviceText, tutorialIcon, tutorialText);
    }
    // getResourceName expands the stored id to its package:type/entry name so the exception
    // identifies which required view the withdraw layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
