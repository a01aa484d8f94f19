/*
 * Holds the Compose state behind a whiten colour panel. It keeps a selected colour seeded from
 * preset colours loaded from resources, a newest-first history of picked colours written to MMKV,
 * two snapping sliders, and an integer mode with an on/off flag for each of modes 0 and 1.
 * setSelectedColor and setMode change this state; each compares against the current value first
 * and calls its optional callback only on a real change. The owner assigns the callbacks after
 * construction, and while they are null, changes are applied without notification.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;
import android.content.Context;

import com.ralbenex.commont.color.MMKVColorsData;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WhitenColorState {
    /**
     * Called with the new mode, as an Integer, whenever setMode switches to a different mode; it
     * may stay null.
     */
    public Function1 onModeChanged;
    /**
     * Called with the new colour, as an ARGB int, whenever setSelectedColor changes the colour; it
     * may stay null.
     */
    public Function1 onColorChanged;
    public final long colorLight = ColorKt.Color(3875536895L);
    public final long colorDark = ColorKt.Color(2583691263L);
    /**
     * Starts false; nothing in this class changes it.
     */
    public final MutableState expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final ButtonColors lightTint;
    public final ButtonColors darkTint;
    /**
     * Current mode, starting at 0; setMode is the only writer within this class.
     */
    public final MutableIntState modeState;
    /**
     * On/off flag for mode 0, initially on: reselecting mode 0 flips it, and switching to mode 0
     * forces it on.
     */
    public final MutableState firstModeEnabled;
    public final SnappingSlider brightnessSlider;
    public final SnappingSlider saturationSlider;
    public final WhitenColorHistory historyStore;
    /**
     * Boxed colours from the whiten_fix_color_list resource, in resource order.
     */
    public final ArrayList presetColors;
    public final LazyListState listState;
    public final MutableState selectedColor;
    public final BorderStroke outline;
    /**
     * On/off flag for mode 1, initially on: reselecting mode 1 flips it, and switching to mode 1
     * forces it on.
     */
    public final MutableState secondModeEnabled;
    /**
     * The same object as saturationSlider, assigned at the end of the constructor.
     */
    public final SnappingSlider activeSlider;
    // Whether the eraser (mode 1) may be chosen: BodyBeautifyFragment9 sets it from the compare
    // state, on once there is a stroke to erase.
    public final MutableState eraserEnabled = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());

    public WhitenColorState(Context context) {
        int stability = PackedColor.unset;
        long transparent = PackedColor.Transparent;
        lightTint = ColorTokens2.colors(4, transparent, ColorTokens2.active);
        darkTint = ColorTokens2.colors(4, transparent, ColorTokens2.inactive);
        this.modeState = SnapshotIntStateKt.mutableIntStateOf(0);
        this.firstModeEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        // Brightness slider over the ranges 0.1–0.4 and 0–100, started at 20 through setFraction.
        SnappingSlider brightnessSlider = SnappingSliderFactory.createSliderState(new FloatRange3(0.1F, 0.4F), new FloatRange3(0.0F, 100.0F), 0.0F, 0.0F, 0.0F, false, 508);
        brightnessSlider.setFraction(20.0F);
        this.brightnessSlider = brightnessSlider;
        // Saturation slider over the ranges 40–300 and 1–100, started at 50.
        SnappingSlider saturationSlider = SnappingSliderFactory.createSliderState(new FloatRange3(40.0F, 300.0F), new FloatRange3(1.0F, 100.0F), 0.0F, 0.0F, 0.0F, false, 508);
        saturationSlider.setFraction(50.0F);
        this.saturationSlider = saturationSlider;
        historyStore = new WhitenColorHistory();
        int[] whiten_fix_color_list = context.getResources().getIntArray(R.array.whiten_fix_color_list);
        whiten_fix_color_list.getClass();
        ArrayList arrayList2 = new ArrayList<>(whiten_fix_color_list.length);
        for (int colorInt : whiten_fix_color_list) {
            long color = ColorKt.Color(colorInt);
            arrayList2.add(PackedColor.box(color));
        }
        this.presetColors = arrayList2;
        listState = new LazyListState(0, 0);
        // The selected colour starts as the first preset; CollectionsKt.first throws
        // NoSuchElementException if the resource array is empty.
        this.selectedColor = SnapshotStateKt.mutableStateOf(CollectionsKt.first(presetColors), SnapshotStateKt.structuralEqualityPolicy());
        this.outline = IndicatorDraw.border(ColorKt.Color(4293585642L), 3.0F);
        this.secondModeEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
        this.activeSlider = this.saturationSlider;
    }

    /**
     * Replaces the selected colour when it differs from the current one. With fromInteraction set,
     * the colour also moves to the front of the history, which is capped at three entries and then
     * written back to storage.
     */
    public final void setSelectedColor(long j, boolean fromInteraction) {
        MutableState selected = this.selectedColor;
        long current = PackedColor.unbox(selected.getValue());
        int stability = PackedColor.unset;
        // An equal colour returns at once, with no history change and no callback.
        if (!UnsignedLong.isEqual(j, current)) {
            // The state takes the picked colour, boxed as Compose holds it.
            selected.setValue(PackedColor.box(j));
            if (fromInteraction) {
                WhitenColorHistory history = this.historyStore;
                List<PackedColor> oldList = history.getSnapshotList();
                LazyValue lazy = (LazyValue) history.primary;
                // Linear search for j in the history: x ends as its index, or -1 when it is
                // absent.
                Iterator<PackedColor> it = oldList.iterator();
                int x = 0;
                while (true) {
                    if (!it.hasNext()) {
                        x = -1;
                        break;
                    } else if (UnsignedLong.isEqual(PackedColor.unbox(it.next()), j)) {
                        break;
                    } else {
                        x++;
                    }
                }
                // Index 0 means the colour is already the newest, so the list and storage are left
                // alone.
                if (x != 0) {
                    if (x != -1) {
                        history.getSnapshotList().remove(x);
                    } else if (history.getSnapshotList().size() >= 3) {
                        history.getSnapshotList().remove(history.getSnapshotList().size() - 1);
                    }
                    history.getSnapshotList().add(0, PackedColor.box(j));
                    List<PackedColor> newList = history.getSnapshotList();
                    if (newList.isEmpty()) {
                        ((MMKV) lazy.getValue()).remove("whiten_fix_color_history");
                    } else {
                        // The list is stored newest first, as ARGB ints wrapped in MMKVColorsData
                        // under the whiten_fix_color_history key.
                        int size = newList.size();
                        int[] iArr = new int[size];
                        for (int index = 0; index < size; index++) {
                            iArr[index] = ColorUtils2.toArgbInt(PackedColor.unbox(newList.get(index)));
                        }
                        ((MMKV) lazy.getValue()).encode("whiten_fix_color_history", new MMKVColorsData(iArr));
                    }
                }
            }
            // The callback fires on every real change, whether or not the change came from
            // interaction.
            Function1 multiLambda = this.onColorChanged;
            if (multiLambda != null) {
                multiLambda.invoke(ColorUtils2.toArgbInt(j));
            }
        }
    }

    /**
     * Logs the request, then toggles the current mode's flag when newMode is already active, or
     * otherwise switches modes. Example: in mode 0 with its flag on, setMode(0) turns the flag
     * off; setMode(1) then turns mode 1's flag on, sets the mode to 1 and calls onModeChanged(1).
     */
    public final void setMode(int newMode) {
        LogUtils instance = LogUtils.INSTANCE;
        byte category = LogUtils.getSettings().category;
        if (LogUtils.getSettings().enabled) {
            byte savedCategory;
            byte savedPriority;
            // The shared log settings are saved under their lock before the priority is overridden
            // to 4 for this one message.
            synchronized (LogUtils.getSettings()) {
                savedCategory = LogUtils.getSettings().category;
                savedPriority = LogUtils.getSettings().priority;
            }
            LogUtils.getSettings().category = category;
            LogUtils.getSettings().priority = 4;
            try {
                LogUtils.error("change mode from " + this.modeState.getIntValue() + " to " + newMode);
            } catch (Throwable e) {
                synchronized (LogUtils.getSettings()) {
                    LogUtils instance2 = LogUtils.INSTANCE;
                    // The saved settings are restored only if the settings still hold the values
                    // set here, so a concurrent change is not undone; the throwable is then
                    // rethrown.
                    if (LogUtils.getSettings().category == category && LogUtils.getSettings().priority == 4) {
                        LogUtils.getSettings().category = savedCategory;
                        LogUtils.getSettings().priority = savedPriority;
                    }
                }
                throw e;
            }
            synchronized (LogUtils.getSettings()) {
                if (LogUtils.getSettings().category == category && LogUtils.getSettings().priority == 4) {
                    LogUtils.getSettings().category = savedCategory;
                    LogUtils.getSettings().priority = savedPriority;
                }
            }
        }
        if (newMode == this.modeState.getIntValue()) {
            // The new flag is the inverse of the current mode's flag. For modes other than 0 and 1
            // neither branch below applies, so nothing changes.
            boolean newEnabled = !(newMode != 0 ? newMode != 1 ? false : ((Boolean) this.secondModeEnabled.getValue()).booleanValue()
                    : ((Boolean) this.firstModeEnabled.getValue()).booleanValue());
            if (newMode == 0) {
                this.firstModeEnabled.setValue(newEnabled);
                return;
            }
            if (newMode == 1) {
                this.secondModeEnabled.setValue(newEnabled);
                return;
            }
        } else {
            // Switching into mode 0 or 1 turns that mode's flag on; any other mode value only
            // updates modeState and notifies.
            if (newMode != 0) {
                if (newMode == 1) {
                    this.secondModeEnabled.setValue(Boolean.TRUE);
                }
            } else {
                this.firstModeEnabled.setValue(Boolean.TRUE);
            }
            this.modeState.setIntValue(newMode);
            Function1 multiLambda = this.onModeChanged;
            if (multiLambda != null) {
                multiLambda.invoke(newMode);
            }
        }
    }
}
