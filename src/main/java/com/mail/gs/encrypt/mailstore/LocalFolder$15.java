/*
 * Saves a batch of messages into a local folder within one LockableDatabase unit of work. The
 * caller builds the callback with the folder, the message list, a copy flag and a uid map, and the
 * database then calls doDbWork with an open SQLiteDatabase. Each message goes through the folder's
 * saveMessage with that same database, flag and map, so every save shares one map. When the static
 * $change hook is set, the constructor and doDbWork defer to it, and the remaining members let
 * that hook build instances and reach Object methods.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.Message;
import com.fsck.k9.mail.MessagingException;

import java.util.List;
import java.util.Map;

public class LocalFolder$15 implements LockableDatabase.DbCallback<Void>
{
/**
 * Instant Run patch hook; it is null unless a patched class is loaded, and the constructor and
 * doDbWork check it before doing anything else.
 */
public static transient volatile IncrementalChange $change;
public final LocalFolder this$0;
/**
 * Held as a raw List and cast to List<Message> in doDbWork, so every element must be a Message or
 * the loop throws ClassCastException.
 */
public final List val$messages;
/**
 * Passed unchanged to each saveMessage call.
 */
public final boolean val$copy;
/**
 * The same map object goes to every saveMessage call, so whatever one call puts in it is visible
 * to the next.
 */
public final Map val$uidMap;

/**
 * The fields are assigned from the arguments before the hook runs, so they hold the caller's
 * values whether or not a hook is present.
 */
public LocalFolder$15(final LocalFolder this$0, final List val$messages, boolean val$copy, final Map val$uidMap) {
    final IncrementalChange instantChange = LocalFolder$15.$change;
    this.this$0 = this$0;
    this.val$messages = val$messages;
    this.val$copy = val$copy;
    this.val$uidMap = val$uidMap;
    LocalFolder folder;
    List list;
    Map map;
    if (instantChange != null) {
        // Instant Run hook: let the patched class see and replace the constructor arguments
        final Object[] $obj = new Object[5];
        $obj[0] = $obj;
        $obj[1] = this$0;
        $obj[2] = val$messages;
        $obj[3] = new Boolean(val$copy);
        $obj[4] = val$uidMap;
        instantChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/util/List;ZLjava/util/Map;)Ljava/lang/Object;", $obj);
        // Values are read back from the array so a patched class can substitute them; they feed
        // only the init$body call below, not the fields already set.
        folder = (LocalFolder)$obj[1];
        list = (List)$obj[2];
        val$copy = (Boolean)$obj[3];
        map = (Map)$obj[4];
    } else {
        // Without a hook the locals simply mirror the arguments.
        map = val$uidMap;
        list = val$messages;
        folder = this$0;
    }
    // The second hook call runs the patched constructor body with the possibly substituted
    // arguments.
    if (instantChange != null) {
        instantChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$15;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/util/List;ZLjava/util/Map;)V", new Object[] { this, folder, list, new Boolean(val$copy), map });
    }
}

/**
 * Saves the messages in list order. An empty list writes nothing and returns null. The first
 * MessagingException stops the loop, so later messages are not saved by this call.
 */
@Override
public Void doDbWork(final SQLiteDatabase sqLiteDatabase) throws LockableDatabase.WrappedException, UnavailableStorageException {
    final IncrementalChange instantChange = LocalFolder$15.$change;
    if (instantChange != null) {
        // With a hook present, the patched method does all the work and its result is returned as
        // is.
        return (Void)instantChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[] { this, sqLiteDatabase });
    }
    try {
        for (final Message message : (List<Message>)this.val$messages) {
            this.this$0.saveMessage(sqLiteDatabase, message, this.val$copy, this.val$uidMap);
        }
    }
    catch (MessagingException ex) {
        // Only MessagingException is caught and wrapped to fit the DbCallback signature; runtime
        // exceptions from saveMessage propagate unwrapped.
        throw new LockableDatabase.WrappedException(ex);
    }
    // The callback type is Void, so null is the only value it can return.
    return null;
}

// Instant Run marker constructor, selected by the descriptor string in the first element
LocalFolder$15(final Object[] $obj, final InstantReloadException ex) {
    // The first element must be a descriptor string. Its hash code picks the case, and any other
    // string throws InstantReloadException naming this class.
    final String s = (String)$obj[0];
    switch (s.hashCode()) {
        // One case leaves every field null or false; the other fills the fields from elements one
        // to four, in constructor order.
        case -1968665286:
            this.this$0 = null;
            this.val$messages = null;
            this.val$copy = false;
            this.val$uidMap = null;
            break;
        case -251260780:
            this.this$0 = (LocalFolder)$obj[1];
            this.val$messages = (List)$obj[2];
            this.val$copy = ((Boolean)$obj[3]).booleanValue();
            this.val$uidMap = (Map)$obj[4];
            break;
        default:
            throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$15"));
    }
}

// Lets patched code reach the Object methods of this instance
public static Object access$super(final LocalFolder$15 instance, final String s, final Object... args) {
    try {
        Object result;
        // Each known hash routes to one super$ helper. Wait arguments are unboxed through Number,
        // and int or boolean results are boxed into the returned Object.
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
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$15"));
        }
        return result;
    }
    catch (Throwable undeclared$) {
        // Checked throwables from the helpers leave unchanged, because rethrow$ throws them
        // without wrapping.
        throw rethrow$(undeclared$);
    }
}

// Rethrows any throwable without declaring it
private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
    // The cast to T is unchecked, so the original throwable is thrown as is; the RuntimeException
    // return type only lets callers write throw rethrow$(...).
    throw (T)thrown;
}

/**
 * Each super$ helper calls Object's own implementation, bypassing any override in this class.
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
