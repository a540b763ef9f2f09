/*
 * Binds the deposit screen's layout into one object. It covers the balance view, the amount input,
 * two channel lists, five deposit-state panels, the guide overlay views, the toolbar and the
 * action texts, plus two nested bindings for the unpaid-bank and unpaid-order sub-layouts. Callers
 * use one of three inflate overloads or bind directly, and every path ends in bind, which looks up
 * thirty-two required views in declaration order and throws on the first missing one. The two
 * sub-layouts are resolved by finding their root by id and handing it to the nested class's own
 * bind, so a child missing inside them fails there, naming that inner id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.yh.dbj.view.CustomToolBar;
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;
import com.yh.dbj.view.BalanceView;
import com.yh.dbj.view.ViewWalletDepositInput;
import com.yh.dbj.view.ViewWalletDepositManual;
import com.yh.dbj.view.ViewWalletFastDepositMessageState;
import com.yh.dbj.view.ViewWalletFastDepositMessageStateOther;
import com.yh.dbj.view.ViewWalletFastDepositMessageStateOtherOld;
import com.yh.dbj.view.ViewWalletFastDepositMessageStateV2;
import com.yh.dbj.view.ViewWalletFastDepositMessageStateV3;

/**
 * Typed references to the views of layout/fragment_deposit.xml that the code uses.
 */
public final class FragmentDepositBinding implements ViewBinding {
  /**
   * Top view, returned by getRoot. bind casts the given root to ConstraintLayout, so the layout
   * must start with one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final ViewWalletDepositInput depositInput;

  /**
   * Held as plain View. Like depositForm, emptyView and the guide views, it exposes only View
   * methods without a cast.
   */
  @NonNull
  public final View layoutDigitChannel;

  /**
   * layoutDepositInfo and layoutDigitHint are assigned as TextView in bind, so the views under
   * these ids must be TextViews or bind throws ClassCastException.
   */
  @NonNull
  public final TextView layoutDepositInfo;

  @NonNull
  public final TextView layoutDigitHint;

  @NonNull
  public final TextView tvDigitHint;

  @NonNull
  public final ViewWalletDepositManual depositManual;

  /**
   * A nested binding, not a view. Its root is reached through layoutUnpaidBank.getRoot() and its
   * children through that binding's own fields.
   */
  @NonNull
  public final FragmentDepositLayoutUnpaidBankBinding layoutUnpaidBank;

  /**
   * Same nesting as layoutUnpaidBank, for the unpaid-order sub-layout. Both sub-layouts must be in
   * the tree even when hidden, since visibility does not affect the id lookup.
   */
  @NonNull
  public final FragmentDepositLayoutUnpaidOrderBinding layoutUnpaidOrder;

  /**
   * Five fast-deposit state panels of distinct classes. bind requires all five, so a layout
   * without any one of them fails to bind.
   */
  @NonNull
  public final ViewWalletFastDepositMessageState fastDepositState;

  @NonNull
  public final ViewWalletFastDepositMessageStateV2 fastDepositStateV2;

  @NonNull
  public final ViewWalletFastDepositMessageStateV3 fastDepositStateV3;

  @NonNull
  public final ViewWalletFastDepositMessageStateOtherOld fastDepositStateOtherOld;

  @NonNull
  public final ViewWalletFastDepositMessageStateOther fastDepositStateOther;

  @NonNull
  public final View depositForm;

  @NonNull
  public final TextView btnDeposit;

  /**
   * Two separate RecyclerViews. This class sets no adapter or layout manager on either, so callers
   * must do so.
   */
  @NonNull
  public final RecyclerView rvDepositType;

  @NonNull
  public final RecyclerView rvDigitChannel;

  @NonNull
  public final TextView btnTutorial;

  @NonNull
  public final TextView btnCustomerService;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvChatApp;

  /**
   * Guide overlay pieces: two masks and three steps, all plain Views, each required like any other
   * child.
   */
  @NonNull
  public final View guideMaskTop;

  @NonNull
  public final View guideMaskBottom;

  @NonNull
  public final View guideStep1;

  @NonNull
  public final View guideStep2;

  @NonNull
  public final View guideStep3;

  @NonNull
  public final View emptyView;

  @NonNull
  public final CustomToolBar toolbar;

  @NonNull
  public final ImageView ivCustomerService;

