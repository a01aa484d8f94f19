/*
 * Singleton accessor; setting up the class registers one nested chain of Message2 entries with
 * ProtoRegistry. The innermost entry carries a Marker3(1). Each enclosing entry wraps the entry
 * inside it with a withIndex number, rising from 2 at the innermost to 15 at the outermost, and
 * only the outermost entry is passed to register.
 */
package unnamed;

public final class XaiClassRegistry2 implements Accessor {
    public static final XaiClassRegistry2 INSTANCE;

    static {
        XaiClassRegistry2 registry = new XaiClassRegistry2();
        INSTANCE = registry;
        // fifteen Message2 entries chained with the indices 2 to 15
        ProtoRegistry.register(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, ProtoRegistry.withIndex(
                ProtoRegistry.of(Message2.class, new Marker3(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }

    @Override
    public final void accept(Object target, Object value) {
        // A null target casts the value to AccessorTarget, which throws ClassCastException for
        // other types, and then throws a NullPointerException.
        if (target == null) {
            AccessorTarget typedValue = (AccessorTarget) value;
            throw null;
        }

        // Any non-null target ends in a ClassCastException, so accept never returns normally.
        throw new ClassCastException();
    }
}
