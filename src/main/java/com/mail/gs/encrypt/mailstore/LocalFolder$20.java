/*
 * Deletes the owning folder. It opens the folder, lists its messages with getMessages(null),
 * passes each message's part id to LocalFolder.access$1500, and then removes the folders row whose
 * id comes from LocalFolder.access$100. The messages are listed before the folder row is deleted,
 * and a MessagingException is wrapped in WrappedException. When the static $change hook is set,
 * construction and doDbWork forward to it, and the remaining members support that path.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.MessagingException;

public class LocalFolder$20 implements LockableDatabase.DbCallback<Void> {
    // Instant Run hook: when set, calls are dispatched to the reloaded implementation
    public static transient volatile IncrementalChange $change;
    /**
     * Owning folder, used for opening, listing messages and supplying the id of the row to delete.
     */
    public final LocalFolder this$0;

    public LocalFolder$20(LocalFolder localFolder) {
        IncrementalChange incrementalChange = $change;
        // Assigned before the hook check, so it holds the caller's folder on the dispatch path as
        // well.
        this.this$0 = localFolder;
        if (incrementalChange != null) {
            Object[] initArgs = new Object[2];
            // Slot 0 refers to the array itself; slot 1 is read back after the dispatch, so the
            // hook can swap the folder.
            initArgs[0] = initArgs;
            initArgs[1] = localFolder;
            Object[] constructorArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;)Ljava/lang/Object;", initArgs);
            localFolder = (LocalFolder) initArgs[1];
            // the returned arguments name the constructor to chain to
            checkConstructor((String) constructorArgs[0]);
            // init$body gets the possibly swapped folder, while the final field keeps the
            // original.
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$20;Lcom/mail/gs/encrypt/mailstore/LocalFolder;)V", new Object[]{this, localFolder});
        }
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException, UnavailableStorageException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Void) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }
        try {
            // Runs first, so a MessagingException here aborts the callback before any part id is
            // passed on or any row is deleted.
            this.this$0.open(1);
            // With an empty message list the loop is skipped and only the folder row is deleted.
            for (LocalMessage message : this.this$0.getMessages(null)) {
                // The part id comes from each LocalMessage object rather than from a query, so no
                // empty-flag filter applies here.
                LocalFolder.access$1500(this.this$0, message.getMessagePartId());
            }
            // Only the folders row is removed by this statement, and the id is bound as its
            // decimal string, e.g. 12 as "12".
            db.execSQL("DELETE FROM folders WHERE id = ?", new Object[]{Long.toString(LocalFolder.access$100(this.this$0))});
            return null;
        } catch (MessagingException e) {
            // Wraps the checked MessagingException so it can leave through the declared
            // WrappedException.
            throw new LockableDatabase.WrappedException(e);
        }
    }

    // Instant Run entry point: args[0] names the constructor to run
    LocalFolder$20(Object[] args, InstantReloadException marker) {
        String constructorName = (String) args[0];
        // One name takes the folder from args[1], the other leaves it null, and any other name
        // throws InstantReloadException.
        switch (constructorName.hashCode()) {
            case -2042521576:
                this.this$0 = (LocalFolder) args[1];
                break;
            case -1968665286:
                this.this$0 = null;
                break;
            default:
                // rethrow$ does not return normally; the throw keyword only lets the switch end
                // there.
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$20")));
        }
    }

    /**
     * Accepts the same two names as the entry point, so an unknown name fails before init$body is
     * dispatched.
     */
    private static void checkConstructor(String constructorName) {
        switch (constructorName.hashCode()) {
            case -2042521576:
            case -1968665286:
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$20")));
        }
    }

    // Lets reloaded code call the Object methods of this instance
    public static Object access$super(LocalFolder$20 target, String methodName, Object... args) {
        try {
            Object result;
            // Each case calls one Object method through a super$ helper; int and boolean results
            // are boxed and void ones return null.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = target.super$toString();
                    break;
                case -1600833221:
                    // Milliseconds from args[0], nanoseconds from args[1], unboxed through Number.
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$20"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked throwables from the Object methods leave access$super undeclared through
            // rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }

    /**
     * Super calls are allowed only within this class, so each helper exposes one Object method to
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
