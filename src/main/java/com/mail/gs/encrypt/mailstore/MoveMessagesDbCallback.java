/*
 * Moves local messages to a destination folder as a LockableDatabase.DbCallback, leaving a
 * deleted, read placeholder row in the source folder under each message's old UID. For every
 * message it assigns a fresh UID, records old to new in the caller's uidMap, repoints the messages
 * row to the destination folder, then inserts or updates a threads row for it. It then writes the
 * placeholder row, reusing the row given by ThreadInfo.msgId or inserting a new one, and finally
 * points the threads row for localMessage.getThreadId() at that placeholder. uidMap is mutated in
 * place and is the only output besides the database changes; as in the other callbacks, the static
 * $change hook can take over the constructor and doDbWork.
 */
package com.mail.gs.encrypt.mailstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessagingException;
import com.mail.gs.encrypt.K9;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class MoveMessagesDbCallback implements LockableDatabase.DbCallback<Void> {
    /**
     * Instant Run hook: null in normal runs; volatile so a value set on one thread is seen by
     * callers on others.
     */
    public static transient volatile IncrementalChange $change;
    public final LocalFolder localFolder;
    public final LocalFolder lDestFolder;
    /**
     * Raw list; each element is cast to both Message and LocalMessage, so elements must be
     * LocalMessage instances.
     */
    public final List msgs;
    /**
     * Caller-owned map that receives one entry per moved message from old UID to new UID; an
     * existing key is overwritten by Map.put.
     */
    public final Map uidMap;

    public MoveMessagesDbCallback(LocalFolder localFolder, LocalFolder destFolder, List list, Map uidMap) {
        // Reading the hook once keeps the constructor on a single value even if the static field
        // changes during it.
        IncrementalChange incrementalChange = $change;
        this.localFolder = localFolder;
        this.lDestFolder = destFolder;
        this.msgs = list;
        this.uidMap = uidMap;
        // Instant Run constructor hooks; the patch may replace the arguments
        if (incrementalChange != null) {
            Object[] args = new Object[5];
            args[0] = args;
            args[1] = localFolder;
            args[2] = destFolder;
            args[3] = list;
            args[4] = uidMap;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/util/List;Ljava/util/Map;)Ljava/lang/Object;",
                    args);
            localFolder = (LocalFolder) args[1];
            destFolder = (LocalFolder) args[2];
            list = (List) args[3];
            uidMap = (Map) args[4];
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$12;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/util/List;Ljava/util/Map;)V",
                    new Object[]{this, localFolder, destFolder, list, uidMap});
        }
    }

    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException, UnavailableStorageException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Void) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;",
                    new Object[]{this, db});
        }
            try {
                // The destination folder is opened before the loop, ahead of the getId and
                // access$1300 calls on it below.
                lDestFolder.open(0);
                Iterator it = this.msgs.iterator();
                while (it.hasNext()) {
                    Message message = (Message) it.next();
                    LocalMessage localMessage = (LocalMessage) message;
                    String uid = message.getUid();
                    if (K9.DEBUG) {
                        // Logging happens before the UID is changed, so the old UID appears in
                        // both places it is printed.
                        Log.d("k9", "Updating folder_id to " + this.lDestFolder.getId() + " for message with UID " + message.getUid() + ", id " + localMessage.getId() + " currently in folder " + localFolder.getName());
                    }
                    // A random UUID after the fixed prefix keeps the new UID from colliding in
                    // practice with the old one or with other moved messages.
                    String newUid = "K9LOCAL:" + UUID.randomUUID().toString();
                    message.setUid(newUid);
                    this.uidMap.put(uid, newUid);
                    // The returned ThreadInfo is read below through four fields (threadId, rootId,
                    // parentId, msgId), each using -1 for "none".
                    ThreadInfo threadInfo = LocalFolder.access$1300(this.lDestFolder, db, message);
                    long id = localMessage.getId();
                    String[] idArg = new String[]{Long.toString(id)};
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("folder_id", Long.valueOf(this.lDestFolder.getId()));
                    contentValues.put("uid", newUid);
                    // Only the row with this message's id changes, so the moved message keeps its
                    // database id while its folder and UID change.
                    db.update("messages", contentValues, "id = ?", idArg);
                    // The values object is reused, so clearing it keeps folder_id and uid from
                    // being written into the threads table.
                    contentValues.clear();
                    contentValues.put("message_id", Long.valueOf(id));
                    long threadId = threadInfo.threadId;
                    // Without a thread row (threadId -1) a new one is inserted holding only the
                    // known links; e.g. rootId 7 and parentId -1 give a row with message_id = id
                    // and root = 7 but no parent.
                    if (threadId == -1) {
                        if (threadInfo.rootId != -1) {
                            contentValues.put("root", Long.valueOf(threadInfo.rootId));
                        }
                        if (threadInfo.parentId != -1) {
                            contentValues.put("parent", Long.valueOf(threadInfo.parentId));
                        }
                        db.insert("threads", null, contentValues);
                    } else {
                        db.update("threads", contentValues, "id = ?", new String[]{Long.toString(threadId)});
                    }
                    // The source folder is opened inside the loop, before access$100 supplies its
                    // folder_id for the placeholder.
                    localFolder.open(0);
                    contentValues.clear();
                    contentValues.put("uid", uid);
                    // The placeholder keeps the old UID but has no flags and is marked read and
                    // deleted, with empty set to 0.
                    contentValues.putNull("flags");
                    contentValues.put("read", Integer.valueOf(1));
                    contentValues.put("deleted", Integer.valueOf(1));
                    contentValues.put("folder_id", Long.valueOf(LocalFolder.access$100(localFolder)));
                    contentValues.put("empty", Integer.valueOf(0));
                    String messageId = message.getMessageId();
                    // A message without a Message-ID leaves this column out, so an updated row
                    // keeps its old value and an inserted one gets the column default.
                    if (messageId != null) {
                        contentValues.put("message_id", messageId);
                    }
                    long newId;
                    // For example, msgId 55 updates row 55 in place, while msgId -1 inserts a
                    // fresh row and uses the id that insert returns.
                    if (threadInfo.msgId != -1) {
                        newId = threadInfo.msgId;
                        db.update("messages", contentValues, "id = ?", new String[]{Long.toString(newId)});
                    } else {
                        newId = db.insert("messages", null, contentValues);
                    }
                    contentValues.clear();
                    contentValues.put("message_id", Long.valueOf(newId));
                    // The threads row identified by localMessage.getThreadId() now refers to the
                    // placeholder id rather than to the moved message.
                    db.update("threads", contentValues, "id = ?", new String[]{Long.toString(localMessage.getThreadId())});
                }
                return null;
            } catch (MessagingException e) {
                throw new LockableDatabase.WrappedException(e);
            }
        }

    /**
     * Selects a private super$ helper by the hash code of the signature string, boxing primitive
     * results and returning null for void ones; any other hash throws InstantReloadException
     * carrying the signature and hash.
     */
    public static Object access$super(MoveMessagesDbCallback instance, String methodSignature, Object... args) {
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    instance.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    instance.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$12"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause; the
     * return type only allows "throw rethrow$(...)" at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each helper calls Object's own implementation, which access$super needs to reach from
     * outside the instance.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long timeout, int nanos) throws InterruptedException {
        super.wait(timeout, nanos);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long timeout) throws InterruptedException {
        super.wait(timeout);
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
