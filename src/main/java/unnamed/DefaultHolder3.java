/*
 * Holds a single byte mode that the constructor sets to zero.
 */
package unnamed;

public final class DefaultHolder3
{
    public final byte mode;

    public DefaultHolder3() {
        this.mode = 0;
    }

    private final void dispatch(final MetadataKey2 metadataKey2, final Object o, final Options3 options3) {
    }
}
