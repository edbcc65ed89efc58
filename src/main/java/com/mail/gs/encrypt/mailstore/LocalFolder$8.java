/*
 * Reads the stored header blob of one message part from the message_parts table and passes it with
 * its message to the owning LocalFolder's processHeaders. The constructor records the folder and
 * the message, and doDbWork later queries the database it is handed. A non-null $change sends the
 * constructor and doDbWork to an Instant Run patch instead. access$super with the super$ helpers
 * lets patch code call Object methods on an instance.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.MessagingException;
import com.mail.gs.encrypt.helper.Utility;

public class LocalFolder$8 implements LockableDatabase.DbCallback<Void> {
    /**
     * Holds an installed Instant Run patch or null. It is volatile so a patch set on another
     * thread is seen, and it is read once per call.
     */
    public static transient volatile IncrementalChange $change;

    public final LocalFolder this$0;
    public final LocalMessage val$message;

    // Instant Run redirect target; only the Object constructor or this class's own constructor is accepted
    LocalFolder$8(Object[] constructor$args, InstantReloadException $ir) {
        // Element 0 names the target constructor. Only this class's own constructor supplies
        // elements 1 and 2, so the other accepted case leaves both fields null, and an unknown
        // name throws.
        String switch$input = (String) constructor$args[0];
        LocalFolder localFolder = null;
        LocalMessage message = null;
        switch (switch$input.hashCode()) {
            case -1968665286: break;
            case -1394442225:
                localFolder = (LocalFolder) constructor$args[1];
                message = (LocalMessage) constructor$args[2];
                break;
            default: throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", switch$input, Integer.valueOf(switch$input.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$8"));
        }
        this.this$0 = localFolder;
        this.val$message = message;
    }

    public LocalFolder$8(LocalFolder localFolder, LocalMessage message) {
        IncrementalChange change = $change;
        // The fields take the caller's values before any patch can rewrite the arguments.
        this.this$0 = localFolder;
        this.val$message = message;
        if (change != null) {
            // let an Instant Run patch rewrite the arguments, then run its constructor body
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = localFolder;
            args[2] = message;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/mail/gs/encrypt/mailstore/LocalMessage;)Ljava/lang/Object;", args);
            // These read back arguments that init$args may have replaced in the shared array,
            // before init$body runs with them.
            localFolder = (LocalFolder) args[1];
            message = (LocalMessage) args[2];
            change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$8;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/mail/gs/encrypt/mailstore/LocalMessage;)V",
                    new Object[]{this, localFolder, message});
        }
    }

    @Override
    public Void doDbWork(final SQLiteDatabase db) throws LockableDatabase.WrappedException, MessagingException {
        IncrementalChange change = $change;
        if (change != null) {
            return (Void) change._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }
        // Selects only the header column of the row whose id equals the message's part id, which
        // is passed as a bound string argument.
        final Cursor cursor = db.query("message_parts", new String[] { "header" }, "id = ?", new String[] { Long.toString(this.val$message.getMessagePartId()) }, null, null, null);
        try {
            // A missing row is not an error. processHeaders is skipped and the callback still
            // returns null, and only the first row is ever read.
            if (cursor.moveToFirst()) {
                final byte[] header = cursor.getBlob(0);
                // If processHeaders throws, the finally still closes the cursor before the
                // exception leaves doDbWork unwrapped.
                this.this$0.processHeaders(val$message, header);
            }
        } finally {
            Utility.closeQuietly(cursor);
        }
        return null;
    }

    /**
     * Maps a method descriptor's hash to a super$ helper, unboxing Number arguments and boxing
     * results. An unknown hash throws InstantReloadException, which the catch passes on unchanged.
     */
    public static Object access$super(LocalFolder$8 instance, String method, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$8"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast is erased, so any throwable, checked or not, is rethrown as is. The
        // declared return type only lets callers write throw rethrow$(...).
        throw (T) thrown;
    }

    /**
     * These helpers expose the Object versions of the methods to patch code, which cannot call
     * super on the instance itself.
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
