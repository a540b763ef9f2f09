/*
 * Declares one method that receives a FragmentComponentBuilder instance to inject.
 */
package app.account.ui;

public interface FragmentComponentBuilderInjector {
    void inject(FragmentComponentBuilder fragmentComponentBuilder);
}
