/*
 * Gives each account one SQLite database and runs all work on it one caller at a time. open must
 * run before execute, because it sets the handle that execute uses. On a file whose stored version
 * differs from DB_VERSION, such as the 0 of a new file, open runs the whole SCHEMA and sets the
 * version in one transaction, so a half-built schema is rolled back. open and execute both lock
 * this instance. A callback that calls execute again joins the transaction already open, so only
 * the outermost transactional call commits or rolls back.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.fsck.k9.mail.MessagingException;

import java.io.File;

/**
 * An account's database, used by one callback at a time under the store's lock.
 */
public class LockableDatabase {
    /**
     * A unit of work handed the open database; execute returns whatever it returns.
     */
    public interface DbCallback<T> {
        T doDbWork(SQLiteDatabase db) throws WrappedException, MessagingException;
    }

    /**
     * Carries a MessagingException out of a callback; execute throws the exception it carries.
     */
    public static class WrappedException extends RuntimeException {
        /**
         * Takes only a MessagingException, so the cast in execute that unwraps the cause always
         * holds.
         */
        public WrappedException(MessagingException cause) {
            super(cause);
        }
    }

    /**
     * open compares this with the version stored in the file and builds the schema on any
     * mismatch.
     */
    private static final int DB_VERSION = 1;

    // Columns named without a table (uid, folder_id, date, deleted, empty, flags, read, flagged)
    // belong to messages alone. messages.message_id holds the Message-ID, threads.message_id the
    // messages row id. uid keeps numeric uids as numbers, so that MAX(uid) is the highest; other
    // uids stay text.
    private static final String[] SCHEMA = {
            "CREATE TABLE folders (id INTEGER PRIMARY KEY, name TEXT, visible_limit INTEGER,"
                    + " last_updated INTEGER, status TEXT, push_state TEXT, last_pushed INTEGER,"
                    + " integrate INTEGER, top_group INTEGER, poll_class TEXT, push_class TEXT,"
                    + " display_class TEXT, notify_class TEXT)",
            "CREATE TABLE messages (id INTEGER PRIMARY KEY, folder_id INTEGER, uid INTEGER, date INTEGER,"
                    + " message_id TEXT, flags TEXT, read INTEGER DEFAULT 0, flagged INTEGER DEFAULT 0,"
                    + " answered INTEGER DEFAULT 0, forwarded INTEGER DEFAULT 0, deleted INTEGER DEFAULT 0,"
                    + " empty INTEGER DEFAULT 0, message_part_id INTEGER)",
            "CREATE TABLE threads (id INTEGER PRIMARY KEY, message_id INTEGER, root INTEGER, parent INTEGER)",
            // A thread row inserted without a root is the root of its own thread.
            "CREATE TRIGGER set_thread_root AFTER INSERT ON threads WHEN NEW.root IS NULL"
                    + " BEGIN UPDATE threads SET root = NEW.id WHERE id = NEW.id; END",
            "CREATE TABLE message_parts (id INTEGER PRIMARY KEY, root INTEGER, parent INTEGER, seq INTEGER,"
                    + " header BLOB, data_location INTEGER, data BLOB, server_extra TEXT)",
            "CREATE TABLE pending_commands (id INTEGER PRIMARY KEY, command TEXT, arguments TEXT)"
    };

    private final StorageManager storageManager;
    private final String uUid;
    /**
     * Fixed to internal storage, so the file path depends only on the account uuid.
     */
    private final String storageProviderId = StorageManager.INTERNAL_STORAGE;
    /**
     * Null until open runs; execute uses it without checking.
     */
    private SQLiteDatabase mDb;

    public LockableDatabase(StorageManager storageManager, String uUid) {
        this.storageManager = storageManager;
        this.uUid = uUid;
    }

    public String getStorageProviderId() {
        return storageProviderId;
    }

    /**
     * Opens the database file, creating it and its schema the first time.
     */
    public synchronized void open() {
        File file = storageManager.getDatabase(uUid, storageProviderId);
        // Creates the database directory if it is missing so openOrCreateDatabase can create the
        // file; an existing directory is fine.
        file.getParentFile().mkdirs();
        mDb = SQLiteDatabase.openOrCreateDatabase(file, null);
        if (mDb.getVersion() != DB_VERSION) {
            mDb.beginTransaction();
            try {
                for (String statement : SCHEMA) {
                    mDb.execSQL(statement);
                }
                // Set inside the transaction so the version and the tables commit together or not
                // at all.
                mDb.setVersion(DB_VERSION);
                mDb.setTransactionSuccessful();
            } finally {
                mDb.endTransaction();
            }
        }
    }

    /**
     * Runs the callback under the lock, and in a transaction when asked and none is open yet.
     * Callbacks may call execute again.
     */
    public synchronized <T> T execute(boolean transactional, DbCallback<T> callback) throws MessagingException {
        // With nested calls only the outer one owns the transaction. For example, an outer
        // execute(true) begins it, and an inner execute(true) sees inTransaction and skips begin,
        // success and end. If the inner callback throws, the exception passes through the outer
        // call, which then never marks success, so endTransaction rolls back both.
        boolean doTransaction = transactional && !mDb.inTransaction();
        if (doTransaction) {
            mDb.beginTransaction();
        }
        try {
            T result = callback.doDbWork(mDb);
            if (doTransaction) {
                // Reached only when the callback returns normally; any exception skips it, and
                // endTransaction in finally then rolls back.
                mDb.setTransactionSuccessful();
            }
            return result;
        } catch (WrappedException e) {
            // The finally block still runs, so the rollback happens before the caller sees the
            // unwrapped MessagingException.
            throw (MessagingException) e.getCause();
        } finally {
            if (doTransaction) {
                mDb.endTransaction();
            }
        }
    }
}
