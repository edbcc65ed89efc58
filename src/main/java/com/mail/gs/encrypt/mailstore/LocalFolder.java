/*
 * Keeps one folder's settings row and its messages in the store's database. A folder starts from
 * either a name or a row id, and counts as open only once both are known, so methods that need
 * mFolderId call open(0) first. Each settings setter changes its field and then writes the
 * matching folders column through updateFolderColumn. saveMessage stores a message as one messages
 * row, a threads row placed by access$1300, and a message_parts tree that saveMessagePart writes
 * depth first, putting large part data in files; loadMessageFromDatabaseBody rebuilds that tree.
 * Most other work is done by callbacks handed to localStore.database.execute.
 */
package com.mail.gs.encrypt.mailstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.fsck.k9.mail.Body;
import com.fsck.k9.mail.BodyPart;
import com.fsck.k9.mail.FetchProfile;
import com.fsck.k9.mail.Flag;
import com.fsck.k9.mail.Folder;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessageRetrievalListener;
import com.fsck.k9.mail.MessagingException;
import com.fsck.k9.mail.Multipart;
import com.fsck.k9.mail.Part;
import com.fsck.k9.mail.internet.ByteArrayBody;
import com.mail.gs.encrypt.helper.Utility;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A folder of a LocalStore: its settings in a folders row, and its messages.
 */
public class LocalFolder extends Folder {
    /**
     * create gives a new folder's row this visible limit.
     */
    public static final int DEFAULT_VISIBLE_LIMIT = 25;

    // Part data larger than this goes into a file in the attachment directory
    static final int MAX_DATA_SIZE_IN_DATABASE = 32 * 1024;

    // Values of message_parts.data_location
    static final int DATA_LOCATION_MISSING = 0;
    /**
     * Data of up to MAX_DATA_SIZE_IN_DATABASE bytes stays in the data column; access$1400 compares
     * with a strict >, so 32,768 bytes stay in the row and 32,769 go to a file.
     */
    static final int DATA_LOCATION_IN_DATABASE = 1;
    /**
     * The file sits in the attachment directory and is named by the part's row id, which is how
     * access$1600 and loadMessageFromDatabaseBody find it.
     */
    static final int DATA_LOCATION_ON_DISK = 2;
    /**
     * The part is a multipart; its content is the rows whose parent column holds this part's id.
     */
    static final int DATA_LOCATION_CHILD_PARTS = 3;

    private final LocalStore localStore;
    private String mName;
    /**
     * Stays -1 until the folder's row is known; isOpen tests for this value.
     */
    long mFolderId = -1;
    /**
     * These fields mirror columns of the folder's row: open(Cursor) fills them, and each setter
     * writes its own column back.
     */
    private int mVisibleLimit;
    private long mLastChecked;
    private String mStatus;
    private String mPushState;
    private long mLastPush;
    private boolean mIntegrate;
    private boolean mInTopGroup;
    private FolderClass mSyncClass;
    private FolderClass mPushClass;
    private FolderClass mDisplayClass;
    private FolderClass mNotifyClass;

    /**
     * mFolderId stays -1, so the folder isn't open until open(mode) finds or makes its row.
     */
    public LocalFolder(LocalStore localStore, String name) {
        this.localStore = localStore;
        this.mName = name;
    }

    /**
     * mName stays null, so isOpen is false until open(mode) reads the row.
     */
    public LocalFolder(LocalStore localStore, long id) {
        this.localStore = localStore;
        this.mFolderId = id;
    }

    static String access$000(LocalFolder folder) {
        return folder.mName;
    }

    static long access$100(LocalFolder folder) {
        return folder.mFolderId;
    }

    static LocalStore access$1200(LocalFolder folder) {
        return folder.localStore;
    }

    public String getName() {
        return mName;
    }

    public long getId() {
        return mFolderId;
    }

    public boolean isOpen() {
        return mFolderId != -1 && mName != null;
    }

    /**
     * Reads the folder's row, creating the folder when it has none.
     */
    public void open(int mode) throws MessagingException {
        // Once open, further calls do nothing and the mode is not looked at, so callers can open
        // before every use.
        if (isOpen()) {
            return;
        }
        localStore.database.execute(false, new LocalFolder$1(this, mode));
    }

