package app.account.ui;

/**
 * VariantInjectableFragment casts its generated component to this, so the component must implement it.
 */
public interface FragmentComponent {
    void inject(VariantFragment fragment);
}
