/*
 * Loads message bodies from the SQLite database as one database callback, and only when the fetch
 * profile asks for them. The public constructor stores the owning LocalFolder, the profile and the
 * message list. doDbWork reads these later on whatever thread runs the callback. While an Instant
 * Run patch sits in $change, the constructor and doDbWork pass their work to it. access$super and
 * the super$ helpers let patch code reach the Object methods of an instance.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.FetchProfile;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessagingException;

import java.util.List;

public class LocalFolder$7 implements LockableDatabase.DbCallback<Void> {
    /**
     * Holds an installed Instant Run patch or null. It is volatile so a patch set on one thread is
     * seen by the next call, and each method reads it once into a local so a single call uses a
     * single patch.
     */
    public static transient volatile IncrementalChange $change;

    public final LocalFolder this$0;
    public final FetchProfile val$fp;
    /**
     * A raw list. doDbWork casts each element to LocalMessage, so any other element type fails
     * with ClassCastException when bodies are requested.
     */
    public final List val$messages;

    // Instant Run redirect target; only the Object constructor or this class's own constructor is accepted
    LocalFolder$7(Object[] constructor$args, InstantReloadException $ir) {
        // Element 0 names the target constructor. Elements 1 to 3 are read only for this class's
        // own constructor, so the other accepted case leaves all three fields null.
        String switch$input = (String) constructor$args[0];
        LocalFolder localFolder = null;
        FetchProfile profile = null;
        List messages = null;
        switch (switch$input.hashCode()) {
            case -1968665286: break;
            case -179875749:
                localFolder = (LocalFolder) constructor$args[1];
                profile = (FetchProfile) constructor$args[2];
                messages = (List) constructor$args[3];
                break;
            default: throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", switch$input, Integer.valueOf(switch$input.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$7"));
        }
        this.this$0 = localFolder;
        this.val$fp = profile;
        this.val$messages = messages;
    }

    public LocalFolder$7(LocalFolder localFolder, FetchProfile profile, List messages) {
        IncrementalChange change = $change;
        // The fields take the caller's values before the patch runs, even if init$args later
        // rewrites the locals.
        this.this$0 = localFolder;
        this.val$fp = profile;
        this.val$messages = messages;
        if (change != null) {
            // let an Instant Run patch rewrite the arguments, then run its constructor body
            Object[] args = new Object[4];
            args[0] = args;
            args[1] = localFolder;
            args[2] = profile;
            args[3] = messages;
            change._access$dispatch(
                    "init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/fsck/k9/mail/FetchProfile;Ljava/util/List;)Ljava/lang/Object;"
                    , args);
            // init$args may replace arguments in place in the array, and the rewritten values are
            // what init$body receives.
            localFolder = (LocalFolder) args[1];
            profile = (FetchProfile) args[2];
            messages = (List) args[3];
            change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$7;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Lcom/fsck/k9/mail/FetchProfile;Ljava/util/List;)V",
                    new Object[]{this, localFolder, profile, messages});
        }
    }

    @Override
    public Void doDbWork(final SQLiteDatabase db) throws LockableDatabase.WrappedException {
        IncrementalChange change = $change;
        if (change != null) {
            return (Void) change._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }
        try {
            this.this$0.open(0);
            // Without BODY in the profile the list is never read, and the callback returns null
            // after only the open(0) call.
            if (this.val$fp.contains(FetchProfile.Item.BODY)) {
                // Bodies load one at a time in list order. A MessagingException on one message
                // ends the loop, so earlier messages stay loaded and later ones are skipped.
                for (final Message message : (List<Message>) this.val$messages) {
                    this.this$0.loadMessageFromDatabaseBody(db, (LocalMessage) message);
                }
            }
            return null;
        }
        catch (MessagingException ce) {
            // The checked MessagingException is wrapped so that it leaves as WrappedException, the
            // only exception this method declares.
            throw new LockableDatabase.WrappedException(ce);
        }
    }

    /**
     * The hash of a method descriptor picks a super$ helper. Primitive arguments arrive boxed as
     * Number and results are boxed on return. An unknown hash throws InstantReloadException, which
     * the catch rethrows unchanged like any exception from a helper.
     */
    public static Object access$super(LocalFolder$7 instance, String method, Object... args) {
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", method, Integer.valueOf(method.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$7"));
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked with no runtime check, so a checked throwable
        // escapes undeclared. The RuntimeException return type only lets callers write throw
        // rethrow$(...).
        throw (T) thrown;
    }

    /**
     * Patch code outside the class cannot call super on an instance, so each helper makes that
     * call to the Object version for it.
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
