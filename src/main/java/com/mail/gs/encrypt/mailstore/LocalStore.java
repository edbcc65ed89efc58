/*
 * Owns one account's database, opened in the constructor, and its attachment directory, and offers
 * store-wide work on folders, message flags and queued pending commands. Most methods build their
 * values and hand a callback to database.execute. Work over many message ids goes through
 * doBatchSetSelection, which splits the ids into batches of BATCH_SIZE and calls a
 * BatchSetSelection for each batch. getColumnNameForFlag, shared with LocalFolder, maps each flag
 * that has its own column to that column.
 */
package com.mail.gs.encrypt.mailstore;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.fsck.k9.mail.Flag;
import com.fsck.k9.mail.MessageRetrievalListener;
import com.fsck.k9.mail.MessagingException;
import com.mail.gs.encrypt.Account;
import com.mail.gs.encrypt.helper.Utility;

import java.io.File;
import java.io.InputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An account's local message store: its folders, messages and pending commands, kept in one
 * database and an attachment directory.
 */
public class LocalStore {
    static final String[] EMPTY_STRING_ARRAY = new String[0];
    static final String[] UID_CHECK_PROJECTION = {"uid"};

    // Read by LocalMessage.populateFromGetMessageCursor in this order. It ends in a space so that
    // "FROM" can follow it.
    static final String GET_MESSAGES_COLS = "messages.id, messages.uid, messages.flags, messages.read, "
            + "messages.flagged, messages.answered, messages.forwarded, messages.deleted, "
            + "messages.message_part_id, threads.id, threads.root ";

    // The most ids one statement of a batch names
    private static final int BATCH_SIZE = 500;

    // Observers of an account's messages register on this with the account's uuid and "/messages"
    public static final String CONTENT_URI = "content://com.mail.gs.encrypt.provider/account/";

    private final Account mAccount;
    private final Context context;
    final String uUid;
    final StorageManager storageManager;
    final LockableDatabase database;

    /**
     * Opens the account's store, creating its database the first time.
     */
    public LocalStore(Account account, Context context) {
        // The database is opened here, so other methods can use it straight away.
        this.mAccount = account;
        this.context = context;
        this.uUid = account.getUuid();
        this.storageManager = new StorageManager(context);
        this.database = new LockableDatabase(storageManager, uUid);
        database.open();
    }

    static Account access$200(LocalStore store) {
        return store.mAccount;
    }

    File getAttachmentDirectory() {
        // Worked out on each call from the uuid and the database's current storage provider id; it
        // is not cached.
        return storageManager.getAttachmentDirectory(uUid, database.getStorageProviderId());
    }

    /**
     * The bytes of the database file and of the part files.
     */
    public long getSize() throws MessagingException {
        return database.execute(false, new LocalStore$1(this, getAttachmentDirectory(), storageManager));
    }

    /**
     * Rebuilds the database file to give back the space of deleted rows.
     */
    public void compact() throws MessagingException {
        database.execute(false, new LocalStore$2(this));
    }

    /**
     * Deletes the part files, marks every part's data as missing and drops the threads and the
     * messages not marked deleted.
     */
    public void clear() throws MessagingException {
        // Part files are deleted before the rows change; listFiles returns null when the directory
        // doesn't exist, and then nothing is deleted.
        File[] files = getAttachmentDirectory().listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        database.execute(false, new LocalStore$7(this));
        database.execute(false, new LocalStore$3(this));
    }

    /**
     * Counts every messages row of the store.
     */
    public int getMessageCount() throws MessagingException {
        return database.execute(false, new LocalStore$4(this));
    }

    public int getFolderCount() throws MessagingException {
        return database.execute(false, new LocalStore$5(this));
    }

    /**
     * Every folder, opened, in the order of their names.
     */
    @SuppressWarnings("unchecked")
    public List<LocalFolder> getFolders() throws MessagingException {
        return (List<LocalFolder>) database.execute(false, new LocalStore$6(this, new ArrayList<LocalFolder>()));
    }

    /**
     * Sets every folder's visible limit.
     */
    public void resetVisibleLimits(int visibleLimit) throws MessagingException {
        ContentValues cv = new ContentValues();
        cv.put("visible_limit", visibleLimit);
        database.execute(false, new LocalStore$8(this, cv));
    }

    public List<PendingCommand> getPendingCommands() throws MessagingException {
        return database.execute(false, new PendingCommandsDbCallback(this));
    }

    /**
     * Queues the command, its arguments URL-encoded and joined with commas.
     */
    public void addPendingCommand(PendingCommand command) throws MessagingException {
        StringBuilder arguments = new StringBuilder();
        // Encoding each argument stops commas inside it from splitting the list; for example the
        // arguments "x" and "a,b" are stored as "x,a%2Cb", and Utility.fastUrlDecode reverses each
        // piece.
        for (int i = 0; i < command.arguments.length; i++) {
            if (i > 0) {
                arguments.append(',');
            }
            arguments.append(URLEncoder.encode(command.arguments[i], StandardCharsets.UTF_8));
        }
        ContentValues cv = new ContentValues();
        cv.put("command", command.command);
        cv.put("arguments", arguments.toString());
        database.execute(false, new LocalStore$10(this, cv));
    }

    public void removePendingCommand(PendingCommand command) throws MessagingException {
        database.execute(false, new LocalStore$11(this, command));
    }

    public void removePendingCommands() throws MessagingException {
        database.execute(false, new LocalStore$12(this));
    }

