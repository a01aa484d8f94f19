/*
 * Collects item intervals for a lazy layout. The constructor runs the content lambda against this
 * builder, and that lambda calls addKeyedItem$default or addItems to append ItemEntry intervals to
 * the IntervalList that getIntervals returns. Fields are set before content runs, so the lambda
 * sees a ready builder.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.layout.IntervalList;

public final class LazyItemsBuilder extends androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent {
    public static final SetterLambda NullContent = new SetterLambda((byte) 23);

    public final ItemScopeHolder itemScope;
    public final IntervalList intervals;
    public boolean hasContent;

    public LazyItemsBuilder(Function1 content) {
        this.itemScope = new ItemScopeHolder(this);
        this.intervals = new IntervalList((byte) 12);
        content.invoke(this);
    }

    /**
     * Bits in i mark omitted arguments: 1 clears the key, 2 clears function1, and 4 makes the
     * content type null instead of 0. For example, i=5 gives a null key and type but keeps
     * function1.
     */
    public static void addKeyedItem$default(LazyItemsBuilder lazyItemsBuilder, Object obj, Function1 function1, ComposableLambda composableLambda, int i) {
        if ((i & 1) != 0) {
            obj = null;
        }
        if ((i & 2) != 0) {
            function1 = null;
        }
        Integer contentType = (i & 4) != 0 ? null : Integer.valueOf(0);
        IntervalList intervals = lazyItemsBuilder.intervals;
        ValueLambda keyLambda = obj != null ? new ValueLambda(obj, (byte) 0) : null;
        // A missing function1 falls back to the shared NullContent lambda.
        IndexedLambda secondLambda = function1 != null ? new WrappingLambda(function1, (byte) 3) : NullContent;
        ValueLambda contentTypeLambda = new ValueLambda(contentType, (byte) 1);
        ContentLambda contentLambda = new ContentLambda(composableLambda, (byte) 0);
        // wraps the content in a composable lambda with a fixed group key
        ComposableLambda content = new ComposableLambda(-291643851, contentLambda, true);
        intervals.addInterval(1, new ItemEntry(keyLambda, secondLambda, contentTypeLambda, content));
        // hasContent is raised only when function1 was given. Otherwise its value stays as it was.
        if (function1 != null) {
            lazyItemsBuilder.hasContent = true;
        }
    }

    public static void addItems$default(LazyItemsBuilder lazyItemsBuilder, int i, Function1 function1, Callback4 callback4, ComposableLambda composableLambda, int i2) {
        // Mask bit 2 drops function1, and bit 8 substitutes the shared nullProducer for callback4.
        lazyItemsBuilder.addItems(i, (i2 & 2) != 0 ? null : function1, (i2 & 8) != 0 ? ReflectionMapper.nullProducer : callback4, composableLambda);
    }

    @Override
    public final IntervalList getIntervals() {
        return this.intervals;
    }

    /**
     * Always uses NullContent for the second slot and never changes hasContent.
     */
    public final void addItems(int i, Function1 function1, Function1 function12, ComposableLambda composableLambda) {
        ItemEntry itemEntry = new ItemEntry(function1, NullContent, function12, composableLambda);
        this.intervals.addInterval(i, itemEntry);
    }
}
