/*
 * Callback contract with one method that receives a RechargeFragment.
 */
package app.account.ui;

public interface ScanReceiver {
    void onScan(RechargeFragment fragment);
}
