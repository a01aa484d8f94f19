/*
 * Jetpack Compose content for the permission-management route. renderRoute casts the route and
 * calls Content, which shows a top bar wired with two callbacks built from this host. The
 * callbacks are remembered in the composition and rebuilt only when this instance changes. The
 * restart group registers a lambda, so the same call can be recomposed with its original
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;

import com.ralbenex.account.virtualfragment.PermissionManagementRoute;
import com.ralbenex.account.virtualfragment.VirtualFragmentRoute;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function1;

public final class PermissionManagementRouteContent extends RouteNavigatorHost {
    public final void Content(Padding padding, PermissionManagementRoute permissionManagementRoute, Composer composer, int i) {
        // These calls reject a null padding or route with NullPointerException.
        padding.getClass();
        permissionManagementRoute.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1002120149);
        int changedFlags;
        // If the caller has not supplied the change state of this (bits 384 clear), it is checked
        // here: bit 512 chooses changedInstance over changed, and the result sets bit 256 for
        // changed or 128 for unchanged.
        if ((i & 384) == 0) {
            boolean thisChanged = (i & 512) == 0 ? composer2.changed((Object) this) : composer2.changedInstance(this);
            changedFlags = (thisChanged ? 256 : 128) | i;
        } else {
            changedFlags = i;
        }
        // Runs the body unless the composer allows it to be skipped
        if (composer2.shouldExecute((changedFlags & 129) != 128, changedFlags & 1)) {
            // Bits 896 cover 128, 256 and 512. Before this, (flags & 129) != 128 lets the body run
            // on a change or when bit 1 forces it; flags of 128 alone allow a skip.
            int thisFlags = changedFlags & 896;
            boolean changed = thisFlags == 256 || (changedFlags & 512) != 0 && composer2.changedInstance(this);
            Object rememberedValue = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The empty sentinel means nothing has been remembered yet, so the first composition
            // always builds the callback.
            if (changed || rememberedValue == empty) {
                rememberedValue = new FixDataProvider(this, (byte) 22);
                composer2.updateRememberedValue(rememberedValue);
            }
            Function0 quickReturn = (Function0) rememberedValue;

            // The same test is repeated for the second remembered slot; slots are read back in the
            // order they were stored, so the two remember steps must keep this order.
            boolean changed2 = thisFlags == 256 || (changedFlags & 512) != 0 && composer2.changedInstance(this);
            Object actionDispatcher4 = composer2.rememberedValue();
            if (changed2 || actionDispatcher4 == empty) {
                actionDispatcher4 = new ActionDispatcher4(this, (byte) 4);
                composer2.updateRememberedValue(actionDispatcher4);
            }
            SubscribeUi.showTopBar(null, null, quickReturn, (Function1) actionDispatcher4, composer2, 0);

        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        // When a scope is returned, its lambda calls Content again with the same padding and route
        // and the original flags i, not changedFlags.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderLambda(this, padding, permissionManagementRoute, i, (byte) 12));
        }
    }

    @Override
    public final void renderRoute(Padding padding, VirtualFragmentRoute virtualFragmentRoute, Composer composer, int i) {
        Content(padding, (PermissionManagementRoute) virtualFragmentRoute, composer, i);
    }
}
