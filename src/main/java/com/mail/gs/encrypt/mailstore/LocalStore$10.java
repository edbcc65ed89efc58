package com.mail.gs.encrypt.mailstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LocalStore$10 implements LockableDatabase.DbCallback<Void> {
    // Set by Instant Run when a hot-swapped implementation is loaded
    public static transient volatile IncrementalChange $change;
    public final LocalStore this$0;
    /**
     * Column values for the new row, built by the caller; doDbWork inserts them exactly as given.
     */
    public final ContentValues val$cv;

    /**
     * Fields take the original arguments before the IncrementalChange check, so a later dispatch
     * does not change them.
     */
    public LocalStore$10(LocalStore localStore, ContentValues contentValues) {
        IncrementalChange change = $change;
        this.this$0 = localStore;
        this.val$cv = contentValues;
        if (change == null) {
            return;
        }

        // The argument array may be rewritten by init$args; the values read back are passed only
        // to init$body.
        Object[] objArr = new Object[3];
        objArr[0] = objArr;
        objArr[1] = localStore;
        objArr[2] = contentValues;
        change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;Landroid/content/ContentValues;)Ljava/lang/Object;", objArr);
        contentValues = (ContentValues) objArr[2];
        localStore = (LocalStore) objArr[1];
        change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$10;Lcom/mail/gs/encrypt/mailstore/LocalStore;Landroid/content/ContentValues;)V", new Object[]{this, localStore, contentValues});
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {

        // Read once, so the check and the dispatch use the same value even if the static field is
        // replaced mid-call.
        IncrementalChange incrementalChange = $change;

        if (incrementalChange != null) {
            return (Void) incrementalChange
                    ._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }

        // Passing "command" as the null-column hack means that an empty ContentValues still
        // inserts a row with that column set to NULL, since SQLite cannot insert a row with no
        // columns. The row id that insert returns is dropped.
        db.insert("pending_commands", "command", val$cv);

        // Void callback: the result is always null, whatever the insert did.
        return null;
    }

    /**
     * Matches s by its hashCode and runs the chosen Object method on o through a super$ wrapper.
     * Boxed numeric arguments in os are unboxed through Number, primitive results are boxed, and
     * void calls give null.
     */
    public static Object access$super(LocalStore$10 o, String s, Object... os) {
        try {
            Object o1;
            switch (s.hashCode()) {
                case -2128160755:
                    o1 = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    o1 = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    o1 = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    o1 = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    o1 = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    o1 = null;
                    break;
                case 201261558:
                    o1 = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    o1 = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        o1 = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        o1 = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                // An unknown key raises InstantReloadException, naming the key, its hash and this
                // class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$10"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Checked exceptions pass through unchanged, because rethrow$ casts to a type
            // parameter that is inferred as RuntimeException.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These wrappers exist because the static access$super cannot use super; each one calls the
     * Object implementation directly.
     */
    private String super$toString() {
        return super.toString();
    }

    private void super$wait(long p0, int p1) throws InterruptedException {
        super.wait(p0, p1);
    }

    private void super$finalize() throws Throwable {
        super.finalize();
    }

    private void super$notify() {
        super.notify();
    }

    private void super$wait(long p0) throws InterruptedException {
        super.wait(p0);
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

    private boolean super$equals(Object p0) {
        return super.equals(p0);
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
