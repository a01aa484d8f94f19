/*
 * Wraps one of two composable calls as a Kotlin two-argument function, so the call can run later
 * with captured arguments. Each constructor stores its arguments in the same three Object slots
 * plus flags and size, and records which call they belong to in a byte tag. invoke casts the slots
 * back to the types that constructor took and forwards the Composer argument. A tag of 0 leads to
 * showLabeledIcon and any other tag leads to Launcher.show; both return Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import com.ralbenex.commont.base.activity.BaseActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ActionInvoker6 implements Function2 {

    /**
     * Set to 0 by the Modifier constructor and to 1 by the BaseActivity constructor; invoke treats
     * any nonzero value as the second case.
     */
    public final byte kind;
    public final Object first;
    public final int flags;
    public final float size;
    public final Object second;
    public final Object third;

    /**
     * The last int parameter is not stored, so it has no effect on invoke.
     */
    public ActionInvoker6(Modifier modifier, int flags, float size, String label, Function0 factory, int unusedFlags) {
        this.kind = (byte) 0;
        this.first = modifier;
        this.flags = flags;
        this.size = size;
        this.second = label;
        this.third = factory;
    }

    public ActionInvoker6(BaseActivity baseActivity, IntStateHolder intStateHolder, float size, SearchResultData searchResultData, int flags) {
        this.kind = (byte) 1;
        this.first = baseActivity;
        this.flags = flags;
        this.size = size;
        this.second = intStateHolder;
        this.third = searchResultData;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.kind;
        Unit unit = Unit.INSTANCE;

        Object thirdValue = this.third;
        Object secondValue = this.second;
        Object firstValue = this.first;

        switch (variant) {
            case 0:
                // These casts depend on kind being 0, which only the Modifier constructor sets, so
                // the slots hold exactly these types.
                Modifier modifier = (Modifier) firstValue;
                String label = (String) secondValue;
                Function0 factory = (Function0) thirdValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The change bits are always derived from the constant 385, so this.flags reaches
                // showLabeledIcon only as a plain argument.
                PurchaseComponentsKt.showLabeledIcon(modifier, this.flags, this.size, label, factory, composer, RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            default:
                BaseActivity baseActivity = (BaseActivity) firstValue;
                IntStateHolder intStateHolder = (IntStateHolder) secondValue;
                SearchResultData searchResultData = (SearchResultData) thirdValue;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here the stored flags become the change bits after setting bit 0; for example,
                // flags 4 becomes 5 before updateChangedFlags.
                Launcher.show(baseActivity, intStateHolder, this.size, searchResultData, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return unit;
        }
    }
}
