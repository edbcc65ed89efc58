/*
 * Sets the same column values on a batch of message rows, as a LocalStore.BatchSetSelection.
 * getListSize and getListItem expose the captured message ids by count and index as decimal
 * strings. doDbWork applies the captured ContentValues to rows whose id matches the selection
 * fragment and arguments it is given, and postDbWork calls notifyChange on the enclosing store.
 * When the static $change hook is set, every method forwards to it instead, and access$super with
 * the super$ helpers gives it the Object methods of an instance.
 */
package com.mail.gs.encrypt.mailstore;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.List;

public class LocalStore$20 implements LocalStore.BatchSetSelection {
  /**
   * Shared by all instances and volatile. While it is null, each method runs its own body.
   */
  public static transient volatile IncrementalChange $change;
  public final LocalStore this$0;
  /**
   * Elements must be non-null Longs: getListItem casts and unboxes each one, throwing
   * ClassCastException or NullPointerException otherwise.
   */
  public final List val$messageIds;
  /**
   * The same values are written to every matched row, in each doDbWork call made on this instance.
   */
  public final ContentValues val$cv;

  @Override
  public int getListSize() {
    IncrementalChange change = $change;
    if (change != null) {
      return ((Number) change.access$dispatch("getListSize.()I", new Object[]{this})).intValue();
    }
    // Counts every element, duplicates included.
    return this.val$messageIds.size();
  }

  @Override
  public String getListItem(int index) {
    IncrementalChange change = $change;
    if (change != null) {
      return (String) change.access$dispatch("getListItem.(I)Ljava/lang/String;", new Object[]{this, new Integer(index)});
    }
    // Example: the Long 42 yields the string "42", which is bound as a text argument by the caller
    // of doDbWork.
    return Long.toString(((Long) this.val$messageIds.get(index)).longValue());
  }

  @Override
  public void doDbWork(SQLiteDatabase db, String selectionSet, String[] selectionArgs) throws UnavailableStorageException {
    IncrementalChange change = $change;
    if (change != null) {
      change.access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;Ljava/lang/String;[Ljava/lang/String;)V", new Object[]{this, db, selectionSet, selectionArgs});
    } else {
      // selectionSet is appended directly after "id", so it must start with an operator. For
      // example, " IN (?,?)" gives "id IN (?,?)" with selectionArgs holding the two ids. Rows
      // whose empty column is 1 are skipped, while rows with empty NULL still match. The row count
      // returned by update is discarded.
      db.update("messages", this.val$cv, "(empty IS NULL OR empty != 1) AND id" + selectionSet, selectionArgs);
    }
  }

  @Override
  public void postDbWork() {
    IncrementalChange change = $change;
    if (change != null) {
      change.access$dispatch("postDbWork.()V", new Object[]{this});
    } else {
      // notifyChange runs here, separate from the update in doDbWork, and only when no hook is
      // installed.
      this.this$0.notifyChange();
    }
  }

  public LocalStore$20(LocalStore localStore, List list, ContentValues contentValues) {
    IncrementalChange change = $change;
    // The fields are set before any hook runs, so they always keep the caller's list and values.
    this.this$0 = localStore;
    this.val$messageIds = list;
    this.val$cv = contentValues;
    if (change != null) {
      // Slot 0 holds the array itself and slots 1 to 3 hold the arguments. init$args may replace
      // them, and the replacements are read back for init$body only.
      Object[] objArr = new Object[4];
      objArr[0] = objArr;
      objArr[1] = localStore;
      objArr[2] = list;
      objArr[3] = contentValues;
      change.access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/util/List;Landroid/content/ContentValues;)Ljava/lang/Object;", objArr);
      localStore = (LocalStore) objArr[1];
      list = (List) objArr[2];
      contentValues = (ContentValues) objArr[3];
    }
    if (change != null) {
      change.access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$20;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/util/List;Landroid/content/ContentValues;)V", new Object[]{this, localStore, list, contentValues});
    }
  }

  // Lets a swapped-in implementation reach the Object methods of this instance.
  public static Object access$super(LocalStore$20 instance, String methodSignature, Object... args) {
    try {
      Object result;
      // Dispatch uses the signature's hashCode. Each case calls the matching super$ helper,
      // unboxing numeric arguments through Number.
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
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$20"));
      }
      return result;
    } catch (Throwable thrown) {
      // rethrow$ always throws, so checked exceptions from the helpers leave unwrapped.
      throw rethrow$(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Each super$ helper reaches the inherited Object method through super, which static code cannot
   * call directly.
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
