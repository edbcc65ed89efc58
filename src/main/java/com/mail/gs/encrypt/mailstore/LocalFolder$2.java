/*
 * Reports whether the owning folder has a row in the folders table. It looks up the id by the
 * folder's current name and returns true only when a row is found and its id is positive; no match
 * gives false. The cursor is closed quietly on every path. When the static $change hook is set,
 * construction and doDbWork forward to it, and the remaining members support that path.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.mail.gs.encrypt.helper.Utility;

public class LocalFolder$2 implements LockableDatabase.DbCallback<Boolean>
{
    // Instant Run hook: when set, calls are dispatched to the reloaded implementation
    public static transient volatile IncrementalChange $change;
    /**
     * Owning folder; its name is read when doDbWork runs, not when this callback is built.
     */
    public final LocalFolder this$0;

    public LocalFolder$2(LocalFolder localFolder) {
        final IncrementalChange incrementalChange = $change;
        // Assigned before the hook check, so the field keeps the caller's folder on the dispatch
        // path too.
        this.this$0 = localFolder;
        if (incrementalChange != null) {
            final Object[] initArgs = new Object[2];
            // Slot 0 refers to the array itself; slot 1 carries the folder and is read back after
            // the dispatch, so the hook can replace it.
            initArgs[0] = initArgs;
            initArgs[1] = localFolder;
            final Object[] constructorArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;)Ljava/lang/Object;", initArgs);
            localFolder = (LocalFolder) initArgs[1];
            // the returned arguments name the constructor to chain to
            checkConstructor((String) constructorArgs[0]);
            // init$body receives the possibly replaced folder, while the final field keeps the
            // original one.
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$2;Lcom/mail/gs/encrypt/mailstore/LocalFolder;)V", new Object[] { this, localFolder });
        }
    }

    @Override
    public Boolean doDbWork(final SQLiteDatabase db) throws LockableDatabase.WrappedException {
        final IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Boolean) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Boolean;", new Object[] { this, db });
        }
        Cursor cursor = null;
        try {
            // Matches the name exactly through a bound argument.
            cursor = db.rawQuery("SELECT id FROM folders where folders.name = ?", new String[] { this.this$0.getName() });
            // No matching row means the folder is reported as absent.
            if (!cursor.moveToFirst()) {
                return false;
            }
            // Only the first row is read, so if several rows share the name, the first one
            // returned decides.
            final int folderId = cursor.getInt(0);
            // Id 7 gives true, while id 0 or a negative id gives false even though a row exists.
            return folderId > 0;
        }
        finally {
            // In finally, so it runs after either return and when the query or read throws.
            Utility.closeQuietly(cursor);
        }
    }

    // Instant Run entry point: args[0] names the constructor to run
    LocalFolder$2(Object[] args, InstantReloadException marker) {
        String constructorName = (String) args[0];
        // One name leaves the field null, the other takes the folder from args[1], and any other
        // name throws InstantReloadException.
        switch (constructorName.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                break;
            case -567457238:
                this.this$0 = (LocalFolder) args[1];
                break;
            default:
                // rethrow$ does not return normally; the throw keyword only lets the switch end
                // there.
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$2")));
        }
    }

    /**
     * Accepts the same two names as the entry point, so an unknown name fails before init$body is
     * dispatched.
     */
    private static void checkConstructor(String constructorName) {
        switch (constructorName.hashCode()) {
            case -1968665286:
            case -567457238:
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$2")));
        }
    }

    // Lets reloaded code call the Object methods of this instance
    public static Object access$super(LocalFolder$2 target, String methodName, Object... args) {
        try {
            Object result;
            // Each case calls one Object method via its super$ helper; int and boolean results are
            // boxed and void ones return null.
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$2"));
            }
            return result;
        } catch (Throwable undeclared$) {
            // Checked throwables from wait, finalize or clone leave access$super undeclared
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable is thrown as is.
        throw (T) thrown;
    }

    /**
     * Super calls are allowed only inside this class, so each helper exposes one Object method to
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
