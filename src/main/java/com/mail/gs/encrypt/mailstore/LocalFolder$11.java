/*
 * Lists the messages of the LocalFolder it holds, newest first, optionally leaving out those
 * marked deleted. doDbWork opens the folder in mode 0, builds the SQL filter from
 * val$includeDeleted, and passes the listener, the folder, the query and the folder id to
 * getMessages on the access$1200 object, returning that list as is. A MessagingException from
 * opening or loading is wrapped in LockableDatabase.WrappedException. When the static $change
 * field is set, the constructor and doDbWork hand their work to it.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.MessageRetrievalListener;
import com.fsck.k9.mail.MessagingException;

import java.util.List;

public class LocalFolder$11 implements LockableDatabase.DbCallback<List<LocalMessage>> {
    public static transient volatile IncrementalChange $change;
    public final LocalFolder this$0;
    /**
     * Passed straight through to getMessages; this class never calls it.
     */
    public final MessageRetrievalListener val$listener;
    /**
     * True keeps rows whatever their deleted value; false adds a deleted = 0 condition to the
     * query.
     */
    public final boolean val$includeDeleted;

    public LocalFolder$11(LocalFolder localFolder, MessageRetrievalListener messageRetrievalListener, boolean includeDeleted) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = localFolder;
        this.val$listener = messageRetrievalListener;
        this.val$includeDeleted = includeDeleted;
        if (incrementalChange != null) {
            Object[] objArr = new Object[4];
            objArr[0] = objArr;
            objArr[1] = localFolder;
            objArr[2] = messageRetrievalListener;
            objArr[3] = new Boolean(includeDeleted);
            // The dispatcher may replace any of the three arguments in objArr; the values read
            // back go to init$body, while the final fields keep those assigned above.
            Object[] objArr2 = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/fsck/k9/mail/MessageRetrievalListener;Z)Ljava/lang/Object;", objArr);
            localFolder = (LocalFolder) objArr[1];
            messageRetrievalListener = (MessageRetrievalListener) objArr[2];
            // The returned Boolean is auto-unboxed back into the primitive parameter.
            includeDeleted = (Boolean) objArr[3];
            checkSuperConstructor(objArr2);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$11;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/fsck/k9/mail/MessageRetrievalListener;Z)V", new Object[]{this, localFolder, messageRetrievalListener, new Boolean(includeDeleted)});
        }
    }

    // Checks the constructor signature returned by a hot-swapped init$args.
    private static void checkSuperConstructor(Object[] args) {
        String s = (String) args[0];
        switch (s.hashCode()) {
            case -1968665286:
            case 1645608269:
                break;
            default:
                // Any signature other than the two accepted ones stops construction with
                // InstantReloadException.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$11"));
        }
    }

    @Override
    public List<LocalMessage> doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException, UnavailableStorageException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (List) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/util/List;", new Object[]{this, db});
        }
        try {
            // Opened in mode 0 first, so a failure to open ends the call before any query is
            // built.
            this.this$0.open(0);
            // Rows whose empty column is 1 are always excluded, while NULL or any other value
            // passes. Example: with includeDeleted false the condition reads (empty IS NULL OR
            // empty != 1) AND deleted = 0 AND folder_id = ? ORDER BY date DESC; with true the
            // deleted clause is dropped. The folder id is bound as text through Long.toString.
            return LocalFolder.access$1200(this.this$0).getMessages(this.val$listener, this.this$0, "SELECT " + LocalStore.GET_MESSAGES_COLS + "FROM messages " + "LEFT JOIN threads ON (threads.message_id = messages.id) " + "WHERE (empty IS NULL OR empty != 1) AND " + (this.val$includeDeleted ? "" : "deleted = 0 AND ") + "folder_id = ? ORDER BY date DESC", new String[]{Long.toString(LocalFolder.access$100(this.this$0))});
        } catch (MessagingException e) {
            // getMessages and open may throw the checked MessagingException, which doDbWork cannot
            // declare, so it is wrapped.
            throw new LockableDatabase.WrappedException(e);
        }
    }

    /**
     * Dispatches a signature hash in s to the matching Object method on o, taking arguments from
     * os; void methods return null, primitive results come back boxed, and unknown hashes throw
     * InstantReloadException.
     */
    public static Object access$super(LocalFolder$11 o, String s, Object... os) {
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
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$11"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // InterruptedException, CloneNotSupportedException and other checked throwables are
            // rethrown unchanged rather than wrapped.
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
