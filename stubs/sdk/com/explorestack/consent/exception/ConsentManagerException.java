// Stand-in for the consent manager SDK, which no package registry here serves.
// It is the error the consent manager reports, with a reason.
package com.explorestack.consent.exception;

/**
 * A consent manager failure; the reason says what went wrong.
 */
public class ConsentManagerException extends Exception {
    private static final long serialVersionUID = 1L;

    private final String reason;

    public ConsentManagerException(String reason) {
        super(reason);
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
