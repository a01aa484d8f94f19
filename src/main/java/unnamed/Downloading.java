/*
 * Download state holding one int, compared by value: two instances are equal exactly when
 * contentLength matches, and hashCode is derived from the same int, so it agrees with equals.
 */
package unnamed;

public final class Downloading implements DownloadState {
    public final int contentLength;

    public Downloading(int contentLength) {
        this.contentLength = contentLength;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Downloading)) {
            return false;
        }
        return this.contentLength == ((Downloading) obj).contentLength;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.contentLength);
    }

    @Override
    public final String toString() {
        return Strings2.surround(this.contentLength, "Downloading(progress=", ")");
    }
}
