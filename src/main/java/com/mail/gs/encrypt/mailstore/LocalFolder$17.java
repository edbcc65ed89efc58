/*
 * Applies a prepared set of column values to the messages table row whose id equals the given
 * local message's id, as a LockableDatabase callback. The caller fills the ContentValues and wraps
 * them with the folder and message here, and the database runs doDbWork with an open
 * SQLiteDatabase. The count of affected rows from the update is discarded and null is returned, so
 * an id that matches no row changes nothing and still completes normally. When $change is set,
 * construction and doDbWork go to the patched class, and the marker constructor and access$super
 * exist to serve that hook.
 */
package com.mail.gs.encrypt.mailstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LocalFolder$17 implements LockableDatabase.DbCallback<Void>
{
/**
 * Instant Run patch hook; every entry point checks it before its own logic.
 */
public static transient volatile IncrementalChange $change;
public final LocalFolder this$0;
/**
 * Maps column names to new values. Only the columns it contains are changed; other columns keep
 * their stored values.
 */
public final ContentValues val$cv;
/**
 * Only its id is read, to choose the row.
 */
public final LocalMessage val$message;

/**
 * The fields are set from the arguments before any hook runs, so a later patched body sees them
 * already filled.
 */
public LocalFolder$17(final LocalFolder this$0, final ContentValues val$cv, final LocalMessage val$message) {
    final IncrementalChange instantChange = LocalFolder$17.$change;
    this.this$0 = this$0;
    this.val$cv = val$cv;
    this.val$message = val$message;
    LocalFolder folder;
    ContentValues contentValues;
    LocalMessage localMessage;
    if (instantChange != null) {
        // Instant Run hook: let the patched class see and replace the constructor arguments
        final Object[] $obj = new Object[4];
        $obj[0] = $obj;
        $obj[1] = this$0;
        $obj[2] = val$cv;
        $obj[3] = val$message;
        instantChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Landroid/content/ContentValues;Lcom/mail/gs/encrypt/mailstore/LocalMessage;)Ljava/lang/Object;", $obj);
        // Read back from the array so a patched class can swap the arguments; they feed only the
        // init$body call below.
        folder = (LocalFolder)$obj[1];
        contentValues = (ContentValues)$obj[2];
        localMessage = (LocalMessage)$obj[3];
    } else {
        localMessage = val$message;
        contentValues = val$cv;
        folder = this$0;
    }
    if (instantChange != null) {
        instantChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$17;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Landroid/content/ContentValues;Lcom/mail/gs/encrypt/mailstore/LocalMessage;)V", new Object[] { this, folder, contentValues, localMessage });
    }
}

@Override
public Void doDbWork(final SQLiteDatabase sqLiteDatabase) throws LockableDatabase.WrappedException, UnavailableStorageException {
    final IncrementalChange instantChange = LocalFolder$17.$change;
    if (instantChange != null) {
        // With a hook present, the patched method replaces the update entirely.
        return (Void)instantChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[] { this, sqLiteDatabase });
    }
    // For example, message id 7 gives the where clause "id = ?" with the argument "7", so only
    // rows whose id is 7 receive the values in val$cv.
    sqLiteDatabase.update("messages", this.val$cv, "id = ?", new String[] { Long.toString(this.val$message.getId()) });
    return null;
}

// Instant Run marker constructor, selected by the descriptor string in the first element
LocalFolder$17(final Object[] $obj, final InstantReloadException ex) {
    // The first element's hash code chooses between a case that nulls all fields and one that
    // copies folder, values and message from elements one to three.
    final String s = (String)$obj[0];
    switch (s.hashCode()) {
        case -1968665286:
            this.this$0 = null;
            this.val$cv = null;
            this.val$message = null;
            break;
        case 837428535:
            this.this$0 = (LocalFolder)$obj[1];
            this.val$cv = (ContentValues)$obj[2];
            this.val$message = (LocalMessage)$obj[3];
            break;
        default:
            // An unknown descriptor throws rather than leaving the fields unset.
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$17"));
    }
}

// Lets patched code reach the Object methods of this instance
public static Object access$super(final LocalFolder$17 instance, final String s, final Object... args) {
    try {
        Object result;
        // Each known hash maps to one super$ helper; wait arguments are unboxed through Number,
        // and hash and equals results are boxed.
        switch (s.hashCode()) {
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
            case 1403628309: {
                final int hashCode = instance.super$hashCode();
                result = new Integer(hashCode);
                break;
            }
            case 1814730534: {
                final boolean equals = instance.super$equals(args[0]);
                result = new Boolean(equals);
                break;
            }
            case 2025021518:
                result = instance.super$clone();
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$17"));
        }
        return result;
    }
    catch (Throwable undeclared$) {
        // Any throwable from the helpers is rethrown unchanged rather than wrapped.
        throw rethrow$(undeclared$);
    }
}

// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    // The cast to T is unchecked, which lets a checked throwable escape without a throws clause.
    throw (T)thrown;
}

/**
 * The super$ helpers call Object's implementations directly, skipping overrides in this class.
 */
private String super$toString() {
    return super.toString();
}

private void super$wait(final long timeout, final int nanos) throws InterruptedException {
    super.wait(timeout, nanos);
}

private void super$finalize() throws Throwable {
    super.finalize();
}

private void super$notify() {
    super.notify();
}

private void super$wait(final long timeout) throws InterruptedException {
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

private boolean super$equals(final Object other) {
    return super.equals(other);
}

private Object super$clone() throws CloneNotSupportedException {
    return super.clone();
}
}
