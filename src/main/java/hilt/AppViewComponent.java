package hilt;

import sportwidget.BetAmountViewInjector;
import widget.AmountEditTextInjector;
import widget.BalanceViewInjector;
import widget.HomeProfileBarInjector;
import widget.ViewWalletFastDepositMessageStateV2Injector;
import widget.ViewWalletFastDepositMessageStateV3Injector;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of a view attached to an activity.
 */
public abstract class AppViewComponent implements AmountEditTextInjector,
        BalanceViewInjector,
        BetAmountViewInjector,
        HomeProfileBarInjector,
        ViewWalletFastDepositMessageStateV2Injector,
        ViewWalletFastDepositMessageStateV3Injector,
        ViewComponent, GeneratedComponent {
}
