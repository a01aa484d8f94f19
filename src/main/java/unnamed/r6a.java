/*
 * An abstract base that passes receiver, owner, name, signature and flags on to o9c.
 */
package unnamed;

public abstract class r6a extends o9c implements j68 {

    public r6a(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
