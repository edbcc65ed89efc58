/*
 * Builds the inputs that the local store tests use. message creates a server message with a
 * Message-ID of the form <uid@test>, an optional Date header, a Subject and a UTF-8 text body.
 * fetchBody asks a folder to load a stored message's body. queryLong reads a single number
 * straight from the store's database. ServerMessage exists only because Message is abstract, and
 * its destroy does nothing.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;

import com.fsck.k9.mail.FetchProfile;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessagingException;
import com.fsck.k9.mail.internet.ByteArrayBody;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * Messages as a server would hand them to the store.
 */
class MailFixtures {
    // Text too large to be kept in the database
    static final String LARGE_TEXT = new String(new char[LocalFolder.MAX_DATA_SIZE_IN_DATABASE + 1]).replace('\0', 'x');

    static class ServerMessage extends Message {
        @Override
        public void destroy() {
        }
    }

    // A text message with Message-ID <uid@test> and the given Date header, if any.
    static Message message(String uid, String date) {
        Message message = new ServerMessage();
        message.setUid(uid);
        message.addHeader("Message-ID", "<" + uid + "@test>");
        if (date != null) {
            message.addHeader("Date", date);
        }
        message.addHeader("Subject", "Message " + uid);
        message.setBody(body("Body of " + uid));
        return message;
    }

    static ByteArrayBody body(String text) {
        return new ByteArrayBody(text.getBytes(StandardCharsets.UTF_8));
    }

    static void fetchBody(LocalFolder folder, LocalMessage message) throws MessagingException {
        FetchProfile fp = new FetchProfile();
        fp.add(FetchProfile.Item.BODY);
        // The profile holds only BODY, and no retrieval listener is passed.
        folder.fetch(Collections.singletonList(message), fp, null);
    }

    // The first column of the query's first row
    static long queryLong(LocalStore store, String query, String... args) throws MessagingException {
        return store.database.execute(false, db -> {
            Cursor cursor = db.rawQuery(query, args);
            try {
                // The result of moveToFirst is not checked. Callers pass COUNT(*) queries, which
                // always return exactly one row, so getLong finds a row to read.
                cursor.moveToFirst();
                return cursor.getLong(0);
            } finally {
                // The cursor is closed in finally, so it is released even when getLong throws.
                cursor.close();
            }
        });
    }
}
