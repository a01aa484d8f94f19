/*
 * Bundles a ResultSource, an item list, metadata and a label, each assigned once in the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultHolder4 {
    public final ResultSource source;
    public final List items;
    public final String label;
    public final SourceHolder2 metadata;
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public ResultHolder4(final ResultSource source, final List items, final SourceHolder2 metadata, final String label) {
        this.source = source;
        // The list is stored by reference, so later changes made by the caller show through here.
        this.items = items;
        this.metadata = metadata;
        this.label = label;
    }
}
