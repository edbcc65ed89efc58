// Stand-in for the mail library's MessagingException, which no registry serves.
package com.fsck.k9.mail;

/**
 * The library also has a permanent-failure constructor.
 */
public class MessagingException extends Exception {
    public MessagingException(String message) {
        super(message);
    }

    public MessagingException(String message, Throwable cause) {
        super(message, cause);
    }
}
