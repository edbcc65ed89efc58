/*
 * Appends a single message to a local folder as a LockableDatabase.DbCallback, then reloads the
 * stored copy by UID, runs a caller-supplied Runnable and marks that stored copy as fully
 * downloaded. doDbWork receives a SQLiteDatabase but leaves it unused, since all storage goes
 * through the LocalFolder. While the static $change hook is set, the constructor and doDbWork pass
 * their work to it, and access$super lets that hook reach the Object methods of an instance.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.Flag;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessagingException;

import java.util.Collections;

public class AppendMessageDbCallback implements LockableDatabase.DbCallback<LocalMessage> {
    /**
     * Instant Run hook: null in normal runs; when set, the constructor and doDbWork forward to it,
     * and volatile makes a value set on one thread visible to the others.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Target folder that receives the message and is then queried for the stored copy; fixed at
     * construction.
     */
    public final LocalFolder localFolder;
    public final Message message;
    /**
     * Run after the stored copy is loaded and before its flag is set; a null value here makes
     * doDbWork throw NullPointerException at that point.
     */
    public final Runnable runnable;

    public AppendMessageDbCallback(LocalFolder localFolder, Message message, Runnable runnable) {
        // The hook is read once into a local, so the whole constructor sees one value even if
        // another thread changes the static field meanwhile.
        IncrementalChange incrementalChange = $change;
        this.localFolder = localFolder;
        this.message = message;
        this.runnable = runnable;
        // Instant Run constructor hooks; the patch may replace the arguments
        if (incrementalChange != null) {
            Object[] args = new Object[4];
            args[0] = args;
            args[1] = localFolder;
            args[2] = message;
            args[3] = runnable;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/fsck/k9/mail/Message;Ljava/lang/Runnable;)Ljava/lang/Object;",
                    args);
            localFolder = (LocalFolder) args[1];
            message = (Message) args[2];
            runnable = (Runnable) args[3];
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$13;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/fsck/k9/mail/Message;Ljava/lang/Runnable;)V",
                    new Object[]{this, localFolder, message, runnable});
        }
    }

    public LocalMessage doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException, UnavailableStorageException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // With a hook present, none of the body below runs; the hook's result is cast to
            // LocalMessage and returned as is.
            return (LocalMessage) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Lcom/mail/gs/encrypt/mailstore/LocalMessage;", new Object[]{this, db});
        }
        try {
            // appendMessages takes a list, so the one message is wrapped in an immutable
            // single-element list.
            this.localFolder.appendMessages(Collections.singletonList(this.message));
            // The message is fetched back by the UID read from the argument, so the object flagged
            // and returned is the folder's stored LocalMessage, not the Message that was passed
            // in.
            LocalMessage message = this.localFolder.getMessage(this.message.getUid());
            // Any unchecked exception thrown by the runnable is not caught below and leaves
            // doDbWork before the flag is set.
            this.runnable.run();
            message.setFlag(Flag.X_DOWNLOADED_FULL, true);
            return message;
        } catch (MessagingException e) {
            throw new LockableDatabase.WrappedException(e);
        }
    }

    /**
     * Routes a call from the hook to one private super$ helper, chosen by the hash code of the
     * method signature string; primitive results are boxed and void calls yield null, and an
     * unmatched hash throws InstantReloadException naming the signature and its hash.
     */
    public static Object access$super(AppendMessageDbCallback instance, String methodSignature, Object... args) {
        try {
            Object result;
            switch (methodSignature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                case -1600833221:
                    instance.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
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
                    instance.super$wait(((Number) args[0]).longValue());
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
                    {
                        int hashCode = instance.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = instance.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$13"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to the type parameter lets a checked exception be thrown without
     * declaring it; the RuntimeException return type only lets callers write "throw
     * rethrow$(...)", as the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own implementation, giving access$super a way to reach it
     * from outside the instance.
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