  /**
   * Private and filled only by bind, which has already built the nested bindings for the two
   * sub-layouts.
   */
  private FragmentDepositBinding(@NonNull ConstraintLayout rootView, @NonNull BalanceView balanceView, @NonNull ViewWalletDepositInput depositInput, @NonNull View layoutDigitChannel, @NonNull TextView layoutDepositInfo, @NonNull TextView layoutDigitHint, @NonNull TextView tvDigitHint, @NonNull ViewWalletDepositManual depositManual, @NonNull FragmentDepositLayoutUnpaidBankBinding layoutUnpaidBank, @NonNull FragmentDepositLayoutUnpaidOrderBinding layoutUnpaidOrder, @NonNull ViewWalletFastDepositMessageState fastDepositState, @NonNull ViewWalletFastDepositMessageStateV2 fastDepositStateV2, @NonNull ViewWalletFastDepositMessageStateV3 fastDepositStateV3, @NonNull ViewWalletFastDepositMessageStateOtherOld fastDepositStateOtherOld, @NonNull ViewWalletFastDepositMessageStateOther fastDepositStateOther, @NonNull View depositForm, @NonNull TextView btnDeposit, @NonNull RecyclerView rvDepositType, @NonNull RecyclerView rvDigitChannel, @NonNull TextView btnTutorial, @NonNull TextView btnCustomerService, @NonNull ImageView ivRecord, @NonNull TextView tvRecord, @NonNull TextView tvProtocol, @NonNull TextView tvChatApp, @NonNull View guideMaskTop, @NonNull View guideMaskBottom, @NonNull View guideStep1, @NonNull View guideStep2, @NonNull View guideStep3, @NonNull View emptyView, @NonNull CustomToolBar toolbar, @NonNull ImageView ivCustomerService) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.depositInput = depositInput;
    this.layoutDigitChannel = layoutDigitChannel;
    this.layoutDepositInfo = layoutDepositInfo;
    this.layoutDigitHint = layoutDigitHint;
    this.tvDigitHint = tvDigitHint;
    this.depositManual = depositManual;
    this.layoutUnpaidBank = layoutUnpaidBank;
    this.layoutUnpaidOrder = layoutUnpaidOrder;
    this.fastDepositState = fastDepositState;
    this.fastDepositStateV2 = fastDepositStateV2;
    this.fastDepositStateV3 = fastDepositStateV3;
    this.fastDepositStateOtherOld = fastDepositStateOtherOld;
    this.fastDepositStateOther = fastDepositStateOther;
    this.depositForm = depositForm;
    this.btnDeposit = btnDeposit;
    this.rvDepositType = rvDepositType;
    this.rvDigitChannel = rvDigitChannel;
    this.btnTutorial = btnTutorial;
    this.btnCustomerService = btnCustomerService;
    this.ivRecord = ivRecord;
    this.tvRecord = tvRecord;
    this.tvProtocol = tvProtocol;
    this.tvChatApp = tvChatApp;
    this.guideMaskTop = guideMaskTop;
    this.guideMaskBottom = guideMaskBottom;
    this.guideStep1 = guideStep1;
    this.guideStep2 = guideStep2;
    this.guideStep3 = guideStep3;
    this.emptyView = emptyView;
    this.toolbar = toolbar;
    this.ivCustomerService = ivCustomerService;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without layout params from a container and left unattached.
    return inflate(inflater, null, false);
  }

  /** The (inflater, parent) form the fragments' binding factory takes; not attached to the parent. */
  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // Delegates to the three-argument overload, which still uses parent to build the root's layout
    // params.
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached. Attaching happens in the next step, so the same root object reaches
    // bind in both cases.
    View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so after a break it names the missing view, for example
    // R.id.btnDeposit if that text is absent.
    int id;
    // Every lookup breaks to the throw below when it returns null, so reaching the return means
    // all thirty-two views were found.
    missingId: {
      id = R.id.balanceView;
      // findChildViewById searches only below rootView, so none of these ids can match the root
      // itself.
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.depositInput;
      ViewWalletDepositInput depositInput = ViewBindings.findChildViewById(rootView, id);
      if (depositInput == null) {
        break missingId;
      }

      id = R.id.layoutDigitChannel;
      View layoutDigitChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigitChannel == null) {
        break missingId;
      }

      id = R.id.layoutDepositInfo;
      TextView layoutDepositInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDepositInfo == null) {
        break missingId;
      }

      id = R.id.layoutDigitHint;
      TextView layoutDigitHint = ViewBindings.findChildViewById(rootView, id);
      if (layoutDigitHint == null) {
        break missingId;
      }

      id = R.id.tvDigitHint;
      TextView tvDigitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDigitHint == null) {
        break missingId;
      }

      id = R.id.depositManual;
      ViewWalletDepositManual depositManual = ViewBindings.findChildViewById(rootView, id);
      if (depositManual == null) {
        break missingId;
      }

      id = R.id.layoutUnpaidBank;
      // Only the sub-layout's root is located here; its children are checked by the nested bind
      // below.
      View layoutUnpaidBankView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnpaidBankView == null) {
        break missingId;
      }
      // If a child is missing inside the sub-layout, this nested bind throws its own
      // NullPointerException naming that child, and the outer break path is not taken.
      FragmentDepositLayoutUnpaidBankBinding layoutUnpaidBank = FragmentDepositLayoutUnpaidBankBinding.bind(layoutUnpaidBankView);

      id = R.id.layoutUnpaidOrder;
      View layoutUnpaidOrderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnpaidOrderView == null) {
        break missingId;
      }
      // Same two-step pattern: a missing child of the unpaid-order layout throws from the nested
      // bind before fastDepositState is looked up.
      FragmentDepositLayoutUnpaidOrderBinding layoutUnpaidOrder = FragmentDepositLayoutUnpaidOrderBinding.bind(layoutUnpaidOrderView);

      id = R.id.fastDepositState;
      // Each state panel is assigned to its own class, so a view of the wrong class under one of
      // these ids throws ClassCastException on assignment.
      ViewWalletFastDepositMessageState fastDepositState = ViewBindings.findChildViewById(rootView, id);
      if (fastDepositState == null) {
        break missingId;
      }

      id = R.id.fastDepositStateV2;
      ViewWalletFastDepositMessageStateV2 fastDepositStateV2 = ViewBindings.findChildViewById(rootView, id);
      if (fastDepositStateV2 == null) {
        break missingId;
      }

      id = R.id.fastDepositStateV3;
      ViewWalletFastDepositMessageStateV3 fastDepositStateV3 = ViewBindings.findChildViewById(rootView, id);
      if (fastDepositStateV3 == null) {
        break missingId;
      }

      id = R.id.fastDepositStateOtherOld;
      ViewWalletFastDepositMessageStateOtherOld fastDepositStateOtherOld = ViewBindings.findChildViewById(rootView, id);
      if (fastDepositStateOtherOld == null) {
        break missingId;
      }

      id = R.id.fastDepositStateOther;
      ViewWalletFastDepositMessageStateOther fastDepositStateOther = ViewBindings.findChildViewById(rootView, id);
      if (fastDepositStateOther == null) {
        break missingId;
      }

      id = R.id.depositForm;
      View depositForm = ViewBindings.findChildViewById(rootView, id);
      if (depositForm == null) {
        break missingId;
      }

      id = R.id.btnDeposit;
      TextView btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }

      id = R.id.rvDepositType;
      RecyclerView rvDepositType = ViewBindings.findChildViewById(rootView, id);
      if (rvDepositType == null) {
        break missingId;
      }

      id = R.id.rvDigitChannel;
      RecyclerView rvDigitChannel = ViewBindings.findChildViewById(rootView, id);
      if (rvDigitChannel == null) {
        break missingId;
      }

      id = R.id.btnTutorial;
      TextView btnTutorial = ViewBindings.findChildViewById(rootView, id);
      if (btnTutorial == null) {
        break missingId;
      }

      id = R.id.btnCustomerService;
      TextView btnCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomerService == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvChatApp;
      TextView tvChatApp = ViewBindings.findChildViewById(rootView, id);
      if (tvChatApp == null) {
        break missingId;
      }

      id = R.id.guideMaskTop;
      View guideMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (guideMaskTop == null) {
        break missingId;
      }

      id = R.id.guideMaskBottom;
      View guideMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideMaskBottom == null) {
        break missingId;
      }

      id = R.id.guideStep1;
      View guideStep1 = ViewBindings.findChildViewById(rootView, id);
      if (guideStep1 == null) {
        break missingId;
      }

      id = R.id.guideStep2;
      View guideStep2 = ViewBindings.findChildViewById(rootView, id);
      if (guideStep2 == null) {
        break missingId;
      }

      id = R.id.guideStep3;
      View guideStep3 = ViewBindings.findChildViewById(rootView, id);
      if (guideStep3 == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ivCustomerService;
      ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerService == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. The nested bindings passed here were built from
      // views inside this same tree.
      return new FragmentDepositBinding((ConstraintLayout) rootView, balanceView, depositInput, layoutDigitChannel, layoutDepositInfo, layoutDigitHint, tvDigitHint, depositManual, layoutUnpaidBank, layoutUnpaidOrder, fastDepositState, fastDepositStateV2, fastDepositStateV3, fastDepositStateOtherOld, fastDepositStateOther, depositForm, btnDeposit, rvDepositType, rvDigitChannel, btnTutorial, btnCustomerService, ivRecord, tvRecord, tvProtocol, tvChatApp, guideMaskTop, guideMaskBottom, guideStep1, guideStep2, guideStep3, emptyView, toolbar, ivCustomerService);
    }
    // Reached only through a break. It converts the remembered id to its resource name for the
    // exception message, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
