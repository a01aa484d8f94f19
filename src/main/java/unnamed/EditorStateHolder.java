package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;

public final class EditorStateHolder {
    public final Context context;
    public final HslAdjustController settings;
    public final TrackSet options;
    public final long startTime;
    public final long endTime;
    public final List enabledTypes;
    public final LazyValue undoHistory;
    public final MutableState selectedItem;
    public final aie selectedType;
    public final DerivedBooleanState toolActive;
    public final DerivedBooleanState brushActive;
    public final DerivedBooleanState eraserActive;
    public final DerivedBooleanState maskActive;
    public final DerivedBooleanState cropActive;
    public final BitmapState bitmapState;
    public final MutableState isLoading;
    public final LazyValue stateHistory;
    public final LazyValue redoHistory;

    /**
     * The getClass calls make a null argument throw before any field is set.
     */
    public EditorStateHolder(Context context, HslAdjustController settings, TrackSet options) {
        context.getClass();
        settings.getClass();
        options.getClass();
        this.context = context;
        this.settings = settings;
        this.options = options;
        // The time bounds are copied once here, so later changes in options are not seen.
        this.startTime = options.colorPrimary;
        this.endTime = options.colorSecondary;
        this.enabledTypes = options.orderIndexes;
        this.undoHistory = new LazyValue(new ObjectFactory4((byte) 16), null);
        this.selectedItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Starts at type 1, the same fallback getType returns when no range matches.
        this.selectedType = SnapshotIntStateKt.mutableIntStateOf(1);
        ImageUtil policy = ImageUtil.INSTANCE;
        StatePolicy defaultPolicy = SnapshotStateFactory.DEFAULT;
        this.toolActive = new DerivedBooleanState(new ConditionCheck2(this, (byte) 1), policy);
        this.brushActive = new DerivedBooleanState(new ConditionCheck2(this, (byte) 2), policy);
        this.eraserActive = new DerivedBooleanState(new ConditionCheck2(this, (byte) 3), policy);
        this.maskActive = new DerivedBooleanState(new ConditionCheck2(this, (byte) 4), policy);
        this.cropActive = new DerivedBooleanState(new ConditionCheck2(this, (byte) 5), policy);
        this.bitmapState = new BitmapState((byte) 1);
        this.isLoading = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.stateHistory = new LazyValue(new ConditionCheck2(this, (byte) 6), null);
        this.redoHistory = new LazyValue(new ConditionCheck2(this, (byte) 7), null);
    }

    public final SelectableItem getSelectedItem() {
        return (SelectableItem) this.selectedItem.getValue();
    }

    /**
     * Returns true as soon as one listed adjustment rounds to a nonzero value. An empty list
     * returns false. Ids outside 0 to 13 read as 0 and never count.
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
                switch (iIntValue) {
                    case 0: level = basicAdjustments.firstLevel.getFloatValue(); break;
                    case 1: level = basicAdjustments.secondLevel.getFloatValue(); break;
                    case 2: level = basicAdjustments.thirdLevel.getFloatValue(); break;
                    case 3: level = basicAdjustments.fourthLevel.getFloatValue(); break;
                    case 4: level = basicAdjustments.fifthLevel.getFloatValue(); break;
                    case 5: level = basicAdjustments.sixthLevel.getFloatValue(); break;
                    case 6: level = basicAdjustments.seventhLevel.getFloatValue(); break;
                    case 7: level = lightAdjustments.secondLevel.getFloatValue(); break;
                    case 8: level = lightAdjustments.thirdLevel.getFloatValue(); break;
                    case 9: level = lightAdjustments.fourthLevel.getFloatValue(); break;
                    case 10 : level = lightAdjustments.fifthLevel.getFloatValue(); break;
                    case 11: level = colorAdjustments.thirdLevel.getFloatValue(); break;
                    case 12: level = colorAdjustments.secondLevel.getFloatValue(); break;
                    case 13: level = colorAdjustments.firstLevel.getFloatValue(); break;
                    default: level = 0.0f; break;
                }
                if (MathUtils3.round(level) != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Short-circuits, so once one state is true the later derived states are not read.
     */
    public final boolean isAnyToolActive() {
        return ((Boolean) this.toolActive.getValue()).booleanValue() || ((Boolean) this.brushActive.getValue()).booleanValue()
                || ((Boolean) this.eraserActive.getValue()).booleanValue()
                || ((Boolean) this.maskActive.getValue()).booleanValue()
                || ((Boolean) this.cropActive.getValue()).booleanValue();
    }

    public final void setSelectedItem(SelectableItem item) {
        this.selectedItem.setValue(item);
    }

    /**
     * A recycled source clears the image bitmap and returns early, leaving the preview and mask
     * bitmaps as they were.
     */
    public final void setSourceBitmap(Bitmap bitmap) {
        bitmap.getClass();
        ImageState imageState = (ImageState) this.options.lazyPrimary.getValue();
        imageState.getClass();
        if (bitmap.isRecycled()) {
            imageState.bitmap = null;
            return;
        }
        Bitmap scaledBitmap = BitmapScaler.scale(bitmap, imageState.targetSize, false);
        imageState.bitmap = scaledBitmap;
        // Records whether scaling produced a new bitmap or returned the source itself.
        imageState.isScaledCopy = scaledBitmap != bitmap;
        ((PreviewState) imageState.previewState.getValue()).bitmap = imageState.bitmap;
        ((MaskState) imageState.maskState.getValue()).fallbackBitmap = imageState.bitmap;
    }

    /**
     * A null id clears the selection and leaves the selected type unchanged.
     */
    public final void selectItemById(String id) {
        SelectableItem found = null;
        if (id == null) {
            setSelectedItem(null);
            return;
        }
        aie selectedType = this.selectedType;
        int type = selectedType.getIntValue();
        List types = this.enabledTypes;
        int size = types.size();
        // The break leaves only the inner loop. If the id occurs under several types, the last
        // enabled type that holds it wins.
        for (int i = 0; i < size; i++) {
            int candidateType = ((Number) types.get(i)).intValue();
            List items = this.options.itemsOfType(candidateType);
            int itemCount = items.size();
            for (int j = 0; j < itemCount; j++) {
                SelectableItem item = (SelectableItem) items.get(j);
                if (item.id.equals(id)) {
                    type = candidateType;
                    found = item;
                    break;
                }
            }
        }
        // If no item matches, the selection becomes null and the type keeps its previous value.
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
            int end = this.options.itemsOfType(type).size() + start;
            if (start <= position && position < end) {
                return type;
            }
            index++;
            // The next type's range starts where this one ends, so empty types take no positions.
            start = end;
        }
        return 1;
    }
}
