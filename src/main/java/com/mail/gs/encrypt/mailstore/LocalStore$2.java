/*
 * Runs VACUUM on the SQLite database it is handed, as a LockableDatabase.DbCallback that returns
 * no value. The constructor only stores the enclosing LocalStore. When the static $change hook is
 * set, doDbWork and the constructor hand their work to it, and access$super with the super$
 * helpers lets that hook reach the Object methods of an instance.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

public class LocalStore$2 implements LockableDatabase.DbCallback<Void> {
  /**
   * Shared by all instances. When it is null, each method runs its own body; volatile makes a
   * newly set hook visible across threads.
   */
  public static transient volatile IncrementalChange $change;
  /**
   * Stored but never read by doDbWork; the vacuum acts only on the db argument.
   */
  public final LocalStore this$0;

  @Override
  public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException {
    IncrementalChange change = $change;
    if (change != null) {
      // When a hook is present, its result replaces the local body and no VACUUM is run here.
      return (Void) change.access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
    }
    // SQLite refuses VACUUM inside an open transaction, so the supplied db must have none in
    // progress. Failures surface from execSQL as SQLException.
    db.execSQL("VACUUM");
    return null;
  }

  public LocalStore$2(LocalStore localStore) {
    IncrementalChange change = $change;
    // Assigned before any hook runs, so the field keeps the caller's store.
    this.this$0 = localStore;
    if (change != null) {
      // Slot 0 refers to the array itself so init$args can swap the store in slot 1. The swapped
      // value is read back and used only for init$body.
      Object[] objArr = new Object[2];
      objArr[0] = objArr;
      objArr[1] = localStore;
      change.access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;)Ljava/lang/Object;", objArr);
      localStore = (LocalStore) objArr[1];
    }
    if (change != null) {
      change.access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$2;Lcom/mail/gs/encrypt/mailstore/LocalStore;)V", new Object[]{this, localStore});
    }
  }

  // Lets a swapped-in implementation reach the Object methods of this instance.
  public static Object access$super(LocalStore$2 instance, String methodSignature, Object... args) {
    try {
      Object result;
      // Dispatch uses the signature's hashCode. Each case calls the super$ helper of the same
      // name, boxing primitive results.
      switch (methodSignature.hashCode()) {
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
          result = new Integer(instance.super$hashCode());
          break;
        case 1814730534:
          result = new Boolean(instance.super$equals(args[0]));
          break;
        case 2025021518:
          result = instance.super$clone();
          break;
        default:
          // An unknown signature fails with InstantReloadException, naming the signature, its hash
          // and this class.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$2"));
      }
      return result;
    } catch (Throwable thrown) {
      // rethrow$ always throws, so checked exceptions such as InterruptedException escape
      // unwrapped.
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Each super$ helper calls the Object method through super, giving static code a route to the
   * inherited behaviour.
   */
  private String super$toString() {
    return super.toString();
  }

  /**
   * The wait and notify helpers throw IllegalMonitorStateException unless the caller holds this
   * instance's monitor.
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
