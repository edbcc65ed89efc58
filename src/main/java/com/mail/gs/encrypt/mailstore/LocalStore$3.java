/*
 * Empties the local thread and message tables in one database callback, keeping only messages
 * whose deleted column is not 0. The threads table is cleared in full, and messages with deleted =
 * 0 are removed. The callback returns no value, so a caller learns only whether the work completed
 * or threw. Before doing anything, doDbWork checks the Instant Run $change hook and forwards the
 * call there when it is set.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LocalStore$3 implements LockableDatabase.DbCallback<Void> {
    public static transient volatile IncrementalChange $change;
    /**
     * The enclosing store; doDbWork never reads it, it only binds this callback to its store.
     */
    public final LocalStore this$0;

    public LocalStore$3(LocalStore localStore) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = localStore;
        // Instant Run hooks for a hot-swapped constructor
        if (incrementalChange != null) {
            // args[0] points at the array itself; the two dispatches pass the store first to
            // init$args, then with this to init$body.
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = localStore;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;)Ljava/lang/Object;", args);
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$3;Lcom/mail/gs/encrypt/mailstore/LocalStore;)V", (Object[])new Object[]{this, args[1]});
        }
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Void)incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", (Object[])new Object[]{this, db});
        }
        // A null where clause removes every row of threads.
        db.delete("threads", null, null);
        // Rows with deleted not 0 survive, and so do rows with a NULL deleted, because "NULL = 0"
        // is not true in SQL.
        db.delete("messages", "deleted = 0", null);
        // Void allows only null as a result.
        return null;
    }

    // Instant Run access to the methods inherited from Object
    public static Object access$super(LocalStore$3 instance, String name, Object... args) {
        try {
            Object result;
            // Dispatches on the name's hash code to the matching Object method; an unknown hash
            // throws InstantReloadException.
            switch (name.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number)args[0]).longValue(), ((Number)args[1]).intValue());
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
                    instance.super$wait(((Number)args[0]).longValue());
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
                    result = Integer.valueOf(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$3"));
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from wait, finalize or clone pass through unwrapped.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T)thrown;
    }

    /**
     * Each of these helpers gives access$super a way to call the inherited Object method.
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
