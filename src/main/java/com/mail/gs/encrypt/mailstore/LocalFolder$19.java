/*
 * Deletes every message row of one folder, and the thread rows that point at them, inside a
 * database callback. First it reads message_part_id for the folder's messages whose empty flag is
 * not 1 and passes each id to LocalFolder.access$1500 on the owning folder. Then it deletes
 * threads rows and finally messages rows. The single folder-id argument array is bound to all
 * three statements. When the static $change hook is set, the constructor and doDbWork forward to
 * it instead, and the remaining members support that path.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.MessagingException;

public class LocalFolder$19 implements LockableDatabase.DbCallback<Void> {
    // Instant Run hook: when set, calls are dispatched to the reloaded implementation
    public static transient volatile IncrementalChange $change;
    /**
     * Owning folder; each collected part id is passed to its access$1500.
     */
    public final LocalFolder this$0;
    /**
     * Bound as selection arguments to each of the three statements in doDbWork, each of which has
     * exactly one "?", the folder id.
     */
    public final String[] val$folderIdArg;

    /**
     * Both fields are assigned before the hook check, so they keep the caller's values even on the
     * dispatch path.
     */
    public LocalFolder$19(LocalFolder localFolder, String[] folderIdArg) {
        IncrementalChange incrementalChange = $change;
        this.this$0 = localFolder;
        this.val$folderIdArg = folderIdArg;
        if (incrementalChange != null) {
            Object[] initArgs = new Object[3];
            // Slot 0 refers to the array itself and slots 1 and 2 carry the arguments, which are
            // read back after the dispatch, so the hook can replace them.
            initArgs[0] = initArgs;
            initArgs[1] = localFolder;
            initArgs[2] = folderIdArg;
            Object[] constructorArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;[Ljava/lang/String;)Ljava/lang/Object;", initArgs);
            localFolder = (LocalFolder) initArgs[1];
            folderIdArg = (String[]) initArgs[2];
            // the returned arguments name the constructor to chain to
            checkConstructor((String) constructorArgs[0]);
            // init$body gets the possibly replaced arguments, while the final fields set above
            // keep the original ones.
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$19;Lcom/mail/gs/encrypt/mailstore/LocalFolder;[Ljava/lang/String;)V", new Object[]{this, localFolder, folderIdArg});
        }
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Void) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }
        try {
            // A NULL empty flag counts as not empty; for three rows with empty NULL, 0 and 1, only
            // the first two part ids are read.
            Cursor cursor = db.query("messages", new String[]{"message_part_id"}, "folder_id = ? AND (empty IS NULL OR empty != 1)", this.val$folderIdArg, null, null, null);
            try {
                while (cursor.moveToNext()) {
                    // Column 0 is message_part_id, the only column requested.
                    LocalFolder.access$1500(this.this$0, cursor.getLong(0));
                }
            } finally {
                // Runs in finally, so the cursor is released even if access$1500 throws midway.
                cursor.close();
            }
            // Must precede the messages delete, because the subquery finds ids through messages
            // rows that the next statement removes; reversed, it would match nothing and leave
            // threads rows behind.
            db.execSQL("DELETE FROM threads WHERE message_id IN (SELECT id FROM messages WHERE folder_id = ?)", this.val$folderIdArg);
            // Removes all rows of the folder, including those with empty = 1 that the loop
            // skipped.
            db.execSQL("DELETE FROM messages WHERE folder_id = ?", this.val$folderIdArg);
            return null;
        } catch (MessagingException e) {
            // MessagingException is checked, so it is carried out inside WrappedException, the
            // exception doDbWork declares.
            throw new LockableDatabase.WrappedException(e);
        }
    }

    // Instant Run entry point: args[0] names the constructor to run
    LocalFolder$19(Object[] args, InstantReloadException marker) {
        String constructorName = (String) args[0];
        // One name leaves both fields null, the other takes the folder from args[1] and the id
        // array from args[2], and any other name throws InstantReloadException.
        switch (constructorName.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$folderIdArg = null;
                break;
            case 1818370929:
                this.this$0 = (LocalFolder) args[1];
                this.val$folderIdArg = (String[]) args[2];
                break;
            default:
                // rethrow$ does not return normally, and the throw keyword lets the switch end
                // without assigning the final fields.
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$19")));
        }
    }

    /**
     * Accepts the same two constructor names as the entry point, so an unknown name fails before
     * init$body is dispatched.
     */
    private static void checkConstructor(String constructorName) {
        switch (constructorName.hashCode()) {
            case -1968665286:
            case 1818370929:
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$19")));
        }
    }

    // Lets reloaded code call the Object methods of this instance
    public static Object access$super(LocalFolder$19 target, String methodName, Object... args) {
        try {
            Object result;
            // Each case calls one Object method through its super$ helper; int and boolean results
            // are boxed and void ones yield null.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Milliseconds come from args[0] and nanoseconds from args[1], both unboxed
                    // through Number.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$19"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked throwables such as InterruptedException or CloneNotSupportedException leave
            // access$super undeclared through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged
        // whatever its type.
        throw (T) thrown;
    }

    /**
     * A super call can be made only from inside this class, so each super$ helper exposes one
     * Object method to access$super.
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
