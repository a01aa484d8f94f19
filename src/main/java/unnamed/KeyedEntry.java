/*
 * Value pair of a ClassPair key and a flag, equal when both parts match.
 */
package unnamed;

public final class KeyedEntry {
	public final ClassPair key;
	public final boolean flag;

	public KeyedEntry(final ClassPair descriptor, final boolean flag) {
		this.key = descriptor;
		this.flag = flag;
	}

	@Override
	public final boolean equals(final Object o) {
		if (!(o instanceof KeyedEntry)) {
			return false;
		}
		final KeyedEntry other = (KeyedEntry) o;
		return other.key.equals(this.key) && other.flag == this.flag;
	}

	@Override
	public final int hashCode() {
		// Multiplication binds before ^, so this is the Boolean hash (1231 or 1237) XOR ((key hash
		// ^ 1000003) * 1000003); key must be non-null here and in equals.
		return Boolean.valueOf(this.flag)
				.hashCode() ^ (this.key.hashCode() ^ 1000003) * 1000003;
	}
}
