package unnamed;

/**
 * A model download's state as a panel shows it (the reshape editor's BodyStateHolder.downloadState):
 * Downloading (with its progress) and the copy DownloadProgress implement it.
 */
public interface DownloadState {
}
