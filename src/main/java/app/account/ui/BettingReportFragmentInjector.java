/*
 * Cast target for the generated component in HiltViewBindingFragmentG's inject().
 */
package app.account.ui;

public interface BettingReportFragmentInjector {
    void inject(BettingReportFragment bettingReportFragment);
}
