/*
 * Turns an account uuid into the path of its database file and of its attachment directory, both
 * under the app's database directory. The providerId argument is not read, so only the uuid
 * decides each path.
 */
package com.mail.gs.encrypt.mailstore;

import android.content.Context;

import java.io.File;

/**
 * Names the files of each account's store. There is one storage provider, the app's internal
 * storage.
 */
public class StorageManager {
    public static final String INTERNAL_STORAGE = "InternalStorage";

    private final Context context;

    public StorageManager(Context context) {
        this.context = context;
    }

    public File getDatabase(String uuid, String providerId) {
        return context.getDatabasePath(uuid + ".db");
    }

    public File getAttachmentDirectory(String uuid, String providerId) {
        // The name is the database file's name plus "_att", so each account's part files sit
        // beside its database.
        return context.getDatabasePath(uuid + ".db_att");
    }
}
