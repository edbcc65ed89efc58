// Stand-in for the mail library's MessageRetrievalListener, which no registry serves.
package com.fsck.k9.mail;

public interface MessageRetrievalListener {
    // Told of each message as it is read.
    void messageFinished(Message message);
}
