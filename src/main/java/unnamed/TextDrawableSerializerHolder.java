/*
 * Returns the shared UpgradeVipSerializer instance, typed as a78.
 */
package unnamed;

public final class TextDrawableSerializerHolder {

	public final a78 serializer() {
		return UpgradeVipSerializer.INSTANCE;
	}
}
