/*
 * One Compose lambda class with two behaviours chosen by kind, and both return Unit. Kind 0 comes
 * from the two-argument constructor and renders CommodityContent for the repository with two
 * ScreenActionCallback handlers. Kind 1 comes from the three-argument constructor and re-invokes
 * ComposeScreen.renderScreen as a recompose restart.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeLambda9 implements Function2 {
    public final byte kind;
    public final CommodityRepository content;
    public final ComposeScreen owner;

    public ComposeLambda9(ComposeScreen composeScreen, CommodityRepository commodityRepository, int i) {
        this.kind = (byte) 1;
        this.owner = composeScreen;
        this.content = commodityRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CommodityRepository commodityRepository = this.content;
        ComposeScreen composeScreen = this.owner;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs the body only when the changed bits are not the skip pattern 2, or when bit
                // 1 forces execution; otherwise the group is skipped.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    boolean h = composerImpl.changedInstance(composeScreen);
                    Object M = composerImpl.rememberedValue();
                    Object appInitializer3 = Composer.Companion.getEmpty();
                    // Each callback is remembered and rebuilt only when composeScreen is a
                    // different instance or nothing is stored yet, so recomposition keeps the same
                    // handler objects. The byte 0 or 1 tells the two handlers apart.
                    if (h || M == appInitializer3) {
                        M = new ScreenActionCallback(composeScreen, (byte) 0);
                        composerImpl.updateRememberedValue(M);
                    }
                    Function1 function1 = (Function1) M;
                    boolean h2 = composerImpl.changedInstance(composeScreen);
                    Object M2 = composerImpl.rememberedValue();
                    if (h2 || M2 == appInitializer3) {
                        M2 = new ScreenActionCallback(composeScreen, (byte) 1);
                        composerImpl.updateRememberedValue(M2);
                    }
                    CommodityContent.render(commodityRepository, function1, (Function1) M2, composerImpl, 8);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // updateChangedFlags(1) marks this restarted call as forced, so renderScreen
                // executes with the same repository.
                composeScreen.renderScreen(commodityRepository, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return unit;
    }

    public ComposeLambda9(CommodityRepository commodityRepository, ComposeScreen composeScreen) {
        this.kind = (byte) 0;
        this.content = commodityRepository;
        this.owner = composeScreen;
    }
}
