/*
 * Finds one message by uid within the LocalFolder it holds, returning it populated from the
 * database or null when the folder has no such message. doDbWork opens the folder in mode 0,
 * builds an empty LocalMessage tied to the folder and to the access$1200 object, queries messages
 * joined with threads, and copies the first row into it. A MessagingException from opening or
 * building the message is wrapped in LockableDatabase.WrappedException. When the static $change
 * field is set, the constructor and doDbWork hand their work to it.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.MessagingException;
import com.mail.gs.encrypt.helper.Utility;

public class LocalFolder$10 implements LockableDatabase.DbCallback<LocalMessage> {
    public static transient volatile IncrementalChange $change;
    public final LocalFolder this$0;
    /**
     * Uid being searched for; it reaches the query through localMessage.getUid() rather than
     * directly.
     */
    public final String val$uid;

    public LocalFolder$10(LocalFolder localFolder, String uid) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = localFolder;
        this.val$uid = uid;
        if (incrementalChange != null) {
            Object[] objArr = new Object[3];
            objArr[0] = objArr;
            objArr[1] = localFolder;
            objArr[2] = uid;
            // The dispatcher may replace the folder and uid in objArr; the values read back go to
            // init$body, while the final fields keep those assigned above.
            Object[] objArr2 = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/lang/String;)Ljava/lang/Object;", objArr);
            localFolder = (LocalFolder) objArr[1];
            uid = (String) objArr[2];
            checkSuperConstructor(objArr2);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$10;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/lang/String;)V", new Object[]{this, localFolder, uid});
        }
    }

    // Checks the constructor signature returned by a hot-swapped init$args.
    private static void checkSuperConstructor(Object[] args) {
        String s = (String) args[0];
        switch (s.hashCode()) {
            case -1968665286:
            case -251105247:
                break;
            default:
                // Any signature other than the two accepted ones aborts construction with
                // InstantReloadException.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$10"));
        }
    }

    @Override
    public LocalMessage doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException, UnavailableStorageException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (LocalMessage) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Lcom/mail/gs/encrypt/mailstore/LocalMessage;", new Object[]{this, db});
        }
        try {
            // Opened in mode 0 before anything else; if opening fails, no message is built and no
            // query runs.
            this.this$0.open(0);
            // Built before the query so the matching row can be copied into it; if nothing
            // matches, it is dropped.
            LocalMessage localMessage = new LocalMessage(LocalFolder.access$1200(this.this$0), this.val$uid, this.this$0);
            Cursor cursor = null;
            try {
                // The LEFT JOIN keeps messages that have no threads row. Both the uid and the
                // folder id are bound as parameters, the id as text through Long.toString.
                // GET_MESSAGES_COLS is joined directly to FROM, so its text has to end in
                // whitespace.
                cursor = db.rawQuery("SELECT " + LocalStore.GET_MESSAGES_COLS + "FROM messages " + "LEFT JOIN threads ON (threads.message_id = messages.id) " + "WHERE uid = ? AND folder_id = ?", new String[]{localMessage.getUid(), Long.toString(LocalFolder.access$100(this.this$0))});
                // Only the first matching row is read; an empty result yields null rather than an
                // exception.
                if (!cursor.moveToNext()) {
                    return null;
                }
                localMessage.populateFromGetMessageCursor(cursor);
                return localMessage;
            } finally {
                // Closes the cursor on both returns and on any exception, before the outer catch
                // wraps a MessagingException.
                Utility.closeQuietly(cursor);
            }
        } catch (MessagingException e) {
            // Wraps failures from open, the LocalMessage constructor or
            // populateFromGetMessageCursor, since doDbWork may not throw MessagingException
            // itself.
            throw new LockableDatabase.WrappedException(e);
        }
    }

    /**
     * Runs the Object method whose signature hashes to the value of s, unboxing wait arguments
     * from os and boxing hashCode and equals results; an unknown hash throws
     * InstantReloadException.
     */
    public static Object access$super(LocalFolder$10 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    o1 = null;
                    break;
                case 1403628309:
                    o1 = new Integer(o.super$hashCode());
                    break;
                case 1814730534:
                    o1 = new Boolean(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$10"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked throwables from the super calls pass through undeclared by way of rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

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
