/*
 * Sets one column of this folder's row in the folders table to a given value, as a
 * LockableDatabase callback that carries the column name and value from its constructor. doDbWork
 * opens the folder with open(0), then runs a single UPDATE keyed on the folder's id and returns
 * null. Column and value are kept in final fields, so one instance always writes the same pair. A
 * non-null static $change diverts the constructor and doDbWork to a patch.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.MessagingException;

/**
 * Writes a single column of this folder's row in the folders table.
 */
public class LocalFolder$6 implements LockableDatabase.DbCallback<Void> {

    /**
     * Shared patch slot; while it is null, every method runs its own body.
     */
    public static transient volatile IncrementalChange $change;
    public final LocalFolder this$0;
    /**
     * The column name is placed into the SQL text itself, because SQL parameters bind values, not
     * identifiers.
     */
    public final String val$column;
    /**
     * The value is bound as the UPDATE's first parameter rather than placed in the SQL text.
     */
    public final Object val$value;

    /**
     * All three fields are set before any dispatch. With a patch, init$args may replace args[1] to
     * args[3], and init$body receives the replacements while the fields keep the originals.
     */
    public LocalFolder$6(LocalFolder localFolder, String str, Object obj) {
        IncrementalChange change = $change;
        this.this$0 = localFolder;
        this.val$column = str;
        this.val$value = obj;
        LocalFolder folder = localFolder;
        String column = str;
        Object value = obj;
        if (change != null) {
            Object[] args = new Object[4];
            args[0] = args;
            args[1] = localFolder;
            args[2] = str;
            args[3] = obj;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/lang/String;Ljava/lang/Object;)Ljava/lang/Object;", args);
            folder = (LocalFolder) args[1];
            column = (String) args[2];
            value = args[3];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$6;Lcom/mail/gs/encrypt/mailstore/LocalFolder;Ljava/lang/String;Ljava/lang/Object;)V", new Object[]{this, folder, column, value});
        }
    }

    @Override
    public Void doDbWork(SQLiteDatabase database) throws LockableDatabase.WrappedException {
        IncrementalChange change = $change;
        if (change != null) {
            return (Void) change._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, database});
        }
        try {
            // open(0) runs before the UPDATE. A MessagingException is wrapped because doDbWork
            // declares only WrappedException, and the update is then skipped.
            this.this$0.open(0);
        } catch (MessagingException e) {
            throw new LockableDatabase.WrappedException(e);
        }
        // The id is boxed with Long.valueOf to fit the Object[] of bind arguments. Example: column
        // c and value 5 on folder id 7 run UPDATE folders SET c = ? WHERE id = ? with bindings 5
        // and 7. If no row has that id, nothing changes and nothing reports it.
        database.execSQL("UPDATE folders SET " + this.val$column + " = ? WHERE id = ?", new Object[]{this.val$value, Long.valueOf(LocalFolder.access$100(this.this$0))});
        // As a Void callback, the method can only return null.
        return null;
    }

    /**
     * Instant Run entry point that calls the Object methods selected by the hash of their signature.
     */
    public static Object access$super(LocalFolder$6 target, String signature, Object... args) {
        try {
            Object result;
            // Cases selected by hash call the matching super$ helper, and the wait arguments are
            // unboxed through Number.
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
                    // This exception is thrown inside the try and passed on unchanged by rethrow$.
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$6"));
            }
            return result;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * The erased unchecked cast lets the original Throwable, checked or not, propagate without
     * wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These are private routes to Object's own methods on this instance, used only by
     * access$super.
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
