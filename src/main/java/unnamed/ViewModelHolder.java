/*
 * Adds nothing to NamedEntry; the profile goes straight to its constructor.
 */
package unnamed;

public final class ViewModelHolder extends NamedEntry {

    public ViewModelHolder(EntryProfile profile) {
        super(profile);
    }
}
