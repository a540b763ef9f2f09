package app.dialog;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of SelectAccountDialog: HiltFragmentK's component handling, injecting through the component's
 * PresenterBinder (the dialog's sharedPreferencesManager, read when its view is created).
 */
public abstract class Hilt_SelectAccountDialog extends HiltFragmentK {
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((PresenterBinder) generatedComponent()).bind(UnsafeCasts.<SelectAccountDialog>unsafeCast(this));
        }
    }
}
