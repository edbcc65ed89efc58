package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LocalStore$12 implements LockableDatabase.DbCallback<Void> {
    // Set by Instant Run when a hot-swapped implementation is loaded
    public static transient volatile IncrementalChange $change;
    public final LocalStore this$0;

    /**
     * The field is assigned before the IncrementalChange check, so it keeps the original store
     * even when a change object is present.
     */
    public LocalStore$12(LocalStore localStore) {
        IncrementalChange change = $change;
        this.this$0 = localStore;
        if (change == null) {
            return;
        }

        // init$args may rewrite the packed argument; the value read back goes only to init$body.
        Object[] objArr = new Object[2];
        objArr[0] = objArr;
        objArr[1] = localStore;
        change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;)Ljava/lang/Object;", objArr);
        localStore = (LocalStore) objArr[1];
        change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$12;Lcom/mail/gs/encrypt/mailstore/LocalStore;)V", new Object[]{this, localStore});
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {

        // Read once, so the null check and the dispatch see the same value if the static field
        // changes mid-call.
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            return (Void) incrementalChange
                    ._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }

        // A null where clause with null arguments matches all rows, so a table holding 5 queued
        // commands is left empty. On an empty table nothing is removed and the call returns
        // normally.
        db.delete("pending_commands", null, null);
        return null;
    }

    /**
     * Matches s by its hashCode and calls the chosen Object method on o through a super$ wrapper.
     * Numeric arguments in os are unboxed through Number, primitive results are boxed, and void
     * calls yield null.
     */
    public static Object access$super(LocalStore$12 o, String s, Object... os) {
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
                // An unmatched key raises InstantReloadException naming the key, its hash and this
                // class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$12"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions are rethrown unchanged through the unchecked cast in rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * access$super is static and cannot use super, so these wrappers call the Object
     * implementations on its behalf.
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
