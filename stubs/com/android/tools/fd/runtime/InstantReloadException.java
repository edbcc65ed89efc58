// Stand-in for the Instant Run runtime's InstantReloadException, which no registry serves.
package com.android.tools.fd.runtime;

public class InstantReloadException extends RuntimeException {
    public InstantReloadException(String message) {
        super(message);
    }
}
