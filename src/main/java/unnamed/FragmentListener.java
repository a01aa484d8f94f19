package unnamed;

public interface FragmentListener {
	void onFragmentAttached(androidx.fragment.app.l fragment);
}
