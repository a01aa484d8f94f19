package unnamed;

/**
 * The pose model download's failed state: the reshape editor's download panel offers retry or exit
 * in it, and back leaves. DownloadStateHandler reports a cancelled asset-pack download with it.
 */
public final class ErrorState implements DownloadState {
    public static final ErrorState INSTANCE = new ErrorState();

    private ErrorState() {
    }
}
