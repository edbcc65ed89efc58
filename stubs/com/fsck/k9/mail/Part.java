// Stand-in for the mail library's Part, which no registry serves: header fields, a body and the
// server's own reference to the part.
package com.fsck.k9.mail;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * An abstract class holding the headers and body here; in the library, Part is an interface that
 * each implementing class fills in itself.
 */
public abstract class Part {
    private final List<String[]> headers = new ArrayList<>();
    private Body body;
    private String serverExtra;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public String getServerExtra() {
        return serverExtra;
    }

    public void setServerExtra(String serverExtra) {
        this.serverExtra = serverExtra;
    }

    // The values of every field with this name, compared case-insensitively, in order.
    public String[] getHeader(String name) {
        List<String> values = new ArrayList<>();
        for (String[] field : headers) {
            if (field[0].equalsIgnoreCase(name)) {
                values.add(field[1]);
            }
        }
        return values.toArray(new String[0]);
    }

    public void addHeader(String name, String value) {
        headers.add(new String[]{name, value});
    }

    public void clearHeaders() {
        headers.clear();
    }

    // Writes one "Name: value" line per field.
    public void writeHeaderTo(OutputStream out) throws IOException {
        for (String[] field : headers) {
            out.write((field[0] + ": " + field[1] + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
    }
}
