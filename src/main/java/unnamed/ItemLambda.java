/*
 * Draws one 65-dp item showing the crop controller's reset action title and icon, inside a lazy
 * grid when classId is 0 and a lazy list otherwise. Both branches follow the same flow: test the
 * changed mask, resolve title and icon, reuse or rebuild a remembered click handler, then pass
 * everything to CropScreens.ListItem; only the size modifier differs.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * The crop list's reset button (the controller's resetAction): kind 0 the grid's item, default the
 * row's. SwitchFunction3 22 and DispatchLambda9 11 name it HeaderItemContent / ToolLambda.
 */
public final class ItemLambda implements Function3 {
    /**
     * Chooses the branch in invoke: 0 is the grid item, every other value the list item.
     */
    public final byte $r8$classId;
    public final CropController f$0;
    public final CoroutineScope f$1;
    public final Context f$2;

    /**
     * The context goes into f$2 and the scope into f$1, not in argument order.
     */
    public ItemLambda(CropController cropController, Context context, CoroutineScope rememberedScope, byte b) {
        this.$r8$classId = b;
        this.f$0 = cropController;
        this.f$2 = context;
        this.f$1 = rememberedScope;
    }

    /**
     * The reset button's click (CropOptionsLambda 0/1, nowhere; the two variants are the row's and
     * the grid's copies): the controller's suspend reset, launched in the list's scope.
     */
    private static Function0 resetClick(CoroutineScope scope, CropController controller) {
        // Each click starts a new coroutine and returns at once, without waiting for or cancelling
        // an earlier reset.
        return () -> {
            // The coroutine's own scope argument is unused; only its continuation is handed on so
            // reset can suspend.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (s, continuation) -> controller.reset((kotlin.coroutines.Continuation) continuation));
            return Unit.INSTANCE;
        };
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0: {
                LazyGridItemScope sheetScope = (LazyGridItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                sheetScope.getClass();
                // The body may be skipped only when bits 0 and 4 of the mask read exactly 16; bit
                // 0, passed as shouldExecute's second argument, forces it to run.
                boolean z = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // The button is 65 dp wide here, over the item's full size with its content
                    // wrapped (the (null, 3) defaults form is wrapContentSize's, not aspectRatio's);
                    // the default branch uses the width alone.
                    Modifier modifier = SizeModifiers.width(SizeModifiers.wrapContentSize(SizeKt.fillMaxSize(Modifier.Companion, 1.0f)), 65.0f);
                    // The title needs the captured Context; the icon is read as a plain int from
                    // the same action.
                    String d = this.f$0.resetAction.getTitle(this.f$2);
                    int i = this.f$0.resetAction.icon;
                    // The non-short-circuit | makes both comparisons run every time so each
                    // records its slot; the handler is rebuilt only when the scope instance or
                    // controller differs, or on first composition when the slot still holds the
                    // empty marker.
                    boolean changedInstance = composerImpl.changedInstance(this.f$1) | composerImpl.changed(this.f$0);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = resetClick(this.f$1, this.f$0);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // Both branches pass the same 3078 mask and false, differing only in the
                    // modifier.
                    CropScreens.ListItem(i, 3078, composerImpl, (Function0) rememberedValue, modifier, d, false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope composeScope = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                composeScope.getClass();
                boolean z2 = (intValue2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(z2, intValue2 & 1)) {
                    Modifier width = SizeModifiers.width(Modifier.Companion, 65.0f);
                    String d2 = this.f$0.resetAction.getTitle(this.f$2);
                    int i2 = this.f$0.resetAction.icon;
                    boolean changedInstance2 = composerImpl2.changedInstance(this.f$1) | composerImpl2.changed(this.f$0);
                    Object rememberedValue2 = composerImpl2.rememberedValue();
                    // Same rebuild rule as the grid branch, so each copy keeps its own remembered
                    // handler.
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = resetClick(this.f$1, this.f$0);
                        composerImpl2.updateRememberedValue(rememberedValue2);
                    }
                    CropScreens.ListItem(i2, 3078, composerImpl2, (Function0) rememberedValue2, width, d2, false);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