    /**
     * Reads a row of "SELECT folders.id, name, visible_limit, last_updated, status, push_state,
     * last_pushed, integrate, top_group, poll_class, push_class, display_class, notify_class".
     */
    void open(Cursor cursor) throws MessagingException {
        // The indices follow the select list in the comment above; reordering that query means
        // reordering these reads.
        mFolderId = cursor.getLong(0);
        mName = cursor.getString(1);
        mVisibleLimit = cursor.getInt(2);
        mLastChecked = cursor.getLong(3);
        mStatus = cursor.getString(4);
        mPushState = cursor.getString(5);
        mLastPush = cursor.getLong(6);
        // setIntegrate and setInTopGroup store 1 or 0; any other stored value reads as false.
        mIntegrate = cursor.getInt(7) == 1;
        mInTopGroup = cursor.getInt(8) == 1;
        // FolderClass.valueOf throws unless the column holds a constant's exact name, which is
        // what the class setters store with name().
        mSyncClass = FolderClass.valueOf(cursor.getString(9));
        mPushClass = FolderClass.valueOf(cursor.getString(10));
        mDisplayClass = FolderClass.valueOf(cursor.getString(11));
        mNotifyClass = FolderClass.valueOf(cursor.getString(12));
    }

    public void create(FolderType type) throws MessagingException {
        // Goes through the store's folder creation with a one-element list and the default visible
        // limit.
        localStore.createFolders(Collections.singletonList(this), DEFAULT_VISIBLE_LIMIT);
    }

    public boolean exists() throws MessagingException {
        return localStore.database.execute(false, new LocalFolder$2(this));
    }

    /**
     * Puts the holder's values on this folder.
     */
    public void refresh(String name, PreferencesHolder prefHolder) {
        // Only the fields change; unlike the setters, nothing is written to the database.
        mName = name;
        mInTopGroup = prefHolder.inTopGroup;
        mIntegrate = prefHolder.integrate;
        mDisplayClass = prefHolder.displayClass;
        mSyncClass = prefHolder.syncClass;
        mNotifyClass = prefHolder.notifyClass;
        mPushClass = prefHolder.pushClass;
    }

    /**
     * Because this is a non-static inner class, a holder can only be created through a LocalFolder
     * instance.
     */
    public class PreferencesHolder {
        public FolderClass displayClass = FolderClass.NO_CLASS;
        public FolderClass syncClass = FolderClass.INHERITED;
        public FolderClass notifyClass = FolderClass.INHERITED;
        public FolderClass pushClass = FolderClass.NO_CLASS;
        public boolean inTopGroup = false;
        public boolean integrate = false;
    }

    /**
     * All the setters below call this, each passing its column name and the value in the form
     * open(Cursor) reads back.
     */
    private void updateFolderColumn(String column, Object value) throws MessagingException {
        localStore.database.execute(false, new LocalFolder$6(this, column, value));
    }

    public int getVisibleLimit() {
        return mVisibleLimit;
    }

    public void setVisibleLimit(int visibleLimit) throws MessagingException {
        mVisibleLimit = visibleLimit;
        updateFolderColumn("visible_limit", visibleLimit);
    }

    public long getLastChecked() {
        return mLastChecked;
    }

