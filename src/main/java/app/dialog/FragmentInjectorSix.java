/*
 * One-method contract; HiltFragmentBaseSix casts its component to it for RechargeDialog.
 */
package app.dialog;

public interface FragmentInjectorSix {
    void inject(RechargeDialog rechargeDialog);
}
