/*
 * A callback interface that receives a fragment when it is attached.
 */
package unnamed;

public interface FragmentListener {
	void onFragmentAttached(androidx.fragment.app.Fragment fragment);
}
