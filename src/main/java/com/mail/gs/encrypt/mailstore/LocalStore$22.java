/*
 * Looks up, for a batch of message ids, each message's UID and folder name in the local database
 * and groups the UIDs by folder into a map supplied by the caller. It fulfils the
 * LocalStore.BatchSetSelection contract: getListSize and getListItem expose the ids as strings,
 * and doDbWork takes a selection fragment with its arguments, runs one query and fills
 * val$folderMap through getDataFromCursor. postDbWork then tells the enclosing store of a change.
 * The threaded flag chooses between matching thread roots and matching message ids. Every method
 * first checks the Instant Run $change hook and, when it is set, forwards the call there instead
 * of running its own body.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LocalStore$22 implements LocalStore.BatchSetSelection {
    /**
     * Static and volatile, so one hook serves all instances; each method reads it once into a
     * local, so a swap mid-call cannot split that call between two paths.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * The enclosing store, used only by postDbWork to send the change notice.
     */
    public final LocalStore this$0;
    /**
     * Ids to select, each expected to be a Long; getListItem reads them by index.
     */
    public final List val$messageIds;
    /**
     * True selects by the root column of threads and drops messages marked deleted; false selects
     * by messages.id.
     */
    public final boolean val$threadedList;
    /**
     * Output shared with the caller: folder name mapped to a list of UIDs, only ever added to.
     */
    public final Map val$folderMap;

    public LocalStore$22(LocalStore localStore, List messageIds, boolean threadedList, Map folderMap) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = localStore;
        this.val$messageIds = messageIds;
        this.val$threadedList = threadedList;
        this.val$folderMap = folderMap;
        // Instant Run hooks for a hot-swapped constructor
        if (incrementalChange != null) {
            // args[0] holds the array itself; init$args gets every constructor argument, then
            // init$body gets this and the same four values.
            Object[] args = new Object[5];
            args[0] = args;
            args[1] = localStore;
            args[2] = messageIds;
            args[3] = threadedList;
            args[4] = folderMap;
            incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/util/List;ZLjava/util/Map;)Ljava/lang/Object;", args);
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$22;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/util/List;ZLjava/util/Map;)V", (Object[])new Object[]{this, args[1], args[2], args[3], args[4]});
        }
    }

    @Override
    public int getListSize() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return ((Number)incrementalChange._access$dispatch("getListSize.()I", (Object[])new Object[]{this})).intValue();
        }
        return this.val$messageIds.size();
    }

    @Override
    public String getListItem(int index) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (String)incrementalChange._access$dispatch("getListItem.(I)Ljava/lang/String;", (Object[])new Object[]{this, index});
        }
        // Unboxes the element and formats it in decimal, e.g. 1024L gives "1024"; a null element
        // throws NullPointerException and a non-Long element throws ClassCastException.
        return Long.toString((Long)this.val$messageIds.get(index));
    }

    @Override
    public void doDbWork(SQLiteDatabase db, String selectionSet, String[] selectionArgs) throws UnavailableStorageException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;Ljava/lang/String;[Ljava/lang/String;)V", (Object[])new Object[]{this, db, selectionSet, selectionArgs});
            return;
        }
        String sql;
        // selectionSet is appended straight after the column name, so it must carry its own
        // comparison and whatever placeholders selectionArgs fills.
        if (this.val$threadedList) {
            // Rows with no matching message have a NULL m.deleted, so "m.deleted = 0" drops them;
            // a NULL m.empty counts as not empty.
            sql = "SELECT m.uid, f.name FROM threads t LEFT JOIN messages m ON (t.message_id = m.id) LEFT JOIN folders f ON (m.folder_id = f.id) WHERE (m.empty IS NULL OR m.empty != 1) AND m.deleted = 0 AND t.root" + selectionSet;
        } else {
            // No deleted filter here, unlike the threaded query; the LEFT JOIN keeps messages
            // whose folder is missing, with a NULL name.
            sql = "SELECT m.uid, f.name FROM messages m LEFT JOIN folders f ON (m.folder_id = f.id) WHERE (m.empty IS NULL OR m.empty != 1) AND m.id" + selectionSet;
        }
        Cursor cursor = db.rawQuery(sql, selectionArgs);
        // getDataFromCursor owns the cursor and closes it, even when reading fails.
        this.getDataFromCursor(cursor);
    }

    private void getDataFromCursor(Cursor cursor) {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("getDataFromCursor.(Landroid/database/Cursor;)V", (Object[])new Object[]{this, cursor});
            return;
        }
        try {
            // Group the message UIDs by the name of their folder
            while (cursor.moveToNext()) {
                String uid = cursor.getString(0);
                String folderName = cursor.getString(1);
                // A missing folder name is used as the key just as it comes back, and an existing
                // list is extended, so entries already in the map are kept and duplicates are not
                // removed.
                List<String> uidList = (List)this.val$folderMap.get(folderName);
                if (uidList == null) {
                    uidList = new ArrayList<>();
                    this.val$folderMap.put(folderName, uidList);
                }
                uidList.add(uid);
            }
        }
        finally {
            cursor.close();
        }
    }

    @Override
    public void postDbWork() {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("postDbWork.()V", (Object[])new Object[]{this});
            return;
        }
        // Sends the enclosing store's change notice; this object holds no state of its own to
        // update.
        this.this$0.notifyChange();
    }

    // Instant Run access to the methods inherited from Object
    public static Object access$super(LocalStore$22 instance, String name, Object... args) {
        try {
            Object result;
            // Picks the Object method by the hash code of the requested name and unboxes the wait
            // timeouts from Number arguments; an unmatched hash throws InstantReloadException
            // naming this class.
            switch (name.hashCode()) {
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
                case 1403628309:
                    result = Integer.valueOf(instance.super$hashCode());
                    break;
                case 1814730534:
                    result = Boolean.valueOf(instance.super$equals(args[0]));
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$22"));
            }
            return result;
        } catch (Throwable thrown) {
            // Any Throwable, including the checked ones wait, finalize and clone declare, leaves
            // unchanged.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T)thrown;
    }

    /**
     * Each super$ helper calls the inherited Object method directly, so access$super can reach it
     * by name.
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
