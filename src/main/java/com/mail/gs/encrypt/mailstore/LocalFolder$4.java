/*
 * Counts the unread messages of one LocalFolder that are not marked empty and not deleted, as a
 * LockableDatabase callback. Unlike the total count, it queries without calling open on the
 * folder. As in the other callbacks, a non-null static $change routes the constructor and doDbWork
 * to a patch instead.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

/**
 * Counts the unread messages of the folder that are neither empty nor deleted.
 */
public class LocalFolder$4 implements LockableDatabase.DbCallback<Integer> {

    /**
     * Patch slot shared by every instance of this class. While it is null, all bodies below stay
     * in effect.
     */
    public static transient volatile IncrementalChange $change;

    public final LocalFolder this$0;

    /**
     * With a patch, init$args may replace the folder in args[1]. this$0 keeps the original folder,
     * while init$body gets the replacement.
     */
    public LocalFolder$4(LocalFolder localFolder) {
        IncrementalChange change = $change;
        this$0 = localFolder;
        LocalFolder folder = localFolder;
        if (change != null) {
            Object[] args = new Object[2];
            args[0] = args;
            args[1] = localFolder;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;)Ljava/lang/Object;", args);
            folder = (LocalFolder) args[1];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$4;Lcom/mail/gs/encrypt/mailstore/LocalFolder;)V", new Object[]{this, folder});
        }
    }

    @Override
    public Integer doDbWork(SQLiteDatabase database) throws LockableDatabase.WrappedException {
        IncrementalChange change = $change;
        if (change != null) {
            // A patched doDbWork returns its own Integer, and no query runs.
            return (Integer) change._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Integer;", new Object[]{this, database});
        }
        // read=0 narrows the total-count filter to unread rows. The folder id is bound as a string
        // parameter rather than placed in the SQL text.
        Cursor cursor = database.query("messages", new String[]{"COUNT(id)"}, "folder_id = ? AND (empty IS NULL OR empty != 1) AND deleted = 0 AND read=0", new String[]{Long.toString(LocalFolder.access$100(this$0))}, null, null, null);
        try {
            // If moveToFirst finds no row, the result is 0 without any column being read.
            // Otherwise column 0 holds the count, which is 0 for a folder with no unread matches.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed on every path. If query throws before the try, nothing is open
            // to close.
            cursor.close();
        }
    }

    /**
     * Instant Run entry point that calls the Object methods selected by the hash of their signature.
     */
    public static Object access$super(LocalFolder$4 target, String signature, Object... args) {
        // Arguments arrive as Object and are unboxed through Number, so any numeric box works for
        // the wait timeouts.
        try {
            Object result;
            switch (signature.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    target.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    target.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    target.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    target.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    target.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = target.super$getClass();
                    break;
                case 244142972:
                    target.super$wait();
                    result = null;
                    break;
                case 1403628309: {
                    int hashCode = target.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = target.super$equals(args[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = target.super$clone();
                    break;
                default:
                    // This exception is thrown inside the try, so it also leaves through rethrow$
                    // unchanged.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$4"));
            }
            return result;
        } catch (Throwable undeclared) {
            // rethrow$ never returns normally; the throw keyword only marks this path as ending.
            throw rethrow$(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These private helpers invoke Object's own implementations on this instance for access$super.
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
