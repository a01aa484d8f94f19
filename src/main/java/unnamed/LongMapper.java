/*
 * Maps one long value to another.
 */
package unnamed;

public interface LongMapper {
    long map(long v);
}
