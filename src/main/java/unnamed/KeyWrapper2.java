/*
 * Wraps a KeyHolder for use as a key: equals defers to KeyHolder.equals and hashCode to
 * holder.key. Loading the class first runs a StaticInitHelper build and Strings2.prepare(0).
 */
package unnamed;

public final class KeyWrapper2 {
    public final KeyHolder holder;

    static {
        new StaticInitHelper().builder.build();
        Strings2.prepare(0);
    }

    public KeyWrapper2(KeyHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof KeyWrapper2)) {
            return false;
        } else {
            KeyWrapper2 wrapper = (KeyWrapper2) other;
            return holder.equals(wrapper.holder);
        }
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals only while equal holders have equal keys; a null holder or
        // key throws NullPointerException.
        return holder.key.hashCode();
    }
}
