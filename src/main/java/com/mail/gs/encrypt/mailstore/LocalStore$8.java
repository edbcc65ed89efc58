/*
 * Applies one set of column values to every row of the folders table. The ContentValues are fixed
 * at construction, and doDbWork uses them in a single update with no where clause and returns
 * nothing. A set $change redirects the constructor and doDbWork to a replacement, and access$super
 * lets that replacement call the Object methods this class inherits.
 */
package com.mail.gs.encrypt.mailstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LocalStore$8 implements LockableDatabase.DbCallback<Void> {
    public static transient volatile IncrementalChange $change;

    public final LocalStore this$0;
    /**
     * Column-to-value pairs written to each folder row. The constructor stores the reference it is
     * given, so any changes made to that object before doDbWork runs are what get written.
     */
    public final ContentValues val$cv;

    public LocalStore$8(LocalStore localStore, ContentValues contentValues) {
        IncrementalChange change = $change;
        this.this$0 = localStore;
        this.val$cv = contentValues;
        LocalStore store = localStore;
        ContentValues values = contentValues;
        // Both arguments go through init$args first, and the possibly replaced values in args[1]
        // and args[2] are what init$body receives.
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = localStore;
            args[2] = contentValues;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;Landroid/content/ContentValues;)Ljava/lang/Object;", args);
            store = (LocalStore) args[1];
            values = (ContentValues) args[2];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$8;Lcom/mail/gs/encrypt/mailstore/LocalStore;Landroid/content/ContentValues;)V", new Object[]{this, store, values});
        }
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {
        IncrementalChange change = $change;
        if (change != null) {
            return (Void) change._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }
        // A null where clause and null arguments select all rows: if val$cv holds visible_limit =
        // 25, every folder gets 25 in that column while its other columns are untouched.
        db.update("folders", this.val$cv, null, null);
        // The updated row count from update is not passed on; the Void callback returns null.
        return null;
    }

    // Constructor selected by a reloaded class through the signature hash in os[0].
    LocalStore$8(Object[] os, InstantReloadException e) {
        // The hash of os[0] either leaves both fields null or copies the store from os[1] and the
        // values from os[2].
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$cv = null;
                break;
            case -1587010574:
                this.this$0 = (LocalStore) os[1];
                this.val$cv = (ContentValues) os[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$8"));
        }
    }

    /**
     * Dispatches by the hashCode of s to one inherited Object method on o, with any arguments
     * taken from os.
     */
    public static Object access$super(LocalStore$8 o, String s, Object... os) {
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    // The two-argument wait reads os[0] and os[1]; a shorter array throws
                    // ArrayIndexOutOfBoundsException, which is rethrown through rethrow$.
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
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$8"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // rethrow$ hands back the caught Throwable itself, so callers see the exception the
            // Object method threw rather than a wrapper.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Declared to return RuntimeException only so that throw rethrow$(...) compiles; this line
        // always throws and never returns.
        throw (T) thrown;
    }

    private String super$toString() {
        // Calls Object.toString through super, which is what access$super needs when asked for the
        // inherited version.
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
