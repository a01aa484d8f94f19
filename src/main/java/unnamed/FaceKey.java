/*
 * Value wrapper around one long. Equality and hashing use only packedValue, so two keys with the
 * same long are interchangeable in hash maps.
 */
package unnamed;

public final class FaceKey {
	public final long packedValue;

	public FaceKey(long j) {
		this.packedValue = j;
	}

	public final boolean equals(Object obj) {
		return this == obj || ((obj instanceof FaceKey) && this.packedValue == ((FaceKey) obj).packedValue);
	}

	public final int hashCode() {
		return Long.hashCode(this.packedValue);
	}

	public final String toString() {
		return "FaceKey(packedValue=" + this.packedValue + ")";
	}
}
