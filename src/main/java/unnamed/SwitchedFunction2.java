/*
 * A single Function1 class whose invoke runs one of many unrelated small functions, chosen by
 * switchingDiscriminator. The two-argument constructor ignores its obj argument. Discriminators 3
 * and 15, and any value without its own case, fall to the default branch. Several branches only
 * reject a null argument and return Unit or a constant. Others configure a Glide request, prune
 * time-stamped sets in a save, clear a cache, test single characters, describe JSON element kinds,
 * or render a map entry.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telsatec.search.historical.HistoricalRecordsCache;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SwitchedFunction2 implements Function1 {
    public final byte switchingDiscriminator;

    public SwitchedFunction2(byte i) {
        this.switchingDiscriminator = i;
    }

    public SwitchedFunction2(Object obj, byte i) {
        this.switchingDiscriminator = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchingDiscriminator) {
            case 0:
                RequestBuilder requestBuilder = (RequestBuilder) obj;
                Objects.requireNonNull(requestBuilder);
                // The request caches only the retrieved source data on disk and bypasses the
                // memory cache.
                return (RequestBuilder) ((RequestBuilder) requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA)).skipMemoryCache(true);
            case 1:
                SimpleSave simpleSave = (SimpleSave) obj;
                NamedKey namedKey = TimeFormatter.sentinelKey;
                long count = 0;
                // Each Set-valued entry is checked against the current time formatted by
                // TimeFormatter, recomputed for every entry.
                for (Map.Entry entry : (Set<Map.Entry>) simpleSave.getMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        NamedKey entryKey = (NamedKey) entry.getKey();
                        Set set = (Set) entry.getValue();
                        String format = TimeFormatter.format(System.currentTimeMillis());
                        // An entry whose set lacks the current formatted time is removed; touch is
                        // called before each removal.
                        if (!set.contains(format)) {
                            entryKey.getClass();
                            simpleSave.touch();
                            simpleSave.store.remove(entryKey);
                        } else {
                            Object[] elements = {format};
                            Object element = elements[0];
                            if (element == null) {
                                throw null;
                            }
                            HashSet hashSet = new HashSet(1);
                            if (!hashSet.add(element)) {
                                LogUtils.log(StringUtil.concatObject(element, "duplicate element: "));
                                return null;
                            }
                            // A matching entry is replaced by an unmodifiable set holding only the
                            // current formatted time, and it is counted.
                            simpleSave.put(entryKey, Collections.unmodifiableSet(hashSet));
                            count++;
                        }
                    }
                }
                // The sentinel key ends up holding the number of kept entries, or is removed when
                // none were kept. With two set entries, only one of which holds the current
                // string, one is kept, one is removed, and the sentinel becomes 1.
                if (count == 0) {
                    namedKey.getClass();
                    simpleSave.touch();
                    simpleSave.store.remove(namedKey);
                } else {
                    simpleSave.put(namedKey, Long.valueOf(count));
                }
                return null;
            case 2:
                HistoricalRecordsCache historicalRecordsCache = (HistoricalRecordsCache) obj;
                Objects.requireNonNull(historicalRecordsCache);
                // Returns whether anything was cleared; an already empty cache gives false and is
                // left alone.
                boolean z = !historicalRecordsCache.getData().isEmpty();
                if (z) {
                    historicalRecordsCache.getData().clear();
                }
                return Boolean.valueOf(z);
            case 10:
                // The rounding-to-text conversion (case 3's is RoundedValueFormatter).
                return String.valueOf(MathUtils3.round(((Float) obj).floatValue()));
            case 4:
                // Cases 4 to 7 only reject a null action and return Unit.
                Objects.requireNonNull((PeriodicAction) obj);
                return Unit.INSTANCE;
            case 5:
                Objects.requireNonNull((PeriodicAction) obj);
                return Unit.INSTANCE;
            case 6:
                Objects.requireNonNull((PeriodicAction) obj);
                return Unit.INSTANCE;
            case 7:
                Objects.requireNonNull((PeriodicAction) obj);
                return Unit.INSTANCE;
            case 8:
                Objects.requireNonNull((FocusTraversalNode) obj);
                // Any non-null node yields TRUE.
                return Boolean.TRUE;
            case 9:
                ActionCallback actionCallback = (ActionCallback) obj;
                Objects.requireNonNull(actionCallback);
                actionCallback.call();
                Unit unit = Unit.INSTANCE;
                return unit;
            case 11:
                PhotoFixOperation photoFixOperation = (PhotoFixOperation) obj;
                Integer defaultValue = OperationDefaults.defaultValue;
                Objects.requireNonNull(photoFixOperation);
                return Unit.INSTANCE;
            case 12:
                PhotoFixOperation photoFixOperation2 = (PhotoFixOperation) obj;
                Integer defaultValue2 = OperationDefaults.defaultValue;
                Objects.requireNonNull(photoFixOperation2);
                return Unit.INSTANCE;
            case 13:
                OperationItem operationItem = (OperationItem) obj;
                Integer defaultValue3 = OperationDefaults.defaultValue;
                Objects.requireNonNull(operationItem);
                // Returns the runtime class's simple name, so an instance of a class Foo gives
                // "Foo"; case 14 does the same for steps.
                return operationItem.getClass().getSimpleName();
            case 14:
                StepItem stepItem = (StepItem) obj;
                Integer defaultValue4 = OperationDefaults.defaultValue;
                Objects.requireNonNull(stepItem);
                return stepItem.getClass().getSimpleName();
            case 16:
                PlacementHelper placementHelper = (PlacementHelper) obj;
                return Unit.INSTANCE;
            case 17:
                ((DockViewModelInternal) obj).apply(null);
                return Unit.INSTANCE;
            case 18:
                ResultHolder resultHolder = (ResultHolder) obj;
                return Unit.INSTANCE;
            case 19:
                HeaderBuilder headerBuilder = (HeaderBuilder) obj;
                Objects.requireNonNull(headerBuilder);
                // Fills the builder with fixed settings: enabled, MaskResource as type, status -1,
                // authentication required, no forced refresh.
                headerBuilder.enabled = true;
                headerBuilder.type = Reflection.factory.classOf(MaskResource.class);
                headerBuilder.status = -1;
                headerBuilder.requiresAuth = true;
                headerBuilder.forceRefresh = false;
                return Unit.INSTANCE;
            case 20:
                // Cases 20 to 25 are character tests for '-', 'T' or 't', ':', and digits.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 21:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 22:
                char charValue = ((Character) obj).charValue();
                if (charValue == 'T' || charValue == 't') {
                    return true;
                }
                return false;
            case 23:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 24:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 25:
                char charValue2 = ((Character) obj).charValue();
                // ':' comes right after '9' in character order, so this range accepts exactly '0'
                // to '9'.
                if ('0' <= charValue2 && charValue2 < ':') {
                    return true;
                }
                return false;
            case 26:
                Objects.requireNonNull((String) obj);
                // Every non-null string maps to 3.
                return 3;
            case 27:
                SerialBuilder serialBuilder = (SerialBuilder) obj;
                Objects.requireNonNull(serialBuilder);
                SharedConfig sharedConfig = new SharedConfig((byte) 21);
                // The call order fixes element positions: JsonPrimitive is 0 through JsonArray at
                // 4, each backed by a LazySerialDescriptor over a SharedConfig with discriminators
                // 21 to 25 in the same order.
                SerialBuilder.element(serialBuilder, "JsonPrimitive", new LazySerialDescriptor(sharedConfig));
                SharedConfig sharedConfig2 = new SharedConfig((byte) 22);
                SerialBuilder.element(serialBuilder, "JsonNull", new LazySerialDescriptor(sharedConfig2));
                SharedConfig sharedConfig3 = new SharedConfig((byte) 23);
                SerialBuilder.element(serialBuilder, "JsonLiteral", new LazySerialDescriptor(sharedConfig3));
                SharedConfig sharedConfig4 = new SharedConfig((byte) 24);
                SerialBuilder.element(serialBuilder, "JsonObject", new LazySerialDescriptor(sharedConfig4));
                SharedConfig sharedConfig5 = new SharedConfig((byte) 25);
                SerialBuilder.element(serialBuilder, "JsonArray", new LazySerialDescriptor(sharedConfig5));
                return Unit.INSTANCE;
            case 28:
                Map.Entry entry2 = (Map.Entry) obj;
                Objects.requireNonNull(entry2);
                Object key = entry2.getKey();
                SerializerHolder3 serializerHolder3 = (SerializerHolder3) entry2.getValue();
                StringBuilder sb = new StringBuilder();
                // Renders an entry as the quoted key, a colon, then the value's toString; key a
                // with a value printing 1 gives "a":1.
                JsonStrings.appendQuoted((String) key, sb);
                sb.append(':');
                sb.append(serializerHolder3);
                return sb.toString();
            default:
                Objects.requireNonNull((ActionParams) obj);
                return Unit.INSTANCE;
        }
    }
}
