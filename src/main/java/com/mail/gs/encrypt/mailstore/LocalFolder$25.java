/*
 * Filters a list of messages down to those whose UID is not yet stored in the messages table for
 * the owning folder, keeping their input order. doDbWork opens the folder, then for each slice of
 * up to 500 messages builds a parameterised IN query, collects the UIDs the database returns, and
 * keeps each message of that slice whose getUid() was not returned. A MessagingException is
 * wrapped in LockableDatabase.WrappedException so it can leave through the DbCallback signature.
 * The $change hook, the reload constructor and access$super forward calls as in the other
 * LocalFolder callbacks.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessagingException;
import com.mail.gs.encrypt.helper.Utility;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LocalFolder$25 implements LockableDatabase.DbCallback<List<Message>> {
    public static transient volatile IncrementalChange $change;
    public final LocalFolder this$0;
    /**
     * Held by reference and only read. Its size is read again for each batch, so it must not
     * change while doDbWork runs.
     */
    public final List val$messages;

    /**
     * Both fields are assigned before the optional hook calls, so they always hold the caller's
     * folder and list.
     */
    public LocalFolder$25(LocalFolder folder, List list) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = folder;
        this.val$messages = list;
        if (incrementalChange != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = folder;
            args[2] = list;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/util/List;)Ljava/lang/Object;", args);
            folder = (LocalFolder) args[1];
            list = (List) args[2];
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$25;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/util/List;)V", new Object[]{this, folder, list});
        }
    }

    @Override
    public List<Message> doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (List) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/util/List;", new Object[]{this, db});
        }
        try {
            // open(0) may throw MessagingException, which is caught at the end and wrapped.
            this.this$0.open(0);
            List<Message> result = new ArrayList<>();
            // Reused across batches and cleared at the end of each one, so the arguments of one
            // query never carry into the next.
            List<String> selectionArgs = new ArrayList<>();
            Set<String> existingMessages = new HashSet<>();
            // With an empty list the loop is skipped and an empty result is returned.
            int start = 0;
            // Look up the UIDs in batches of at most 500 to keep the number of query arguments bounded
            while (start < this.val$messages.size()) {
                StringBuilder selection = new StringBuilder();
                selection.append("folder_id = ? AND UID IN (");
                // The folder id is added first in each batch to match the leading folder_id
                // placeholder.
                selectionArgs.add(Long.toString(LocalFolder.access$100(this.this$0)));
                // Example: 1200 messages give counts 500, 500 and 200, with start at 0, 500 and
                // 1000. The last query has 201 arguments, the folder id plus 200 UIDs.
                int count = Math.min(this.val$messages.size() - start, 500);
                int end = start + count;
                int index = start;
                while (index < end) {
                    // Only the first placeholder has no comma, so a batch of three builds IN
                    // (?,?,?).
                    if (index > start) {
                        selection.append(",?");
                    } else {
                        selection.append("?");
                    }
                    selectionArgs.add(((Message) this.val$messages.get(index)).getUid());
                    index++;
                }
                selection.append(")");
                // Column 0 of LocalStore.UID_CHECK_PROJECTION is read as a string and compared
                // with getUid() below.
                Cursor cursor = db.query("messages", LocalStore.UID_CHECK_PROJECTION, selection.toString(), selectionArgs.toArray(LocalStore.EMPTY_STRING_ARRAY), null, null, null);
                try {
                    while (cursor.moveToNext()) {
                        existingMessages.add(cursor.getString(0));
                    }
                } finally {
                    Utility.closeQuietly(cursor);
                }
                int messageIndex = start;
                while (messageIndex < end) {
                    Message message = (Message) this.val$messages.get(messageIndex);
                    // Only UIDs returned for this batch count. A message whose UID appears twice
                    // in the input and is absent from the database is added twice.
                    if (!existingMessages.contains(message.getUid())) {
                        result.add(message);
                    }
                    messageIndex++;
                }
                // Cleared per batch because each message is checked only against the query for its
                // own slice.
                existingMessages.clear();
                selectionArgs.clear();
                start += count;
            }
            return result;
        } catch (MessagingException e) {
            throw new LockableDatabase.WrappedException(e);
        }
    }

    // Constructor used by Instant Run when a reloaded class is instantiated.
    LocalFolder$25(Object[] os, InstantReloadException e) {
        String s = (String) os[0];
        // The hash of os[0] selects the fields. One key leaves both null, the other copies the
        // folder from os[1] and the list from os[2], and any other key throws
        // InstantReloadException.
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$messages = null;
                break;
            case 1926367332:
                this.this$0 = (LocalFolder) os[1];
                this.val$messages = (List) os[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$25"));
        }
    }

    /**
     * Calls the super$ helper matching the hash of s. Numeric arguments are unboxed through
     * Number, primitive results are boxed, and void calls return null.
     */
    public static Object access$super(LocalFolder$25 o, String s, Object... os) {
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$25"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers let access$super reach Object's implementations of these methods on o.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
