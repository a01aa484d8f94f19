/*
 * Singleton Accessor whose class load registers Message2 with ProtoRegistry. accept never returns:
 * it throws NullPointerException for a null value and ClassCastException otherwise.
 */
package unnamed;

public final class Checker2 implements Accessor {

    public static final Checker2 instance = new Checker2();

    static {
        ProtoRegistry.register(ProtoRegistry.entry(Message2.class, new AnnotationValue(1)));
    }

    @Override
    public final void accept(Object value, Object target) {
        if (value == null) {
            AccessTarget accessTarget = (AccessTarget) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
