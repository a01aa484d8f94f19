/*
 * Enumerates three color formats; UNKNOWN has ordinal zero, YUV ordinal two.
 */
package unnamed;

public enum ColorFormat {
    UNKNOWN,
    DEFAULT,
    YUV
}
