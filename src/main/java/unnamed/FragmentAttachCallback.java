/*
 * Forwards each fragment-attached event from FragmentListener to the host fragment's
 * onAttachFragment, passing the attached fragment through unchanged.
 */
package unnamed;

public final class FragmentAttachCallback implements FragmentListener {

    public final androidx.fragment.app.Fragment host;

    public FragmentAttachCallback(androidx.fragment.app.Fragment host) {
        this.host = host;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.Fragment fragment) {
        this.host.onAttachFragment(fragment);
    }
}