    public void setLastChecked(long lastChecked) throws MessagingException {
        mLastChecked = lastChecked;
        updateFolderColumn("last_updated", lastChecked);
    }

    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) throws MessagingException {
        mStatus = status;
        updateFolderColumn("status", status);
    }

    public String getPushState() {
        return mPushState;
    }

    public void setPushState(String pushState) throws MessagingException {
        mPushState = pushState;
        updateFolderColumn("push_state", pushState);
    }

    public long getLastPush() {
        return mLastPush;
    }

    public void setLastPush(long lastPush) throws MessagingException {
        mLastPush = lastPush;
        updateFolderColumn("last_pushed", lastPush);
    }

    public boolean isIntegrate() {
        return mIntegrate;
    }

    public void setIntegrate(boolean integrate) throws MessagingException {
        mIntegrate = integrate;
        // Stored as 1 or 0 to match the == 1 test in open(Cursor).
        updateFolderColumn("integrate", integrate ? 1 : 0);
    }

    public boolean isInTopGroup() {
        return mInTopGroup;
    }

    public void setInTopGroup(boolean inTopGroup) throws MessagingException {
        mInTopGroup = inTopGroup;
        updateFolderColumn("top_group", inTopGroup ? 1 : 0);
    }

    public FolderClass getSyncClass() {
        return mSyncClass;
    }

    public void setSyncClass(FolderClass syncClass) throws MessagingException {
        mSyncClass = syncClass;
        // The sync class is kept in the poll_class column, stored by name() so that
        // FolderClass.valueOf can read it back.
        updateFolderColumn("poll_class", syncClass.name());
    }

    public FolderClass getPushClass() {
        return mPushClass;
    }

    public void setPushClass(FolderClass pushClass) throws MessagingException {
        mPushClass = pushClass;
        updateFolderColumn("push_class", pushClass.name());
    }

    public FolderClass getDisplayClass() {
        return mDisplayClass;
    }

    public void setDisplayClass(FolderClass displayClass) throws MessagingException {
        mDisplayClass = displayClass;
        updateFolderColumn("display_class", displayClass.name());
    }

    public FolderClass getNotifyClass() {
        return mNotifyClass;
    }

    public void setNotifyClass(FolderClass notifyClass) throws MessagingException {
        mNotifyClass = notifyClass;
        updateFolderColumn("notify_class", notifyClass.name());
    }

    public int getMessageCount() throws MessagingException {
        return localStore.database.execute(false, new LocalFolder$3(this));
    }

    public int getUnreadMessageCount() throws MessagingException {
        // Opens first so that mFolderId holds the folder's row id before the count runs.
        open(0);
        return localStore.database.execute(false, new LocalFolder$4(this));
    }

    public int getFlaggedMessageCount() throws MessagingException {
        open(0);
        return localStore.database.execute(false, new LocalFolder$5(this));
    }

    public Integer getHighestUid() throws MessagingException {
        return localStore.database.execute(false, new LocalFolder$23(this));
    }

    public Long getOldestMessageDate() throws MessagingException {
        return localStore.database.execute(false, new LocalFolder$24(this));
    }

    /**
     * The messages whose uids this folder doesn't hold yet.
     */
    public List<Message> extractNewMessages(List<Message> messages) throws MessagingException {
        return localStore.database.execute(false, new LocalFolder$25(this, messages));
    }

    public LocalMessage getMessage(String uid) throws MessagingException {
        return localStore.database.execute(false, new LocalFolder$10(this, uid));
    }

    /**
     * The uid of the message with this row id, or null when it isn't in this folder.
     */
    public String getMessageUidById(long id) throws MessagingException {
        return localStore.database.execute(false, new LocalFolder$9(this, id));
    }

    public List<LocalMessage> getMessages(MessageRetrievalListener listener) throws MessagingException {
        return getMessages(listener, false);
    }

    /**
     * The folder's messages, newest first.
     */
    public List<LocalMessage> getMessages(MessageRetrievalListener listener, boolean includeDeleted)
            throws MessagingException {
        return localStore.database.execute(false, new LocalFolder$11(this, listener, includeDeleted));
    }

    /**
     * Loads what the profile asks for into the messages.
     */
    public void fetch(List<LocalMessage> messages, FetchProfile fp, MessageRetrievalListener listener)
            throws MessagingException {
        localStore.database.execute(false, new LocalFolder$7(this, fp, messages));
    }

    public void populateHeaders(LocalMessage message) throws MessagingException {
        localStore.database.execute(false, new LocalFolder$8(this, message));
    }

    /**
     * Puts the header lines on the part in place of those it had.
     */
    void processHeaders(Part part, byte[] header) throws MessagingException {
        // Clearing comes first, so a null header leaves the part with no headers at all.
        part.clearHeaders();
        if (header == null) {
            return;
        }
        // Unfolds continuation lines by dropping a CRLF that is followed by a space or tab,
        // keeping the whitespace; for example "Subject: a\r\n b" becomes "Subject: a b".
        String unfolded = new String(header, StandardCharsets.UTF_8).replaceAll("\r\n(?=[ \t])", "");
        for (String line : unfolded.split("\r\n")) {
            int colon = line.indexOf(':');
            // colon > 0 skips lines with no colon and lines that start with one. Only the first
            // colon splits the line, so "X: a:b" gives the name "X" and the value "a:b", both
            // trimmed.
            if (colon > 0) {
                part.addHeader(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
    }

    /**
     * Rebuilds the message's MIME tree from its message_parts rows.
     */
    void loadMessageFromDatabaseBody(SQLiteDatabase db, LocalMessage message) throws MessagingException {
        // Maps each row id to the part built for it, so that a child row can find its parent's
        // body.
        Map<Long, Part> partsById = new HashMap<>();
        Cursor cursor = db.query("message_parts",
                new String[]{"id", "parent", "header", "data_location", "data", "server_extra"},
                "root = ?", new String[]{Long.toString(message.getMessagePartId())}, null, null, "parent, seq");
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                Part part;
                // The root row fills the message object itself instead of a new part.
                if (id == message.getMessagePartId()) {
                    part = message;
                } else {
                    BodyPart bodyPart = MessageHelper.createEmptyPart();
                    // The parent's body is the Multipart that was set when the parent's own row,
                    // with DATA_LOCATION_CHILD_PARTS, was read.
                    Body parentBody = partsById.get(cursor.getLong(1)).getBody();
                    if (parentBody instanceof Multipart) {
                        ((Multipart) parentBody).addBodyPart(bodyPart);
                    }
                    part = bodyPart;
                }
                partsById.put(id, part);
                processHeaders(part, cursor.getBlob(2));
                part.setServerExtra(cursor.getString(5));
                // DATA_LOCATION_MISSING and any unknown value fall to the default case and get a
                // null body.
                switch (cursor.getInt(3)) {
                    case DATA_LOCATION_IN_DATABASE:
                        part.setBody(new ByteArrayBody(cursor.getBlob(4)));
                        break;
                    case DATA_LOCATION_ON_DISK:
                        // The whole file is read into memory; an IOException is wrapped as a
                        // MessagingException below.
                        part.setBody(new ByteArrayBody(
                                Files.readAllBytes(new File(localStore.getAttachmentDirectory(), Long.toString(id)).toPath())));
                        break;
                    case DATA_LOCATION_CHILD_PARTS:
                        part.setBody(new Multipart());
                        break;
                    default:
                        part.setBody(null);
                }
            }
        } catch (IOException e) {
            throw new MessagingException("Unable to read message part data", e);
        } finally {
            Utility.closeQuietly(cursor);
        }
    }

    /**
     * Gives the stored part with the same server extra the part's data.
     */
    public void addPartToMessage(LocalMessage message, Part part) throws MessagingException {
        localStore.database.execute(false, new LocalFolder$16(this, message, part));
    }

    /**
     * Stores the messages; a message whose uid this folder holds replaces it. Returns no uid
     * changes.
     */
    public Map<String, String> appendMessages(List<? extends Message> messages) throws MessagingException {
        return appendMessages(messages, false);
    }

    private Map<String, String> appendMessages(List<? extends Message> messages, boolean copy)
            throws MessagingException {
        // Opens first so that mFolderId is set before any row is written with it as folder_id.
        open(0);
        Map<String, String> uidMap = new HashMap<>();
        // saveMessage fills uidMap only when copy is true, so the non-copying overload returns an
        // empty map.
        localStore.database.execute(true, new LocalFolder$15(this, messages, copy, uidMap));
        return uidMap;
    }

    /**
     * Stores copies of the messages, with their bodies, in the destination under new uids, and
     * returns the old uids with the new.
     */
    @SuppressWarnings("unchecked")
    public Map<String, String> copyMessages(List<? extends Message> msgs, LocalFolder destination)
            throws MessagingException {
        FetchProfile fp = new FetchProfile();
        fp.add(FetchProfile.Item.BODY);
        // Bodies are loaded first so the copies are stored with their bodies. msgs must hold
        // LocalMessage objects, because this cast isn't checked.
        fetch((List<LocalMessage>) msgs, fp, null);
        // With copy set to true, each copy gets a fresh uid and the source messages are not
        // touched.
        return destination.appendMessages(msgs, true);
    }

    /**
     * Stores the message and returns the stored copy, marked as fully downloaded.
     */
    public LocalMessage storeSmallMessage(Message message, Runnable runnable) throws MessagingException {
        return localStore.database.execute(true, new AppendMessageDbCallback(this, message, runnable));
    }

    /**
     * Moves the messages to the destination under new uids, leaving a deleted row under each old
     * uid here, and returns the old uids with the new.
     */
    public Map<String, String> moveMessages(List<? extends Message> msgs, LocalFolder destination)
            throws MessagingException {
        Map<String, String> uidMap = new HashMap<>();
        localStore.database.execute(true, new MoveMessagesDbCallback(this, destination, msgs, uidMap));
        return uidMap;
    }

    public void destroyMessages(List<? extends Message> messages) throws MessagingException {
        localStore.database.execute(true, new DestroyMessagesDbCallback(this, messages));
    }

    public void setFlags(List<? extends Message> messages, Set<Flag> flags, boolean value)
            throws MessagingException {
        localStore.database.execute(true, new LocalFolder$18(this, messages, flags, value));
    }

    /**
     * Writes the message's flags to its row.
     */
    void updateMessageFlags(LocalMessage message) throws MessagingException {
        // The values are built outside the callback. putFlags writes every flag column, so one
        // update replaces all of the message's stored flags.
        ContentValues cv = new ContentValues();
        putFlags(cv, message);
        localStore.database.execute(false, new LocalFolder$17(this, cv, message));
    }

    // Flags with a column of their own go there, the others into the flags column by name.
    private static void putFlags(ContentValues cv, Message message) {
        StringBuilder otherFlags = new StringBuilder();
        for (Flag flag : Flag.values()) {
            // Each flag with a nonzero entry in the switch table gets its own column from
            // getColumnNameForFlag, written as 1 or 0 whether the flag is set or not.
            if (LocalStore$23.$SwitchMap$com$fsck$k9$mail$Flag[flag.ordinal()] != 0) {
                cv.put(LocalStore.getColumnNameForFlag(flag), message.isSet(flag) ? 1 : 0);
            } else if (message.isSet(flag)) {
                // The other set flags are joined by commas in enum order;
                // populateFromGetMessageCursor splits on the commas and reads each name back with
                // Flag.valueOf.
                otherFlags.append(otherFlags.length() > 0 ? "," : "").append(flag.name());
            }
        }
        // Null rather than an empty string when no such flag is set, and
        // populateFromGetMessageCursor skips a null column.
        cv.put("flags", otherFlags.length() > 0 ? otherFlags.toString() : null);
    }

    /**
     * Deletes every message of the folder.
     */
    public void clearAllMessages() throws MessagingException {
        open(0);
        // Opens first so that the argument is the folder's real row id and not -1.
        localStore.database.execute(true, new LocalFolder$19(this, new String[]{Long.toString(mFolderId)}));
    }

    public void delete() throws MessagingException {
        localStore.database.execute(false, new LocalFolder$20(this));
    }

    /**
     * Deletes the parts under the root part and their files.
     */
    static void access$1500(LocalFolder folder, long rootMessagePartId) throws MessagingException {
        folder.localStore.database.execute(false, new LocalFolder$22(folder, rootMessagePartId));
        folder.localStore.database.execute(false, new LocalFolder$21(folder, rootMessagePartId));
    }

    /**
     * Deletes the files of the parts under the root part.
     */
    static void access$1600(LocalFolder folder, SQLiteDatabase db, long rootMessagePartId) {
        // Only rows with DATA_LOCATION_ON_DISK have files, named by row id as access$1400 writes
        // them, so the rows must still exist when this query runs.
        Cursor cursor = db.query("message_parts", new String[]{"id"}, "root = ? AND data_location = ?",
                new String[]{Long.toString(rootMessagePartId), Integer.toString(DATA_LOCATION_ON_DISK)},
                null, null, null);
        try {
            File directory = folder.localStore.getAttachmentDirectory();
            while (cursor.moveToNext()) {
                new File(directory, cursor.getString(0)).delete();
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Stores the message in one messages row and its MIME tree in message_parts.
     */
    void saveMessage(SQLiteDatabase db, Message message, boolean copy, Map<String, String> uidMap)
            throws MessagingException {
        String uid = message.getUid();
        if (copy) {
            // A copy gets a new local uid and the pair is recorded; for example uid "42" maps to
            // "K9LOCAL:" followed by a random UUID.
            String newUid = "K9LOCAL:" + UUID.randomUUID().toString();
            uidMap.put(uid, newUid);
            uid = newUid;
        } else {
            // Without copy, the incoming message takes the place of a stored message with the same
            // uid, which is destroyed first along with its parts and files.
            LocalMessage oldMessage = getMessage(uid);
            if (oldMessage != null) {
                oldMessage.destroy();
            }
        }
        // The thread lookup runs before the row is written because it may find an empty
        // placeholder row for this Message-ID, which this message should then fill.
        ThreadInfo threadInfo = access$1300(this, db, message);
        ContentValues cv = new ContentValues();
        cv.put("folder_id", mFolderId);
        cv.put("uid", uid);
        String[] date = message.getHeader("Date");
        try {
            // A parsed Date header is stored as epoch milliseconds; a missing header stores null,
            // and an unparsable one also ends as null through the catch.
            cv.put("date", date.length > 0
                    ? ZonedDateTime.parse(date[0], DateTimeFormatter.RFC_1123_DATE_TIME).toInstant().toEpochMilli() : null);
        } catch (DateTimeParseException e) {
            cv.putNull("date");
        }
        cv.put("message_id", message.getMessageId());
        putFlags(cv, message);
        // empty = 0 marks a real message, as opposed to the placeholders that access$1300 inserts
        // with empty = 1.
        cv.put("empty", 0);
        try {
            // The top part is saved with root and parent -1 and seq 0, and saveMessagePart turns
            // its root into its own id.
            cv.put("message_part_id", saveMessagePart(db, message, -1, -1, 0));
        } catch (IOException e) {
            throw new MessagingException("Unable to store message parts", e);
        }
        // A placeholder that was found is updated in place, keeping its row id and its threads
        // row, so replies saved earlier still point to it.
        if (threadInfo.msgId != -1) {
            db.update("messages", cv, "id = ?", new String[]{Long.toString(threadInfo.msgId)});
        } else {
            // Otherwise the new messages row gets its own threads row. Root and parent are set
            // only when access$1300 found or made a parent; a value of -1 leaves the column unset.
            long msgId = db.insert("messages", null, cv);
            cv.clear();
            cv.put("message_id", msgId);
            if (threadInfo.rootId != -1) {
                cv.put("root", threadInfo.rootId);
            }
            if (threadInfo.parentId != -1) {
                cv.put("parent", threadInfo.parentId);
            }
            db.insert("threads", null, cv);
        }
    }

    // Stores the part and, for a multipart, its body parts beneath it; returns the part's row id.
    private long saveMessagePart(SQLiteDatabase db, Part part, long root, long parent, int seq)
            throws IOException, MessagingException {
        // The headers are stored as bytes, which processHeaders later decodes as UTF-8 and
        // unfolds.
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        part.writeHeaderTo(header);
        ContentValues cv = new ContentValues();
        cv.put("root", root);
        cv.put("parent", parent);
        cv.put("seq", seq);
        cv.put("header", header.toByteArray());
        cv.put("server_extra", part.getServerExtra());
        // The part's own row is written before its children so that its id can serve as their
        // parent.
        long id = access$1400(this, db, cv, part, -1);
        // Only the top call has root -1. Its row is inserted with root -1 and then set to its own
        // id, and that id is passed down so every part shares it; for example, top row 10 gets
        // root 10, and its children get root 10 and parent 10.
        if (root == -1) {
            root = id;
            db.execSQL("UPDATE message_parts SET root = id WHERE id = ?", new Object[]{id});
        }
        if (part.getBody() instanceof Multipart) {
            List<BodyPart> bodyParts = ((Multipart) part.getBody()).getBodyParts();
            // Body parts get seq 0, 1, 2 and so on in list order, which
            // loadMessageFromDatabaseBody sorts by.
            for (int i = 0; i < bodyParts.size(); i++) {
                saveMessagePart(db, bodyParts.get(i), root, id, i);
            }
        }
        return id;
    }

    /**
     * Writes the part's data with the values in cv, to a new row when messagePartId is -1 and to
     * that row otherwise. Large data goes into a file named by the row id. Returns the row id.
     */
    static long access$1400(LocalFolder folder, SQLiteDatabase db, ContentValues cv, Part part, long messagePartId)
            throws IOException, MessagingException {
        Body body = part.getBody();
        byte[] fileData = null;
        // The three branches match the cases in loadMessageFromDatabaseBody's switch.
        if (body == null) {
            cv.put("data_location", DATA_LOCATION_MISSING);
            cv.putNull("data");
        } else if (body instanceof Multipart) {
            cv.put("data_location", DATA_LOCATION_CHILD_PARTS);
            cv.putNull("data");
        } else {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            body.writeTo(data);
            // For example, a 40,000-byte body is over 32,768 and goes to a file with a null data
            // column, while a 1,000-byte body stays in the row.
            if (data.size() > MAX_DATA_SIZE_IN_DATABASE) {
                fileData = data.toByteArray();
                cv.put("data_location", DATA_LOCATION_ON_DISK);
                cv.putNull("data");
            } else {
                cv.put("data_location", DATA_LOCATION_IN_DATABASE);
                cv.put("data", data.toByteArray());
            }
        }
        if (messagePartId == -1) {
            messagePartId = db.insert("message_parts", null, cv);
        } else {
            db.update("message_parts", cv, "id = ?", new String[]{Long.toString(messagePartId)});
        }
        // The file is written after the insert because its name is the row id, which exists only
        // once the row has been written.
        if (fileData != null) {
            File directory = folder.localStore.getAttachmentDirectory();
            // Creates the attachment directory the first time it is needed.
            directory.mkdirs();
            Files.write(new File(directory, Long.toString(messagePartId)).toPath(), fileData);
        }
        return messagePartId;
    }

    /**
     * Finds the message's place in its thread, making an empty row for a parent this folder lacks.
     */
    static ThreadInfo access$1300(LocalFolder folder, SQLiteDatabase db, Message message) {
        String folderId = Long.toString(folder.mFolderId);
        String messageId = message.getMessageId();
        // Looks for a placeholder (empty = 1) in this folder carrying this message's own
        // Message-ID, left when a reply was saved before it; if one is found, its ids let
        // saveMessage fill that row.
        if (messageId != null) {
            Cursor cursor = db.rawQuery("SELECT m.id, t.id, t.root, t.parent FROM messages m "
                    + "LEFT JOIN threads t ON (t.message_id = m.id) "
                    + "WHERE m.folder_id = ? AND m.message_id = ? AND m.empty = 1", new String[]{folderId, messageId});
            try {
                if (cursor.moveToFirst()) {
                    // A null threads parent becomes -1, which saveMessage treats as having no
                    // parent.
                    return new ThreadInfo(cursor.getLong(1), cursor.getLong(0), cursor.getLong(2),
                            cursor.isNull(3) ? -1 : cursor.getLong(3));
                }
            } finally {
                cursor.close();
            }
        }

        String parentMessageId = null;
        String[] inReplyTo = message.getHeader("In-Reply-To");
        String[] references = message.getHeader("References");
        // In-Reply-To wins, and only its first token is used. Otherwise the last id in References
        // is taken; for example "<a@x> <b@x>" gives "<b@x>".
        if (inReplyTo.length > 0) {
            parentMessageId = inReplyTo[0].trim().split("\\s+")[0];
        } else if (references.length > 0) {
            String[] ids = references[0].trim().split("\\s+");
            parentMessageId = ids[ids.length - 1];
        }
        if (parentMessageId == null) {
            // With no parent id everything is -1, so the message starts a thread of its own.
            return new ThreadInfo(-1, -1, -1, -1);
        }

        Cursor cursor = db.rawQuery("SELECT t.id, t.root FROM messages m "
                + "LEFT JOIN threads t ON (t.message_id = m.id) "
                + "WHERE m.folder_id = ? AND m.message_id = ?", new String[]{folderId, parentMessageId});
        try {
            if (cursor.moveToFirst()) {
                // The parent is in this folder, so the message joins its thread: the parent's
                // thread root becomes root and the parent's threads row becomes parent.
                return new ThreadInfo(-1, -1, cursor.getLong(1), cursor.getLong(0));
            }
        } finally {
            cursor.close();
        }
        // The parent isn't here, so an empty placeholder messages row and its threads row are
        // made, and the message hangs under it with root and parent both set to that threads id.
        // When the parent is saved later, the first query above finds this placeholder.
        ContentValues cv = new ContentValues();
        cv.put("folder_id", folder.mFolderId);
        cv.put("message_id", parentMessageId);
        cv.put("empty", 1);
        long emptyId = db.insert("messages", null, cv);
        cv.clear();
        cv.put("message_id", emptyId);
        long threadId = db.insert("threads", null, cv);
        return new ThreadInfo(-1, -1, threadId, threadId);
    }
}
