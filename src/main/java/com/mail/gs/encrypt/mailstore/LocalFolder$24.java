/*
 * Finds the smallest date stored in the messages table for one LocalFolder and returns it as a
 * Long from doDbWork, or null on failure. The callback holds its owning folder, opens it, and runs
 * one MIN query whose folder_id parameter comes from LocalFolder.access$100. Any Exception is
 * logged and turned into a null result, and the cursor is closed in a finally block either way.
 * The $change hook, the reload constructor and access$super forward calls in the same way as in
 * LocalFolder$22 and LocalFolder$23.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.mail.gs.encrypt.helper.Utility;

public class LocalFolder$24 implements LockableDatabase.DbCallback<Long> {
    /**
     * Checked once per call. When non-null, the constructor and doDbWork delegate to it instead of
     * running locally.
     */
    public static transient volatile IncrementalChange $change;
    public final LocalFolder this$0;

    /**
     * this$0 is assigned before the optional hook calls, so it always holds the folder argument.
     */
    public LocalFolder$24(LocalFolder folder) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = folder;
        if (incrementalChange != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = folder;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;)Ljava/lang/Object;", args);
            folder = (LocalFolder) args[1];
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$24;Lcom/mail/gs/encrypt/mailstore/LocalFolder;)V", new Object[]{this, folder});
        }
    }

    @Override
    public Long doDbWork(SQLiteDatabase db) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Long) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Long;", new Object[]{this, db});
        }
        // Declared before the try so the finally block can close it. It is still null if open or
        // rawQuery throws first.
        Cursor cursor = null;
        try {
            // Inside the try, so a failure to open is logged and returns null rather than
            // propagating.
            this.this$0.open(1);
            // The folder id is passed as a bound string argument to the single placeholder.
            cursor = db.rawQuery("SELECT MIN(date) FROM messages WHERE folder_id=?", new String[]{Long.toString(LocalFolder.access$100(this.this$0))});
            // MIN without GROUP BY returns one row even for a folder with no messages.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // getLong reads the full 64-bit column value, autoboxed into the Long result, and
                // the cursor is still closed by the finally block.
                return cursor.getLong(0);
            }
        } catch (Exception e) {
            Log.e("k9", "Unable to fetch oldest message date: ", e);
        } finally {
            Utility.closeQuietly(cursor);
        }
        return null;
    }

    // Constructor used by Instant Run when a reloaded class is instantiated.
    LocalFolder$24(Object[] os, InstantReloadException e) {
        String s = (String) os[0];
        // The hash of os[0] picks the field values. One key sets the folder to null, the other
        // copies os[1], and any unmatched key throws InstantReloadException.
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case 1835802516:
                this.this$0 = (LocalFolder) os[1];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$24"));
        }
    }

    /**
     * Routes the hash of s to a super$ helper, unboxing arguments through Number and boxing
     * primitive results. Void helpers give null.
     */
    public static Object access$super(LocalFolder$24 o, String s, Object... os) {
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
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$24"));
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
     * Each helper calls Object's own implementation, which the static access$super cannot call on
     * o directly.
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
