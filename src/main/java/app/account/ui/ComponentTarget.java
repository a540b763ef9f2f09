/*
 * Declares one inject method for FragmentInjectable; FragmentInjectableBaseFragment casts its
 * component to this type.
 */
package app.account.ui;

public interface ComponentTarget {
    void inject(FragmentInjectable injectable);
}
