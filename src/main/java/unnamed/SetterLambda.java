/*
 * A single Function2 whose behavior is chosen by the type byte set at construction. Several types
 * are key or predicate lambdas, two pack a scroll state's first index and offset into a
 * two-element list, and one saves a state registry. Any type without its own case ignores its
 * arguments and returns a new GPUImageLookupFilter.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.Map;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageLookupFilter;
import androidx.compose.runtime.Composer;

public final class SetterLambda implements Function2 {
    /**
     * Chooses the branch of invoke; it is fixed for the instance's lifetime.
     */
    public final byte type;

    public SetterLambda(byte type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 18: {
                int value = (Integer) first;
                // Returns a Boolean that is true only for positive ints, so 0 and negatives give
                // false.
                return value > 0;
            }
            case 19:
                return Intrinsics.areEqual(first, second);
            case 20:
                return ((SearchFunction) second).getKey();
            // case 21 is in HairStyleComposablesKt.PlaceholderImage, its restart (the hair styles dialog)
            case 22:
                return ((KeyedEntry) second).key;
            case 23:
                return new ItemSpan(SpanUtils.packSpan(1));
            case 24: {
                Integer[] values = new Integer[2];
                ListScrollState state = (ListScrollState) second;
                values[0] = state.getFirstIndex();
                values[1] = state.getFirstOffset();
                // The pair is (first index, first offset); for example, a list scrolled to item 3,
                // offset 40 saves [3, 40].
                return CollectionsKt.listOf(values);
            }
            case 25: {
                Integer[] values = new Integer[2];
                AlbumSelectionState state = (AlbumSelectionState) second;
                values[0] = state.getFirstIndex();
                values[1] = state.getFirstOffset();
                return CollectionsKt.listOf(values);
            }
            case 26: {
                Map map = ((StateRegistry) second).saveAll();
                // An empty save is returned as null, so nothing is kept for it.
                return map.isEmpty() ? null : map;
            }
            case 28:
                InterpolationDecoder.openUrl((Composer) first, ChangedFlags.update(1));
                return unit;
            default:
                // Every unlisted type, including 21 and 27, ends up here.
                return new GPUImageLookupFilter();
        }
    }

    /**
     * The tag is accepted but not stored, so this behaves like the one-argument constructor.
     */
    public SetterLambda(int tag, byte type) {
        this.type = type;
    }
}
