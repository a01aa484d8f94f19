/*
 * rka implementation whose a method never returns normally: a non-null value throws
 * ClassCastException. Its static block runs once when the class loads and passes zpi.class and a
 * vni through the f7h helpers.
 */
package unnamed;

public final class TypeCheckAdapter implements rka {

    public static final TypeCheckAdapter INSTANCE = new TypeCheckAdapter();

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            ska encoderContext = (ska) context;
            // a null value always ends in a NullPointerException
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        Class<zpi> type = zpi.class;
        f7h.y(f7h.q(zpi.class, f7h.u(f7h.q(type, new vni(1)), 2)));
    }
}
