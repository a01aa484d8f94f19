/*
 * One suspend lambda class serving four unrelated flow callbacks, selected by stateIndex. Variant
 * 0 clears the suspended flag on an image-fix controller, and variant 1 returns a captured value
 * when the first argument is null. Variant 2 logs and forwards camera-ID flow errors, and variant
 * 3 migrates SharedPreferences entries into DataStore MutablePreferences. invoke builds a fresh
 * instance carrying the call's arguments and runs its invokeSuspend once with Unit. invokeSuspend
 * does that variant's work from the scope and payload fields.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;

import android.content.SharedPreferences;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.runtime.MutableState;
import androidx.datastore.preferences.core.MutablePreferences;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PipePresenceFlowLambda extends SuspendLambda implements ComposableLambda {
    /**
     * Set to 0–2 by the MutableState or the (Object, Continuation, byte) constructors, and to 3 by
     * the (int, Continuation) one. Any value not listed in the switches behaves as 3.
     */
    public final byte stateIndex;
    /**
     * Meaning depends on stateIndex. For 0, scope is the controller state and payload the holder;
     * for 1, payload is the returned value and scope the tested argument. For 2, payload is the
     * monitor and scope the caught throwable; for 3, scope is the preference source and payload
     * the preferences.
     */
    public Object payload;
    public Object scope;

    @Override
    public final Object invoke(Object t, Object t2, Object t3) {
        byte stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;

        switch (stateIndex) {
            // Variants 0 and 2 discard what invokeSuspend returns and give Unit. Variants 1 and 3
            // return its result.
            case 0:
                FlowCollector flowCollector2 = (FlowCollector) t;
                Throwable throwable = (Throwable) t2;
                Continuation<Unit> continuation = (Continuation<Unit>) t3;
                PipePresenceFlowLambda current = new PipePresenceFlowLambda((MutableState) this.scope, (BitmapListHolder) this.payload, continuation);
                current.invokeSuspend(unit);
                break;
            case 1:
                Continuation<? super Unit> continuation2 = (Continuation<? super Unit>) t3;
                PipePresenceFlowLambda flowLambda = new PipePresenceFlowLambda(this.payload, continuation2, (byte) 1);
                // The first argument becomes scope. invokeSuspend returns payload only when it is
                // null, and null otherwise.
                flowLambda.scope = t;
                return flowLambda.invokeSuspend(unit);
            case 2:
                FlowCollector flowCollector22 = (FlowCollector) t;
                Throwable throwable2 = (Throwable) t2;
                Continuation<? super Unit> continuation4 = (Continuation<? super Unit>) t3;
                PipePresenceFlowLambda lambda = new PipePresenceFlowLambda((CameraIdMonitor) this.payload, continuation4, (byte) 2);
                // The caught throwable is kept in scope for logging and forwarding.
                lambda.scope = throwable2;
                Object result = lambda.invokeSuspend(unit);
                break;
            default:
                PreferenceSource preferenceSource = (PreferenceSource) t;
                MutablePreferences mutablePreferences = (MutablePreferences) t2;
                Continuation<? super MutablePreferences> continuation3 = (Continuation<? super MutablePreferences>) t3;
                PipePresenceFlowLambda pipePresenceFlowLambda1 = new PipePresenceFlowLambda(3, continuation3);
                pipePresenceFlowLambda1.scope = preferenceSource;
                pipePresenceFlowLambda1.payload = mutablePreferences;
                return pipePresenceFlowLambda1.invokeSuspend(unit);
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;

        switch (stateIndex) {
            case 0:
                // Every variant starts by rethrowing a failed resumption result.
                ResultKt.throwOnFailure(obj);

                LogUtils.debug("ImageFixBottom", "控制器退出动画结束");

                MutableState controller = (MutableState) this.scope;
                BitmapListHolder it = (BitmapListHolder) this.payload;
                // Only a non-null current controller is touched; its isSuspended flag is cleared.
                BaseImageFixController value = (BaseImageFixController) controller.getValue();
                if (value != null) {
                    Object first = it.first;
                    ErrorEvent errorEvent = (ErrorEvent) first;
                    if (errorEvent != null) {
                        Object it2 = errorEvent.first;
                        long j = ((SizeValue) it2).packedValue;
                    }
                    if (errorEvent != null) {
                        Object second = errorEvent.second;
                        long j = ((SizeValue) second).packedValue;
                    }
                    value.isSuspended = false;
                }

                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);

                if (this.scope == null)
                    return this.payload;
                break;
            case 2:
                ResultKt.throwOnFailure(obj);
                Throwable throwable = (Throwable) this.scope;
                Log.e("PipePresenceSrc", "Error in camera ID flow collection.", throwable);

                CameraIdMonitor monitor = (CameraIdMonitor) this.payload;
                // The error is forwarded only while the monitor's running flag is true. After that
                // it is only logged at debug level.
                if (((AtomicBoolean) monitor.running).get()) {
                    monitor.reportError(throwable, null);
                } else {
                    ResultSink.consume(Log.d("PipePresenceSrc", "Ignoring error because monitoring is stopped."));
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                PreferenceSource preferenceSource = (PreferenceSource) this.scope;
                MutablePreferences mutablePreferences = (MutablePreferences) this.payload;

                // Names of keys already in the DataStore preferences, used below so that existing
                // entries are not overwritten.
                Iterable<NamedKey> namedKeys = mutablePreferences.asMap().keySet();
                ArrayList<String> arrayList = new ArrayList<>(CollectionUtils2.sizeOrDefault(namedKeys, 10));
                for (NamedKey key : namedKeys) {
                    arrayList.add(key.value);
                }
                SharedPreferences sharedPreferences = preferenceSource.prefs;
                Map<String, ?> all = sharedPreferences.getAll();
                all.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();

                // A null key set means every shared preference is taken over.
                for (Map.Entry<String, ?> entry : all.entrySet()) {
                    String key = entry.getKey();
                    Set<String> sharedKeys = preferenceSource.keys;
                    if (sharedKeys != null ? sharedKeys.contains(key) : true) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }

                int i = CapacityCalc.initialCapacity(linkedHashMap.size());
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(i);

                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    Object key2 = entry2.getKey();
                    Object value2 = entry2.getValue();
                    if (value2 instanceof Set) {
                        value2 = CollectionUtils.toSet((Iterable) value2);
                    }
                    linkedHashMap2.put(key2, value2);
                }

                // Only keys not already present in the preferences are copied.
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                for (Map.Entry valid : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    if (!arrayList.contains((String) valid.getKey())) {
                        Object key3 = valid.getKey();
                        Object value3 = valid.getValue();
                        linkedHashMap3.put(key3, value3);
                    }
                }

                Map currentMap = mutablePreferences.asMap();
                // Edits a new MutablePreferences built from a copy of the current map, so the
                // input preferences object is left unchanged.
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(currentMap);
                MutablePreferences mutablePreferences3 = new MutablePreferences(linkedHashMap4, false);
                // Each value is stored under a NamedKey of its own type. Values of any type other
                // than Boolean, Float, Integer, Long, String or Set are skipped. Example: with
                // existing key a, shared preferences a=1 and c="x", and a null key set, a keeps
                // its old value and c is added as a String.
                for (Map.Entry invalid : (Set<Map.Entry>) linkedHashMap3.entrySet()) {
                    String key3 = (String) invalid.getKey();
                    Object value4 = invalid.getValue();
                    if (value4 instanceof Boolean) {
                        // key3.getClass() only null-checks the key before a NamedKey is built.
                        key3.getClass();
                        mutablePreferences3.set(new NamedKey(key3), (Boolean) value4);
                    } else if (value4 instanceof Float) {
                        key3.getClass();
                        mutablePreferences3.set(new NamedKey(key3), (Float) value4);
                    } else if (value4 instanceof Integer) {
                        key3.getClass();
                        mutablePreferences3.set(new NamedKey(key3), (Integer) value4);
                    } else if (value4 instanceof Long) {
                        key3.getClass();
                        mutablePreferences3.set(new NamedKey(key3), (Long) value4);
                    } else if (value4 instanceof String) {
                        key3.getClass();
                        mutablePreferences3.set(new NamedKey(key3), (String) value4);
                    } else if (value4 instanceof Set) {
                        key3.getClass();
                        mutablePreferences3.set(new NamedKey(key3), (Set) value4);
                    }

                }

                Map updatedMap = mutablePreferences3.asMap();
                LinkedHashMap linkedHashMap5 = new LinkedHashMap(updatedMap);
                // The result is built from a further copy of the edited map, with true instead of
                // false as the second constructor argument.
                return new MutablePreferences(linkedHashMap5, true);
        }

        // Reached only by variant 1 when scope is non-null.
        return null;
    }

    /**
     * Variant 3. arity is forwarded to SuspendLambda, while stateIndex is fixed at 3 whatever
     * arity is.
     */
    public PipePresenceFlowLambda(int arity, Continuation continuation3) {
        super(arity, continuation3);
        this.stateIndex = 3;
    }

    /**
     * Variant 0, with arity 3 passed to SuspendLambda.
     */
    public PipePresenceFlowLambda(MutableState mutableState, BitmapListHolder bitmapListHolder4, Continuation continuation) {
        super(3, continuation);
        this.stateIndex = 0;
        this.scope = mutableState;
        this.payload = bitmapListHolder4;
    }

    /**
     * Variant chosen by b. Only payload is set here; invoke fills in scope where a variant needs
     * it.
     */
    public PipePresenceFlowLambda(Object obj4, Continuation continuation2, byte b) {
        super(3, continuation2);
        this.stateIndex = b;
        this.payload = obj4;
    }
}
