package r8;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.databinding.ViewWalletFastDepositMessageStateV3Binding;
import com.yh.dbj.R;
import com.yh.dbj.bean.response.UniversalUnpaid;
import com.yh.dbj.bean.response.Unpaid;
import java.text.DecimalFormat;

import com.yh.dbj.view.ViewWalletFastDepositMessageStateV3;
import widget.ViewWalletFastDepositMessageStateV3Injector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of ViewWalletFastDepositMessageStateV3: the view gets its component from the activity (or fragment) it is
 * attached to, and its members are injected once, from the constructor.
 *
 * It also holds what the fast-card (V3) unpaid order shows: the four steps of the order (submitted,
 * matched to a receiving account, paid, done), its amount, order number and way, and the buttons the
 * subclass wires up. setDetail works out the step from the order and hands the step and the order to
 * the subclass.
 */
public abstract class BaseWalletFastDepositMessageState extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /** The four steps of a fast-card deposit; value counts them from 1. */
  public enum Step {
    STEP_1(1), STEP_2(2), STEP_3(3), STEP_4(4);

    private final int value;

    Step(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  protected final ViewWalletFastDepositMessageStateV3Binding binding =
      ViewWalletFastDepositMessageStateV3Binding.inflate(LayoutInflater.from(getContext()), this, true);

  /** The order shown last, or null. */
  protected UniversalUnpaid currentUnpaid;

  /** Shows the step reached. */
  public abstract void setCustomLayoutSetting(Step step);

  /** Shows what the subclass adds for the order. */
  public abstract void setCustomLayoutSetting(Unpaid unpaid);

  /**
   * Shows the order: a finished recharge (rechargeStatus 2) is at step 4, a paid one (rechargeStatus 1)
   * at step 3, one still pending review (reviewStatus 0) at step 1, and one to pay at step 2.
   */
  public void setDetail(UniversalUnpaid unpaid) {
    currentUnpaid = unpaid;
    binding.amountTextView.setText(new DecimalFormat("#,##0.00").format(unpaid.getAmount()));
    binding.orderNoTextView.setText(getContext().getString(R.string.deposit_state_order_no, unpaid.getNumber()));
    binding.payTypeTextView.setText(unpaid.getPayTypeName());
    Step step;
    if (unpaid.getRechargeStatus() == 2) {
      step = Step.STEP_4;
    } else if (unpaid.getRechargeStatus() == 1) {
      step = Step.STEP_3;
    } else if (unpaid.getReviewStatus() == 0) {
      step = Step.STEP_1;
    } else {
      step = Step.STEP_2;
    }
    setCustomLayoutSetting(step);
    setCustomLayoutSetting(new Unpaid(unpaid.getId(), unpaid.getAmount(), unpaid.getNumber(), unpaid.getPayTime(),
        unpaid.getPayTypeName(), unpaid.getEffectiveTimeStamp(), unpaid.getRechargeStatus(), unpaid.getReviewStatus(),
        unpaid.getIncomeBankName(), unpaid.getIncomeCardName(), unpaid.getIncomeCardNum(), unpaid.getRemarks()));
  }

  public BaseWalletFastDepositMessageState(Context context) {
    super(context);
    inject();
  }

  public BaseWalletFastDepositMessageState(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  public BaseWalletFastDepositMessageState(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ViewWalletFastDepositMessageStateV3Injector) generatedComponent()).injectViewWalletFastDepositMessageStateV3(UnsafeCasts.<ViewWalletFastDepositMessageStateV3>unsafeCast(this));
    }
  }
}
