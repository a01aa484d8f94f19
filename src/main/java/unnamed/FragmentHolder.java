/*
 * Holds the given androidx.fragment.app.p instance as a FragmentHostBase subtype.
 */
package unnamed;

public final class FragmentHolder extends FragmentHostBase {
    public final androidx.fragment.app.p fragmentManager;

    public FragmentHolder(androidx.fragment.app.p fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
