/*
 * One-method contract; HiltFragmentBaseFive casts its component to it for PlaceBetDialogFragment.
 */
package app.dialog;

public interface FragmentInjectorThree {
    void inject(PlaceBetDialogFragment placeBetDialogFragment);
}
