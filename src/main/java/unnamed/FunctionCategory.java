/*
 * Defines the single FUNCTION prefix entry, keyed "Function" with kind 254 under the built-in
 * renderer; the constructor only forwards to PrefixEntry.
 */
package unnamed;

public final class FunctionCategory extends PrefixEntry {
    public static final FunctionCategory FUNCTION;

    static {
        FunctionCategory functionEntry = new FunctionCategory(RendererDefaults.BUILT_IN, "Function", 254);
        FUNCTION = functionEntry;
    }

    public FunctionCategory(ComposeRenderer renderer, String key, int kind) {
        super(renderer, key, kind);
    }
}
