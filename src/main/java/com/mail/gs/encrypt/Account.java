/*
 * Holds an account's uuid and the names of its inbox, drafts, sent and trash folders. The four
 * names are fixed when the object is made, and no constructor argument changes them.
 * isSpecialFolder compares a given name against all four without regard to case, and a null name
 * is never special.
 */
package com.mail.gs.encrypt;

/**
 * A mail account: its uuid and the names of its special folders.
 */
public class Account {
    private final String mUuid;
    private final String mInboxFolderName = "INBOX";
    private final String mDraftsFolderName = "Drafts";
    private final String mSentFolderName = "Sent";
    private final String mTrashFolderName = "Trash";

    public Account(String uuid) {
        mUuid = uuid;
    }

    public String getUuid() {
        return mUuid;
    }

    public String getInboxFolderName() {
        return mInboxFolderName;
    }

    public String getDraftsFolderName() {
        return mDraftsFolderName;
    }

    /**
     * Whether the name is that of the inbox, drafts, sent or trash folder, in any case.
     */
    public boolean isSpecialFolder(String folderName) {
        return folderName != null && (folderName.equalsIgnoreCase(mInboxFolderName)
                || folderName.equalsIgnoreCase(mDraftsFolderName)
                || folderName.equalsIgnoreCase(mSentFolderName)
                || folderName.equalsIgnoreCase(mTrashFolderName));
    }
}
