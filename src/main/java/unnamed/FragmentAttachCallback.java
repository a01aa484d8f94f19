package unnamed;

/**
 * Forwards each fragment attach event to host.onAttachFragment.
 */
public final class FragmentAttachCallback implements FragmentListener {

    public final androidx.fragment.app.l host;

    public FragmentAttachCallback(androidx.fragment.app.l host) {
        this.host = host;
    }

    @Override
    public final void onFragmentAttached(androidx.fragment.app.l fragment) {
        this.host.onAttachFragment(fragment);
    }
}
