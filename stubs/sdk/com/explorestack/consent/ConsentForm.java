// Stand-in for the consent manager SDK, which no package registry here serves.
// It asks the user about ad personalisation in an AlertDialog and stores the answer.
package com.explorestack.consent;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The consent dialog. The button pressed becomes the stored consent.
 */
public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;
    private boolean loaded = false;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void load() {
        loaded = true;
        listener.onConsentFormLoaded();
    }

    /**
     * Shows the dialog; it cannot be cancelled, only answered.
     */
    public void showAsActivity() {
        new AlertDialog.Builder(context)
                .setTitle("Personalised ads")
                .setMessage("May the ads in this app be personalised for you?")
                .setCancelable(false)
                .setPositiveButton("Personalised ads",
                        (dialog, which) -> close(Consent.Status.PERSONALIZED))
                .setNegativeButton("Non-personalised ads",
                        (dialog, which) -> close(Consent.Status.NON_PERSONALIZED))
                .show();
        listener.onConsentFormOpened();
    }

    private void close(Consent.Status status) {
        ConsentManager.getInstance(context).setStatus(status);
        listener.onConsentFormClosed(new Consent(status));
    }

    /**
     * Builds a form that shows its dialog on the given context.
     */
    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
