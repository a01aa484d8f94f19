/*
 * Base for a screen that renders a route and navigates through the VirtualFragmentManager held in
 * navigator; each of the three navigation methods does nothing while navigator is null.
 */
package unnamed;

import androidx.activity.ComponentActivity;

import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;

public abstract class VirtualFragment {
    public ComponentActivity activity;
    public VirtualFragmentRoute currentRoute;
    public CoroutineScope routeHolder;
    public VirtualFragmentManager navigator;

    public abstract void renderRoute(Alignment2 alignment2, VirtualFragmentRoute virtualFragmentRoute,
                                     Composer composer, int changed);

    /**
     * Passes the navigator's mainRoute as the second argument, while replaceRoute passes this
     * fragment's currentRoute instead; the other arguments are the same in both.
     */
    public final void pushRoute(VirtualFragmentRoute route) {
        VirtualFragmentManager manager = navigator;
        if (manager != null) {
            VirtualFragmentManager.startFragment$default(manager, route, manager.mainRoute, false, 8);
        }
    }

    public final void replaceRoute(VirtualFragmentRoute route) {
        VirtualFragmentManager navigator = this.navigator;
        if (navigator == null) {
            return;
        }
        VirtualFragmentManager.startFragment$default(
                navigator, route, this.currentRoute, false, 8);
    }

    /**
     * Also does nothing without a current route; otherwise it calls popUpTo with currentRoute and
     * true.
     */
    public void dismissCurrent() {
        VirtualFragmentRoute currentRoute = this.currentRoute;
        if (currentRoute != null) {
            VirtualFragmentManager manager = this.navigator;
            if (manager != null) {
                manager.popUpTo(currentRoute, true);
            }
        }
    }

    public final ComponentActivity getActivity() {
        return this.activity;
    }
}
