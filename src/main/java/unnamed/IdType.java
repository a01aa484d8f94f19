/*
 * Id kinds whose int code sets the qualified flag, so only QUALIFIED_ID is qualified.
 */
package unnamed;

public enum IdType implements Aggregatable {

    NONE(0),
    QUALIFIED_ID(1);

    public final boolean qualified;

    /**
     * Any nonzero code counts as qualified: 1 gives true and 0 gives false.
     */
    IdType(int qualified) {
        this.qualified = qualified != 0;
    }
}
