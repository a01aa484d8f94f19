/*
 * Pairs a boolean flag with a Base type value; only the type has a getter.
 */
package unnamed;

public final class TypedOption {
    public final boolean flag;
    public final Base type;

    public TypedOption(boolean flag, Base type) {
        this.flag = flag;
        this.type = type;
    }

    public final Base getType() {
        return this.type;
    }
}
