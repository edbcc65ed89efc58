/*
 * Counts every row of the local messages table inside one database callback and returns the count
 * as an Integer. The query has no filter, so rows marked deleted or empty are counted too. The
 * cursor is released in a finally block whether or not reading succeeds. When the Instant Run
 * $change hook is set, doDbWork forwards the call there and returns that result instead.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.mail.gs.encrypt.helper.Utility;

public class LocalStore$4 implements LockableDatabase.DbCallback<Integer> {
    public static transient volatile IncrementalChange $change;
    /**
     * The enclosing store, stored only to tie this callback to it; the count never reads it.
     */
    public final LocalStore this$0;

    public LocalStore$4(LocalStore localStore) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = localStore;
        // Instant Run hooks for a hot-swapped constructor
        if (incrementalChange != null) {
            // args[0] holds the array itself; init$args gets the store, and init$body then gets
            // this with the same store.
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = localStore;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;)Ljava/lang/Object;", args);
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$4;Lcom/mail/gs/encrypt/mailstore/LocalStore;)V", (Object[])new Object[]{this, args[1]});
        }
    }

    @Override
    public Integer doDbWork(SQLiteDatabase db) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Integer)incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Integer;", (Object[])new Object[]{this, db});
        }
        Cursor cursor = null;
        try {
            // COUNT(*) with no GROUP BY always returns exactly one row, so an empty table yields 0
            // rather than no row.
            cursor = db.rawQuery("SELECT COUNT(*) FROM messages", null);
            // The return value of moveToFirst is not checked, because that single row is always
            // there.
            cursor.moveToFirst();
            // The int is autoboxed into the Integer result; e.g. a table of 3 rows returns 3.
            return cursor.getInt(0);
        }
        finally {
            // Runs after the return value is computed and also when rawQuery or getInt throws, so
            // the cursor is released on both paths.
            Utility.closeQuietly(cursor);
        }
    }

    // Instant Run access to the methods inherited from Object
    public static Object access$super(LocalStore$4 instance, String name, Object... args) {
        try {
            Object result;
            // Matches the hash code of the requested name to an Object method; wait arguments
            // arrive boxed as Number and are unboxed here.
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
                    // Reports the unmatched name, its hash code and this class's path.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$4"));
            }
            return result;
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, is rethrown as it is.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T)thrown;
    }

    /**
     * These helpers reach the inherited Object methods for access$super.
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
