// Stand-in for the mail library's BodyPart, which no registry serves: a part inside a multipart.
package com.fsck.k9.mail;

public abstract class BodyPart extends Part {
}
