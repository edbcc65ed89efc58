// Stand-in for the mail library's FetchProfile, which no registry serves: the items a fetch loads.
package com.fsck.k9.mail;

import java.util.ArrayList;

public class FetchProfile extends ArrayList<FetchProfile.Item> {
    public enum Item {
        /**
         * Only BODY here; the library has more items.
         */
        BODY
    }
}
