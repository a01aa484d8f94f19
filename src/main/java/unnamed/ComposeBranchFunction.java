/*
 * Composable body chosen by variant. Variant 0 draws the membership banner with two click
 * callbacks built from the handler; any other variant renders through the handler. Compose passes
 * the composer and an Integer of changed flags, so both casts must hold.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeBranchFunction implements Function2 {
    // 0 draws the membership banner, any other value delegates to the handler
    public final byte variant;
    public final CommodityRepository scope;
    public final ComposeHandler handler;

    /**
     * Builds the delegating form; variant is always 1 here.
     */
    public ComposeBranchFunction(ComposeHandler handler,
                                 CommodityRepository scope,
                                 int unused) {
        this.variant = 1;
        this.handler = handler;
        this.scope = scope;
    }

    public ComposeBranchFunction(CommodityRepository scope, ComposeHandler handler) {
        this.variant = 0;
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer1, Object changed) {
        Composer composer = (Composer) composer1;
        switch (this.variant) {
            case 0: {
                ComposerImpl cmp = (ComposerImpl) composer;

                int slot = (Integer) changed;
                // The first argument is false only when the low two bits of slot equal 2 (slot 2
                // or 6 gives false, slot 1 or 3 true). The second argument is the lowest bit.
                if (cmp.shouldExecute((slot & 3) != 2, slot & 1)) {
                    boolean dirty = cmp.changed(this.handler);
                    Object cached = cmp.rememberedValue();
                    // Rebuilt only when the handler changed or nothing was remembered yet;
                    // otherwise the earlier lambda is reused.
                    if (dirty || cached == Composer.Companion.getEmpty()) {
                        cached = new HandlerLambda(this.handler, (byte) 0);
                        cmp.updateRememberedValue(cached);
                    }
                    Function1 onPlus = (Function1) cached;

                    // Each changed and rememberedValue pair takes the next slot, so these two
                    // blocks must keep their order.
                    dirty = cmp.changed(this.handler);
                    cached = cmp.rememberedValue();
                    if (dirty || cached == Composer.Companion.getEmpty()) {
                        cached = new HandlerLambda(this.handler, (byte) 1);
                        cmp.updateRememberedValue(cached);
                    }
                    Function1 onBuy = (Function1) cached;

                    EditPanels.drawMembershipBanner(this.scope, onPlus, onBuy, cmp, 8);
                } else {
                    cmp.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // The scope and composer go straight to the handler's render.
                this.handler.render(this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
