/*
 * A List that also converts to a plain List and carries a metadata object.
 */
package unnamed;

import java.util.List;

public interface MetadataList extends List {
    List toList();

    Object getMetadata();
}
