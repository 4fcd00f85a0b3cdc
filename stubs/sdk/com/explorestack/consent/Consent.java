// Stand-in for the consent manager SDK, which no package registry here serves.
// It carries the user's ad personalisation choice.
package com.explorestack.consent;

/**
 * The user's consent; UNKNOWN until a choice has been made.
 */
public class Consent {
    public enum Status {
        UNKNOWN,
        NON_PERSONALIZED,
        PERSONALIZED
    }

    public enum ShouldShow {
        TRUE,
        FALSE
    }

    private final Status status;

    Consent(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
