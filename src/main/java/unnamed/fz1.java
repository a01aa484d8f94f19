/*
 * Holds five static kva instances built from az constants; a(cls) null-checks the class, passes it
 * to the first instance's q, and returns the non-null result cast to l58.
 */
package unnamed;

public abstract class fz1 {
    public static final kva a;
    public static final kva b;
    public static final kva c;
    public static final kva d;
    public static final kva e;

    public static final l58 a(Class cls) {
        cls.getClass();
        Object orCreate = a.q(cls);
        orCreate.getClass();
        return (l58) orCreate;
    }

    static {
        az x = az.x;
        int flag = ex1.a;
        a = new kva(x);
        b = new kva(az.y);
        c = new kva(az.z);
        d = new kva(az.A);
        e = new kva(az.B);
    }
}
