/*
 * Inserts one row into the folders table for each folder in the list it was built with. Each row's
 * preferences depend on whether the object returned by LocalStore.access$200 treats the folder as
 * special, and on whether its name matches the inbox or drafts name. The same holder is first
 * applied to the in-memory folder through refresh and then written, so object and row carry the
 * same values. It runs as a DbCallback, taking its database handle from whoever calls doDbWork.
 * access$super exposes only the methods of Object, its superclass.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.Folder;

import java.util.List;

public class LocalStore$18 implements LockableDatabase.DbCallback<Void> {
    // Instant Run hook; when set, calls are routed to the swapped-in implementation.
    public static transient volatile IncrementalChange $change;
    public final LocalStore this$0;
    public final List val$foldersToCreate;
    public final int val$visibleLimit;

    /**
     * Captures the folder list and a single visible limit; the list is iterated later, when
     * doDbWork runs.
     */
    public LocalStore$18(LocalStore localStore, List foldersToCreate, int visibleLimit) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = localStore;
        this.val$foldersToCreate = foldersToCreate;
        this.val$visibleLimit = visibleLimit;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$18;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/util/List;I)V", new Object[]{this, localStore, foldersToCreate, new Integer(visibleLimit)});
        }
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Void) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }
        // Elements are cast to LocalFolder without a check, so any other element type fails with
        // ClassCastException; an empty list inserts nothing and returns null.
        for (LocalFolder folder : (List<LocalFolder>) this.val$foldersToCreate) {
            String name = folder.getName();
            // A fresh holder per folder; a non-special folder is written with the holder's
            // starting values, since no branch below changes them.
            LocalFolder.PreferencesHolder preferencesHolder = folder.new PreferencesHolder();
            // Special folders join the top group and display as first class; their push, notify,
            // integrate and sync values then depend on which special folder it is.
            if (LocalStore.access$200(this.this$0).isSpecialFolder(name)) {
                preferencesHolder.inTopGroup = true;
                preferencesHolder.displayClass = Folder.FolderClass.FIRST_CLASS;
                // The inbox test ignores case, so a folder named INBOX matches an inbox name of
                // Inbox and is integrated, notified and pushed as first class.
                if (name.equalsIgnoreCase(LocalStore.access$200(this.this$0).getInboxFolderName())) {
                    preferencesHolder.integrate = true;
                    preferencesHolder.notifyClass = Folder.FolderClass.FIRST_CLASS;
                    preferencesHolder.pushClass = Folder.FolderClass.FIRST_CLASS;
                } else {
                    // Other special folders inherit their push class, while their notify class and
                    // integrate flag keep the holder's starting values.
                    preferencesHolder.pushClass = Folder.FolderClass.INHERITED;
                }
                // Only inbox and drafts sync as first class; a special folder matching neither
                // gets NO_CLASS, which ends up in its poll_class column.
                if (name.equalsIgnoreCase(LocalStore.access$200(this.this$0).getInboxFolderName()) || name.equalsIgnoreCase(LocalStore.access$200(this.this$0).getDraftsFolderName())) {
                    preferencesHolder.syncClass = Folder.FolderClass.FIRST_CLASS;
                } else {
                    preferencesHolder.syncClass = Folder.FolderClass.NO_CLASS;
                }
            }
            // The holder is applied before the insert, so the folder object matches the row
            // written next.
            folder.refresh(name, preferencesHolder);
            // Booleans are stored as 1 or 0 and classes by their enum name, with syncClass going
            // to poll_class and one shared visible_limit for every row. A matching inbox gets
            // top_group 1, integrate 1 and FIRST_CLASS in all four class columns. An exception
            // from execSQL ends the loop, so later folders are not inserted.
            db.execSQL("INSERT INTO folders (name, visible_limit, top_group, display_class, poll_class, notify_class, push_class, integrate) VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{name, Integer.valueOf(this.val$visibleLimit), Integer.valueOf(preferencesHolder.inTopGroup ? 1 : 0), preferencesHolder.displayClass.name(), preferencesHolder.syncClass.name(), preferencesHolder.notifyClass.name(), preferencesHolder.pushClass.name(), Integer.valueOf(preferencesHolder.integrate ? 1 : 0)});
        }
        // The result type is Void, so null is the only value to return.
        return null;
    }

    // Lets a swapped-in implementation reach the superclass methods, selected by signature hash.
    public static Object access$super(LocalStore$18 instance, String signature, Object... args) {
        try {
            Object result;
            // Every case targets a method of Object, the superclass here; an unknown hash raises
            // InstantReloadException, which rethrow$ passes on unchanged.
            switch (signature.hashCode()) {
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
                            signature, Integer.valueOf(signature.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$18"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The erased, unchecked cast throws the original throwable itself, so the method never
        // returns normally.
        throw (T) thrown;
    }

    /**
     * Private bridges to Object's implementations, so the static access$super can call them on an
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
