/*
 * Value wrapper around one config map. Equality, hash and string form all come from that map, so
 * two params with equal maps are interchangeable as keys. The map must not be null, or equals and
 * hashCode throw.
 */
package unnamed;

public final class MakeupTaskParam {

    public final MakeupConfigMap makeupConfigMap;

    public MakeupTaskParam(MakeupConfigMap makeupConfigMap) {
        this.makeupConfigMap = makeupConfigMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MakeupTaskParam) && this.makeupConfigMap.equals(((MakeupTaskParam) obj).makeupConfigMap);
    }

    @Override
    public final int hashCode() {
        return this.makeupConfigMap.hashCode();
    }

    @Override
    public final String toString() {
        return "MakeupTaskParam(makeupConfigMap=" + this.makeupConfigMap + ")";
    }
}
