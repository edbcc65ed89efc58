// Stand-in for the mail library's MimeBodyPart, which no registry serves.
package com.fsck.k9.mail.internet;

import com.fsck.k9.mail.Body;
import com.fsck.k9.mail.BodyPart;
import com.fsck.k9.mail.MessagingException;

public class MimeBodyPart extends BodyPart {
    public MimeBodyPart(Body body) throws MessagingException {
        setBody(body);
    }
}
