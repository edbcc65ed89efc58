// Stand-in for the mail library's Multipart, which no registry serves: a body made of body parts.
package com.fsck.k9.mail;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Concrete here, with a random UUID boundary and no preamble or epilogue; the library's Multipart
 * is abstract, and its subclasses supply these.
 */
public class Multipart implements Body {
    private final List<BodyPart> bodyParts = new ArrayList<>();
    private final String boundary = UUID.randomUUID().toString();

    public List<BodyPart> getBodyParts() {
        return bodyParts;
    }

    public void addBodyPart(BodyPart part) {
        bodyParts.add(part);
    }

    // Writes each part's header and content between boundary lines, as MIME does.
    @Override
    public void writeTo(OutputStream out) throws IOException, MessagingException {
        for (BodyPart part : bodyParts) {
            out.write(("--" + boundary + "\r\n").getBytes(StandardCharsets.US_ASCII));
            part.writeHeaderTo(out);
            out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
            if (part.getBody() != null) {
                part.getBody().writeTo(out);
            }
            out.write("\r\n".getBytes(StandardCharsets.US_ASCII));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(StandardCharsets.US_ASCII));
    }
}
