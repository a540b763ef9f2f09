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
import androidx.viewbinding.ViewBindings;
import com.yh.dbj.R;

public final class FragmentDepositBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentDepositBalanceViewBinding balanceView;

  @NonNull
  public final FragmentDepositDepositInputBinding depositInput;

  @NonNull
  public final View layoutDigitChannel;

  @NonNull
  public final TextView layoutDepositInfo;

  @NonNull
  public final TextView layoutDigitHint;

  @NonNull
  public final TextView tvDigitHint;

  @NonNull
  public final View depositManual;

  @NonNull
  public final FragmentDepositLayoutUnpaidBankBinding layoutUnpaidBank;

  @NonNull
  public final FragmentDepositLayoutUnpaidOrderBinding layoutUnpaidOrder;

  @NonNull
  public final View fastDepositState;

  @NonNull
  public final View fastDepositStateV2;

  @NonNull
  public final View fastDepositStateV3;

  @NonNull
  public final FragmentDepositFastDepositStateOtherOldBinding fastDepositStateOtherOld;

  @NonNull
  public final FragmentDepositFastDepositStateOtherBinding fastDepositStateOther;

  @NonNull
  public final View depositForm;

  @NonNull
  public final TextView btnDeposit;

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

  private FragmentDepositBinding(@NonNull ConstraintLayout rootView, @NonNull FragmentDepositBalanceViewBinding balanceView, @NonNull FragmentDepositDepositInputBinding depositInput, @NonNull View layoutDigitChannel, @NonNull TextView layoutDepositInfo, @NonNull TextView layoutDigitHint, @NonNull TextView tvDigitHint, @NonNull View depositManual, @NonNull FragmentDepositLayoutUnpaidBankBinding layoutUnpaidBank, @NonNull FragmentDepositLayoutUnpaidOrderBinding layoutUnpaidOrder, @NonNull View fastDepositState, @NonNull View fastDepositStateV2, @NonNull View fastDepositStateV3, @NonNull FragmentDepositFastDepositStateOtherOldBinding fastDepositStateOtherOld, @NonNull FragmentDepositFastDepositStateOtherBinding fastDepositStateOther, @NonNull View depositForm, @NonNull TextView btnDeposit, @NonNull RecyclerView rvDepositType, @NonNull RecyclerView rvDigitChannel, @NonNull TextView btnTutorial, @NonNull TextView btnCustomerService, @NonNull ImageView ivRecord, @NonNull TextView tvRecord, @NonNull TextView tvProtocol, @NonNull TextView tvChatApp, @NonNull View guideMaskTop, @NonNull View guideMaskBottom, @NonNull View guideStep1, @NonNull View guideStep2, @NonNull View guideStep3, @NonNull View emptyView) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balanceView;
      View balanceViewView = ViewBindings.findChildViewById(rootView, id);
      if (balanceViewView == null) {
        break missingId;
      }
      FragmentDepositBalanceViewBinding balanceView = FragmentDepositBalanceViewBinding.bind(balanceViewView);

      id = R.id.depositInput;
      View depositInputView = ViewBindings.findChildViewById(rootView, id);
      if (depositInputView == null) {
        break missingId;
      }
      FragmentDepositDepositInputBinding depositInput = FragmentDepositDepositInputBinding.bind(depositInputView);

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
      View depositManual = ViewBindings.findChildViewById(rootView, id);
      if (depositManual == null) {
        break missingId;
      }

      id = R.id.layoutUnpaidBank;
      View layoutUnpaidBankView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnpaidBankView == null) {
        break missingId;
      }
      FragmentDepositLayoutUnpaidBankBinding layoutUnpaidBank = FragmentDepositLayoutUnpaidBankBinding.bind(layoutUnpaidBankView);

      id = R.id.layoutUnpaidOrder;
      View layoutUnpaidOrderView = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnpaidOrderView == null) {
        break missingId;
      }
      FragmentDepositLayoutUnpaidOrderBinding layoutUnpaidOrder = FragmentDepositLayoutUnpaidOrderBinding.bind(layoutUnpaidOrderView);

      id = R.id.fastDepositState;
      View fastDepositState = ViewBindings.findChildViewById(rootView, id);
      if (fastDepositState == null) {
        break missingId;
      }

      id = R.id.fastDepositStateV2;
      View fastDepositStateV2 = ViewBindings.findChildViewById(rootView, id);
      if (fastDepositStateV2 == null) {
        break missingId;
      }

      id = R.id.fastDepositStateV3;
      View fastDepositStateV3 = ViewBindings.findChildViewById(rootView, id);
      if (fastDepositStateV3 == null) {
        break missingId;
      }

      id = R.id.fastDepositStateOtherOld;
      View fastDepositStateOtherOldView = ViewBindings.findChildViewById(rootView, id);
      if (fastDepositStateOtherOldView == null) {
        break missingId;
      }
      FragmentDepositFastDepositStateOtherOldBinding fastDepositStateOtherOld = FragmentDepositFastDepositStateOtherOldBinding.bind(fastDepositStateOtherOldView);

      id = R.id.fastDepositStateOther;
      View fastDepositStateOtherView = ViewBindings.findChildViewById(rootView, id);
      if (fastDepositStateOtherView == null) {
        break missingId;
      }
      FragmentDepositFastDepositStateOtherBinding fastDepositStateOther = FragmentDepositFastDepositStateOtherBinding.bind(fastDepositStateOtherView);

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

      return new FragmentDepositBinding((ConstraintLayout) rootView, balanceView, depositInput, layoutDigitChannel, layoutDepositInfo, layoutDigitHint, tvDigitHint, depositManual, layoutUnpaidBank, layoutUnpaidOrder, fastDepositState, fastDepositStateV2, fastDepositStateV3, fastDepositStateOtherOld, fastDepositStateOther, depositForm, btnDeposit, rvDepositType, rvDigitChannel, btnTutorial, btnCustomerService, ivRecord, tvRecord, tvProtocol, tvChatApp, guideMaskTop, guideMaskBottom, guideStep1, guideStep2, guideStep3, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
