/*
 * Exposes a fragment's activity and a coroutine scope bound to the fragment's view lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

public final class FragmentLifecycleHost extends ActivityHolder2
{
    public final androidx.fragment.app.Fragment fragment;
    
    public FragmentLifecycleHost(final androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public Activity getActivity() {
        return this.fragment.getActivity();
    }
    
    public final CoroutineScope getViewLifecycleScope() {
        final androidx.lifecycle.LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        // getClass() forces a NullPointerException if no view lifecycle owner is returned.
        viewLifecycleOwner.getClass();
        // Coroutines in this scope are cancelled when the view lifecycle is destroyed, which can
        // come before the fragment itself; the fragment must have a view when this is called.
        return LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle());
    }
}
