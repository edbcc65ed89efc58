/*
 * Sets one flag state on a list of messages within a single LockableDatabase callback. doDbWork
 * calls setFlags on each message with the same flag set and boolean, and a MessagingException on
 * one message is logged and skipped so that the rest are still processed. The SQLiteDatabase
 * handed in is not used directly; any writes happen inside each message's setFlags. The $change
 * hook, the marker constructor and access$super let a patched class replace construction and
 * doDbWork.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessagingException;

import java.util.List;
import java.util.Set;

public class LocalFolder$18 implements LockableDatabase.DbCallback<Void>
{
/**
 * Instant Run patch hook; it is null unless a patched class is loaded.
 */
public static transient volatile IncrementalChange $change;
public final LocalFolder this$0;
/**
 * Held as a raw List and cast to List<Message> in the loop, so every element must be a Message.
 */
public final List val$messages;
/**
 * The same set goes to every setFlags call.
 */
public final Set val$flags;
/**
 * Passed unchanged as the second argument of every setFlags call.
 */
public final boolean val$value;

/**
 * The fields take the caller's values before the hook runs, so they are set either way.
 */
public LocalFolder$18(final LocalFolder this$0, final List val$messages, final Set val$flags, boolean val$value) {
    final IncrementalChange instantChange = LocalFolder$18.$change;
    this.this$0 = this$0;
    this.val$messages = val$messages;
    this.val$flags = val$flags;
    this.val$value = val$value;
    LocalFolder folder;
    List list;
    Set set;
    if (instantChange != null) {
        // Instant Run hook: let the patched class see and replace the constructor arguments
        final Object[] $obj = new Object[5];
        $obj[0] = $obj;
        $obj[1] = this$0;
        $obj[2] = val$messages;
        $obj[3] = val$flags;
        $obj[4] = new Boolean(val$value);
        instantChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/util/List;Ljava/util/Set;Z)Ljava/lang/Object;", $obj);
        // Read back from the array so a patched class can substitute them; the fields above are
        // not changed by this.
        folder = (LocalFolder)$obj[1];
        list = (List)$obj[2];
        set = (Set)$obj[3];
        val$value = (Boolean)$obj[4];
    } else {
        set = val$flags;
        list = val$messages;
        folder = this$0;
    }
    if (instantChange != null) {
        instantChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$18;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/util/List;Ljava/util/Set;Z)V", new Object[] { this, folder, list, set, new Boolean(val$value) });
    }
}

@Override
public Void doDbWork(final SQLiteDatabase sqLiteDatabase) throws LockableDatabase.WrappedException, UnavailableStorageException {
    final IncrementalChange instantChange = LocalFolder$18.$change;
    if (instantChange != null) {
        // With a hook present, the patched method does all the work and its result is returned as
        // is.
        return (Void)instantChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[] { this, sqLiteDatabase });
    }
    for (final Message message : (List<Message>)this.val$messages) {
        // The try sits inside the loop, so a failure is contained to the one message that caused
        // it.
        try {
            message.setFlags(this.val$flags, this.val$value);
        }
        catch (MessagingException ex) {
            // The error is only logged under the k9 tag and not passed to the caller, so doDbWork
            // completes normally even if some messages kept their old flags. Runtime exceptions
            // are not caught and do stop the loop.
            Log.e("k9", "Something went wrong while setting flag", ex);
        }
    }
    return null;
}

// Instant Run marker constructor, selected by the descriptor string in the first element
LocalFolder$18(final Object[] $obj, final InstantReloadException ex) {
    // The first element's hash code picks the case. One case leaves the fields null or false; the
    // other copies them from elements one to four, in constructor order.
    final String s = (String)$obj[0];
    switch (s.hashCode()) {
        case -1968665286:
            this.this$0 = null;
            this.val$messages = null;
            this.val$flags = null;
            this.val$value = false;
            break;
        case 802752501:
            this.this$0 = (LocalFolder)$obj[1];
            this.val$messages = (List)$obj[2];
            this.val$flags = (Set)$obj[3];
            this.val$value = ((Boolean)$obj[4]).booleanValue();
            break;
        default:
            // Any other descriptor throws InstantReloadException naming this class.
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$18"));
    }
}

// Lets patched code reach the Object methods of this instance
public static Object access$super(final LocalFolder$18 instance, final String s, final Object... args) {
    try {
        Object result;
        // Each known hash calls one super$ helper, unboxing wait arguments through Number and
        // boxing int or boolean results.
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
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$18"));
        }
        return result;
    }
    catch (Throwable undeclared$) {
        // Checked throwables leave unchanged, because rethrow$ throws them without wrapping.
        throw rethrow$(undeclared$);
    }
}

// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    // The unchecked cast to T lets a checked throwable pass a method that does not declare it; the
    // method never returns normally.
    throw (T)thrown;
}

/**
 * The super$ helpers reach Object's own implementations, skipping any override in this class.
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
