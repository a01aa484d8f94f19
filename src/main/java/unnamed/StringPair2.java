/*
 * Holds a name and a path string; neither is checked or changed.
 */
package unnamed;

public final class StringPair2 {
    public final String name;
    public final String path;

    public StringPair2(String name, String path) {
        this.name = name;
        this.path = path;
    }
}
