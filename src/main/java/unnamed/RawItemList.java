/*
 * A List that also hands out its underlying elements as an untyped Object.
 */
package unnamed;

import java.util.List;

public interface RawItemList extends List {
    Object getUnderlyingElements();
}
