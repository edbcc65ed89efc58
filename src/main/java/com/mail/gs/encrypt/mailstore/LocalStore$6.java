/*
 * Loads every folder row into LocalFolder objects, in ascending name order, and appends them to
 * the list given at construction. doDbWork reads the folder columns in one query, skips rows whose
 * id is null, lets each new LocalFolder fill itself from the current cursor row, and returns that
 * same list. A MessagingException raised while a folder reads its row is wrapped in
 * LockableDatabase.WrappedException, the exception doDbWork declares. A set $change redirects the
 * constructor and doDbWork to a replacement, and access$super exposes the inherited Object
 * methods.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.Folder;
import com.fsck.k9.mail.MessagingException;
import com.mail.gs.encrypt.helper.Utility;

import java.util.List;

public class LocalStore$6 implements LockableDatabase.DbCallback<List<? extends Folder>> {
    public static transient volatile IncrementalChange $change;

    /**
     * Becomes the parent store of each LocalFolder built in doDbWork.
     */
    public final LocalStore this$0;
    /**
     * Caller-owned list that receives the folders. doDbWork adds to it rather than replacing it,
     * so entries already present stay ahead of the loaded ones, and a second call appends the
     * folders again.
     */
    public final List val$folders;

    public LocalStore$6(LocalStore localStore, List list) {
        IncrementalChange change = $change;
        this.this$0 = localStore;
        this.val$folders = list;
        LocalStore store = localStore;
        List folders = list;
        // With a replacement installed, both arguments pass through init$args and are read back
        // from args[1] and args[2] before init$body runs.
        if (change != null) {
            Object[] args = new Object[3];
            args[0] = args;
            args[1] = localStore;
            args[2] = list;
            change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/util/List;)Ljava/lang/Object;", args);
            store = (LocalStore) args[1];
            folders = (List) args[2];
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$6;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/util/List;)V", new Object[]{this, store, folders});
        }
    }

    @Override
    public List<? extends Folder> doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {
        IncrementalChange change = $change;
        if (change != null) {
            return (List) change._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/util/List;", new Object[]{this, db});
        }
        Cursor cursor = null;
        try {
            // Column order matters: index 0 is the id tested below, index 1 is the name, and the
            // whole row is handed to LocalFolder.open.
            cursor = db.rawQuery("SELECT folders.id, name, visible_limit, last_updated, status, push_state, last_pushed, integrate, top_group, poll_class, push_class, display_class, notify_class FROM folders ORDER BY name ASC", null);
            while (cursor.moveToNext()) {
                // A row with a null id gets no LocalFolder; for rows named A, B and C where only
                // B's id is null, the list gains A and C.
                if (!cursor.isNull(0)) {
                    String folderName = cursor.getString(1);
                    LocalFolder localFolder = new LocalFolder(this.this$0, folderName);
                    // open is given the cursor while it is positioned on the current row, before
                    // the loop moves it on.
                    localFolder.open(cursor);
                    this.val$folders.add(localFolder);
                }
            }
            // Returns the same list object that was passed in, now holding the loaded folders.
            return this.val$folders;
        } catch (MessagingException e) {
            // Wrapping lets the MessagingException leave doDbWork, which declares only
            // WrappedException.
            throw new LockableDatabase.WrappedException(e);
        } finally {
            // Runs after the list is returned or the exception is wrapped, releasing the cursor in
            // both cases.
            Utility.closeQuietly(cursor);
        }
    }

    // Constructor selected by a reloaded class through the signature hash in os[0].
    LocalStore$6(Object[] os, InstantReloadException e) {
        // The hash of os[0] selects between leaving both fields null and copying the store and the
        // list from os[1] and os[2].
        String s = (String) os[0];
        switch (s.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$folders = null;
                break;
            case -900144391:
                this.this$0 = (LocalStore) os[1];
                this.val$folders = (List) os[2];
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$6"));
        }
    }

    /**
     * The same dispatcher as in the other callbacks: the hash of s names the Object method to run
     * on o.
     */
    public static Object access$super(LocalStore$6 o, String s, Object... os) {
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
                case 1403628309: {
                    int hashCode = o.super$hashCode();
                    result = new Integer(hashCode);
                    break;
                }
                case 1814730534: {
                    boolean equals = o.super$equals(os[0]);
                    result = new Boolean(equals);
                    break;
                }
                case 2025021518:
                    result = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$6"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T, inferred as RuntimeException, lets any Throwable be rethrown as
        // the same object.
        throw (T) thrown;
    }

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
