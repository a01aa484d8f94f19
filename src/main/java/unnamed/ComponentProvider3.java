/*
 * Hands out one of four objects stored in a MultiRoleHolder, chosen by the byte given at
 * construction.
 */
package unnamed;

public final class ComponentProvider3 implements Factory {
    public final MultiRoleHolder holder;
    public final byte kind;

    public ComponentProvider3(MultiRoleHolder holder, byte kind) {
        this.kind = kind;
        this.holder = holder;
    }

    /**
     * Kinds 0 and 1 return secondary and tertiary only after NullChecks.checkNotNull. Kind 2
     * returns primary unchecked, and every other byte falls through to quaternary, also unchecked.
     */
    public Object get() {
        byte kind = this.kind;
        MultiRoleHolder holder = this.holder;
        Object instance;
        switch (kind) {
            case 0:
                instance = holder.secondary;
                NullChecks.checkNotNull(instance);
                break;
            case 1:
                instance = holder.tertiary;
                NullChecks.checkNotNull(instance);
                break;
            case 2:
                instance = holder.primary;
                break;
            default:
                instance = holder.quaternary;
        }

        return instance;
    }
}
