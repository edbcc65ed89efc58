/*
 * Marks the stored data of every message part as missing by setting the data_location column of
 * all message_parts rows to LocalFolder.DATA_LOCATION_MISSING. The update runs inside doDbWork on
 * the database the caller supplies, and doDbWork returns nothing. A set $change redirects the
 * constructor and doDbWork to a replacement, and access$super reaches the inherited Object
 * methods.
 */
package com.mail.gs.encrypt.mailstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LocalStore$7 implements LockableDatabase.DbCallback<Void> {
    public static transient volatile IncrementalChange $change;

    /**
     * Assigned before any replacement is consulted, so it is set on both paths through the
     * constructor.
     */
    public final LocalStore this$0;

    public LocalStore$7(LocalStore localStore) {
        // Read once into a local so that both checks below see the same value, even if $change is
        // changed meanwhile.
        IncrementalChange change = $change;
        this.this$0 = localStore;
        LocalStore store = localStore;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = localStore;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;)Ljava/lang/Object;", args);
            store = (LocalStore) args[1];
        }
        // Runs after this$0 is already assigned, so the replacement sees the stored field.
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$7;Lcom/mail/gs/encrypt/mailstore/LocalStore;)V", new Object[]{this, store});
        }
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {
        IncrementalChange change = $change;
        if (change != null) {
            return (Void) change._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }
        ContentValues contentValues = new ContentValues();
        // Only this one column is written; the other columns of each row keep their values.
        contentValues.put("data_location", LocalFolder.DATA_LOCATION_MISSING);
        // A null where clause and null arguments make the update apply to every row of
        // message_parts; on an empty table, no rows change.
        db.update("message_parts", contentValues, null, null);
        // The count of changed rows that update returns is dropped; a Void callback can only
        // return null.
        return null;
    }

    // Constructor selected by a reloaded class through the signature hash in os[0].
    LocalStore$7(Object[] os, InstantReloadException e) {
        // An unknown descriptor hash ends in an InstantReloadException that names the string, its
        // hash and this class.
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case -1893626807:
                this.this$0 = (LocalStore) os[1];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$7"));
        }
    }

    /**
     * Results come back as Object: toString, getClass and clone return their own values, hashCode
     * and equals are boxed, and the wait, notify and finalize cases give null.
     */
    public static Object access$super(LocalStore$7 o, String s, Object... os) {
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
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$7"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Exceptions thrown by the called Object method, checked or not, are rethrown as the
            // same object.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The super$ helpers are private bridges to Object's implementation, called only from
     * access$super.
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
