/*
 * Injection contract for UpdateDialogFragment; HiltFragmentA casts its component to it.
 */
package app.dialog;

public interface ComponentInjector {
    void inject(UpdateDialogFragment updateDialogFragment);
}
