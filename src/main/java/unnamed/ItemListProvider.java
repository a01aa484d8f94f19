/*
 * Extends i16 with one accessor that returns a raw, untyped List.
 */
package unnamed;

import java.util.List;

public interface ItemListProvider extends i16 {
    List getItems();
}
