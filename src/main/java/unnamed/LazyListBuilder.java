/*
 * Collects lazy-list content as intervals of items. The constructor runs the content lambda on the
 * new builder, and each addItem or addItems call it makes appends one interval to the shared store
 * that getIntervals returns. A single item becomes an interval of size 1 with a wrapped key,
 * content type and composable content. A run of items keeps its key and content-type functions.
 * The static Default helpers apply optional-argument masks before calling the real adders.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public final class LazyListBuilder extends LazyLayoutIntervalContent {
    /**
     * Holds every interval added by addItem and addItems; getIntervals hands out this same store.
     */
    public final IntervalStore intervals = new IntervalStore((byte) 12);

    /**
     * Runs the content lambda immediately, so every add call it makes has landed in intervals
     * before the constructor returns.
     */
    public LazyListBuilder(Function1 content) {
        content.invoke(this);
    }

    public static void addItemDefault(LazyListBuilder builder, String str, Object obj, ComposableLambda composableLambda3, int i) {
        // Bit 1 of the mask replaces the key with null and bit 2 the content type; with mask 3
        // both become null.
        if ((i & 1) != 0) {
            str = null;
        }
        if ((i & 2) != 0) {
            obj = null;
        }
        builder.addItem(str, obj, composableLambda3);
    }

    @Override
    public final IntervalStore getIntervals() {
        return this.intervals;
    }

    public final void addItems(int i, Function1 function1, Function1 function12, ComposableLambda composableLambda3) {
        this.intervals.addInterval(i, new ListIntervalEntry(function1, function12, composableLambda3));
    }

    public final void addItem(Object obj, Object obj2, ComposableLambda composableLambda3) {
        ItemKeyValue itemKeyValue;
        // Only a non-null key is wrapped; the content type below is wrapped even when it is null.
        if (obj != null) {
            itemKeyValue = new ItemKeyValue(obj, (byte)1);
        } else {
            itemKeyValue = null;
        }
        // Adds one interval of size 1 whose content is the caller's lambda wrapped in a new
        // composable lambda instance.
        this.intervals.addInterval(1, new ListIntervalEntry(itemKeyValue, new ItemKeyValue(obj2, (byte)1), ComposableLambdaKt.composableLambdaInstance(-857469575, true, new ComposeContentLambda5(composableLambda3, (byte)1))));
    }

    public static void addItemsDefault(LazyListBuilder lazyListBuilder, int i, Function1 function1, Function1 function12, ComposableLambda composableLambda3, int i2) {
        // Bit 2 drops the key function and bit 4 swaps in the shared default content type; the
        // count and item content are always taken as given.
        if ((i2 & 2) != 0) {
            function1 = null;
        }
        if ((i2 & 4) != 0) {
            function12 = SpecialRuleCheck.defaultContentType;
        }
        lazyListBuilder.addItems(i, function1, function12, composableLambda3);
    }
}
