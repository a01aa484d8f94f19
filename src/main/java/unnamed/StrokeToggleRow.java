/*
 * Draws the stroke-mask panel's mode toggle as a white strip 80 high, fed with the tab state's
 * items and visibility and with the flag. Its click callback calls StrokeMaskPanel.updateSelection
 * with the view, the tab state and the given function, and is kept in the composer's remembered
 * slot between recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import com.zalnero.removal.R;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The stroke-mask panel's surface content in the chart layout (was ComposeContentLambda4 case 4):
 * the mode toggle row with the restore-eraser button, as RestoreEraserButton draws it.
 */
public final class StrokeToggleRow implements Function2 {
    public final TabRowState firstArg;
    public final boolean flag;
    public final StrokeMaskView secondArg;
    public final Function2 thirdArg;

    public StrokeToggleRow(TabRowState first, boolean flag, StrokeMaskView second, Function2 third) {
        this.firstArg = first;
        this.flag = flag;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        final boolean flag = this.flag;
        final Object emptyComposer = Composer.Companion.getEmpty();
        final Modifier emptyState = Modifier.Companion;
        final Unit unit = Unit.INSTANCE;
        final Object thirdValue = this.thirdArg;
        final Object secondValue = this.secondArg;
        final Object firstValue = this.firstArg;
        TabRowState filterList = (TabRowState) firstValue;
        StrokeMaskView imageSourceCache = (StrokeMaskView) secondValue;
        Function2 layoutCountState = (Function2) thirdValue;
        Composer filtered2 = (Composer) p1;
        int intValue3 = ((Integer) p2).intValue();
        // The low two bits of the changed mask decide skipping: with p2 = 2, shouldRun is false
        // and the composer may skip the body, while 0, 1 or 3 make it run.
        boolean shouldRun3 = (intValue3 & 3) != 2;
        final ComposerImpl copyTo10 = (ComposerImpl) filtered2;
        if (copyTo10.shouldExecute(shouldRun3, intValue3 & 1)) {
            List getValue = filterList.getItems();
            boolean theme = filterList.isVisible();
            Modifier background4 = BackgroundModifier.background(emptyState, PackedColor.White, RectangleShapeKt.getRectangleShape());
            Modifier preferredSize4 = SizeModifiers.height(background4, 80.0f);
            // The non-short-circuit | makes all three changed checks run every time, so each one
            // records its value in its own slot. With ||, a true first check would skip the rest
            // and shift later slots.
            boolean invalid5 = copyTo10.changedInstance(imageSourceCache) | copyTo10.changedInstance(filterList) | copyTo10.changed(layoutCountState);
            Object rememberedValue7 = copyTo10.rememberedValue();
            // A new callback is built on the first run, when the slot still holds the empty
            // marker, or when any input changed, so the callback never calls updateSelection with
            // stale arguments.
            if (invalid5 || rememberedValue7 == emptyComposer) {
                rememberedValue7 = (Function0<Unit>) () -> {
                    StrokeMaskPanel.updateSelection(imageSourceCache, filterList, layoutCountState);
                    return Unit.INSTANCE;
                };
                copyTo10.updateRememberedValue(rememberedValue7);
            }
            Function0 function2 = (Function0) rememberedValue7;
            ToggleButtons.ToggleButton(preferredSize4, getValue, flag, R.drawable.imagefix_common_restore_eraser_sel, function2, theme, Arrangement.INSTANCE.getEnd(), null, copyTo10, 6, 512);
        } else {
            // Nothing is re-emitted here; the row drawn on an earlier run stays as it was.
            copyTo10.skipToGroupEnd();
        }
        return unit;
    }
}
