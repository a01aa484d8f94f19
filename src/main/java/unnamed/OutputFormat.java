/*
 * Declares five image output formats in a fixed declaration order.
 */
package unnamed;

public enum OutputFormat {
    PRIV,
    YUV,
    JPEG,
    JPEG_R,
    RAW;
}
