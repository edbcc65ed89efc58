/*
 * Builds a store for a fresh random account inside the Robolectric application and creates four
 * folders in one call, giving each a visible limit of 50. It then reads the folders back from the
 * database, not from the objects it made, and prints the classes the store gave each name.
 */
package com.mail.gs.encrypt.example;

import com.mail.gs.encrypt.Account;
import com.mail.gs.encrypt.mailstore.LocalFolder;
import com.mail.gs.encrypt.mailstore.LocalStore;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Opens an account's store inside the app that Robolectric hosts, creates a few folders and prints
 * what the store kept of them. Run it with: mvn -B -q test -Dtest=MailStoreExample
 */
@RunWith(RobolectricTestRunner.class)
public class MailStoreExample {
    @Test
    public void run() throws Exception {
        // A new uuid means a new database file, so folders from earlier runs never appear.
        Account account = new Account(UUID.randomUUID().toString());
        LocalStore store = new LocalStore(account, RuntimeEnvironment.getApplication());

        List<LocalFolder> folders = new ArrayList<>();
        for (String name : new String[]{"INBOX", "Drafts", "Sent", "Work"}) {
            folders.add(new LocalFolder(store, name));
        }
        // The 50 becomes the stored visible limit of every folder created here.
        store.createFolders(folders, 50);

        System.out.println(store.getFolderCount() + " folders in the store of account " + account.getUuid());
        for (LocalFolder folder : store.getFolders()) {
            // Names are padded to seven characters; the longest here, "Drafts", has six.
            System.out.printf("%-7s display %-11s sync %-11s notify %-11s push %-11s visible limit %d%n",
                    folder.getName(), folder.getDisplayClass(), folder.getSyncClass(), folder.getNotifyClass(),
                    folder.getPushClass(), folder.getVisibleLimit());
        }
    }
}
