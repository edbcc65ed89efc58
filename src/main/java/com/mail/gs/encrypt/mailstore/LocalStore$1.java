/*
 * Computes the storage a local mail store occupies, in bytes: the size of its database file plus
 * the sizes of the entries in its attachment directory. The constructor captures the store, the
 * directory and a StorageManager, and doDbWork later reads them to find and measure the files.
 * When the static IncrementalChange is set, the constructor body and doDbWork hand their work to
 * it instead. access$super, with the private super$ wrappers, reaches the Object methods by a
 * string key.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.File;

public class LocalStore$1 implements LockableDatabase.DbCallback<Long> {
    // Set by Instant Run when a hot-swapped implementation is loaded
    public static transient volatile IncrementalChange $change;
    /**
     * Store whose uUid and database storage provider id pick the database file that doDbWork
     * measures.
     */
    public final LocalStore this$0;
    /**
     * Directory whose direct entries are summed; it is read when doDbWork runs, not at
     * construction.
     */
    public final File val$attachmentDirectory;
    public final StorageManager val$storageManager;

    /**
     * The fields are assigned from the original arguments before the IncrementalChange check, so
     * they keep those values even when a change object is present.
     */
    public LocalStore$1(LocalStore localStore, File file, StorageManager storageManager) {
        IncrementalChange change = $change;
        this.this$0 = localStore;
        this.val$attachmentDirectory = file;
        this.val$storageManager = storageManager;
        if (change == null) {
            return;
        }

        // Packs the arguments into an array that init$args may rewrite; the values read back go
        // only to init$body, not into the fields.
        Object[] objArr = new Object[4];
        objArr[0] = objArr;
        objArr[1] = localStore;
        objArr[2] = file;
        objArr[3] = storageManager;
        change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/io/File;Lcom/mail/gs/encrypt/mailstore/StorageManager;)Ljava/lang/Object;", objArr);
        file = (File) objArr[2];
        storageManager = (StorageManager) objArr[3];
        localStore = (LocalStore) objArr[1];
        change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$1;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/io/File;Lcom/mail/gs/encrypt/mailstore/StorageManager;)V", new Object[]{this, localStore, file, storageManager});
    }

    @Override
    public Long doDbWork(SQLiteDatabase db) {
        // Read once into a local, so the null check and the dispatch see the same value even if
        // the static field changes during the call.
        IncrementalChange incrementalChange = $change;
        long attachmentLength = 0;

        if (incrementalChange != null) {
            return (Long) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Long;", new Object[]{this, db});
        }

        // listFiles returns null when the path is not a readable directory, which leaves the
        // attachment total at 0; only direct entries are counted, and subdirectories are not
        // walked.
        File[] files = val$attachmentDirectory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Skips entries that disappeared between the listing and the size check.
                if (file.exists()) {
                    attachmentLength += file.length();
                }
            }
        }

        // The database file is looked up afresh on each call, so the result follows the store's
        // current provider id.
        File dbFile = val$storageManager.getDatabase(this$0.uUid, this$0.database.getStorageProviderId());

        // Example: attachments of 1000 and 2500 bytes with a 40960-byte database give 44460;
        // File.length yields 0 for a database file that does not exist.
        return dbFile.length() + attachmentLength;
    }

    /**
     * Matches s by its hashCode and calls the chosen Object method on o through a super$ wrapper.
     * Numeric arguments arrive boxed in os and are unboxed through Number. int and boolean results
     * are boxed, and void calls return null.
     */
    public static Object access$super(LocalStore$1 o, String s, Object... os) {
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
                // An unmatched key raises InstantReloadException, whose message names the key, its
                // hash and this class.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Rethrows any Throwable unchanged, checked ones such as InterruptedException
            // included, because the cast inside rethrow$ is unchecked and T is inferred as
            // RuntimeException here.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * access$super is static and cannot use super itself, so each of these wrappers calls the
     * Object implementation on its behalf.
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
