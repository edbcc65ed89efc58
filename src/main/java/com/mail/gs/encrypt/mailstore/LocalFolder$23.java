/*
 * Looks up the largest uid stored in the messages table for one LocalFolder and returns it as an
 * Integer from doDbWork, or null on failure. The callback holds its owning folder, opens that
 * folder, then runs a single MAX query filtered by the value from LocalFolder.access$100. Errors
 * are logged and swallowed rather than propagated, and the cursor is closed in a finally block.
 * The static $change hook, the reload constructor and access$super forward calls in the same way
 * as in LocalFolder$22.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.mail.gs.encrypt.helper.Utility;

public class LocalFolder$23 implements LockableDatabase.DbCallback<Integer> {
    /**
     * When set, the constructor and doDbWork hand their work to it instead of running locally. It
     * is read once per call into a local.
     */
    public static transient volatile IncrementalChange $change;
    public final LocalFolder this$0;

    /**
     * this$0 is set before any hook call, so doDbWork always works on the folder that was passed
     * in.
     */
    public LocalFolder$23(LocalFolder folder) {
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
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$23;Lcom/mail/gs/encrypt/mailstore/LocalFolder;)V", new Object[]{this, folder});
        }
    }

    @Override
    public Integer doDbWork(SQLiteDatabase db) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Integer) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Integer;", new Object[]{this, db});
        }
        // Declared outside the try so the finally block can reach it. It stays null if open or
        // rawQuery throws before assignment.
        Cursor cursor = null;
        try {
            // Opening happens inside the try, so a failure here is logged and yields null instead
            // of escaping doDbWork.
            this.this$0.open(1);
            // The value from access$100 is bound as the folder_id parameter rather than
            // concatenated into the SQL text.
            cursor = db.rawQuery("SELECT MAX(uid) FROM messages WHERE folder_id=?", new String[]{Long.toString(LocalFolder.access$100(this.this$0))});
            // An aggregate without GROUP BY yields one row even when no messages match the folder.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // The int is autoboxed into the Integer result, and the finally block still closes
                // the cursor after this return.
                return cursor.getInt(0);
            }
        } catch (Exception e) {
            Log.e("k9", "Unable to updateLastUid: ", e);
        } finally {
            Utility.closeQuietly(cursor);
        }
        return null;
    }

    // Constructor used by Instant Run when a reloaded class is instantiated.
    LocalFolder$23(Object[] os, InstantReloadException e) {
        String s = (String) os[0];
        // Field values are chosen by the hash of os[0]. One key leaves the folder null, the other
        // takes it from os[1], and any other key throws InstantReloadException.
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case 866221493:
                this.this$0 = (LocalFolder) os[1];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$23"));
        }
    }

    /**
     * Dispatches by the hash of s to the matching super$ helper. Arguments are unboxed through
     * Number, primitive results are boxed, and void calls return null.
     */
    public static Object access$super(LocalFolder$23 o, String s, Object... os) {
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
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$23"));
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
     * The super$ helpers give access$super a route to the Object implementations of these methods.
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
