/*
 * Writes one part of a stored message through a LockableDatabase callback. doDbWork first finds
 * the part's row id in message_parts by matching the message's root part id and the part's
 * server_extra value. It then passes that id, the part and an empty ContentValues to a LocalFolder
 * accessor that performs the write. A missing row raises IllegalStateException, and write failures
 * come back as a WrappedException around a MessagingException. The $change hook, the marker
 * constructor and access$super let a patched class replace construction and doDbWork.
 */
package com.mail.gs.encrypt.mailstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.MessagingException;
import com.fsck.k9.mail.Part;

public class LocalFolder$16 implements LockableDatabase.DbCallback<Void>
{
/**
 * Instant Run patch hook; it stays null unless a patched class is loaded.
 */
public static transient volatile IncrementalChange $change;
public final LocalFolder this$0;
/**
 * Only its message part id is read, as the root value in the lookup.
 */
public final LocalMessage val$message;
/**
 * Supplies the server_extra value matched in the lookup, and is also the part handed to the write.
 */
public final Part val$part;

/**
 * The fields take the caller's arguments before the hook runs, so they are set even when a hook
 * replaces the constructor body.
 */
public LocalFolder$16(final LocalFolder this$0, final LocalMessage val$message, final Part val$part) {
    final IncrementalChange instantChange = LocalFolder$16.$change;
    this.this$0 = this$0;
    this.val$message = val$message;
    this.val$part = val$part;
    LocalFolder folder;
    LocalMessage localMessage;
    Part part;
    if (instantChange != null) {
        // Instant Run hook: let the patched class see and replace the constructor arguments
        final Object[] $obj = new Object[4];
        $obj[0] = $obj;
        $obj[1] = this$0;
        $obj[2] = val$message;
        $obj[3] = val$part;
        instantChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/mail/gs/encrypt/mailstore/LocalMessage;Lcom/fsck/k9/mail/Part;)Ljava/lang/Object;", $obj);
        // Read back from the array so a patched class can substitute them; they reach only the
        // init$body call, not the fields.
        folder = (LocalFolder)$obj[1];
        localMessage = (LocalMessage)$obj[2];
        part = (Part)$obj[3];
    } else {
        part = val$part;
        localMessage = val$message;
        folder = this$0;
    }
    if (instantChange != null) {
        instantChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$16;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/mail/gs/encrypt/mailstore/LocalMessage;Lcom/fsck/k9/mail/Part;)V", new Object[] { this, folder, localMessage, part });
    }
}

@Override
public Void doDbWork(final SQLiteDatabase sqLiteDatabase) throws LockableDatabase.WrappedException, UnavailableStorageException {
    final IncrementalChange instantChange = LocalFolder$16.$change;
    if (instantChange != null) {
        // With a hook present, the patched method replaces the whole lookup and write.
        return (Void)instantChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[] { this, sqLiteDatabase });
    }
    // Selects only the id column. For example, a message part id of 42 gives the selection
    // arguments "42" and the part's server_extra string, matching rows whose root is 42 and whose
    // server_extra equals that string.
    final Cursor cursor = sqLiteDatabase.query("message_parts", new String[] { "id" }, "root = ? AND server_extra = ?", new String[] { Long.toString(this.val$message.getMessagePartId()), this.val$part.getServerExtra() }, null, null, null);
    final long messagePartId;
    try {
        // No matching row means the part is not stored, so the method stops before any write. This
        // exception is thrown outside the later try, so it is not wrapped.
        if (!cursor.moveToFirst()) {
            throw new IllegalStateException("Message part not found");
        }
        // Only the first matching row is used; any further matches are ignored.
        messagePartId = cursor.getLong(0);
    }
    finally {
        // Closing in finally releases the cursor on both paths, including when the not-found
        // exception is thrown.
        cursor.close();
    }
    try {
        // Starts from an empty ContentValues. Any exception here is logged under the k9 tag and
        // passed to the caller as a MessagingException, so a failed write is not taken for success.
        LocalFolder.access$1400(this.this$0, sqLiteDatabase, new ContentValues(), this.val$part, messagePartId);
    }
    catch (Exception ex) {
        Log.e("k9", "Error writing message part", ex);
        throw new LockableDatabase.WrappedException(new MessagingException("Error writing message part", ex));
    }
    // Reached only after the write returns without throwing.
    return null;
}

// Instant Run marker constructor, selected by the descriptor string in the first element
LocalFolder$16(final Object[] $obj, final InstantReloadException ex) {
    // The first element's hash code picks the case. One case nulls every field; the other copies
    // the folder, message and part from elements one to three.
    final String s = (String)$obj[0];
    switch (s.hashCode()) {
        case -1968665286:
            this.this$0 = null;
            this.val$message = null;
            this.val$part = null;
            break;
        case 1795934383:
            this.this$0 = (LocalFolder)$obj[1];
            this.val$message = (LocalMessage)$obj[2];
            this.val$part = (Part)$obj[3];
            break;
        default:
            // Any unknown descriptor fails loudly instead of leaving a half-built object.
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$16"));
    }
}

// Lets patched code reach the Object methods of this instance
public static Object access$super(final LocalFolder$16 instance, final String s, final Object... args) {
    try {
        Object result;
        // Each known hash forwards to one super$ helper, unboxing wait arguments through Number
        // and boxing int or boolean results.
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
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$16"));
        }
        return result;
    }
    catch (Throwable undeclared$) {
        // Checked throwables such as InterruptedException pass out unchanged, because rethrow$
        // throws them without wrapping.
        throw rethrow$(undeclared$);
    }
}

// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    // The unchecked cast lets a checked throwable leave a method that does not declare it; the
    // method never actually returns.
    throw (T)thrown;
}

/**
 * Each super$ helper reaches Object's implementation directly, not any override in this class.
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
