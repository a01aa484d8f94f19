/*
 * Wraps an AssetStore as a TypeKey, exposing it as the final owner field.
 */
package unnamed;

public final class AssetHolder
 implements TypeKey {

    public final AssetStore owner;

    public AssetHolder(AssetStore assetStore) {
        owner = assetStore;
    }
}
