// Stand-in for the consent manager SDK, which no package registry here serves.
// It receives the events of a ConsentForm.
package com.explorestack.consent;

import androidx.annotation.NonNull;

import com.explorestack.consent.exception.ConsentManagerException;

/**
 * Told when a consent form loads, fails, opens and closes with the user's choice.
 */
public interface ConsentFormListener {
    void onConsentFormLoaded();

    void onConsentFormError(@NonNull ConsentManagerException e);

    void onConsentFormOpened();

    void onConsentFormClosed(@NonNull Consent consent);
}
