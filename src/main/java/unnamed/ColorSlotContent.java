/*
 * Composes the background panel's colour page. Each run reads the palette from resources,
 * remembers the selected page index and a list of recent colours across recompositions, and builds
 * three callbacks. A picked colour goes to the state, a page change updates the remembered index,
 * and an icon tap either posts a display event or starts the controller host's picker.
 * ColorSwatchPager receives all of this, with the current index read here.
 */
package unnamed;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ralbenex.newphotofix.events.ViewDisplayEvent;
import com.zalnero.removal.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The background panel's colour page: the colour swatches (ColorSwatchComposables.ColorSwatchPager)
 * over R.array.color_imagefix, the palette the state's colorOptions come from. A picked colour
 * becomes the custom background (selectColor); the picker and palette buttons start the tool's
 * colour pickers, as the paint tool's do (ColorPickClickHandler).
 */
public final class ColorSlotContent implements Function2 {
    public final Modifier modifier;
    public final BackgroundEditorState state;

    public ColorSlotContent(Modifier modifier, BackgroundEditorState state) {
        this.modifier = modifier;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // Mask 3 covers the changed and force bits, and the body is skipped only when they equal
        // exactly 2.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        BackgroundEditorState state = this.state;
        int[] colors = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getIntArray(R.array.color_imagefix);
        // The two rememberedValue calls read slots in the order of the calls. Swapping them would
        // hand the int state to the list cast and fail.
        Object empty = Composer.Companion.getEmpty();
        Object index = composer.rememberedValue();
        if (index == empty) {
            // Only the first composition creates the index, set to 0. Later runs get the same
            // object back, so the selected page survives recomposition.
            index = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(index);
        }
        MutableIntState selectedIndex = (MutableIntState) index;
        Object recent = composer.rememberedValue();
        if (recent == empty) {
            recent = new SnapshotStateList();
            composer.updateRememberedValue(recent);
        }
        Function1 onColorChange = color -> {
            // The colour arrives boxed as Color and is unpacked to its packed long before
            // selectColor.
            state.selectColor(PackedColor.unbox(color));
            return Unit.INSTANCE;
        };
        Function1 onIndexChange = i -> {
            selectedIndex.setIntValue((Integer) i);
            return Unit.INSTANCE;
        };
        Function1 onPickerClick = icon -> {
            BackgroundController controller = state.listener;
            if ((Integer) icon == R.drawable.imagefix_vignette_color_picker) {
                LiveEventBus.get(ViewDisplayEvent.class).post(new ViewDisplayEvent(3333, 0, 0, 6, null));
            } else if ((Integer) icon == R.drawable.imagefix_vignette_palette && controller != null && controller.getHost() != null) {
                controller.getHost().start(PackedColor.Unspecified, controller);
            }
            return Unit.INSTANCE;
        };
        // The index is read here with getIntValue, so this lambda runs again whenever
        // onIndexChange stores a new page.
        ColorSwatchComposables.ColorSwatchPager(state, onColorChange, onIndexChange, selectedIndex.getIntValue(), onPickerClick, (SnapshotStateList) recent, colors, 0,
                this.modifier, false, null, composer, 0);
        return Unit.INSTANCE;
    }
}
