/*
 * Checks whether a mail part tree has all its bodies and builds an empty MIME part, while
 * supporting the incremental change runtime. isCompletePartAvailable walks the tree and reports
 * whether every part it reaches carries a body. createEmptyPart builds a MimeBodyPart without a
 * body. Each public entry point first reads the static $change and, when it is set, hands the call
 * to that object instead of running its own code. The constructors, initDispatch and access$super
 * route construction and Object calls by name hash, and rethrow$ lets any throwable pass
 * unwrapped.
 */
package com.mail.gs.encrypt.mailstore;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;
import com.fsck.k9.mail.Body;
import com.fsck.k9.mail.BodyPart;
import com.fsck.k9.mail.MessagingException;
import com.fsck.k9.mail.Multipart;
import com.fsck.k9.mail.Part;
import com.fsck.k9.mail.internet.MimeBodyPart;

import java.util.Stack;

public class MessageHelper {
    /**
     * Each method reads this field once into a local, so one call never mixes two different change
     * objects.
     */
    public static transient volatile IncrementalChange $change;

    public MessageHelper() {
        initDefault();
    }

    /**
     * Dispatches on the hash of data[0]. One value is a no-op, another runs initDefault, and any
     * other name throws InstantReloadException with the name, its hash and the class path.
     */
    private void initDispatch(Object[] data, InstantReloadException constructorSignatureTimestamp) {
        String constructorSignature = (String) data[0];
        switch (constructorSignature.hashCode()) {
            case -1968665286:
                return;
            case -1107734860:
                initDefault();
                return;
            default:
                throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", new Object[]{constructorSignature, Integer.valueOf(constructorSignature.hashCode()), "com/mail/gs/encrypt/mailstore/MessageHelper"}));
        }
    }

    private void initDefault() {
        // With no change installed, construction does nothing further.
        IncrementalChange change = $change;
        if (change != null) {
            Object[] objArr = new Object[1];
            // The argument array holds itself as its only element when handed to init$args. The
            // array that comes back is then routed through initDispatch before init$body runs.
            objArr[0] = objArr;
            initDispatch((Object[]) change._access$dispatch("init$args.([Ljava/lang/Object;)Ljava/lang/Object;", objArr), null);
        }
        if (change != null) {
            change._access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/MessageHelper;)V", new Object[]{this});
        }
    }

    public static boolean isCompletePartAvailable(Part part) {
        IncrementalChange change = $change;
        if (change != null) {
            return ((Boolean) change._access$dispatch("isCompletePartAvailable.(Lcom/fsck/k9/mail/Part;)Z", new Object[]{part})).booleanValue();
        }
        // Depth-first walk with an explicit stack. It returns false at the first part whose body
        // is null, pushes every child of a Multipart body, and counts any other body as present
        // without looking inside it. Example: a multipart root with children A and B, where B has
        // no body, pops the root, pushes A then B, pops B first and returns false. A Multipart
        // with no children counts as complete, and a null part argument fails on getBody.
        Stack<Part> stack = new Stack<>();
        stack.push(part);
        while (!stack.isEmpty()) {
            Part part2 = stack.pop();
            Body body = part2.getBody();
            if (body == null) {
                return false;
            }
            if (body instanceof Multipart) {
                Multipart multipart = (Multipart) body;
                for (BodyPart bodyPart : multipart.getBodyParts()) {
                    stack.push(bodyPart);
                }
            }
        }
        return true;
    }

    public static MimeBodyPart createEmptyPart() {
        IncrementalChange change = $change;
        if (change != null) {
            return (MimeBodyPart) change._access$dispatch("createEmptyPart.()Lcom/fsck/k9/mail/internet/MimeBodyPart;", new Object[0]);
        }
        // The part gets a null body. A MessagingException from the constructor is wrapped in
        // RuntimeException, so callers need not handle a checked exception.
        try {
            return new MimeBodyPart(null);
        } catch (MessagingException me) {
            throw new RuntimeException(me);
        }
    }

    /**
     * Takes the dispatch array directly and runs initDefault only if initDispatch picks its second
     * arm.
     */
    MessageHelper(Object[] data, InstantReloadException constructorSignatureTimestamp) {
        initDispatch(data, constructorSignatureTimestamp);
    }

    // Routes Object method calls by signature hash for hot-swapped code
    public static Object access$super(MessageHelper helper, String methodName, Object... args) {
        try {
            Object result;
            // Arms are picked by hash only. Wait arguments are read through Number, void arms give
            // null, and int or boolean results are boxed.
            switch (methodName.hashCode()) {
                case -2128160755:
                    result = helper.super$toString();
                    break;
                case -1600833221:
                    helper.super$wait(((Number) args[0]).longValue(), ((Number) args[1]).intValue());
                    result = null;
                    break;
                case -1554832987:
                    helper.super$finalize();
                    result = null;
                    break;
                case -1166127280:
                    helper.super$notify();
                    result = null;
                    break;
                case -1021472056:
                    helper.super$wait(((Number) args[0]).longValue());
                    result = null;
                    break;
                case -712101345:
                    helper.super$notifyAll();
                    result = null;
                    break;
                case 201261558:
                    result = helper.super$getClass();
                    break;
                case 244142972:
                    helper.super$wait();
                    result = null;
                    break;
                case 1403628309:
                    {
                        int hashCode = helper.super$hashCode();
                        result = new Integer(hashCode);
                        break;
                    }
                case 1814730534:
                    {
                        boolean equals = helper.super$equals(args[0]);
                        result = new Boolean(equals);
                        break;
                    }
                case 2025021518:
                    result = helper.super$clone();
                    break;
                default:
                    throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s",
                            methodName, Integer.valueOf(methodName.hashCode()), "com/mail/gs/encrypt/mailstore/MessageHelper"));
            }
            return result;
        } catch (Throwable throwable) {
            // Every throwable, including the default arm's InstantReloadException, leaves through
            // rethrow$ unwrapped.
            throw rethrow$(throwable);
        }
    }

    /**
     * The erased unchecked cast throws the original throwable undeclared. The return type only
     * lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private String super$toString() {
        return super.toString();
    }

    /**
     * The wait and notify helpers need the caller to hold this instance's monitor, otherwise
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

    /**
     * MessageHelper does not implement Cloneable, so this always throws
     * CloneNotSupportedException.
     */
    private Object super$clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
