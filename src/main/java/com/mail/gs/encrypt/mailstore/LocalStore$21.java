/*
 * Sets one flag column to 1 or 0 on the messages of a batch of threads, picked by their root ids,
 * as a LocalStore.BatchSetSelection. getListSize and getListItem expose the root ids by count and
 * index as decimal strings. doDbWork runs an UPDATE whose subquery joins threads to messages, and
 * postDbWork calls notifyChange on the enclosing store. When the static $change hook is set, every
 * method forwards to it instead, and access$super with the super$ helpers gives it the Object
 * methods of an instance.
 */
package com.mail.gs.encrypt.mailstore;

import android.database.sqlite.SQLiteDatabase;

import com.android.tools.fd.runtime.IncrementalChange;
import com.android.tools.fd.runtime.InstantReloadException;

import java.util.List;

public class LocalStore$21 implements LocalStore.BatchSetSelection {
  /**
   * Shared by all instances and volatile. While it is null, each method runs its own body.
   */
  public static transient volatile IncrementalChange $change;
  public final LocalStore this$0;
  /**
   * Elements must be non-null Longs; getListItem casts and unboxes each one.
   */
  public final List val$threadRootIds;
  /**
   * Spliced into the SQL text as a column name rather than bound as an argument, so it must name a
   * column of messages.
   */
  public final String val$flagColumn;
  /**
   * true is written as 1 and false as 0.
   */
  public final boolean val$newState;

  @Override
  public int getListSize() {
    IncrementalChange change = $change;
    if (change != null) {
      return ((Number) change.access$dispatch("getListSize.()I", new Object[]{this})).intValue();
    }
    // Counts every root id, duplicates included.
    return this.val$threadRootIds.size();
  }

  @Override
  public String getListItem(int index) {
    IncrementalChange change = $change;
    if (change != null) {
      return (String) change.access$dispatch("getListItem.(I)Ljava/lang/String;", new Object[]{this, new Integer(index)});
    }
    // Example: the Long 7 becomes "7", matched against t.root through the bound arguments.
    return Long.toString(((Long) this.val$threadRootIds.get(index)).longValue());
  }

  @Override
  public void doDbWork(SQLiteDatabase db, String selectionSet, String[] selectionArgs) throws UnavailableStorageException {
    IncrementalChange change = $change;
    if (change != null) {
      change.access$dispatch("doDbWork.(Landroid/database/sqlite/SQLiteDatabase;Ljava/lang/String;[Ljava/lang/String;)V", new Object[]{this, db, selectionSet, selectionArgs});
    } else {
      // selectionSet follows "t.root" directly. For example, with a flag column c, newState true,
      // " IN (?)" and args ["7"], every message in threads rooted at 7 gets c = 1. Only messages
      // with empty NULL or not 1 and with deleted = 0 qualify. A thread row with no matching
      // message yields NULL columns from the LEFT JOIN, and "m.deleted = 0" then excludes it.
      db.execSQL("UPDATE messages SET " + this.val$flagColumn + " = " + (this.val$newState ? "1" : "0") + " WHERE id IN (" + "SELECT m.id FROM threads t " + "LEFT JOIN messages m ON (t.message_id = m.id) " + "WHERE (m.empty IS NULL OR m.empty != 1) AND m.deleted = 0 " + "AND t.root" + selectionSet + ")", selectionArgs);
    }
  }

  @Override
  public void postDbWork() {
    IncrementalChange change = $change;
    if (change != null) {
      change.access$dispatch("postDbWork.()V", new Object[]{this});
    } else {
      // Runs only when no hook is installed, after the UPDATE has been issued in doDbWork.
      this.this$0.notifyChange();
    }
  }

  public LocalStore$21(LocalStore localStore, List list, String flagColumn, boolean newState) {
    IncrementalChange change = $change;
    // The fields are assigned before any hook runs, so they keep the caller's arguments.
    this.this$0 = localStore;
    this.val$threadRootIds = list;
    this.val$flagColumn = flagColumn;
    this.val$newState = newState;
    if (change != null) {
      Object[] objArr = new Object[5];
      objArr[0] = objArr;
      objArr[1] = localStore;
      objArr[2] = list;
      objArr[3] = flagColumn;
      // newState is boxed so it fits the Object slot. Slot 0 holds the array itself, so init$args
      // can replace any argument in place.
      objArr[4] = new Boolean(newState);
      change.access$dispatch("init$args.([Ljava/lang/Object;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/util/List;Ljava/lang/String;Z)Ljava/lang/Object;", objArr);
      localStore = (LocalStore) objArr[1];
      list = (List) objArr[2];
      flagColumn = (String) objArr[3];
      // The replaced values, newState unboxed again, reach only init$body; the fields are not
      // updated.
      newState = ((Boolean) objArr[4]).booleanValue();
    }
    if (change != null) {
      change.access$dispatch("init$body.(Lcom/mail/gs/encrypt/mailstore/LocalStore$21;Lcom/mail/gs/encrypt/mailstore/LocalStore;Ljava/util/List;Ljava/lang/String;Z)V", new Object[]{this, localStore, list, flagColumn, new Boolean(newState)});
    }
  }

  // Lets a swapped-in implementation reach the Object methods of this instance.
  public static Object access$super(LocalStore$21 instance, String methodSignature, Object... args) {
    try {
      Object result;
      // Dispatch uses the signature's hashCode. Each case calls the matching super$ helper, boxing
      // primitive results.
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
          throw new InstantReloadException(String.format("String switch could not find '%s' with hashcode %s in %s", methodSignature, Integer.valueOf(methodSignature.hashCode()), "com/mail/gs/encrypt/mailstore/LocalStore$21"));
      }
      return result;
    } catch (Throwable thrown) {
      // rethrow$ always throws, so checked exceptions leave access$super unwrapped.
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
