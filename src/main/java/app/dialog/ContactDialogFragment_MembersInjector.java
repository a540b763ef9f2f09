package app.dialog;

import app.core.SharedPreferencesManager;

/**
 * Members injection of ContactDialogFragment: each method writes one injected field, as the fragment component
 * calls it once the fragment is attached.
 */
public final class ContactDialogFragment_MembersInjector {
    private ContactDialogFragment_MembersInjector() {
    }

    public static void injectSharedPreferencesManager(ContactDialogFragment instance, SharedPreferencesManager sharedPreferencesManager) {
        instance.sharedPreferencesManager = sharedPreferencesManager;
    }
}
