/*
 * Static helpers that join two or three strings with colons, append one identifier segment to a
 * package name, and combine two adjacent chars of a string into one int; also holds a shared
 * default composable body.
 */
package unnamed;

/* Composite key helpers. */
public abstract class CompositeKeys {
    public static final ComposableBody DEFAULT_CONTENT; static { SharedComposables block = new SharedComposables((byte)9); DEFAULT_CONTENT=new ComposableBody(741588299, block, false); }
    public static String joinPair(String x, String y) { return TripleConcat.join(x, ":", y); }
    public static String joinTriple(String x, String y, String z) { return QuintConcat.join(x, ":", y, ":", z); }
    public static final PackageFqName withSegment(PackageFqName p, String s) { return p.child(JavaName.identifier(s)); }
    public static final int readCharPair(int i, String s) { return (s.charAt(i) << 7) + s.charAt(i + 1); }
}
