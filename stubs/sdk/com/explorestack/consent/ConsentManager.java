// Stand-in for the consent manager SDK, which no package registry here serves.
// It keeps the user's consent in the app's SharedPreferences; there is no network.
package com.explorestack.consent;

import android.content.Context;
import android.content.SharedPreferences;

import com.explorestack.consent.exception.ConsentManagerException;

/**
 * Reads and stores the user's consent. The choice persists across launches; a fresh install
 * starts with UNKNOWN.
 */
public class ConsentManager {
    private static final String PREFS_NAME = "explorestack_consent_stand_in";
    private static final String KEY_STATUS = "status";

    private final SharedPreferences preferences;

    private ConsentManager(Context context) {
        preferences = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns a manager over the stored consent of this app.
     */
    public static ConsentManager getInstance(Context context) {
        return new ConsentManager(context);
    }

    /**
     * Reports the stored consent, or fails when there is no app key.
     */
    public void requestConsentInfoUpdate(String appKey, ConsentInfoUpdateListener listener) {
        if (appKey == null || appKey.isEmpty()) {
            listener.onFailedToUpdateConsentInfo(
                    new ConsentManagerException("App key is null or empty"));
            return;
        }
        listener.onConsentInfoUpdated(getConsent());
    }

    /**
     * The dialog is due until the user has made a choice.
     */
    public Consent.ShouldShow shouldShowConsentDialog() {
        return getConsent().getStatus() == Consent.Status.UNKNOWN
                ? Consent.ShouldShow.TRUE
                : Consent.ShouldShow.FALSE;
    }

    Consent getConsent() {
        String stored = preferences.getString(KEY_STATUS, Consent.Status.UNKNOWN.name());
        return new Consent(Consent.Status.valueOf(stored));
    }

    void setStatus(Consent.Status status) {
        preferences.edit().putString(KEY_STATUS, status.name()).apply();
    }
}
