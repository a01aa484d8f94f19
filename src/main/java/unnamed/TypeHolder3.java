/*
 * Carries one fixed int returned by getType, satisfying TypeMarker.
 */
package unnamed;

public final class TypeHolder3 implements TypeMarker {
    public final int type;

    public TypeHolder3(int i) {
        this.type = i;
    }

    public final int getType() {
        return this.type;
    }
}
