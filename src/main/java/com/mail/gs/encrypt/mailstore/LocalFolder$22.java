/*
 * Wraps one database operation as a LockableDatabase.DbCallback<Void>. It captures a LocalFolder
 * and a root message part id at construction, and doDbWork later hands both, with the
 * SQLiteDatabase it is given, to LocalFolder.access$1600. When the static $change hook is set, the
 * constructor and doDbWork forward to its _access$dispatch instead of running their own bodies.
 * The reload constructor and access$super let that hook build instances and reach the Object
 * methods, and rethrow$ carries any exception out unchecked.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LocalFolder$22 implements LockableDatabase.DbCallback<Void> {
    /**
     * Shared by all instances. Each method reads it once into a local at the start, so a change
     * made during a call does not switch that call to the other path partway through.
     */
    public static transient volatile IncrementalChange $change;
    public final LocalFolder this$0;
    /**
     * Set at construction and passed unchanged to access$1600 on every doDbWork call, so repeated
     * calls on one instance all use the same id.
     */
    public final long val$rootMessagePartId;

    /**
     * The fields are assigned before any hook call, so they hold the caller's arguments whether or
     * not the hook is present. The two dispatch calls run only when $change is non-null.
     */
    public LocalFolder$22(LocalFolder folder, long rootMessagePartId) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = folder;
        this.val$rootMessagePartId = rootMessagePartId;
        if (incrementalChange != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = folder;
            args[2] = new Long(rootMessagePartId);
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;J)Ljava/lang/Object;", args);
            folder = (LocalFolder) args[1];
            rootMessagePartId = ((Number) args[2]).longValue();
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$22;Lcom/mail/gs/encrypt/mailstore/LocalFolder;J)V", new Object[]{this, folder, new Long(rootMessagePartId)});
        }
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException, UnavailableStorageException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            // With the hook present, its result is returned and access$1600 is not called.
            return (Void) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }
        // Exceptions from access$1600 propagate, and the signature admits WrappedException and
        // UnavailableStorageException. The method returns null because the callback type is Void.
        LocalFolder.access$1600(this.this$0, db, this.val$rootMessagePartId);
        return null;
    }

    // Constructor used by Instant Run when a reloaded class is instantiated.
    LocalFolder$22(Object[] os, InstantReloadException e) {
        String s = (String) os[0];
        // Field values are chosen by the hash of the string in os[0]. One key leaves the folder
        // null and the id 0. The other takes them from os[1] and os[2], which must be a
        // LocalFolder and a Number.
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$rootMessagePartId = 0L;
                break;
            case 1090852270:
                this.this$0 = (LocalFolder) os[1];
                this.val$rootMessagePartId = ((Number) os[2]).longValue();
                break;
            // Any other key fails with an InstantReloadException that names the string, its hash
            // and this class.
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$22"));
        }
    }

    /**
     * Maps the hash of s to one of the super$ helpers. Numeric arguments are unboxed from os
     * through Number and primitive results are boxed, while void helpers yield null.
     */
    public static Object access$super(LocalFolder$22 o, String s, Object... os) {
        try {
            Object result;
            switch (s.hashCode()) {
                case -2128160755:
                    result = o.super$toString();
                    break;
                case -1600833221:
                    o.super$wait(((Number) os[0]).longValue(), ((Number) os[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    o.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    o.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    o.super$wait(((Number) os[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    o.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = o.super$getClass();
                    break;
                case 244142972:
                    o.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = o.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = o.super$equals(os[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$22"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls the Object implementation directly, which the static access$super
     * cannot do itself.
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
