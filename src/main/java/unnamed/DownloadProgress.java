/*
 * Immutable progress value that serves both as a download state and a detection payload; two
 * instances are equal exactly when their progress ints match, and the hash follows that same int.
 */
package unnamed;

public final class DownloadProgress implements DownloadState, DetectionPayload {

    public final int progress;

    public DownloadProgress(int progress) {
        this.progress = progress;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DownloadProgress)) return false;
        DownloadProgress that = (DownloadProgress) other;
        return progress == that.progress;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(progress);
    }

    @Override
    public String toString() {
        return "Downloading(progress=" + progress + ")";
    }

}
