/*
 * Resolves standard charsets once in the static initializer and exposes UTF-8, UTF-16BE, UTF-16LE
 * and ISO-8859-1 as constants. The Java platform must support every name looked up here, so none
 * of the forName calls fails.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class Charsets {
    public static volatile Charset cachedCharsetA;
    public static volatile Charset cachedCharsetB;
    public static final Charset UTF_8;
    public static final Charset UTF_16BE;
    public static final Charset UTF_16LE;
    public static final Charset ISO_8859_1;

    static {
        Charset charset = Charset.forName("UTF-8");
        UTF_8 = charset;
        Charset.forName("UTF-16");
        Charset charset3 = Charset.forName("UTF-16BE");
        UTF_16BE = charset3;
        Charset charset4 = Charset.forName("UTF-16LE");
        UTF_16LE = charset4;
        Charset.forName("US-ASCII");
        Charset charset6 = Charset.forName("ISO-8859-1");
        ISO_8859_1 = charset6;
    }
}
