/*
 * Holds the editor's Compose snapshot state for choosing an HslPreset and for reading the
 * adjustment sliders in HslAdjustController. The selected preset and its type are kept as mutable
 * state. Five Boolean derived states, each computed by a tagged ConditionCheck2 over this holder,
 * feed isAnyToolActive. selectItemById and getType both walk the type-indexed preset lists that
 * TrackSet.getSequences returns, in enabledTypes order. setSourceBitmap scales a new bitmap into
 * the primary ImageState and hands it to that state's preview and mask states.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.math.MathKt;

public final class EditorStateHolder {
    public final Context context;
    public final HslAdjustController settings;
    public final TrackSet options;
    /**
     * Both longs are copied once from options at construction. enabledTypes below holds the same
     * list object as options.orderIndexes, so changes to that list do show here.
     */
    public final long startTime;
    public final long endTime;
    public final List enabledTypes;
    /**
     * Holds an HslPreset or null; in this class it is read and written only through
     * getSelectedItem and setSelectedItem.
     */
    public final MutableState selectedItem;
    /**
     * Starts at 1, the same value getType returns for a position outside every type's range.
     */
    public final MutableIntState selectedType;
    public final State toolActive;
    public final State brushActive;
    public final State eraserActive;
    public final State maskActive;
    public final State cropActive;
    public final MutableState isLoading;
    public final LazyValue stateHistory;
    public final LazyValue redoHistory;
    /**
     * The preset state's event stream: a preset picked in the adjust panel (null: none), which the
     * fragment applies to the whole photo while the panel shows (AdjustPanels' effect,
     * PresetEventsEffect). The newest pick is kept for a collector that is not yet there.
     */
    public final MutableSharedFlow events = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST);

    public EditorStateHolder(Context context, HslAdjustController settings, TrackSet options) {
        // Each getClass() call throws NullPointerException on a null argument, before any field is
        // set.
        context.getClass();
        settings.getClass();
        options.getClass();
        this.context = context;
        this.settings = settings;
        this.options = options;
        this.startTime = options.colorPrimary;
        this.endTime = options.colorSecondary;
        this.enabledTypes = options.orderIndexes;
        this.selectedItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedType = SnapshotIntStateKt.mutableIntStateOf(1);
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        // Each derived state reruns its ConditionCheck2 when snapshot state it read changes. Under
        // structural equality, readers are notified only when the Boolean value actually flips.
        this.toolActive = SnapshotStateKt.derivedStateOf(policy, new ConditionCheck2(this, (byte) 1));
        this.brushActive = SnapshotStateKt.derivedStateOf(policy, new ConditionCheck2(this, (byte) 2));
        this.eraserActive = SnapshotStateKt.derivedStateOf(policy, new ConditionCheck2(this, (byte) 3));
        this.maskActive = SnapshotStateKt.derivedStateOf(policy, new ConditionCheck2(this, (byte) 4));
        this.cropActive = SnapshotStateKt.derivedStateOf(policy, new ConditionCheck2(this, (byte) 5));
        this.isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // Both histories take this holder through ConditionCheck2 tags 6 and 7, the same class the
        // derived flags use with tags 1 to 5.
        this.stateHistory = new LazyValue(new ConditionCheck2(this, (byte) 6), null);
        this.redoHistory = new LazyValue(new ConditionCheck2(this, (byte) 7), null);
    }

    public final HslPreset getSelectedItem() {
        return (HslPreset) this.selectedItem.getValue();
    }

    /**
     * Returns true as soon as any listed index maps to a slider whose value rounds to a nonzero
     * integer. An empty list gives false, and an index outside 0 to 13 counts as 0.
     */
    public final boolean hasNonZeroAdjustment(List list) {
        float level;
        if (!list.isEmpty()) {
            for (Object obj : list) {
                int iIntValue = ((Number) obj).intValue();
                ImageAdjustments imageAdjustments = this.settings.states;
                ColorAdjustments colorAdjustments = imageAdjustments.color;
                LightAdjustments lightAdjustments = imageAdjustments.light;
                BasicAdjustments basicAdjustments = imageAdjustments.basic;
                // Indexes 0 to 6 read basic sliders first to seventh, 7 to 10 read light sliders
                // second to fifth, and 11 to 13 read color sliders in reverse order, third down to
                // first.
                switch (iIntValue) {
                    case 0: level = basicAdjustments.firstSlider.getFloatValue(); break;
                    case 1: level = basicAdjustments.secondSlider.getFloatValue(); break;
                    case 2: level = basicAdjustments.thirdSlider.getFloatValue(); break;
                    case 3: level = basicAdjustments.fourthSlider.getFloatValue(); break;
                    case 4: level = basicAdjustments.fifthSlider.getFloatValue(); break;
                    case 5: level = basicAdjustments.sixthSlider.getFloatValue(); break;
                    case 6: level = basicAdjustments.seventhSlider.getFloatValue(); break;
                    case 7: level = lightAdjustments.secondSlider.getFloatValue(); break;
                    case 8: level = lightAdjustments.thirdSlider.getFloatValue(); break;
                    case 9: level = lightAdjustments.fourthSlider.getFloatValue(); break;
                    case 10 : level = lightAdjustments.fifthSlider.getFloatValue(); break;
                    case 11: level = colorAdjustments.thirdSlider.getFloatValue(); break;
                    case 12: level = colorAdjustments.secondSlider.getFloatValue(); break;
                    case 13: level = colorAdjustments.firstSlider.getFloatValue(); break;
                    default: level = 0.0f; break;
                }
                // Because of rounding, a slider at 0.4 or -0.4 counts as unchanged. For example,
                // the list [3] with basic fourthSlider at 0.6 rounds to 1 and returns true.
                if (MathKt.roundToInt(level) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isAnyToolActive() {
        // Stops at the first true flag, so the later derived states are not read in that call.
        return ((Boolean) this.toolActive.getValue()).booleanValue() || ((Boolean) this.brushActive.getValue()).booleanValue()
                || ((Boolean) this.eraserActive.getValue()).booleanValue()
                || ((Boolean) this.maskActive.getValue()).booleanValue()
                || ((Boolean) this.cropActive.getValue()).booleanValue();
    }

    public final void setSelectedItem(HslPreset item) {
        this.selectedItem.setValue(item);
    }

    public final void setSourceBitmap(Bitmap bitmap) {
        bitmap.getClass();
        // The primary ImageState is fetched through options.lazyPrimary on each call, and a null
        // value throws via getClass().
        ImageState imageState = (ImageState) this.options.lazyPrimary.getValue();
        imageState.getClass();
        // A recycled bitmap only clears imageState.bitmap and returns; the preview and mask states
        // keep whatever bitmap they held before.
        if (bitmap.isRecycled()) {
            imageState.bitmap = null;
            return;
        }
        // Scaled to imageState.targetSize. isScaledCopy is true only when the scaler returned a
        // different object than the input.
        Bitmap scaledBitmap = BitmapScaler.scale(bitmap, imageState.targetSize, false);
        // This must be set before the two lines below, which copy imageState.bitmap into the
        // preview and mask states.
        imageState.bitmap = scaledBitmap;
        imageState.isScaledCopy = scaledBitmap != bitmap;
        ((PreviewState) imageState.previewState.getValue()).bitmap = imageState.bitmap;
        ((MaskState) imageState.maskState.getValue()).fallbackBitmap = imageState.bitmap;
    }

    public final void selectItemById(String id) {
        HslPreset found = null;
        // A null id clears the selection and leaves selectedType as it is.
        if (id == null) {
            setSelectedItem(null);
            return;
        }
        MutableIntState selectedType = this.selectedType;
        int type = selectedType.getIntValue();
        List types = this.enabledTypes;
        int size = types.size();
        // The break leaves only the inner loop, so the scan goes on through later types. A name
        // found under several types ends with the last such type and its first matching preset
        // there. If nothing matches, the selection becomes null and selectedType is written back
        // unchanged.
        for (int i = 0; i < size; i++) {
            int candidateType = ((Number) types.get(i)).intValue();
            List items = this.options.getSequences(candidateType);
            int itemCount = items.size();
            for (int j = 0; j < itemCount; j++) {
                HslPreset item = (HslPreset) items.get(j);
                if (item.name.equals(id)) {
                    type = candidateType;
                    found = item;
                    break;
                }
            }
        }
        setSelectedItem(found);
        selectedType.setIntValue(type);
    }

    // Maps a flat item position to the type whose item range contains it; 1 if none does.
    public final int getType(int position) {
        List types = this.enabledTypes;
        int size = types.size();
        int index = 0;
        int start = 0;
        while (index < size) {
            int type = ((Number) types.get(index)).intValue();
            // Each type owns the next getSequences(type).size() positions. For example, types [2,
            // 5] with 3 and 4 presets map positions 0-2 to 2, 3-6 to 5, and 7 or -1 to 1. A type
            // with no presets covers no position.
            int end = this.options.getSequences(type).size() + start;
            if (start <= position && position < end) {
                return type;
            }
            index++;
            start = end;
        }
        return 1;
    }
}
