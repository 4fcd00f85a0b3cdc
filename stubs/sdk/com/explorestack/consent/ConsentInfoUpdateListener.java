// Stand-in for the consent manager SDK, which no package registry here serves.
// It receives the result of ConsentManager.requestConsentInfoUpdate.
package com.explorestack.consent;

import androidx.annotation.NonNull;

import com.explorestack.consent.exception.ConsentManagerException;

/**
 * Told the current consent, or why it could not be fetched.
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(@NonNull Consent consent);

    void onFailedToUpdateConsentInfo(@NonNull ConsentManagerException e);
}
