/*
 * Static helpers: one closes a cursor and tolerates null, the other decodes UTF-8 URL-encoded
 * text, the reverse of the URLEncoder call in LocalStore.addPendingCommand.
 */
package com.mail.gs.encrypt.helper;

import android.database.Cursor;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

public class Utility {
    /**
     * Closes the cursor, if there is one.
     */
    public static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Decodes a string that URLEncoder encoded as UTF-8.
     */
    public static String fastUrlDecode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
