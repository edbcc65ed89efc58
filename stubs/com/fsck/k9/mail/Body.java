// Stand-in for the mail library's Body, which no registry serves: a part's content.
package com.fsck.k9.mail;

import java.io.IOException;
import java.io.OutputStream;

/**
 * The library's Body also declares getInputStream and setEncoding.
 */
public interface Body {
    // Writes the content's bytes as they are, transfer encoding included.
    void writeTo(OutputStream out) throws IOException, MessagingException;
}
