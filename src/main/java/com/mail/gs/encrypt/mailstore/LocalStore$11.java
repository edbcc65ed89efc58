package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LocalStore$11 implements LockableDatabase.DbCallback<Void> {
    // Set by Instant Run when a hot-swapped implementation is loaded
    public static transient volatile IncrementalChange $change;
    public final LocalStore this$0;
    /**
     * Command whose id picks the row to delete; the id is read only when doDbWork runs, not at
     * construction.
     */
    public final LocalStore.PendingCommand val$command;

    /**
     * Fields are set from the original arguments before the IncrementalChange check, so they hold
     * those values either way.
     */
    public LocalStore$11(LocalStore localStore, LocalStore.PendingCommand pendingCommand) {
        IncrementalChange change = $change;
        this.this$0 = localStore;
        this.val$command = pendingCommand;
        if (change == null) {
            return;
        }

        // Arguments are packed for init$args, which may rewrite them; the values read back are
        // passed on only to init$body.
        Object[] objArr = new Object[3];
        objArr[0] = objArr;
        objArr[1] = localStore;
        objArr[2] = pendingCommand;
        change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;Lcom/mail/gs/encrypt/mailstore/LocalStore$PendingCommand;)Ljava/lang/Object;", objArr);
        pendingCommand = (LocalStore.PendingCommand) objArr[2];
        localStore = (LocalStore) objArr[1];
        change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$11;Lcom/mail/gs/encrypt/mailstore/LocalStore;Lcom/mail/gs/encrypt/mailstore/LocalStore$PendingCommand;)V", new Object[]{this, localStore, pendingCommand});
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {

        // Read into a local once, so the check and the dispatch agree even if the static field
        // changes during the call.
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            return (Void) incrementalChange
                    ._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }

        // The id is bound as a selection argument, not spliced into the SQL: for id 42 the clause
        // is id = ? with the argument "42". If no row matches, nothing is deleted and the zero
        // count that delete returns is discarded, so a second delete of the same command changes
        // nothing.
        db.delete("pending_commands", "id = ?",
                new String[] { Long.toString(LocalStore.PendingCommand.access$000(val$command)) });

        // Void callback, so null is always returned.
        return null;
    }

    /**
     * Matches s by its hashCode and calls the chosen Object method on o through a super$ wrapper.
     * Numbers in os are unboxed through Number, int and boolean results are boxed, and void calls
     * yield null.
     */
    public static Object access$super(LocalStore$11 o, String s, Object... os) {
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
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                // A key with no case raises InstantReloadException carrying the key, its hash and
                // this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$11"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, is rethrown as is, because the cast in rethrow$ is
            // unchecked and T is inferred as RuntimeException.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static access$super cannot use super, so each wrapper calls the Object implementation
     * for it.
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
