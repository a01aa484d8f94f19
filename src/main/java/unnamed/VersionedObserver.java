/*
 * Forwards a change only when the source version differs from the last version forwarded.
 */
package unnamed;

public final class VersionedObserver implements ChangeListener {
    public final ChangeListener delegate;
    /**
     * Starting at -1 means the first change is forwarded unless the source version is itself -1.
     */
    public int lastVersion = -1;
    public final ValueSource versioned;

    public VersionedObserver(ValueSource versioned, ChangeListener delegate) {
        this.versioned = versioned;
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object obj) {
        int versionCount = this.versioned.getVersion();
        if (this.lastVersion != versionCount) {
            this.lastVersion = this.versioned.getVersion();
            this.delegate.onChanged(obj);
        }
    }
}
