/*
 * A message tied to its folder and store that holds the row ids of its messages row, root part and
 * thread. It is filled from a query row. After that, flag changes are written back through the
 * folder, and destroy removes its stored parts and rows.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;

import com.fsck.k9.mail.Flag;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessagingException;

/**
 * A message kept in a LocalFolder.
 */
public class LocalMessage extends Message {
    private final LocalStore localStore;
    private final LocalFolder mFolder;
    private long mId;
    private long mMessagePartId;
    private long mThreadId;
    private long mRootId;

    public LocalMessage(LocalStore localStore, String uid, LocalFolder folder) {
        this.localStore = localStore;
        this.mFolder = folder;
        setUid(uid);
    }

    /**
     * Reads a row of LocalStore.GET_MESSAGES_COLS. The flags are set on this message alone.
     */
    void populateFromGetMessageCursor(Cursor cursor) throws MessagingException {
        // Columns are read by position, in the order of GET_MESSAGES_COLS.
        mId = cursor.getLong(0);
        setUid(cursor.getString(1));
        String flags = cursor.getString(2);
        if (flags != null) {
            for (String flag : flags.split(",")) {
                // super.setFlag is used so that loading doesn't reach this class's override and
                // write the flags straight back to the database.
                super.setFlag(Flag.valueOf(flag), true);
            }
        }
        // The column flags are applied after the named ones, so the columns decide these five.
        super.setFlag(Flag.SEEN, cursor.getInt(3) == 1);
        super.setFlag(Flag.FLAGGED, cursor.getInt(4) == 1);
        super.setFlag(Flag.ANSWERED, cursor.getInt(5) == 1);
        super.setFlag(Flag.FORWARDED, cursor.getInt(6) == 1);
        super.setFlag(Flag.DELETED, cursor.getInt(7) == 1);
        mMessagePartId = cursor.getLong(8);
        mThreadId = cursor.getLong(9);
        mRootId = cursor.getLong(10);
    }

    public long getId() {
        return mId;
    }

    public long getMessagePartId() {
        return mMessagePartId;
    }

    public long getThreadId() {
        return mThreadId;
    }

    public long getRootId() {
        return mRootId;
    }

    /**
     * Sets the flag and writes this message's flags to the store.
     */
    @Override
    public void setFlag(Flag flag, boolean set) throws MessagingException {
        // The flag is set in memory first so that putFlags, inside updateMessageFlags, sees the
        // new value.
        super.setFlag(flag, set);
        mFolder.updateMessageFlags(this);
    }

    /**
     * Removes the message's parts and their files, its threads row and its messages row.
     */
    @Override
    public void destroy() throws MessagingException {
        // Parts and their files go first, found through mMessagePartId; the threads row is then
        // matched by this message's row id.
        LocalFolder.access$1500(mFolder, mMessagePartId);
        String[] idArg = new String[]{Long.toString(mId)};
        localStore.database.execute(false, db -> {
            db.delete("threads", "message_id = ?", idArg);
            db.delete("messages", "id = ?", idArg);
            return null;
        });
    }
}
