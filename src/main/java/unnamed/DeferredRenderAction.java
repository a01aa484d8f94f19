/*
 * Composable lambda that captures thirteen values at construction. On each invocation it renders
 * TutorialUiHelper.TutorialContent with those values, in the same order, plus the supplied
 * Composer.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DeferredRenderAction implements Function2 {
    public final AlbumSelectionState albumSelectionState;
    public final BitmapLoader2 imageLoader;
    public final List items;
    public final List otherItems;
    public final HairStyle hairStyle;
    public final HairColorSelection hairColorSelection;
    /**
     * firstFlag, secondFlag and thirdFlag are passed as the seventh, eighth and twelfth arguments.
     * Their order must match TutorialContent's parameter list.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    /**
     * firstHandler and secondHandler are the ninth and eleventh arguments, with pairHandler
     * between them.
     */
    public final Function1 firstHandler;
    public final Function2 pairHandler;
    public final Function1 secondHandler;
    public final boolean thirdFlag;
    public final Function0 action;

    /**
     * The trailing int is discarded. Every field is final, so each recomposition passes the same
     * references, handlers and flags.
     */
    public DeferredRenderAction(AlbumSelectionState albumSelectionState, BitmapLoader2 imageLoader, List list, List list2, HairStyle hairStyle, HairColorSelection hairColorSelection, boolean z, boolean z2, Function1 function1, Function2 function2, Function1 function12, boolean z3, Function0 function0, int i) {
        this.albumSelectionState = albumSelectionState;
        this.imageLoader = imageLoader;
        this.items = list;
        this.otherItems = list2;
        this.hairStyle = hairStyle;
        this.hairColorSelection = hairColorSelection;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.firstHandler = function1;
        this.pairHandler = function2;
        this.secondHandler = function12;
        this.thirdFlag = z3;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        TutorialUiHelper.TutorialContent(this.albumSelectionState, this.imageLoader, this.items, this.otherItems, this.hairStyle, this.hairColorSelection, this.firstFlag, this.secondFlag, this.firstHandler, this.pairHandler, this.secondHandler, this.thirdFlag, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(32769));
        return Unit.INSTANCE;
    }
}
