/*
 * Wraps a LocalStore.BatchSetSelection callback so it can run as a LockableDatabase.DbCallback.
 * The constructor captures the store, the callback, a selection StringBuilder and a list of
 * arguments. doDbWork later passes the callback the selection text and the arguments as a String
 * array. When the static $change hook is installed, every method forwards its call to the hook
 * instead of running its own body. access$super and the private super$ helpers give that hook a
 * way back to the Object methods of an instance.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.List;

public class LocalStore$19 implements LockableDatabase.DbCallback<Void> {
  /**
   * Shared by all instances. While it is null, every method runs its own body. Because it is
   * volatile, a hook set on another thread is seen on the next call.
   */
  public static transient volatile IncrementalChange $change;
  public final LocalStore this$0;
  /**
   * Only this callback's doDbWork is invoked here. Its list and post-work methods are never called
   * from this class.
   */
  public final LocalStore.BatchSetSelection val$selectionCallback;
  /**
   * Stays a builder until doDbWork runs, so text appended after construction but before the call
   * is still included.
   */
  public final StringBuilder val$selection;
  /**
   * Copied into a String array only at call time. toArray throws ArrayStoreException if any
   * element is not a String.
   */
  public final List val$selectionArgs;

  @Override
  public Void doDbWork(SQLiteDatabase db) throws LockableDatabase.WrappedException, UnavailableStorageException {
    IncrementalChange change = $change;
    if (change != null) {
      // With a hook present, the hook's result is returned and the wrapped callback is not called
      // here.
      return (Void) change.access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;)Ljava/lang/Void;", new Object[]{this, db});
    }
    // The selection becomes a String only now, and the arguments are copied into a String[] typed
    // by LocalStore.EMPTY_STRING_ARRAY. Exceptions from the callback propagate to whoever called
    // doDbWork.
    this.val$selectionCallback.doDbWork(db, this.val$selection.toString(), (String[]) this.val$selectionArgs.toArray(LocalStore.EMPTY_STRING_ARRAY));
    return null;
  }

  /**
   * All four fields are assigned before any hook runs, so they always hold the caller's original
   * arguments.
   */
  public LocalStore$19(LocalStore localStore, LocalStore.BatchSetSelection batchSetSelection, StringBuilder stringBuilder, List list) {
    IncrementalChange change = $change;
    this.this$0 = localStore;
    this.val$selectionCallback = batchSetSelection;
    this.val$selection = stringBuilder;
    this.val$selectionArgs = list;
    if (change != null) {
      // Slot 0 holds the array itself and slots 1 to 4 hold the arguments, so init$args can
      // replace arguments in place. The values are read back from those slots afterward.
      Object[] objArr = new Object[5];
      objArr[0] = objArr;
      objArr[1] = localStore;
      objArr[2] = batchSetSelection;
      objArr[3] = stringBuilder;
      objArr[4] = list;
      change.access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;Lcom/mail/gs/encrypt/mailstore/LocalStore$BatchSetSelection;Ljava/lang/StringBuilder;Ljava/util/List;)Ljava/lang/Object;", objArr);
      // These reread values reach only the init$body call below; the final fields already hold the
      // originals.
      localStore = (LocalStore) objArr[1];
      batchSetSelection = (LocalStore.BatchSetSelection) objArr[2];
      stringBuilder = (StringBuilder) objArr[3];
      list = (List) objArr[4];
    }
    if (change != null) {
      change.access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$19;Lcom/mail/gs/encrypt/mailstore/LocalStore;Lcom/mail/gs/encrypt/mailstore/LocalStore$BatchSetSelection;Ljava/lang/StringBuilder;Ljava/util/List;)V", new Object[]{this, localStore, batchSetSelection, stringBuilder, list});
    }
  }

  // Lets a swapped-in implementation reach the Object methods of this instance.
  public static Object access$super(LocalStore$19 instance, String methodSignature, Object... args) {
    try {
      Object result;
      // Dispatch uses the signature's hashCode. Each case calls the super$ helper of the same
      // name, reading numeric arguments through Number and boxing primitive results.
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
          // An unmatched signature fails with InstantReloadException, naming the signature, its
          // hash and this class.
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$19"));
      }
      return result;
    } catch (Throwable thrown) {
      // rethrow$ always throws, so this statement is never completed. Checked exceptions such as
      // InterruptedException leave access$super without being wrapped.
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Each super$ helper calls the inherited Object method through super, which the static
   * access$super cannot do on its own.
   */
  private String super$toString() {
    return super.toString();
  }

  /**
   * Like every wait and notify helper here, this throws IllegalMonitorStateException unless the
   * caller holds this instance's monitor.
   */
  private void super$wait(long timeout, int nanos) throws InterruptedException {
    super.wait(timeout, nanos);
  }

  /**
   * Declared to throw Throwable, which access$super passes on through rethrow$.
   */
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
