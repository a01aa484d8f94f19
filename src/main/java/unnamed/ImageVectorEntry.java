/*
 * Pairs a ThemeFlowHolder with integer config flags. Two entries are equal only when both parts
 * are equal. The hash is flags + 31 × imageVector.hashCode(), and both equals and hashCode require
 * imageVector to be non-null.
 */
package unnamed;

public final class ImageVectorEntry {
	public final ThemeFlowHolder imageVector;
	public final int configFlags;

	public ImageVectorEntry(ThemeFlowHolder themeFlowHolder, int i) {
		this.imageVector = themeFlowHolder;
		this.configFlags = i;
	}

	public final boolean equals(Object obj) {
		if (this != obj) {
			if (obj instanceof ImageVectorEntry) {
				ImageVectorEntry imageVectorEntry = (ImageVectorEntry) obj;
				if (this.imageVector.equals(imageVectorEntry.imageVector) && this.configFlags == imageVectorEntry.configFlags) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	public final int hashCode() {
		return Integer.hashCode(this.configFlags) + (this.imageVector.hashCode() * 31);
	}

	public final String toString() {
		return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ")";
	}
}
