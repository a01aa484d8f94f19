package unnamed;

/**
 * What the remote-config pull (CoroutineTask label 1) is handed for its two callbacks, and what
 * StringMerger keeps; neither calls a member of it.
 */
public interface RemoteConfigSource {
}
