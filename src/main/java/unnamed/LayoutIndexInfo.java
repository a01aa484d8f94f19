/*
 * Read-only contract for a count, first and last index, an offset and a reversed flag.
 */
package unnamed;

public interface LayoutIndexInfo {
    int getCount();

    int getFirstIndex();

    int getLastIndex();

    int getOffset();

    boolean isReversed();
}
