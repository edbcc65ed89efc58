// Stand-in for the mail library's Folder, which no registry serves: the base of LocalFolder.
package com.fsck.k9.mail;

public abstract class Folder {
    public enum FolderType {
        /**
         * The library also has HOLDS_FOLDERS.
         */
        HOLDS_MESSAGES
    }

    public enum FolderClass {
        NO_CLASS, FIRST_CLASS, INHERITED
    }
}
