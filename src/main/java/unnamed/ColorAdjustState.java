package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import android.util.SparseArray;

import java.util.Collections;
import java.util.LinkedHashMap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holds one float per level type of a hair colour stack (the hair panel's sliders: 0 level, 1 gamma,
 * 2 saturation, 3 hue, 4 the smear's size). The sliders show and set the stored values
 * (getProgress/setProgress); types 1 and 3 are stored in a converted form: getLevel converts to
 * the rendered value and setAdjusted converts back. The stack ({@link #holder}) makes it once
 * (ClickListeners.createAdjustState) and hears each stored value through {@link #listener}.
 */
public final class ColorAdjustState {

    public final ClickListeners holder;

    /** True when the sliders are the smear's (StrokeAdjuster's, over its primary stack): the size only. */
    public final MutableState wrappedFlag;

    /** The slider types shown (HairSliderParts.rememberAdjustState sets it; at first none, ServiceFactory12 25). */
    public State values;

    /** Whether the sliders show (set as values; at first false, ServiceFactory12 26). */
    public State visible;

    public final MutableState modified;

    public final SparseArray<MutableFloatState> levels;

    public final LinkedHashMap<Integer, Flow> cache;

    public Function2 listener;

    public ClickListenerLambda startLoader;
    public ClickListenerLambda endLoader;

    public ColorAdjustState(ClickListeners pipeline) {
        this.holder = pipeline;
        Boolean initial = Boolean.FALSE;
        this.wrappedFlag = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.values = SnapshotStateKt.mutableStateOf(Collections.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
        this.visible = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.modified = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.levels = new SparseArray<>();
        this.cache = new LinkedHashMap<>();
    }

    /**
     * Returns a cached flow for the given level type.
     */
    public final Flow levelFlow(int levelType) {
        Integer key = levelType;
        LinkedHashMap<Integer, Flow> map = this.cache;

        Object existing = map.get(key);

        if (existing != null) {
            return (Flow) existing;
        } else {
            TaggedInvoker2 invoker = new TaggedInvoker2(this, levelType);
            Flow simpleFlow = SnapshotStateKt.snapshotFlow(invoker);

            Flow bufferedFlow = FlowKt.buffer(simpleFlow, -1, BufferOverflow.SUSPEND);

            map.put(key, bufferedFlow);
            return bufferedFlow;
        }
    }

    /**
     * Gets the adjusted level value for a given type.
     *
     * @param levelType The level type (0 to 4)
     * @return The displayed level value, or 0 for an invalid type
     */
    public final float getLevel(int levelType) {
        SparseArray<MutableFloatState> levels = this.levels;
        MutableFloatState property = levels.get(levelType);
        // A missing level is created lazily from that type's scale and kept for later calls.
        if (property == null) {
            property = PrimitiveSnapshotStateKt.mutableFloatStateOf(
                              defaultValueForType(levelType));
            levels.put(levelType, property);
        }
        float level = property.getFloatValue();
        switch (levelType) {
            case 0:
                return level;
            case 1:
                // Stored values are mirrored about 1, so stored 0.4 shows as 1.6.
                return 2f - level;
            case 2:
                return level;
            case 3: {
                // Stored values are shifted by 315 modulo 361 and clamped to 0..360. Stored 100
                // gives 415 % 361 = 54.
                return RangesKt.coerceIn((level + 315) % 361, 0,
                                                 360);
            }
            case 4: {
                return level;
            }
            default:
                LogUtils.logError(
                    "type is invalid");
                return 0;
        }
    }

    public final void setAdjusted(float value,
                                  int levelType) {
        switch (levelType) {
            case 0:
                break;
            case 1:
                // This inverts the type 1 mirror, so 1.6 is stored as 0.4.
                value = 2f - value;
                break;
            case 2:
                break;
            case 3: {
                // Adding 361 keeps the dividend non-negative, so the result is never negative.
                // Shown 54 gives (54 - 315 + 361) % 361 = 100, which matches getLevel.
                value =
                    RangesKt
                        .coerceIn(
                            (value - 315 +
                            361) % 361,
                        0, 360);
                break;
            }
            case 4:
                break;
            // An invalid type is only logged; nothing is stored and the listener is not called.
            default:
                LogUtils.logError(
                    "type is invalid");
                return;
        }
        // setRaw stores the value as given, with no conversion.
        this.setRaw(value, levelType);
    }

    public final void setRaw(float value,
                             int levelType) {
        SparseArray<MutableFloatState> levels =
            this.levels;
        // An existing property is updated in place; otherwise a new one is created.
        if (levels.get(levelType) !=
            null) {
            levels.get(levelType)
                .setFloatValue(value);
        } else {
            levels.put(
                levelType,
                PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
        }
        Function2 listener =
            this.listener;
        // The listener gets the stored, converted value after the store.
        if (listener != null) {
            listener.invoke(levelType,
                             value);
        }
    }


    /**
     * A slider's shown value: the stored level of the type, made from the type's default at the
     * first read (ReceiverAction 10, the getProgress reference the sliders take).
     */
    public final float getProgress(int type) {
        SparseArray sparseArray = this.levels;
        Object obj2 = sparseArray.get(type);
        // Level state is created lazily per type, with the type's default, and cached so later
        // reads of the same type reuse it.
        if (obj2 == null) {
            obj2 = PrimitiveSnapshotStateKt.mutableFloatStateOf(defaultValueForType(type));
            sparseArray.put(type, obj2);
        }
        return ((MutableFloatState) obj2).getFloatValue();
    }

    /** A slider's value set by the user (ReceiverFunction 16, setProgress: its updateValue is setRaw). */
    public final void setProgress(int type, float value) {
        setRaw(value, type);
    }

    /** A slider's drag starts (ReceiverAction 11): the stack's start loader, if any. */
    public final void onTouchStart(int type) {
        ClickListenerLambda function1 = this.startLoader;
        // A missing loader callback makes this a no-op.
        if (function1 != null) {
            function1.invoke(type);
        }
    }

    /** A slider's drag ends (ReceiverAction 12). */
    public final void onTouchEnd(int type) {
        ClickListenerLambda function12 = this.endLoader;
        if (function12 != null) {
            function12.invoke(type);
        }
    }

    // defaultValueForType and rangeForType: MultiStateHolder's companion (a merged class).

    /** A type's starting value; each lies inside the range rangeForType gives for it. */
    public static float defaultValueForType(int type) {
        switch (type) {
            case 0:
                return 0.8f;
            case 1:
                return 1.0f;
            case 2:
                return 0.0f;
            case 3:
                return 126.0f;
            case 4: {
                FloatRange3 range = rangeForType(4);
                float min = range.start;
                // The size starts at 50 on the slider's 1..100 scale.
                return min + (range.endInclusive - min) * ((50.0f - 1.0f) / (100.0f - 1.0f));
            }
            default:
                LogUtils.logError("type is invalid");
                return 0.0f;
        }
    }

    /** A type's range of values. */
    public static FloatRange3 rangeForType(int type) {
        switch (type) {
            case 0:
                return new FloatRange3(0.0f, 1.0f);
            case 1:
                return new FloatRange3(0.6f, 1.4f);
            case 2:
                return new FloatRange3(-0.15f, 0.15f);
            case 3:
                return new FloatRange3(0.0f, 360.0f);
            case 4:
                return new FloatRange3(20.0f, 240.0f);
            default:
                LogUtils.logError("type is invalid");
                return null;
        }
    }
}
