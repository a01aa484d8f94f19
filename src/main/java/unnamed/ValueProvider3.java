/*
 * Exposes three int values: a count, flags and an offset.
 */
package unnamed;

public interface ValueProvider3 {
    int getCount();

    int getFlags();

    int getOffset();
}
