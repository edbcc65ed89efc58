/*
 * Each test gets a new store on a random account and an open INBOX, so tests share no rows or
 * files. Messages come from MailFixtures helpers and are put into the store with appendMessages.
 * They are read back with getMessage plus fetchBody, or checked directly in SQL through queryLong.
 * The tests cover listing order and counts, replacing a message with the same uid, copying to
 * another folder, and rebuilding a multipart tree whose large part lives in a file. They also
 * cover threading through In-Reply-To and References, and the store's size.
 */
package com.mail.gs.encrypt.mailstore;

import static com.mail.gs.encrypt.mailstore.MailFixtures.LARGE_TEXT;
import static com.mail.gs.encrypt.mailstore.MailFixtures.body;
import static com.mail.gs.encrypt.mailstore.MailFixtures.fetchBody;
import static com.mail.gs.encrypt.mailstore.MailFixtures.message;
import static com.mail.gs.encrypt.mailstore.MailFixtures.queryLong;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fsck.k9.mail.BodyPart;
import com.fsck.k9.mail.FetchProfile;
import com.fsck.k9.mail.Flag;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessagingException;
import com.fsck.k9.mail.Multipart;
import com.fsck.k9.mail.Part;
import com.fsck.k9.mail.internet.MimeBodyPart;
import com.mail.gs.encrypt.Account;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Storing messages in a folder and reading them back.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalFolderMessagesTest {
    private LocalStore store;
    private LocalFolder inbox;

    @Before
    public void setUp() throws Exception {
        store = new LocalStore(new Account(UUID.randomUUID().toString()), RuntimeEnvironment.getApplication());
        inbox = new LocalFolder(store, "INBOX");
        // Opening creates the INBOX folder row, since the new store has none.
        inbox.open(0);
    }

    /**
     * Returns the body bytes as stored, without decoding the transfer encoding: the base64 part
     * reads back as "aGVsbG8=", not its decoded text.
     */
    private static String text(Part part) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        part.getBody().writeTo(out);
        return out.toString(StandardCharsets.UTF_8.name());
    }

    private static List<String> uids(List<LocalMessage> messages) {
        List<String> uids = new ArrayList<>();
        for (LocalMessage message : messages) {
            uids.add(message.getUid());
        }
        return uids;
    }

    /**
     * getMessage gives a message without its body (the end of fetchingRebuildsTheMimeTree shows
     * this); fetchBody then loads the part tree.
     */
    private LocalMessage loadBody(LocalFolder folder, String uid) throws Exception {
        LocalMessage message = folder.getMessage(uid);
        fetchBody(folder, message);
        return message;
    }

    // A multipart message: a text part, a nested multipart holding a small and a large part, and
    // a part whose data the server hasn't sent.
    private Message multipartMessage(String uid) throws MessagingException {
        Message message = message(uid, null);
        Multipart root = new Multipart();
        MimeBodyPart text = new MimeBodyPart(body("aGVsbG8="));
        text.addHeader("Content-Transfer-Encoding", "base64");
        // The server extras "1", "2" and "3" are how addPartToMessage later finds a part: "3"
        // matches the missing part, and "9" matches nothing.
        text.setServerExtra("1");
        root.addBodyPart(text);
        Multipart nested = new Multipart();
        nested.addBodyPart(new MimeBodyPart(body("small")));
        // The large part is the one kept as a file in the attachment directory;
        // fetchingRebuildsTheMimeTree counts exactly one file, and getSize adds its length.
        nested.addBodyPart(new MimeBodyPart(body(LARGE_TEXT)));
        MimeBodyPart nestedPart = new MimeBodyPart(nested);
        nestedPart.setServerExtra("2");
        root.addBodyPart(nestedPart);
        // A null body stands for data not yet fetched, which keeps isCompletePartAvailable false
        // until addPartToMessage fills it.
        MimeBodyPart missing = new MimeBodyPart(null);
        missing.setServerExtra("3");
        root.addBodyPart(missing);
        message.setBody(root);
        return message;
    }

    @Test
    public void appendedMessagesAreListedNewestFirstWithoutDeletedOnes() throws Exception {
        // Dated 2018-01-01 10:00 UTC, the oldest of the four. It is left out of listings and
        // counts but still decides getOldestMessageDate: 1514764800 s at midnight plus 36000 s
        // gives 1514800800000 ms.
        Message deleted = message("4", "Mon, 1 Jan 2018 10:00:00 +0000");
        deleted.setFlag(Flag.DELETED, true);
        Map<String, String> uidMap = inbox.appendMessages(Arrays.asList(
                message("1", "Wed, 1 Jan 2020 10:00:00 +0000"),
                message("2", "Fri, 1 Jan 2021 10:00:00 +0100"),
                message("3", "Tue, 1 Jan 2019 10:00:00 GMT"),
                deleted));
        // Messages appended with their own uids bring back no entries; copyMessages, in contrast,
        // maps each old uid to a new one.
        assertTrue(uidMap.isEmpty());

        List<Message> told = new ArrayList<>();
        // The order is newest first by instant. Message 2 is 09:00 UTC in 2021 once its +0100
        // offset is applied, ahead of 2020 and 2019. The listener hears once for each listed
        // message.
        assertEquals(Arrays.asList("2", "1", "3"), uids(inbox.getMessages(told::add)));
        assertEquals(3, told.size());
        // Passing true includes the deleted message, which comes last as the oldest.
        assertEquals(Arrays.asList("2", "1", "3", "4"), uids(inbox.getMessages(null, true)));
        assertEquals(3, inbox.getMessageCount());
        assertEquals(Long.valueOf(1514800800000L), inbox.getOldestMessageDate());
    }

    @Test
    public void appendingAStoredUidReplacesTheMessage() throws Exception {
        inbox.appendMessages(Collections.singletonList(multipartMessage("1")));
        Message replacement = message("1", null);
        replacement.setBody(body("new text"));

        // Same uid, so the stored message is replaced rather than a second one added.
        inbox.appendMessages(Collections.singletonList(replacement));

        assertEquals(1, inbox.getMessageCount());
        assertEquals("new text", text(loadBody(inbox, "1")));
        // Only the replacement's single part row remains; the old tree's rows and its large part's
        // file are gone.
        assertEquals(1, queryLong(store, "SELECT COUNT(*) FROM message_parts"));
        assertEquals(0, store.getAttachmentDirectory().list().length);
    }

    @Test
    public void copiedMessagesGetNewUidsAndTheirBodies() throws Exception {
        inbox.appendMessages(Collections.singletonList(multipartMessage("1")));
        LocalFolder archive = new LocalFolder(store, "Archive");

        Map<String, String> uidMap = inbox.copyMessages(Collections.singletonList(inbox.getMessage("1")), archive);

        String newUid = uidMap.get("1");
        // The copy gets a new local uid with this prefix, while the original stays in the inbox.
        assertTrue(newUid.startsWith("K9LOCAL:"));
        LocalMessage copy = loadBody(archive, newUid);
        // Headers and the file-backed large part both carry over to the copy.
        assertArrayEquals(new String[]{"<1@test>"}, copy.getHeader("Message-ID"));
        Multipart nested = (Multipart) ((Multipart) copy.getBody()).getBodyParts().get(1).getBody();
        assertEquals(LARGE_TEXT, text(nested.getBodyParts().get(1)));
        assertEquals(1, inbox.getMessageCount());
    }

    @Test
    public void aSmallMessageIsStoredAsFullyDownloaded() throws Exception {
        // A one-element array lets the lambda record that it ran.
        boolean[] ran = new boolean[1];

        // The runnable is run while the message is stored; the flag is checked on both the
        // returned object and a fresh read.
        LocalMessage stored = inbox.storeSmallMessage(message("5", null), () -> ran[0] = true);

        assertTrue(ran[0]);
        assertTrue(stored.isSet(Flag.X_DOWNLOADED_FULL));
        assertTrue(inbox.getMessage("5").isSet(Flag.X_DOWNLOADED_FULL));
        assertFalse(inbox.getMessage("5").isSet(Flag.SEEN));
    }

    @Test
    public void messagesAreFoundByUidAndRowIdInTheirFolderOnly() throws Exception {
        inbox.appendMessages(Collections.singletonList(message("7", null)));
        LocalFolder other = new LocalFolder(store, "Other");
        other.appendMessages(Collections.singletonList(message("8", null)));
        // A row id from another folder finds nothing here, and neither does that folder's uid.
        long otherId = other.getMessage("8").getId();

        LocalMessage message = inbox.getMessage("7");
        assertEquals("7", inbox.getMessageUidById(message.getId()));
        assertNull(inbox.getMessageUidById(otherId));
        assertNull(inbox.getMessage("8"));
    }

    @Test
    public void countsOfMessages() throws Exception {
        Message read = message("1", null);
        read.setFlag(Flag.SEEN, true);
        Message flagged = message("2", null);
        flagged.setFlag(Flag.FLAGGED, true);
        Message deleted = message("3", null);
        deleted.setFlags(Collections.singleton(Flag.DELETED), true);
        Message reply = message("4", null);
        reply.addHeader("In-Reply-To", "<unknown@test>");
        inbox.appendMessages(Arrays.asList(read, flagged, deleted, reply));

        assertEquals(3, inbox.getMessageCount());
        assertEquals(2, inbox.getUnreadMessageCount());
        assertEquals(1, inbox.getFlaggedMessageCount());
        assertEquals(5, store.getMessageCount());
    }

    @Test
    public void theHighestUidIsNumeric() throws Exception {
        // As text "9" would rank above "12"; numeric uids are kept as numbers, so MAX gives 12.
        inbox.appendMessages(Arrays.asList(message("7", null), message("12", null), message("9", null)));

        assertEquals(Integer.valueOf(12), inbox.getHighestUid());
    }

    @Test
    public void newMessagesAreThoseWhoseUidsTheFolderLacks() throws Exception {
        inbox.appendMessages(Arrays.asList(message("1", null), message("700", null)));
        List<Message> offered = new ArrayList<>();
        // 1200 are offered and uids 1 and 700 are already stored, leaving 1198. The first new one
        // is "2", and offered.get(699) is uid 700.
        for (int uid = 1; uid <= 1200; uid++) {
            offered.add(message(Integer.toString(uid), null));
        }

        List<Message> fresh = inbox.extractNewMessages(offered);

        assertEquals(1198, fresh.size());
        assertEquals("2", fresh.get(0).getUid());
        assertFalse(fresh.contains(offered.get(699)));
    }

    @Test
    public void fetchingRebuildsTheMimeTree() throws Exception {
        inbox.appendMessages(Collections.singletonList(multipartMessage("1")));

        LocalMessage message = loadBody(inbox, "1");

        // The subject comes from the stored header, and the three top-level parts come back in
        // their original order.
        assertArrayEquals(new String[]{"Message 1"}, message.getHeader("Subject"));
        List<BodyPart> parts = ((Multipart) message.getBody()).getBodyParts();
        assertEquals(3, parts.size());
        assertEquals("aGVsbG8=", text(parts.get(0)));
        assertArrayEquals(new String[]{"base64"}, parts.get(0).getHeader("Content-Transfer-Encoding"));
        assertEquals("1", parts.get(0).getServerExtra());
        List<BodyPart> nested = ((Multipart) parts.get(1).getBody()).getBodyParts();
        assertEquals("small", text(nested.get(0)));
        assertEquals(LARGE_TEXT, text(nested.get(1)));
        // Only LARGE_TEXT is stored as a file; "small" stays in the database.
        assertEquals(1, store.getAttachmentDirectory().list().length);
        // The part sent with no data comes back with a null body, which makes the whole message
        // incomplete.
        assertNull(parts.get(2).getBody());
        assertFalse(MessageHelper.isCompletePartAvailable(message));

        LocalMessage withoutBody = inbox.getMessage("1");
        // An empty FetchProfile loads no body, so the message stays without one.
        inbox.fetch(Collections.singletonList(withoutBody), new FetchProfile(), null);
        assertNull(withoutBody.getBody());
    }

    @Test
    public void aPartFetchedLaterCompletesTheMessage() throws Exception {
        inbox.appendMessages(Collections.singletonList(multipartMessage("1")));
        MimeBodyPart fetched = new MimeBodyPart(body("arrived"));
        fetched.setServerExtra("3");

        // The server extra "3" finds the empty third part, and the new data fills it in place.
        inbox.addPartToMessage(inbox.getMessage("1"), fetched);

        LocalMessage message = loadBody(inbox, "1");
        assertEquals("arrived", text(((Multipart) message.getBody()).getBodyParts().get(2)));
        assertTrue(MessageHelper.isCompletePartAvailable(message));

        // No part has server extra "9", so addPartToMessage throws instead of adding one.
        MimeBodyPart unknown = new MimeBodyPart(body("lost"));
        unknown.setServerExtra("9");
        try {
            inbox.addPartToMessage(message, unknown);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("Message part not found", expected.getMessage());
        }
    }

    @Test
    public void anEmptyPartIsIncomplete() {
        // A part with no body is incomplete, and giving it even an empty Multipart makes it count
        // as complete.
        MimeBodyPart part = MessageHelper.createEmptyPart();

        assertNull(part.getBody());
        assertFalse(MessageHelper.isCompletePartAvailable(part));
        part.setBody(new Multipart());
        assertTrue(MessageHelper.isCompletePartAvailable(part));
    }

    @Test
    public void headersAreLoadedInPlaceOfTheMessagesOwn() throws Exception {
        Message message = message("1", null);
        message.addHeader("References", "<a@test>\r\n <b@test>");
        inbox.appendMessages(Collections.singletonList(message));
        LocalMessage stored = inbox.getMessage("1");
        // Added only in memory; populateHeaders replaces all headers with the stored ones, so it
        // disappears.
        stored.addHeader("X-Local", "gone");

        inbox.populateHeaders(stored);

        assertEquals(0, stored.getHeader("X-Local").length);
        assertEquals("<1@test>", stored.getMessageId());
        // The folded References value comes back unfolded, with the CRLF and leading space turned
        // into one space.
        assertArrayEquals(new String[]{"<a@test> <b@test>"}, stored.getHeader("References"));
    }

    @Test
    public void repliesJoinTheThreadOfTheirParent() throws Exception {
        // Message 2 names its parent through In-Reply-To, and message 3 through the last entry of
        // References. Message 4 names none and starts a thread of its own.
        Message reply = message("2", null);
        reply.addHeader("In-Reply-To", "<1@test>");
        Message lateReply = message("3", null);
        lateReply.addHeader("References", "<0@test> <1@test>");
        inbox.appendMessages(Arrays.asList(message("1", null), reply, lateReply, message("4", null)));

        LocalMessage parent = inbox.getMessage("1");
        // The root of a thread is its own thread row, as the set_thread_root trigger makes it.
        assertEquals(parent.getThreadId(), parent.getRootId());
        assertEquals(parent.getThreadId(), inbox.getMessage("2").getRootId());
        assertEquals(parent.getThreadId(), parentThreadOf(inbox.getMessage("2")));
        assertEquals(parent.getThreadId(), parentThreadOf(inbox.getMessage("3")));
        assertNotEquals(parent.getRootId(), inbox.getMessage("4").getRootId());
    }

    @Test
    public void aMessageFillsTheEmptyRowItsRepliesMade() throws Exception {
        Message reply = message("2", null);
        reply.addHeader("References", "<x@test> <1@test>");
        // After the reply alone the store holds two rows: the reply and one empty row the folder
        // does not list.
        inbox.appendMessages(Collections.singletonList(reply));
        assertEquals(2, store.getMessageCount());
        assertEquals(1, inbox.getMessageCount());

        // Message 1 takes over the empty row instead of adding one, so the store still counts 2,
        // and the reply's root and parent now point at message 1's thread row.
        inbox.appendMessages(Collections.singletonList(message("1", null)));

        LocalMessage parent = inbox.getMessage("1");
        assertEquals(2, store.getMessageCount());
        assertEquals(parent.getThreadId(), inbox.getMessage("2").getRootId());
        assertEquals(parent.getThreadId(), parentThreadOf(inbox.getMessage("2")));
        assertEquals(parent.getThreadId(), parent.getRootId());
    }

    private long parentThreadOf(LocalMessage message) throws MessagingException {
        // Reads the parent column of the message's own threads row.
        return queryLong(store, "SELECT parent FROM threads WHERE id = ?", Long.toString(message.getThreadId()));
    }

    @Test
    public void theSizeCountsTheDatabaseAndThePartFiles() throws Exception {
        inbox.appendMessages(Collections.singletonList(multipartMessage("1")));
        // Reaches the store's package-private storageManager, uUid and database fields to find the
        // same file the store opened.
        File dbFile = store.storageManager.getDatabase(store.uUid, store.database.getStorageProviderId());

        long size = store.getSize();

        // The single part file holds exactly LARGE_TEXT, so the size is the database file plus
        // that length and nothing more.
        assertEquals(dbFile.length() + LARGE_TEXT.length(), size);
    }
}
