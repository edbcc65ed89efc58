// Stand-in for the mail library's Flag, which no registry serves: the flags the store keeps.
package com.fsck.k9.mail;

public enum Flag {
    /**
     * Only six of the library's flags.
     */
    SEEN, FLAGGED, ANSWERED, FORWARDED, DELETED, X_DOWNLOADED_FULL
}
