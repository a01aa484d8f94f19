/*
 * Keyed element that holds one mutable session pair and reports a single type key built from its
 * own class.
 */
package unnamed;

public final class AdSessionSource implements KeyedElement {
    public static final KClassKey TYPE = new KClassKey(ClassReflection.factory.classOf(AdSessionSource.class));

    public StringPair3 session;

    @Override public KClassKey getType() {
        return TYPE;
    }
}
