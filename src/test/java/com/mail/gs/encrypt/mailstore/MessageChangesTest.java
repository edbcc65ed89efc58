/*
 * Checks how LocalStore and LocalFolder record changes. It covers flags on single messages, on
 * lists, on batches of ids and on whole threads; lookups of folder and uid by id; change
 * notifications; and moving, destroying, clearing and deleting messages, folders and the whole
 * store. Before each test, setUp creates an Account with a random UUID and an INBOX holding plain
 * messages 1, 2 and 3. Stored state is checked by reading it back through fresh getMessage calls,
 * store counts, the attachment directory, and SQL counts on threads and message_parts.
 */
package com.mail.gs.encrypt.mailstore;

import static com.mail.gs.encrypt.mailstore.MailFixtures.LARGE_TEXT;
import static com.mail.gs.encrypt.mailstore.MailFixtures.body;
import static com.mail.gs.encrypt.mailstore.MailFixtures.fetchBody;
import static com.mail.gs.encrypt.mailstore.MailFixtures.message;
import static com.mail.gs.encrypt.mailstore.MailFixtures.queryLong;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.ContentObserver;
import android.net.Uri;

import com.fsck.k9.mail.Flag;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessagingException;
import com.fsck.k9.mail.Multipart;
import com.fsck.k9.mail.internet.MimeBodyPart;
import com.mail.gs.encrypt.Account;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Changing, moving and removing stored messages.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageChangesTest {
    private Account account;
    private LocalStore store;
    private LocalFolder inbox;

    @Before
    public void setUp() throws Exception {
        account = new Account(UUID.randomUUID().toString());
        store = new LocalStore(account, RuntimeEnvironment.getApplication());
        inbox = new LocalFolder(store, "INBOX");
        // These three messages set the starting counts that later assertions build on, such as 3
        // messages, 3 unread and one part each.
        inbox.appendMessages(Arrays.asList(message("1", null), message("2", null), message("3", null)));
    }

    /**
     * Replaces the text body with a multipart whose single part holds LARGE_TEXT, one character
     * over MAX_DATA_SIZE_IN_DATABASE. After appending, the tests expect exactly one file in the
     * attachment directory for it.
     */
    private Message messageWithFile(String uid) {
        Message message = message(uid, null);
        Multipart multipart = new Multipart();
        try {
            multipart.addBodyPart(new MimeBodyPart(body(LARGE_TEXT)));
        } catch (MessagingException e) {
            // The MimeBodyPart constructor declares MessagingException; wrapping it in an
            // AssertionError lets this helper be called without a throws clause.
            throw new AssertionError(e);
        }
        message.setBody(multipart);
        return message;
    }

    private int fileCount() {
        String[] files = store.getAttachmentDirectory().list();
        // File.list returns null when the directory does not exist, and that is counted as zero
        // files.
        return files == null ? 0 : files.length;
    }

    @Test
    public void aMessagesFlagsAreWrittenToTheStore() throws Exception {
        LocalMessage message = inbox.getMessage("1");

        message.setFlag(Flag.SEEN, true);
        message.setFlags(EnumSet.of(Flag.FLAGGED, Flag.ANSWERED, Flag.X_DOWNLOADED_FULL), true);

        // A second getMessage reads a fresh copy, so these checks prove the flags reached the
        // database and were not only kept on the earlier object.
        LocalMessage again = inbox.getMessage("1");
        for (Flag flag : EnumSet.of(Flag.SEEN, Flag.FLAGGED, Flag.ANSWERED, Flag.X_DOWNLOADED_FULL)) {
            assertTrue(flag.name(), again.isSet(flag));
        }
        assertFalse(again.isSet(Flag.FORWARDED));
        // Clearing SEEN through the fresh copy must leave the other flags, X_DOWNLOADED_FULL
        // included, untouched.
        again.setFlag(Flag.SEEN, false);
        assertFalse(inbox.getMessage("1").isSet(Flag.SEEN));
        assertTrue(inbox.getMessage("1").isSet(Flag.X_DOWNLOADED_FULL));
    }

    @Test
    public void flagsAreSetOnSeveralMessages() throws Exception {
        inbox.setFlags(Arrays.asList(inbox.getMessage("1"), inbox.getMessage("3")),
                EnumSet.of(Flag.FORWARDED, Flag.SEEN), true);

        assertTrue(inbox.getMessage("1").isSet(Flag.FORWARDED));
        assertTrue(inbox.getMessage("3").isSet(Flag.SEEN));
        assertFalse(inbox.getMessage("2").isSet(Flag.SEEN));
        // Only message 2 lacks SEEN, so exactly one message is still unread.
        assertEquals(1, inbox.getUnreadMessageCount());
    }

    @Test
    public void aFlagIsSetByMessageIdInBatches() throws Exception {
        // The 600 ids from 1000 to 1599 match no row and are followed by the ids of messages 2 and
        // 3. A flagged count of 2 shows that unknown ids are skipped and that the real ids at the
        // end of the long list are still reached.
        List<Long> ids = new ArrayList<>();
        for (long id = 1000; id < 1600; id++) {
            ids.add(id);
        }
        ids.add(inbox.getMessage("2").getId());
        ids.add(inbox.getMessage("3").getId());

        store.setFlag(ids, Flag.FLAGGED, true);

        assertEquals(2, inbox.getFlaggedMessageCount());
        assertFalse(inbox.getMessage("1").isSet(Flag.FLAGGED));
        // Setting DELETED on 2 and 3 removes them from getMessageCount, leaving 1.
        store.setFlag(ids, Flag.DELETED, true);
        assertEquals(1, inbox.getMessageCount());
        try {
            // X_DOWNLOADED_FULL is refused with IllegalArgumentException. The check in the catch
            // block shows that nothing was written to message 2 before the refusal.
            store.setFlag(ids, Flag.X_DOWNLOADED_FULL, true);
            fail();
        } catch (IllegalArgumentException expected) {
            assertFalse(inbox.getMessage("2").isSet(Flag.X_DOWNLOADED_FULL));
        }
    }

    @Test
    public void aFlagIsSetOnWholeThreads() throws Exception {
        Message reply = message("4", null);
        // Message 4 replies to 1 through In-Reply-To, and 5 names both 1 and 4 in References, so
        // all three belong to message 1's thread.
        reply.addHeader("In-Reply-To", "<1@test>");
        Message replyToReply = message("5", null);
        replyToReply.addHeader("References", "<1@test> <4@test>");
        inbox.appendMessages(Arrays.asList(reply, replyToReply));

        // setFlagForThreads takes root ids. Messages 2 and 3 sit in threads of their own and stay
        // unread, which gives an unread count of 2.
        store.setFlagForThreads(Collections.singletonList(inbox.getMessage("1").getRootId()), Flag.SEEN, true);

        for (String uid : Arrays.asList("1", "4", "5")) {
            assertTrue(uid, inbox.getMessage(uid).isSet(Flag.SEEN));
        }
        assertEquals(2, inbox.getUnreadMessageCount());
    }

    @Test
    public void foldersAndUidsOfMessagesAndThreads() throws Exception {
        LocalFolder sent = new LocalFolder(store, "Sent");
        Message reply = message("9", null);
        // The In-Reply-To names a message that is not in the store; looking up 9's root id must
        // still return only 9.
        reply.addHeader("In-Reply-To", "<9@elsewhere>");
        sent.appendMessages(Collections.singletonList(reply));
        List<Long> ids = Arrays.asList(inbox.getMessage("1").getId(), inbox.getMessage("2").getId(),
                sent.getMessage("9").getId());

        // With false, the ids are message ids. The result maps each folder name to its uids, here
        // 1 then 2 for INBOX.
        Map<String, List<String>> byFolder = store.getFoldersAndUids(ids, false);

        assertEquals(Arrays.asList("1", "2"), byFolder.get("INBOX"));
        assertEquals(Collections.singletonList("9"), byFolder.get("Sent"));
        // With true, the ids are thread roots, and each thread's messages are listed under their
        // folder.
        Map<String, List<String>> threads = store.getFoldersAndUids(
                Collections.singletonList(sent.getMessage("9").getRootId()), true);
        assertEquals(Collections.singletonMap("Sent", Collections.singletonList("9")), threads);
    }

    @Test
    public void observersOfTheAccountsMessagesHearOfChanges() throws Exception {
        // A one-element array lets the anonymous observer increment a count that the test can
        // read.
        int[] changes = new int[1];
        // The URI is CONTENT_URI followed by the account's UUID and /messages. Because
        // notifyForDescendants is false, only notifications on that exact URI are counted.
        RuntimeEnvironment.getApplication().getContentResolver().registerContentObserver(
                Uri.parse(LocalStore.CONTENT_URI + account.getUuid() + "/messages"), false,
                new ContentObserver(null) {
                    @Override
                    public void onChange(boolean selfChange) {
                        changes[0]++;
                    }
                });
        List<Long> ids = Collections.singletonList(inbox.getMessage("1").getId());

        store.setFlag(ids, Flag.SEEN, true);
        store.setFlagForThreads(ids, Flag.SEEN, true);
        store.getFoldersAndUids(ids, false);

        // Each of the three calls must send exactly one notification, the folder and uid lookup
        // included; a call that sends none or two fails this count.
        assertEquals(3, changes[0]);
    }

    @Test
    public void movedMessagesKeepTheirDataAndLeaveDeletedRows() throws Exception {
        inbox.appendMessages(Collections.singletonList(messageWithFile("4")));
        LocalFolder archive = new LocalFolder(store, "Archive");
        LocalMessage message = inbox.getMessage("4");
        long id = message.getId();

        Map<String, String> uidMap = inbox.moveMessages(Collections.singletonList(message), archive);

        String newUid = uidMap.get("4");
        // The moved message receives a new uid starting with K9LOCAL: in Archive, while keeping
        // its database id.
        assertTrue(newUid.startsWith("K9LOCAL:"));
        LocalMessage moved = archive.getMessage(newUid);
        assertEquals(id, moved.getId());
        fetchBody(archive, moved);
        // The part held in a file must still load in full after the move, which shows that the
        // data travelled with the row.
        assertTrue(MessageHelper.isCompletePartAvailable(moved));
        LocalMessage left = inbox.getMessage("4");
        // INBOX keeps a row under the old uid, flagged DELETED and SEEN, which getMessageCount
        // leaves out, so INBOX still counts 3.
        assertTrue(left.isSet(Flag.DELETED));
        assertTrue(left.isSet(Flag.SEEN));
        assertEquals(3, inbox.getMessageCount());
        // The moved message starts its own thread, and the row left behind still keeps a thread.
        assertEquals(moved.getThreadId(), moved.getRootId());
        assertTrue(left.getThreadId() > 0);
    }

    @Test
    public void destroyedMessagesLoseTheirRowsPartsAndFiles() throws Exception {
        inbox.appendMessages(Collections.singletonList(messageWithFile("4")));
        assertEquals(1, fileCount());

        inbox.destroyMessages(Arrays.asList(inbox.getMessage("4"), inbox.getMessage("1")));

        assertNull(inbox.getMessage("4"));
        assertNull(inbox.getMessage("1"));
        assertEquals(0, fileCount());
        // Of the four messages, 2 and 3 remain: two rows, two threads and two parts, because each
        // plain message has one part.
        assertEquals(2, store.getMessageCount());
        assertEquals(2, queryLong(store, "SELECT COUNT(*) FROM threads"));
        assertEquals(2, queryLong(store, "SELECT COUNT(*) FROM message_parts"));
    }

    @Test
    public void clearingAFolderDeletesItsMessagesOnly() throws Exception {
        inbox.appendMessages(Collections.singletonList(messageWithFile("4")));
        LocalFolder sent = new LocalFolder(store, "Sent");
        // Sent gets its own message with the same uid 1 as INBOX, to show that clearing goes by
        // folder and not by uid.
        sent.appendMessages(Collections.singletonList(message("1", null)));

        inbox.clearAllMessages();

        assertEquals(0, inbox.getMessages(null, true).size());
        assertEquals(0, fileCount());
        assertEquals(1, store.getMessageCount());
        // Only Sent's message and its thread are left.
        assertEquals(1, queryLong(store, "SELECT COUNT(*) FROM threads"));
        assertNotNull(sent.getMessage("1"));
    }

    @Test
    public void deletingAFolderDropsItsRowAndParts() throws Exception {
        inbox.appendMessages(Collections.singletonList(messageWithFile("4")));

        inbox.delete();

        assertFalse(inbox.exists());
        assertEquals(0, fileCount());
        // All four INBOX messages lose their parts along with the folder.
        assertEquals(0, queryLong(store, "SELECT COUNT(*) FROM message_parts"));
    }

    @Test
    public void deletingAMessagesPartsRemovesTheirFilesToo() throws Exception {
        inbox.appendMessages(Collections.singletonList(messageWithFile("4")));
        LocalMessage message = inbox.getMessage("4");

        // Passes message 4's part id to access$1500 and then checks that the file and the parts
        // are gone while the message row remains.
        LocalFolder.access$1500(inbox, message.getMessagePartId());

        assertEquals(0, fileCount());
        // Three counts only the single parts of messages 1, 2 and 3, so every part of message 4
        // was deleted.
        assertEquals(3, queryLong(store, "SELECT COUNT(*) FROM message_parts"));
        assertNotNull(inbox.getMessage("4"));
    }

    @Test
    public void clearingTheStoreKeepsOnlyDeletedMessagesWithoutData() throws Exception {
        inbox.appendMessages(Collections.singletonList(messageWithFile("4")));
        // Message 2 is marked DELETED before the store is cleared.
        inbox.getMessage("2").setFlag(Flag.DELETED, true);

        store.clear();

        assertEquals(0, fileCount());
        // Only the DELETED message 2 keeps its row; every other row, and every thread, is gone.
        assertEquals(1, store.getMessageCount());
        assertEquals(0, queryLong(store, "SELECT COUNT(*) FROM threads"));
        // No part row left in the table has a data_location other than 0.
        assertEquals(0, queryLong(store, "SELECT COUNT(*) FROM message_parts WHERE data_location != 0"));
        LocalMessage deleted = inbox.getMessages(null, true).get(0);
        fetchBody(inbox, deleted);
        // The kept row's body can no longer be loaded in full.
        assertFalse(MessageHelper.isCompletePartAvailable(deleted));
    }
}