    /**
     * The stream that decodes data stored in the given transfer encoding. Closing it closes the raw
     * stream.
     */
    public InputStream getDecodingInputStream(InputStream rawInputStream, String encoding) {
        // Encoding names match without regard to case; any other value, null included, gets the
        // raw stream back undecoded.
        if ("base64".equalsIgnoreCase(encoding)) {
            return new LocalStore$16(this, rawInputStream, rawInputStream);
        }
        if ("quoted-printable".equalsIgnoreCase(encoding)) {
            return new LocalStore$17(this, rawInputStream, rawInputStream);
        }
        return rawInputStream;
    }

    /**
     * Creates a row for each folder, with the classes its name gives it.
     */
    public void createFolders(List<LocalFolder> foldersToCreate, int visibleLimit) throws MessagingException {
        database.execute(true, new LocalStore$18(this, foldersToCreate, visibleLimit));
    }

    /**
     * Runs the query and makes a message of each row, telling the listener of each.
     */
    List<LocalMessage> getMessages(MessageRetrievalListener listener, LocalFolder folder, String queryString,
            String[] placeHolders) throws MessagingException {
        return database.execute(false, db -> {
            List<LocalMessage> messages = new ArrayList<>();
            Cursor cursor = db.rawQuery(queryString, placeHolders);
            try {
                while (cursor.moveToNext()) {
                    // The uid starts as null and is filled from the row by
                    // populateFromGetMessageCursor, so the query must select GET_MESSAGES_COLS in
                    // order.
                    LocalMessage message = new LocalMessage(this, null, folder);
                    message.populateFromGetMessageCursor(cursor);
                    messages.add(message);
                    // The listener hears of each message as it is read, before the whole list is
                    // returned.
                    if (listener != null) {
                        listener.messageFinished(message);
                    }
                }
            } finally {
                Utility.closeQuietly(cursor);
            }
            return messages;
        });
    }

    /**
     * The column that holds a flag of its own.
     */
    static String getColumnNameForFlag(Flag flag) {
        // Only flags that have a stored column reach a case. Any other flag throws, so setFlag and
        // setFlagForThreads reject it before any database work.
        switch (LocalStore$23.$SwitchMap$com$fsck$k9$mail$Flag[flag.ordinal()]) {
            case 1:
                return "read";
            case 2:
                return "flagged";
            case 3:
                return "answered";
            case 4:
                return "forwarded";
            case 5:
                return "deleted";
            default:
                throw new IllegalArgumentException("Flag must be a special column flag");
        }
    }

    public void setFlag(List<Long> messageIds, Flag flag, boolean newState) throws MessagingException {
        ContentValues cv = new ContentValues();
        cv.put(getColumnNameForFlag(flag), newState);
        doBatchSetSelection(new LocalStore$20(this, messageIds, cv), BATCH_SIZE);
    }

    /**
     * Sets the flag on every live message of the threads with these roots.
     */
    public void setFlagForThreads(List<Long> threadRootIds, Flag flag, boolean newState) throws MessagingException {
        doBatchSetSelection(new LocalStore$21(this, threadRootIds, getColumnNameForFlag(flag), newState), BATCH_SIZE);
    }

    /**
     * The uids of the messages, or of the messages of the threads with these roots, by folder name.
     */
    public Map<String, List<String>> getFoldersAndUids(List<Long> messageIds, boolean threadedList)
            throws MessagingException {
        Map<String, List<String>> folderMap = new HashMap<>();
        doBatchSetSelection(new LocalStore$22(this, messageIds, threadedList, folderMap), BATCH_SIZE);
        return folderMap;
    }

    /**
     * Runs the callback in a transaction for each batch of list items, with the selection
     * " IN (?,?,...)" and the items as its arguments, then calls postDbWork once.
     */
    public void doBatchSetSelection(BatchSetSelection selectionCallback, int batchSize) throws MessagingException {
        int size = selectionCallback.getListSize();
        // For example, 1,200 items with batchSize 500 give three calls covering items 0 to 499,
        // 500 to 999 and 1000 to 1199, with 500, 500 and 200 placeholders. An empty list makes no
        // call but still reaches postDbWork. batchSize must be above zero, or start never grows
        // and the loop never ends.
        for (int start = 0; start < size; start += batchSize) {
            int end = Math.min(start + batchSize, size);
            // The selection starts with a space so callers can append it to a column name; for
            // example "id" becomes "id IN (?,?,?)".
            StringBuilder selection = new StringBuilder(" IN (");
            List<String> selectionArgs = new ArrayList<>();
            for (int i = start; i < end; i++) {
                selection.append(i > start ? ",?" : "?");
                selectionArgs.add(selectionCallback.getListItem(i));
            }
            selection.append(")");
            database.execute(true, new LocalStore$19(this, selectionCallback, selection, selectionArgs));
        }
        selectionCallback.postDbWork();
    }

    /**
     * Tells the observers of this account's messages that they changed.
     */
    public void notifyChange() {
        context.getContentResolver().notifyChange(Uri.parse(CONTENT_URI + uUid + "/messages"), null);
    }

    public static class PendingCommand {
        long mId;
        public String command;
        public String[] arguments;

        static long access$000(PendingCommand command) {
            return command.mId;
        }
    }

    /**
     * getListItem supplies each item as a bound argument string, doDbWork receives each batch's
     * selection and arguments, and postDbWork runs once after the last batch.
     */
    public interface BatchSetSelection {
        int getListSize();

        String getListItem(int index);

        void doDbWork(SQLiteDatabase db, String selectionSet, String[] selectionArgs)
                throws UnavailableStorageException;

        void postDbWork();
    }
}
