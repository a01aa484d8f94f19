/*
 * Gathers standalone static helpers: a text dump of camera metadata maps, a suspending await of a
 * future, a factory for a modifier element wrapping an invoker, and two recursive converters that
 * turn plain Java values or typed entities into DataValue trees. The helpers share no state and
 * need no call order; each converter recurses only into itself, and awaitFuture passes any failure
 * on through sneakyThrow.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionBase;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Statics of other classes (CameraX's metadata dump, a future's await, a modifier element, JSON value
 * conversion) that stood in the merged SkinToneUiKt; nothing calls them. Left
 * out of the build.
 */
public final class SkinToneUiStrays {

    /**
     * Appends a titled section to builder: an empty map gives the single line "title: (None)";
     * otherwise a title line, then one line per entry with its name padded to 50 columns, a space
     * and the value text.
     */
    public static void appendCameraMetadata(StringBuilder builder, String title, Map map) {
        if (map.isEmpty()) {
            builder.append(title.concat(": (None)\n"));
            return;
        }
        builder.append(title.concat("\n"));
        ArrayList list = new ArrayList<>(map.size());
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            String name;
            // Camera2 keys print by getName(); any other key prints through String.valueOf, so a
            // null key prints as "null".
            if (key instanceof CameraCharacteristics.Key) {
                name = ((CameraCharacteristics.Key) key).getName();
                name.getClass();
            } else if (key instanceof CaptureRequest.Key) {
                name = ((CaptureRequest.Key) key).getName();
                name.getClass();
            } else if (key instanceof CaptureResult.Key) {
                name = ((CaptureResult.Key) key).getName();
                name.getClass();
            } else {
                name = String.valueOf(key);
            }
            Object value = entry.getValue();
            // Object arrays are joined between brackets by ArrayUtils with an argument of 25;
            // anything else, primitive arrays included, goes through String.valueOf.
            String valueText = value instanceof Object[] ? ArrayUtils.joinToString((Object[]) value, null, "[", "]", new LambdaDispatcher3((byte) 14), 25)
                    : String.valueOf(value);
            list.add(new ObjectPair2(name, valueText));
        }
        // All entries are collected first so the lines can be appended in the order
        // DescendingComparator kind 24 gives, not the map's own order.
        for (ObjectPair2 pair : (List<ObjectPair2>) CollectionsKt.sortedWith(list, new DescendingComparator((byte) 24))) {
            builder.append("  " + StringUtils.padEnd(50, (String) pair.first) + " " + (String) pair.second + "\n");
        }
    }

    /**
     * A future that is already done yields its value at once; otherwise the coroutine suspends on
     * a cancellable continuation that a FutureCompletionListener, run on DirectExecutor.INSTANCE,
     * resumes, and cancelling the coroutine runs a DispatchFunction4 built from the future.
     */
    public static final Object awaitFuture(Future2 future, Continuation continuation) {
        try {
            try {
                // Lets the checked ExecutionException be caught below.
                if (false) {
                    throw (ExecutionException) null;
                }
                if (future.isDone()) {
                    return FutureValues.getDone(future);
                }
            } catch (ExecutionException e) {
                // The failure's cause is rethrown in place of its ExecutionException wrapper;
                // cause.getClass() throws NullPointerException first if there is no cause.
                Throwable cause = e.getCause();
                cause.getClass();
                throw cause;
            }
            CancellableContinuation3 cancellable = new CancellableContinuation3(1, CoroutineSingletons.intercepted(continuation));
            cancellable.initCancellability();
            future.addListener(new FutureCompletionListener(future, cancellable, (byte) 11), DirectExecutor.INSTANCE);
            cancellable.invokeOnCancellation(new DispatchFunction4(future, (byte) 2));
            return cancellable.getResult();
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged, since sneakyThrow needs no throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    public static final Modifier invokerModifier(Function2 invoker) {
        return new InvokerModifierElement(invoker);
    }

    /**
     * Converts plain Java values to DataValue. Any type not listed below is reported through
     * LogUtils.fail.
     */
    public static DataValue toJsonElement(Object value) {
        // Null maps to DataValue.NULL; strings are interned through StringPool only while
        // StringPool.enabled is set.
        if (value == null) {
            return DataValue.NULL;
        }
        if (value instanceof String) {
            String text = (String) value;
            String pooled = StringPool.enabled ? (String) StringPool.INSTANCE.intern(text) : text;
            return new StringDataValue(pooled);
        }
        if (value instanceof Double) {
            Double number = (Double) value;
            return new NumberDataValue(number);
        }
        // Long and Integer widen to double, so longs past 2^53 round: 9007199254740993L becomes
        // 9007199254740992.0.
        if (value instanceof Long) {
            Double number = ((Long) value).doubleValue();
            return new NumberDataValue(number);
        }
        if (value instanceof Integer) {
            Double number = ((Integer) value).doubleValue();
            return new NumberDataValue(number);
        }
        if (value instanceof Boolean) {
            Boolean bool = (Boolean) value;
            return new BooleanDataValue(bool);
        }
        if (value instanceof Map) {
            ObjectDataValue objectValue = new ObjectDataValue();
            Map map = (Map) value;
            // A null key is skipped after its value is converted; other keys go through toString,
            // so the keys 1 and "1" both write the entry "1".
            for (Object key : map.keySet()) {
                DataValue element = toJsonElement(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        key = key.toString();
                    }
                    objectValue.put((String) key, element);
                }
            }
            return objectValue;
        }
        if (value instanceof List) {
            ArrayDataValue arrayValue = new ArrayDataValue();
            for (Object item : (List) value) {
                DataValue element = toJsonElement(item);
                // Each element is set at index size(), so the array keeps the list's order.
                arrayValue.set(arrayValue.size(), element);
            }
            return arrayValue;
        }
        // Types not listed, such as Float, Short or arrays, reach LogUtils.fail; if that returns,
        // the result is null.
        LogUtils.fail("Invalid value type");
        return null;
    }

    public static DataValue entityToJsonElement(TypedEntity entity) {
        if (entity == null) {
            return DataValue.UNDEFINED;
        }
        // After subtracting 1, type 1 is a string, 2 a number, 3 a boolean and 4 a call; any other
        // code is reported through LogUtils.fail.
        int type = entity.getTypeCode() - 1;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type == 4) {
                        List args = entity.getArgsList();
                        ArrayList converted = new ArrayList<>();
                        // Arguments convert recursively in order, so a nested call becomes a
                        // nested CallDataValue.
                        for (TypedEntity arg : (List<TypedEntity>) args) {
                            converted.add(entityToJsonElement(arg));
                        }
                        String name = entity.getName();
                        return new CallDataValue(name, converted);
                    }
                    LogUtils.fail("Unknown type found. Cannot convert entity");
                    return null;
                }
                if (entity.hasBoolean()) {
                    Boolean bool = entity.getBoolean();
                    return new BooleanDataValue(bool);
                }
                // A boolean entity without a boolean still gives a BooleanDataValue, holding null,
                // not DataValue.UNDEFINED.
                return new BooleanDataValue(null);
            }
            if (entity.hasNumber()) {
                Double number = entity.getNumber();
                return new NumberDataValue(number);
            }
            // Likewise a number entity without a number gives a NumberDataValue holding null.
            return new NumberDataValue(null);
        }
        if (entity.hasString()) {
            String text = entity.getString();
            String pooled = StringPool.enabled ? (String) StringPool.INSTANCE.intern(text) : text;
            return new StringDataValue(pooled);
        }
        // A string entity without a string gives DataValue.EMPTY_STRING.
        return DataValue.EMPTY_STRING;
    }

    /**
     * The cast to the erased type variable T is unchecked, so the throw compiles as throwing T
     * while throwing thrown itself; the RuntimeException return type lets callers write throw
     * sneakyThrow(...), though it never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
