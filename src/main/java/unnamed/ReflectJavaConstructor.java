/*
 * A constructor member defined only by its owner and signature, passed to OwnedMember.
 */
package unnamed;

public final class ReflectJavaConstructor extends OwnedMember {
    public ReflectJavaConstructor(MemberOwner owner, MemberSignature signature) {
        super(owner, signature);
    }
}
