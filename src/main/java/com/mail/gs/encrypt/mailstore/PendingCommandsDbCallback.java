/*
 * Loads a LocalStore's queued pending commands from its database. doDbWork runs as a
 * LockableDatabase callback and reads the pending_commands table in ascending id order. It turns
 * each row into a LocalStore.PendingCommand whose comma-separated argument string is split and
 * decoded. As in the other classes here, each entry point defers to the static $change when it is
 * set. The constructors, initFromArgs and access$super route construction and Object calls by name
 * hash.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.mail.gs.encrypt.helper.Utility;

import java.util.ArrayList;
import java.util.List;

public class PendingCommandsDbCallback implements LockableDatabase.DbCallback<List<LocalStore.PendingCommand>> {
    public static transient volatile IncrementalChange $change;
    public LocalStore this$0;

    public PendingCommandsDbCallback(LocalStore localStore) {
        initWithStore(localStore);
    }

    private void initWithStore(LocalStore localStore) {
        IncrementalChange change = $change;
        // This is set before $change is checked, so this$0 holds the store whichever path
        // construction takes.
        this.this$0 = localStore;
        LocalStore store;
        if (change != null) {
            Object[] args = new Object[2];
            // Slot 0 holds the array itself and slot 1 the store. The store is read back from
            // args[1] after init$args returns, so whatever sits in that slot then is what
            // init$body receives.
            args[0] = args;
            args[1] = localStore;
            Object[] redirectedArgs = (Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;)Ljava/lang/Object;",
                    args);
            store = (LocalStore) args[1];
            initFromArgs(redirectedArgs);
        } else {
            store = localStore;
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$9;Lcom/mail/gs/encrypt/mailstore/LocalStore;)V",
                    new Object[]{this, store});
        }
    }

    @Override
    public List<LocalStore.PendingCommand> doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {
        IncrementalChange change = $change;
        if (change != null) {
            return (List) change._access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/util/List;", new Object[]{this, db});
        }
        Cursor cursor = null;
        try {
            // The projection order fixes the column indices read below: 0 is id, 1 is command and
            // 2 is arguments. Sorting by id ascending returns commands in id order.
            cursor = db.query("pending_commands", new String[]{"id", "command", "arguments"}, null, null, null, null, "id ASC");
            List<LocalStore.PendingCommand> commands = new ArrayList<>();
            while (cursor.moveToNext()) {
                LocalStore.PendingCommand pendingCommand = new LocalStore.PendingCommand();
                pendingCommand.mId = cursor.getLong(0);
                pendingCommand.command = cursor.getString(1);
                String encodedArguments = cursor.getString(2);
                // String.split drops trailing empty pieces and turns an empty column into one
                // empty argument, so "a,b," gives two arguments and "" gives one. A NULL column
                // makes getString return null, and split then throws NullPointerException. Each
                // piece is then replaced in place by its Utility.fastUrlDecode result, so a comma
                // meant to sit inside an argument must be stored encoded.
                pendingCommand.arguments = encodedArguments.split(",");
                for (int i = 0; i < pendingCommand.arguments.length; i++) {
                    pendingCommand.arguments[i] = Utility.fastUrlDecode(pendingCommand.arguments[i]);
                }
                commands.add(pendingCommand);
            }
            // An empty table yields an empty list, never null.
            return commands;
        } finally {
            // This runs on every exit, including exceptions while reading rows, so a cursor opened
            // by the query is always passed to closeQuietly.
            Utility.closeQuietly(cursor);
        }
    }

    /**
     * Goes straight to initFromArgs. Only its second arm reaches initWithStore and so sets this$0.
     */
    PendingCommandsDbCallback(Object[] objArr, InstantReloadException instantReloadException) {
        initFromArgs(objArr);
    }

    private void initFromArgs(Object[] objArr) {
        String str = (String) objArr[0];
        // One hash is a no-op, another reads objArr[1] as the LocalStore, and any other throws
        // InstantReloadException naming the class path.
        switch (str.hashCode()) {
            case -1968665286:
                break;
            case 2048252107:
                initWithStore((LocalStore) objArr[1]);
                break;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$9"}));
        }
    }

    // Routes Object method calls by signature hash for hot-swapped code
    public static Object access$super(PendingCommandsDbCallback instance, String methodName, Object... args) {
        try {
            Object result;
            // Arms are picked by hash only. Wait arguments are read through Number, void arms give
            // null, and int or boolean results are boxed.
            switch (methodName.hashCode()) {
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$9"));
            }
            return result;
        } catch (Throwable throwable) {
            // Every throwable, including the default arm's InstantReloadException, is passed
            // through rethrow$ unwrapped.
            throw rethrow$(throwable);
        }
    }

    /**
     * The erased unchecked cast rethrows the original throwable undeclared. The return type only
     * makes throw rethrow$(...) compile.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * The wait and notify helpers need this instance's monitor held by the caller, otherwise
     * IllegalMonitorStateException is raised.
     */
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
