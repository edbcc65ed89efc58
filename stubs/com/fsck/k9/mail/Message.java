// Stand-in for the mail library's Message, which no registry serves: a part with a uid and flags.
package com.fsck.k9.mail;

import java.util.EnumSet;
import java.util.Set;

/**
 * Message is not a Body in this stub, unlike the library's Message, which also implements Body and
 * can be another part's content.
 */
public abstract class Message extends Part {
    private String uid;
    private final Set<Flag> flags = EnumSet.noneOf(Flag.class);

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isSet(Flag flag) {
        return flags.contains(flag);
    }

    public void setFlag(Flag flag, boolean set) throws MessagingException {
        if (set) {
            flags.add(flag);
        } else {
            flags.remove(flag);
        }
    }

    public void setFlags(Set<Flag> flags, boolean set) throws MessagingException {
        for (Flag flag : flags) {
            setFlag(flag, set);
        }
    }

    // The first Message-ID field, or null.
    public String getMessageId() {
        String[] values = getHeader("Message-ID");
        return values.length > 0 ? values[0] : null;
    }

    // Removes the message from wherever it is kept.
    public abstract void destroy() throws MessagingException;
}
