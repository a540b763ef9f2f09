package app.account.ui;

import app.core.SharedPreferencesManager;

public final class PayloadBinder {
    /**
     * Assigns the manager to sharedPreferencesManager unchecked; null is stored as is.
     */
    public static void setPayload(PhoneBindFragment payload, SharedPreferencesManager binding) {

        payload.sharedPreferencesManager = binding;
    }
}
