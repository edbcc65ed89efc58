/*
 * Deletes every message_parts row whose root column equals the part id captured at construction,
 * in a single statement. If no row matches, nothing is removed and the callback still returns
 * normally. The owning folder is stored but not used by doDbWork. When the static $change hook is
 * set, construction and doDbWork forward to it, and the remaining members support that path.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LocalFolder$21 implements LockableDatabase.DbCallback<Void> {
    // Instant Run hook: when set, calls are dispatched to the reloaded implementation
    public static transient volatile IncrementalChange $change;
    public final LocalFolder this$0;
    /**
     * Bound as its decimal string, so 42 matches rows with root = "42".
     */
    public final long val$rootMessagePartId;

    public LocalFolder$21(LocalFolder localFolder, long rootMessagePartId) {
        IncrementalChange incrementalChange = $change;
        // Both fields are set before the hook check, so they keep the caller's values on the
        // dispatch path too.
        this.this$0 = localFolder;
        this.val$rootMessagePartId = rootMessagePartId;
        if (incrementalChange != null) {
            Object[] initArgs = new Object[3];
            initArgs[0] = initArgs;
            initArgs[1] = localFolder;
            // Boxed because the Object array cannot hold a long; after the dispatch it is read
            // back through Number.longValue, so the hook can replace it.
            initArgs[2] = new Long(rootMessagePartId);
            Object[] constructorArgs = (Object[]) incrementalChange._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalFolder;J)Ljava/lang/Object;", initArgs);
            localFolder = (LocalFolder) initArgs[1];
            rootMessagePartId = ((Number) initArgs[2]).longValue();
            // the returned arguments name the constructor to chain to
            checkConstructor((String) constructorArgs[0]);
            // init$body gets the possibly replaced values, while the final fields keep the
            // originals.
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalFolder$21;Lcom/mail/gs/encrypt/mailstore/LocalFolder;J)V", new Object[]{this, localFolder, new Long(rootMessagePartId)});
        }
    }

    @Override
    public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException, UnavailableStorageException {
        IncrementalChange incrementalChange = $change;
        if (incrementalChange != null) {
            return (Void) incrementalChange._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
        }
        // The count of deleted rows that delete returns is discarded.
        db.delete("message_parts", "root = ?", new String[]{Long.toString(this.val$rootMessagePartId)});
        return null;
    }

    // Instant Run entry point: args[0] names the constructor to run
    LocalFolder$21(Object[] args, InstantReloadException marker) {
        String constructorName = (String) args[0];
        // One name sets a null folder and id 0, the other takes the folder from args[1] and the id
        // from args[2], and any other name throws InstantReloadException.
        switch (constructorName.hashCode()) {
            case -1968665286:
                this.this$0 = null;
                this.val$rootMessagePartId = 0L;
                break;
            case 1098611629:
                this.this$0 = (LocalFolder) args[1];
                this.val$rootMessagePartId = ((Number) args[2]).longValue();
                break;
            default:
                // rethrow$ does not return normally; the throw keyword only lets the switch end
                // there.
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$21")));
        }
    }

    /**
     * Accepts the same two names as the entry point, so an unknown name fails before init$body is
     * dispatched.
     */
    private static void checkConstructor(String constructorName) {
        switch (constructorName.hashCode()) {
            case -1968665286:
            case 1098611629:
                break;
            default:
                throw rethrow$(new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                        constructorName, Integer.valueOf(constructorName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$21")));
        }
    }

    // Lets reloaded code call the Object methods of this instance
    public static Object access$super(LocalFolder$21 target, String methodName, Object... args) {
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalFolder$21"));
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
     * Super calls can be made only inside this class, so each helper exposes one Object method to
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
