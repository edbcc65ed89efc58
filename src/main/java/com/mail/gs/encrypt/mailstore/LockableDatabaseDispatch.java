/*
 * Lets code loaded through the incremental change runtime reach the plain java.lang.Object
 * implementations on an instance of this class. access$super hashes the requested method name,
 * calls one private super$ helper, unboxes numeric arguments and boxes primitive results. Every
 * throwable leaves through rethrow$ unwrapped. The constructor accepts only a dispatch array whose
 * first element has one known hash; anything else raises InstantReloadException naming
 * LockableDatabase$1.
 */
package com.mail.gs.encrypt.mailstore;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LockableDatabaseDispatch {
    public static transient volatile IncrementalChange $change;

    /**
     * objArr must be non-empty with a String first. A match is decided by hashCode alone. The
     * exception message carries the name, its hash and the class path.
     */
    LockableDatabaseDispatch(Object[] objArr, InstantReloadException instantReloadException) {
        String str = (String) objArr[0];
        switch (str.hashCode()) {
            case -1968665286:
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{str, Integer.valueOf(str.hashCode()), "com/mail/gs/encrypt/mailstore/LockableDatabase$1"}));
        }
    }

    // Routes Object method calls by signature hash for hot-swapped code
    public static Object access$super(LockableDatabaseDispatch instance, String methodName, Object... args) {
        try {
            Object result;
            // Arms are picked by hash only. Wait arguments arrive boxed and are read through
            // Number, so {1000L, 0} calls wait(1000, 0). Void arms yield null, and int or boolean
            // results come back as Integer or Boolean.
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
                            methodName, Integer.valueOf(methodName.hashCode()), "com/mail/gs/encrypt/mailstore/LockableDatabase$1"));
            }
            return result;
        } catch (Throwable throwable) {
            // Everything caught above, including the default arm's InstantReloadException and
            // checked ones such as InterruptedException, is handed to rethrow$ so it leaves this
            // method unwrapped.
            throw rethrow$(throwable);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the original throwable is thrown as is without
     * being declared. The RuntimeException return type only lets callers write throw
     * rethrow$(...); nothing is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Each super$ helper calls Object's own implementation, skipping any override, which gives
     * every access$super arm a fixed target.
     */
    private String super$toString() {
        return super.toString();
    }

    /**
     * The wait and notify helpers need the caller to hold this instance's monitor, otherwise
     * Object raises IllegalMonitorStateException.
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

    /**
     * This class does not implement Cloneable, so Object.clone throws CloneNotSupportedException
     * here and the clone arm always ends in that exception.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
