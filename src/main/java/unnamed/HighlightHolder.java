/*
 * Exposes a list of entries and a current FuFace that callers can read and replace.
 */
package unnamed;

import java.util.List;

public interface HighlightHolder {
    List getEntries();

    void setCurrent(FuFace fuFace);

    FuFace getCurrent();
}
