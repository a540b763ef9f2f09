/*
 * Contract with one method that takes an AccountSelectHost to inject.
 */
package app.dialog;

public interface FragmentInjectorTwo {
    void inject(AccountSelectHost accountSelectHost);
}
