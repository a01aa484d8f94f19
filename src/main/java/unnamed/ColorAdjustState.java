package unnamed;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import android.util.SparseArray;

import java.util.LinkedHashMap;
import androidx.compose.runtime.MutableState;

/**
 * Holds one float per level type. Types 1 and 3 are stored in a converted form: getLevel converts
 * to the displayed value and setAdjusted converts back.
 */
public final class ColorAdjustState {

    public final MultiStateHolder context;

    public final MutableState accumulated;

    public AnimatedValue2 startCurve;

    public AnimatedValue2 endCurve;

    public final MutableState modified;

    public final SparseArray<FloatProperty2> levels;

    public final LinkedHashMap<Integer, Flow> cache;

    public ComposeLambda5 listener;

    public ClickListenerLambda startLoader;
    public ClickListenerLambda endLoader;

    public ColorAdjustState(MultiStateHolder pipeline) {
        this.context = pipeline;
        Boolean initial = Boolean.FALSE;
        this.accumulated = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        this.startCurve = new LazyValue4(new ServiceFactory12((byte)25));
        this.endCurve = new LazyValue4(new ServiceFactory12((byte)26));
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
            Flow simpleFlow = FlowBuilders.fromBlock(invoker);

            Flow bufferedFlow = FlowOperators.withBuffer(simpleFlow, -1);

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
        SparseArray<FloatProperty2> levels = this.levels;
        FloatProperty2 property = levels.get(levelType);
        // A missing level is created lazily from that type's scale and kept for later calls.
        if (property == null) {
            property = (FloatProperty2) PrimitiveSnapshotStateKt.mutableFloatStateOf(MultiStateHolder
                              .getScaleForType(levelType));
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
                return EditorUtils.coerceInFloat((level + 315) % 361, 0,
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
                    EditorUtils
                        .coerceInFloat(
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
        SparseArray<FloatProperty2> levels =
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
        ComposeLambda5 listener =
            this.listener;
        // The listener gets the stored, converted value after the store.
        if (listener != null) {
            listener.invoke(levelType,
                             value);
        }
    }

}
