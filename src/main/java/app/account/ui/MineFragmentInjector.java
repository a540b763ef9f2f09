/*
 * Declares one method that receives a MineFragment instance to inject.
 */
package app.account.ui;

public interface MineFragmentInjector {
    void inject(MineFragment mineFragment);
}
