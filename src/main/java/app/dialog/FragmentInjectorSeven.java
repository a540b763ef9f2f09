/*
 * One-method contract; HiltFragmentBaseSeven casts its component to it for RechargeWayDialog.
 */
package app.dialog;

public interface FragmentInjectorSeven {
    void inject(RechargeWayDialog rechargeWayDialog);
}
