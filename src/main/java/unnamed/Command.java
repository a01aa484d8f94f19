package unnamed;

/**
 * One edit step kept in an edit history (EditHistory's entries, the photo-fix and mask steps): each
 * names the cached state it restores by its key.
 */
public interface Command {
    String getKey();
}
