/*
 * Each test gets a new store for a random account inside the Robolectric application. The tests
 * check that the database is made once and shared by stores of the same account. They check the
 * classes, limits and flags folders get from their names, that folder settings are written as they
 * are set, and that pending commands keep their order and arguments. They also check how
 * transfer-encoding streams decode and close their source, and that compacting keeps the data.
 */
package com.mail.gs.encrypt.mailstore;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fsck.k9.mail.Folder.FolderClass;
import com.mail.gs.encrypt.Account;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The store, its database, its folders and its pending commands.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalStoreTest {
    private Account account;
    private LocalStore store;

    @Before
    public void setUp() {
        account = new Account(UUID.randomUUID().toString());
        // Building the store already opens its database, so the file exists before any other call.
        store = new LocalStore(account, RuntimeEnvironment.getApplication());
    }

    private LocalFolder folder(LocalStore localStore, String name) {
        return new LocalFolder(localStore, name);
    }

    @Test
    public void openingCreatesTheDatabaseOnceAndReusesIt() throws Exception {
        File dbFile = store.storageManager.getDatabase(account.getUuid(), store.database.getStorageProviderId());
        assertTrue(dbFile.exists());
        store.createFolders(Arrays.asList(folder(store, "Work")), 10);

        // A second store for the same account reads the same file and sees the folder; a store for
        // another uuid sees none.
        LocalStore reopened = new LocalStore(account, RuntimeEnvironment.getApplication());
        assertEquals(1, reopened.getFolderCount());
        assertEquals(0, new LocalStore(new Account(UUID.randomUUID().toString()),
                RuntimeEnvironment.getApplication()).getFolderCount());
    }

    @Test
    public void createdFoldersGetTheClassesOfTheirNames() throws Exception {
        store.createFolders(Arrays.asList(folder(store, "inbox"), folder(store, "Drafts"), folder(store, "Trash"),
                folder(store, "Work")), 30);

        // getFolders orders names by character code, so uppercase names come before "inbox".
        List<LocalFolder> folders = store.getFolders();
        assertEquals(Arrays.asList("Drafts", "Trash", "Work", "inbox"),
                Arrays.asList(folders.get(0).getName(), folders.get(1).getName(), folders.get(2).getName(),
                        folders.get(3).getName()));
        LocalFolder drafts = folders.get(0);
        LocalFolder trash = folders.get(1);
        LocalFolder work = folders.get(2);
        LocalFolder inbox = folders.get(3);

        // "inbox" gets first class for display, sync, notify and push, and is integrated and in
        // the top group, although written in lowercase. The argument order of assertClasses is
        // display, sync, notify, push.
        assertClasses(inbox, FolderClass.FIRST_CLASS, FolderClass.FIRST_CLASS, FolderClass.FIRST_CLASS,
                FolderClass.FIRST_CLASS);
        assertTrue(inbox.isIntegrate());
        assertTrue(inbox.isInTopGroup());
        assertClasses(drafts, FolderClass.FIRST_CLASS, FolderClass.FIRST_CLASS, FolderClass.INHERITED,
                FolderClass.INHERITED);
        // Trash is shown but not synced, and it is not integrated.
        assertClasses(trash, FolderClass.FIRST_CLASS, FolderClass.NO_CLASS, FolderClass.INHERITED,
                FolderClass.INHERITED);
        assertFalse(trash.isIntegrate());
        // A name with no special meaning gets these defaults, plus the visible limit passed to
        // createFolders.
        assertClasses(work, FolderClass.NO_CLASS, FolderClass.INHERITED, FolderClass.INHERITED, FolderClass.NO_CLASS);
        assertFalse(work.isInTopGroup());
        assertEquals(30, work.getVisibleLimit());
        assertTrue(work.getId() > 0);
        assertEquals(4, store.getFolderCount());
    }

    private void assertClasses(LocalFolder folder, FolderClass display, FolderClass sync, FolderClass notify,
            FolderClass push) {
        assertEquals(display, folder.getDisplayClass());
        assertEquals(sync, folder.getSyncClass());
        assertEquals(notify, folder.getNotifyClass());
        assertEquals(push, folder.getPushClass());
    }

    @Test
    public void openingAMissingFolderCreatesIt() throws Exception {
        LocalFolder work = folder(store, "Work");
        assertFalse(work.exists());

        // Opening creates the missing folder with the default visible limit; opening it again adds
        // no second row.
        work.open(0);

        assertTrue(work.exists());
        assertTrue(work.isOpen());
        assertEquals(LocalFolder.DEFAULT_VISIBLE_LIMIT, work.getVisibleLimit());
        assertEquals(FolderClass.NO_CLASS, work.getDisplayClass());
        work.open(0);
        assertEquals(1, store.getFolderCount());

        // A folder made from a row id gets its name from the database when opened.
        LocalFolder byId = new LocalFolder(store, work.getId());
        byId.open(0);
        assertEquals("Work", byId.getName());
    }

    @Test
    public void folderSettingsAreStoredAndReadBack() throws Exception {
        LocalFolder work = folder(store, "Work");
        work.open(0);
        // Each setter writes at once: a separate LocalFolder opened afterwards reads every value
        // back.
        work.setVisibleLimit(7);
        work.setLastChecked(1000L);
        work.setStatus("ok");
        work.setPushState("idle");
        work.setLastPush(2000L);
        work.setIntegrate(true);
        work.setInTopGroup(true);
        work.setSyncClass(FolderClass.FIRST_CLASS);
        work.setPushClass(FolderClass.INHERITED);
        work.setDisplayClass(FolderClass.FIRST_CLASS);
        work.setNotifyClass(FolderClass.NO_CLASS);

        LocalFolder again = folder(store, "Work");
        again.open(0);
        assertEquals(7, again.getVisibleLimit());
        assertEquals(1000L, again.getLastChecked());
        assertEquals("ok", again.getStatus());
        assertEquals("idle", again.getPushState());
        assertEquals(2000L, again.getLastPush());
        assertTrue(again.isIntegrate());
        assertTrue(again.isInTopGroup());
        assertClasses(again, FolderClass.FIRST_CLASS, FolderClass.FIRST_CLASS, FolderClass.NO_CLASS,
                FolderClass.INHERITED);
    }

    @Test
    public void resettingVisibleLimitsChangesEveryFolder() throws Exception {
        store.createFolders(Arrays.asList(folder(store, "A"), folder(store, "B")), 10);

        // Overwrites the visible limit of every folder, whatever it was before.
        store.resetVisibleLimits(99);

        for (LocalFolder folder : store.getFolders()) {
            assertEquals(99, folder.getVisibleLimit());
        }
    }

    @Test
    public void pendingCommandsKeepTheirArgumentsAndOrder() throws Exception {
        // Arguments with commas, spaces, slashes and percent signs come back whole and split as
        // given, and commands come back in the order they were added.
        store.addPendingCommand(command("append", "INBOX", "a,b c"));
        store.addPendingCommand(command("expunge", "Sent/100%"));
        store.addPendingCommand(command("empty"));

        List<LocalStore.PendingCommand> commands = store.getPendingCommands();
        assertEquals(3, commands.size());
        assertEquals("append", commands.get(0).command);
        assertArrayEquals(new String[]{"INBOX", "a,b c"}, commands.get(0).arguments);
        assertArrayEquals(new String[]{"Sent/100%"}, commands.get(1).arguments);

        // Removing the middle command leaves the other two in their order; removePendingCommands
        // then clears the rest.
        store.removePendingCommand(commands.get(1));
        List<LocalStore.PendingCommand> left = store.getPendingCommands();
        assertEquals(Arrays.asList("append", "empty"), Arrays.asList(left.get(0).command, left.get(1).command));

        store.removePendingCommands();
        assertTrue(store.getPendingCommands().isEmpty());
    }

    private LocalStore.PendingCommand command(String name, String... arguments) {
        LocalStore.PendingCommand command = new LocalStore.PendingCommand();
        command.command = name;
        command.arguments = arguments;
        return command;
    }

    @Test
    public void decodingStreamsDecodeAndCloseTheRawStream() throws Exception {
        assertEquals("hello", decode("aGVsbG8=", "base64"));
        // The "=3D" becomes "=", and the soft line break "=\r\n" is dropped, giving "h=E9 ok". The
        // 8bit input passes through untouched.
        assertEquals("h=E9 ok", decode("h=3DE9=\r\n ok", "quoted-printable"));
        assertEquals("aGVsbG8=", decode("aGVsbG8=", "8bit"));

        RawStream raw = new RawStream("aGk=");
        // The encoding name matches regardless of case, and closing the decoding stream closes the
        // raw one. A null encoding gives back the raw stream itself.
        store.getDecodingInputStream(raw, "BASE64").close();
        assertTrue(raw.closed);
        raw = new RawStream("hi");
        store.getDecodingInputStream(raw, "quoted-printable").close();
        assertTrue(raw.closed);
        raw = new RawStream("hi");
        assertSame(raw, store.getDecodingInputStream(raw, null));
    }

    private String decode(String data, String encoding) throws Exception {
        try (InputStream in = store.getDecodingInputStream(new RawStream(data), encoding)) {
            // ISO-8859-1 maps each decoded byte to one char, so the bytes are compared exactly.
            return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
    }

    /**
     * Records close() so the tests can see whether a decoding stream passed it on.
     */
    private static class RawStream extends ByteArrayInputStream {
        boolean closed;

        RawStream(String data) {
            super(data.getBytes(StandardCharsets.US_ASCII));
        }

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void compactingKeepsTheData() throws Exception {
        store.createFolders(Arrays.asList(folder(store, "A"), folder(store, "B")), 10);
        // Deleting A before compacting leaves B as the one folder that must survive.
        folder(store, "A").delete();

        store.compact();

        assertEquals(1, store.getFolderCount());
    }
}
