/*
 * Returns the uid string of the message with a given numeric id, and only when that message sits
 * in the owning LocalFolder's folder, as the result of a database callback. The constructor
 * captures the folder and the id. doDbWork opens the folder, queries the messages table and closes
 * its cursor on every path. A non-null $change redirects both to an Instant Run patch.
 * access$super and the super$ helpers give patch code the Object methods.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.MessagingException;
import com.mail.gs.encrypt.helper.Utility;

public class LocalFolder$9 implements LockableDatabase.DbCallback<String> {
    /**
     * Holds an installed Instant Run patch or null, and is read once into a local at the start of
     * each instrumented method.
     */
    public static transient volatile IncrementalChange $change;

    public final LocalFolder this$0;
    public final long val$id;

    // Instant Run redirect target; only the Object constructor or this class's own constructor is accepted
    LocalFolder$9(Object[] constructor$args, InstantReloadException $ir) {
        String switch$input = (String) constructor$args[0];
        LocalFolder localFolder = null;
        // The id stays 0 unless this class's own constructor is named, in which case it is unboxed
        // from the Number in element 2.
        long id = 0L;
        switch (switch$input.hashCode()) {
            case -1968665286: break;
            case -465590303:
                localFolder = (LocalFolder) constructor$args[1];
                id = ((Number) constructor$args[2]).longValue();
                break;
            default: throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", switch$input, Integer.valueOf(switch$input.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$9"));
        }
        this.this$0 = localFolder;
        this.val$id = id;
    }

    public LocalFolder$9(LocalFolder localFolder, long id) {
        IncrementalChange change = $change;
        // The fields are assigned before the patch runs, so the stored id is the caller's even if
        // init$args alters it.
        this.this$0 = localFolder;
        this.val$id = id;
        if (change != null) {
            // let an Instant Run patch rewrite the arguments, then run its constructor body
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = localFolder;
            // The long id is boxed for the Object array, and lines after the dispatch unbox
            // whatever value init$args left there.
            args[2] = Long.valueOf(id);
            change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;J)Ljava/lang/Object;"
                    , args);
            localFolder = (LocalFolder) args[1];
            id = ((Number) args[2]).longValue();
            change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$9;Lcom/mail/gs/encrypt/mailstore/LocalFolder;J)V",
                    new Object[]{this, localFolder, Long.valueOf(id)});
        }
    }

    @Override
    public String doDbWork(final SQLiteDatabase db) throws LockableDatabase.WrappedException, UnavailableStorageException {
        IncrementalChange change = $change;
        if (change != null) {
            return (String) change._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/String;", new Object[]{this, db});
        }
        try {
            this.this$0.open(0);
            Cursor cursor = null;
            try {
                // Matching on folder_id as well as id keeps lookups inside this folder: id 42
                // stored under folder 3 yields null when mFolderId is 7.
                cursor = db.rawQuery("SELECT uid FROM messages WHERE id = ? AND folder_id = ?", new String[] { Long.toString(this.val$id), Long.toString(this.this$0.mFolderId) });
                // On a fresh cursor, moveToNext moves to the first row, and only that row's uid is
                // returned.
                if (cursor.moveToNext()) {
                    return cursor.getString(0);
                }
                // null means no message with this id exists in this folder.
                return null;
            } finally {
                // The finally runs after the return value is computed, so the cursor is closed on
                // both return paths and on any exception.
                Utility.closeQuietly(cursor);
            }
        }
        catch (MessagingException ce) {
            // A MessagingException from open or the query is wrapped so it leaves as
            // WrappedException.
            throw new LockableDatabase.WrappedException(ce);
        }
    }

    /**
     * Picks a super$ helper by the descriptor's hash and boxes results. An unknown hash throws
     * InstantReloadException, which the catch rethrows as is.
     */
    public static Object access$super(LocalFolder$9 instance, String method, Object... args) {
        try {
            switch (method.hashCode()) {
                case -2128160755:
                    return instance.super$toString();
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    return null;
                case -1554832987:
                    instance.super$finalize();
                    return null;
                case -1166127280:
                    instance.super$notify();
                    return null;
                case -1021472056:
                    instance.super$wait(((Number) args[0]).longValue());
                    return null;
                case -712101345:
                    instance.super$notifyAll();
                    return null;
                case 201261558:
                    return instance.super$getClass();
                case 244142972:
                    instance.super$wait();
                    return null;
                case 1403628309:
                    return Integer.valueOf(instance.super$hashCode());
                case 1814730534:
                    return Boolean.valueOf(instance.super$equals(args[0]));
                case 2025021518:
                    return instance.super$clone();
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$9"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so checked throwables escape without being declared. The
        // return type only allows throw rethrow$(...) at call sites.
        throw (T) thrown;
    }

    /**
     * Each helper calls the Object version of its method, which patch code cannot reach through
     * super itself.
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
