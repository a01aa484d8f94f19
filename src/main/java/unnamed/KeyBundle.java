/*
 * Typed snapshot of a key bundle input; a keyset, metadata or config of the wrong type makes the
 * constructor throw ClassCastException.
 */
package unnamed;

public final class KeyBundle {
    public final ImportOptions keyset;
    public final KeyMetadata metadata;
    public final KeyConfig config;

    public KeyBundle(KeyBundleInput keyBundleInput) {
        this.keyset = (ImportOptions) keyBundleInput.keyset;
        this.metadata = (KeyMetadata) keyBundleInput.metadata;
        this.config = (KeyConfig) keyBundleInput.config;
    }
}
