/*
 * Holds two Compose content lambdas and picks one by the type byte that the chosen constructor
 * sets. In mode 0, it reads the owner's current LoadState from outputFlow and renders
 * LoadingComposables.LoadingPanel with a remembered cancelLoad callback. It skips the work when
 * the composer allows. In mode 1, it delegates to MuscleUiKt.SectionContainer. Both modes share
 * the owner, the two flags and onAction, and both return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.reflect.KFunction;

import kotlin.jvm.functions.Function0;
import androidx.paging.LoadState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LoadStateLambda2 implements Function2 {
    public final byte type;
    public final HairGenerator owner;
    public final boolean enabled;
    public final boolean expanded;
    public final Function0 onAction;

    /**
     * The extra int parameter only tells this overload apart from the other one, and it selects
     * mode 1 (SectionContainer).
     */
    public LoadStateLambda2(HairGenerator hairGenerator, boolean enabled, boolean expanded, Function0 onAction, int i) {
        this.type = (byte) 1;
        this.owner = hairGenerator;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onAction = onAction;
    }

    public LoadStateLambda2(HairGenerator hairGenerator, boolean enabled, boolean expanded, Function0 onAction) {
        this.type = (byte) 0;
        this.owner = hairGenerator;
        this.enabled = enabled;
        this.expanded = expanded;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        HairGenerator hairGenerator = this.owner;
        // Any type other than 0 falls to the SectionContainer branch.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Bit 0 and the low two bits of the changed mask decide whether to run. For
                // example, 2 gives (2 & 3) == 2, so the composer may skip, while 1 forces the body
                // to run.
                if (composerImpl.shouldRecompose(intValue & 1, (intValue & 3) != 2)) {
                    LoadState value = (LoadState) hairGenerator.outputFlow.getValue();
                    boolean changed = composerImpl.changedInstance(hairGenerator);
                    Object remembered = composerImpl.rememberedValue();
                    // The cancel callback is rebuilt only when the owner instance changed or
                    // nothing was remembered yet, so LoadingPanel gets the same reference across
                    // recompositions.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ReceiverLambda(0, hairGenerator, HairGenerator.class, "cancelLoad", "cancelLoad()V", 0, (byte) 0);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    LoadingComposables.LoadingPanel(null, 1, value, this.enabled, this.expanded, this.onAction, (Function0) (KFunction) remembered, composerImpl, 48, 1);
                } else {
                    // Keeps the output of the previous composition for this group.
                    composerImpl.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flags come from the constant 9 rather than the incoming int. That int is
                // only unboxed, which throws if it is null.
                int mask = RecomposeScopeImplKt.updateChangedFlags(9);
                MuscleUiKt.SectionContainer(hairGenerator, this.enabled, this.expanded, this.onAction, composer2, mask);
                break;
        }
        return unit;
    }
}
