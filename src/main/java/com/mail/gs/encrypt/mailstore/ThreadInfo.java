/*
 * Immutable value: the four row ids are fixed by the constructor and read through public final
 * fields.
 */
package com.mail.gs.encrypt.mailstore;

/**
 * Where a message goes in its thread: the threads row and messages row it takes over, and the root
 * and parent threads rows. -1 means none.
 */
public class ThreadInfo {
    public final long threadId;
    public final long msgId;
    public final long rootId;
    public final long parentId;

    public ThreadInfo(long threadId, long msgId, long rootId, long parentId) {
        this.threadId = threadId;
        this.msgId = msgId;
        this.rootId = rootId;
        this.parentId = parentId;
    }
}
