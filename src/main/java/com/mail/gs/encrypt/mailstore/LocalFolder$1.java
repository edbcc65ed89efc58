/*
 * Loads the LocalFolder's row from the folders table inside a LockableDatabase callback, then
 * either opens the folder from that row or creates it when no usable row exists. doDbWork picks
 * the lookup column, runs the query, and hands the cursor or the stored mode back to the outer
 * LocalFolder. A MessagingException is wrapped so it can leave through the DbCallback contract.
 * The constructor and doDbWork first read the static $change field, and when it is set they hand
 * the call to it instead of running the body here.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.Folder;
import com.fsck.k9.mail.MessagingException;
import com.mail.gs.encrypt.helper.Utility;

public class LocalFolder$1 implements LockableDatabase.DbCallback<Void> {
    /**
     * Static and volatile, so one assignment reroutes the constructor and doDbWork of every
     * instance at once; while it is null the bodies below run.
     */
    public static transient volatile IncrementalChange $change;
    /**
     * Folder that supplies the lookup key and is then created or opened; assigned before any
     * dispatch, so it is set even when $change takes over.
     */
    public final LocalFolder this$0;
    /**
     * Open mode, used only on the path that first creates the folder.
     */
    public final int val$mode;

    public LocalFolder$1(LocalFolder localFolder, int mode) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = localFolder;
        this.val$mode = mode;
        // The dispatcher gets the arguments in objArr and may replace them; init$body receives the
        // values read back, while the final fields keep the ones assigned above.
        if (incrementalChange != null) {
            Object[] objArr = new Object[3];
            objArr[0] = objArr;
            objArr[1] = localFolder;
            objArr[2] = new Integer(mode);
            Object[] objArr2 = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;I)Ljava/lang/Object;", objArr);
            localFolder = (LocalFolder) objArr[1];
            mode = ((Number) objArr[2]).intValue();
            checkSuperConstructor(objArr2);
        }
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$1;Lcom/mail/gs/encrypt/mailstore/LocalFolder;I)V", new Object[]{this, localFolder, new Integer(mode)});
        }
    }

    // Checks the constructor signature returned by a hot-swapped init$args.
    private static void checkSuperConstructor(Object[] args) {
        String s = (String) args[0];
        switch (s.hashCode()) {
            case -1968665286:
            case -403516392:
                break;
            default:
                // Only the two accepted signatures pass; any other string stops construction with
                // InstantReloadException naming the string, its hash and this class.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$1"));
        }
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Void) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }
        // Declared outside the try so the finally block can reach it; it is still null there if
        // rawQuery threw.
        Cursor cursor = null;
        try {
            // Column 0 is folders.id, which the checks below test; the trailing space lets the
            // where clause be appended directly.
            String sql = "SELECT folders.id, name, visible_limit, last_updated, status, push_state, last_pushed, integrate, top_group, poll_class, push_class, display_class, notify_class FROM folders ";
            // A non-null access$000 value is matched against folders.name; otherwise the
            // access$100 value is bound against folders.id as text, e.g. 42 becomes "42".
            if (LocalFolder.access$000(this.this$0) != null) {
                cursor = db.rawQuery(sql + "where folders.name = ?", new String[]{LocalFolder.access$000(this.this$0)});
            } else {
                cursor = db.rawQuery(sql + "where folders.id = ?", new String[]{Long.toString(LocalFolder.access$100(this.this$0))});
            }
            // No row, or a row whose id is null, counts as missing: the folder is created as
            // HOLDS_MESSAGES and only then opened with the caller's mode.
            if (!cursor.moveToFirst() || cursor.isNull(0)) {
                Log.w("k9", "Creating folder " + this.this$0.getName() + " with existing id " + this.this$0.getId());
                this.this$0.create(Folder.FolderType.HOLDS_MESSAGES);
                this.this$0.open(this.val$mode);
            } else if (cursor.getInt(0) > 0) {
                this.this$0.open(cursor);
            }
        } catch (MessagingException e) {
            // doDbWork declares only WrappedException, so the checked MessagingException from
            // create or open must travel inside it.
            throw new LockableDatabase.WrappedException(e);
        } finally {
            Utility.closeQuietly(cursor);
        }
        // Void callback, so null is the only result; callers learn the outcome from the folder's
        // state.
        return null;
    }

    /**
     * Maps a method-signature hash to the matching Object method on o, with os holding its
     * arguments; wait arguments are unboxed from Number, hashCode and equals results are boxed,
     * and void calls yield null.
     */
    public static Object access$super(LocalFolder$1 o, String s, Object... os) {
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
                    o1 = new Integer(o.super$hashCode());
                    break;
                case 1814730534:
                    o1 = new Boolean(o.super$equals(os[0]));
                    break;
                case 2025021518:
                    o1 = o.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            s, Integer.valueOf(s.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$1"));
            }
            return o1;
        } catch (Throwable undeclared$) {
            // Lets checked throwables such as InterruptedException leave without being declared.
            throw rethrow$(undeclared$);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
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
