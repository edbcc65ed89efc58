/*
 * Decodes Base64 from a wrapped stream while also holding a second, raw stream given at
 * construction, so that closing this decoder closes that raw stream too. Callers read decoded
 * bytes through the inherited read methods and only need to close this one object. When the reload
 * hook is set, the constructor and close forward to the replacement. access$super and the private
 * super$ bridges let that replacement still call the inherited Base64InputStream and Object
 * behaviour.
 */
package com.mail.gs.encrypt.mailstore;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.io.IOException;
import java.io.InputStream;

import org.apache.james.mime4j.codec.Base64InputStream;

public class LocalStore$16 extends Base64InputStream {
    // Instant Run hook; when set, calls are routed to the swapped-in implementation.
    public static transient volatile IncrementalChange $change;
    public final LocalStore this$0;
    /**
     * Closed in close right after the decoder; it is stored apart from the decoded stream, so the
     * two can be different objects.
     */
    public final InputStream val$rawInputStream;

    /**
     * The decoder reads from inputStream, while rawInputStream is only kept for close and the
     * enclosing store goes into this$0.
     */
    public LocalStore$16(LocalStore localStore, InputStream inputStream, InputStream rawInputStream) {
        super(inputStream);
        // The hook is read once into a local, so the dispatch decision below uses this snapshot
        // even if the static field changes while the fields are being set.
        IncrementalChange incrementalChange = $change;
        this.this$0 = localStore;
        this.val$rawInputStream = rawInputStream;
        // Dispatch happens after both fields are assigned and after super(inputStream) has run, so
        // the replacement constructor body sees a fully wired object.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$16;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/io/InputStream;Ljava/io/InputStream;)V", new Object[]{this, localStore, inputStream, rawInputStream});
        }
    }

    @Override
    public void close() throws IOException {
        IncrementalChange incrementalChange = $change;
        // With a replacement loaded, its close runs instead and neither stream is closed here.
        if (incrementalChange != null) {
            incrementalChange._access$dispatch("close.()V", new Object[]{this});
            return;
        }
        // The decoder is closed first and the raw stream second; an exception from the decoder's
        // close propagates before the raw stream's close is reached.
        super.close();
        this.val$rawInputStream.close();
    }

    // Lets a swapped-in implementation reach the superclass methods, selected by signature hash.
    public static Object access$super(LocalStore$16 instance, String signature, Object... args) {
        try {
            Object result;
            // Matching is by the hash of the signature string alone; the string itself is not
            // compared, and each case unpacks args by position.
            switch (signature.hashCode()) {
                case -2128160755:
                    result = instance.super$toString();
                    break;
                // args[0] must be a byte[]; the int result is boxed so it fits the Object return
                // type.
                case -1630387049:
                    {
                        int read = instance.super$read((byte[]) args[0]);
                        result = new Integer(read);
                        break;
                    }
                // Numeric arguments go through Number, so any boxed numeric type is accepted and
                // narrowed with longValue or intValue; calls to void methods yield null.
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
                case -986861393:
                    instance.super$mark(((Number) args[0]).intValue());
                    result = null;
                    break;
                case -868736240:
                    {
                        int read = instance.super$read();
                        result = new Integer(read);
                        break;
                    }
                case -712101345:
                    instance.super$notifyAll();
                    result = null;
                    break;
                case -483678593:
                    // Reaches Base64InputStream.close directly and bypasses the override above, so
                    // the raw stream stays open on this path.
                    instance.super$close();
                    result = null;
                    break;
                case 201261558:
                    result = instance.super$getClass();
                    break;
                case 244142972:
                    instance.super$wait();
                    result = null;
                    break;
                case 862063607:
                    {
                        int read = instance.super$read((byte[]) args[0], ((Number) args[1]).intValue(),
                                ((Number) args[2]).intValue());
                        result = new Integer(read);
                        break;
                    }
                case 1326559340:
                    {
                        boolean markSupported = instance.super$markSupported();
                        result = new Boolean(markSupported);
                        break;
                    }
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
                case 1871872707:
                    {
                        int available = instance.super$available();
                        result = new Integer(available);
                        break;
                    }
                case 2022597206:
                    instance.super$reset();
                    result = null;
                    break;
                case 2025021518:
                    result = instance.super$clone();
                    break;
                case 2047096050:
                    {
                        long skip = instance.super$skip(((Number) args[0]).longValue());
                        result = new Long(skip);
                        break;
                    }
                // An unmatched signature raises InstantReloadException, which the catch below
                // passes on unchanged.
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            signature, Integer.valueOf(signature.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$16"));
            }
            return result;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow$(...), and the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Each super$ bridge is private and calls the superclass version, so the static access$super
     * can invoke inherited behaviour that an override in this class would otherwise hide.
     */
    private String super$toString() {
        return super.toString();
    }

    private int super$read(byte[] buffer) throws IOException {
        return super.read(buffer);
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

    private void super$mark(int readLimit) {
        super.mark(readLimit);
    }

    private int super$read() throws IOException {
        return super.read();
    }

    private void super$notifyAll() {
        super.notifyAll();
    }

    private void super$close() throws IOException {
        super.close();
    }

    private Class super$getClass() {
        return super.getClass();
    }

    private void super$wait() throws InterruptedException {
        super.wait();
    }

    private int super$read(byte[] buffer, int offset, int length) throws IOException {
        return super.read(buffer, offset, length);
    }

    private boolean super$markSupported() {
        return super.markSupported();
    }

    private int super$hashCode() {
        return super.hashCode();
    }

    private boolean super$equals(Object other) {
        return super.equals(other);
    }

    private int super$available() throws IOException {
        return super.available();
    }

    private void super$reset() throws IOException {
        super.reset();
    }

    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }

    private long super$skip(long count) throws IOException {
        return super.skip(count);
    }
}
