// Stand-in for a body of the mail library, which no registry serves: content held as bytes.
package com.fsck.k9.mail.internet;

import com.fsck.k9.mail.Body;

import java.io.IOException;
import java.io.OutputStream;

public class ByteArrayBody implements Body {
    private final byte[] data;

    public ByteArrayBody(byte[] data) {
        this.data = data;
    }

    @Override
    public void writeTo(OutputStream out) throws IOException {
        out.write(data);
    }
}
