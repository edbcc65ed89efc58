/*
 * Holds a lookup table from each Flag constant's ordinal to a small case number from 1 to 5, built
 * once when the class loads. SEEN, FLAGGED, ANSWERED, FORWARDED and DELETED get 1 through 5 in
 * that order, and any other ordinal stays 0. The class has no instance state; besides the table it
 * carries the same Instant Run hooks as the other classes here.
 */
package com.mail.gs.encrypt.mailstore;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.Flag;

public class LocalStore$23 {
    public static transient volatile IncrementalChange $change;
    /**
     * Sized from Flag.values() at load time, so every ordinal has a slot; e.g.
     * table[Flag.FLAGGED.ordinal()] is 2.
     */
    public static final int[] $SwitchMap$com$fsck$k9$mail$Flag = new int[Flag.values().length];

    static {
        // Each entry is set in its own try, so a Flag constant missing at run time raises
        // NoSuchFieldError for that entry alone, leaves its slot at 0 and still lets the remaining
        // entries be filled.
        try {
            $SwitchMap$com$fsck$k9$mail$Flag[Flag.SEEN.ordinal()] = 1;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$fsck$k9$mail$Flag[Flag.FLAGGED.ordinal()] = 2;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$fsck$k9$mail$Flag[Flag.ANSWERED.ordinal()] = 3;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$fsck$k9$mail$Flag[Flag.FORWARDED.ordinal()] = 4;
        }
        catch (NoSuchFieldError ex) {
        }
        try {
            $SwitchMap$com$fsck$k9$mail$Flag[Flag.DELETED.ordinal()] = 5;
        }
        catch (NoSuchFieldError ex) {
        }
    }

    /**
     * Instant Run constructor path: args[0] names the constructor wanted, only one hash is
     * accepted, and both parameters are otherwise ignored.
     */
    LocalStore$23(Object[] args, InstantReloadException unused) {
        String name = (String)args[0];
        switch (name.hashCode()) {
            case -1968665286:
                return;
            default:
                // Any other name fails with its hash code and this class's path in the message.
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$23"));
        }
    }

    // Instant Run access to the methods inherited from Object
    public static Object access$super(LocalStore$23 instance, String name, Object... args) {
        try {
            Object result;
            // Matches on the name's hash code and calls the Object method of that name through its
            // super$ helper.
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
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", name, Integer.valueOf(name.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$23"));
            }
            return result;
        } catch (Throwable thrown) {
            // rethrow$ throws the caught Throwable itself, checked or not, without wrapping it.
            throw rethrow$(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T)thrown;
    }

    /**
     * These helpers reach the inherited Object methods for access$super.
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
