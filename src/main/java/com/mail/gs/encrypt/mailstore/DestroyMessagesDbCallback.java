/*
 * Destroys every message in a list as a LockableDatabase.DbCallback that ignores the
 * SQLiteDatabase it is handed. Messages are handled in list order by calling destroy on each; the
 * first MessagingException stops the loop, leaving later messages untouched by this callback, and
 * is wrapped in LockableDatabase.WrappedException. With an empty list, doDbWork returns null
 * without doing anything. The static $change hook, when set, takes over the constructor and
 * doDbWork, and access$super lets it call the Object methods of an instance.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessagingException;

import java.util.List;

public class DestroyMessagesDbCallback implements LockableDatabase.DbCallback<Void> {
    /**
     * Instant Run hook: null in normal runs; when set, the constructor and doDbWork forward to it,
     * and volatile makes a change on one thread visible to the others.
     */
    public static transient volatile IncrementalChange $change;
    public final LocalFolder localFolder;
    /**
     * Raw list whose elements are cast to Message during iteration; a non-Message element throws
     * ClassCastException when reached, after earlier elements have already been destroyed.
     */
    public final List messages;

    public DestroyMessagesDbCallback(LocalFolder localFolder, List messages) {
        // Reading the hook once keeps the constructor on a single value even if the static field
        // changes during it.
        IncrementalChange incrementalChange = $change;
        this.localFolder = localFolder;
        this.messages = messages;
        // Instant Run constructor hooks; the patch may replace the arguments
        if (incrementalChange != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = localFolder;
            args[2] = messages;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/util/List;)Ljava/lang/Object;",
                    args);
            localFolder = (LocalFolder) args[1];
            messages = (List) args[2];
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$14;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/util/List;)V",
                    new Object[]{this, localFolder, messages});
        }
    }

    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException, UnavailableStorageException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // When a hook is present it replaces the loop entirely, and its result is cast to
            // Void.
            return (Void) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }
        // The unchecked cast lets the enhanced for loop be used over the raw list.
        for (Message message : (List<Message>) this.messages) {
            try {
                message.destroy();
            } catch (MessagingException e) {
                throw new LockableDatabase.WrappedException(e);
            }
        }
        // Void has no instances, so null is the only possible return value.
        return null;
    }

    /**
     * Maps the hash code of a signature string to one private super$ helper, boxing primitive
     * results and returning null for void calls; an unknown hash raises InstantReloadException
     * with the signature and its hash in the message.
     */
    public static Object access$super(DestroyMessagesDbCallback instance, String methodSignature, Object... args) {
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
                            methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$14"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to the type parameter T is unchecked, so the compiler accepts throwing a checked
     * exception here; the declared return type exists only so callers can write "throw
     * rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These helpers call Object's own implementations so access$super can reach them for a given
     * instance.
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
