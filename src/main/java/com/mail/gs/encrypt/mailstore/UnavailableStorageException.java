/*
 * Carries only a text message; as a MessagingException it is caught wherever store errors are.
 */
package com.mail.gs.encrypt.mailstore;

import com.fsck.k9.mail.MessagingException;

/**
 * The storage that holds a store can't be used.
 */
public class UnavailableStorageException extends MessagingException {
    public UnavailableStorageException(String message) {
        super(message);
    }
}
