/*
 * Holds a mutable entry list; the owner-taking constructor ignores the owner and presizes the list
 * to one.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryList2 {
    public final ArrayList entries;

    public EntryList2(EntryListOwner owner) {
        this.entries = new ArrayList(1);
    }

    public EntryList2() {
        this.entries = new ArrayList();
    }
}
