// Stand-in for the Instant Run runtime's IncrementalChange, which no registry serves. A loaded patch
// sets a class's $change field to one of these; nothing in this project ever sets it.
package com.android.tools.fd.runtime;

public interface IncrementalChange {
    /**
     * The runtime declares only access$dispatch, and declares it abstract; this stub's default
     * forwards to this method.
     */
    Object _access$dispatch(String signature, Object... args);

    // The same dispatch under the name some classes call.
    default Object access$dispatch(String signature, Object... args) {
        return _access$dispatch(signature, args);
    }
}
