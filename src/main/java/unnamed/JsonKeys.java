/*
 * Groups five short JSON key names into one shared Source3.
 */
package unnamed;

public abstract class JsonKeys {
    public static final Source3 KEYS = Source3.of("nm", "p", "s", "hd", "d");
}
