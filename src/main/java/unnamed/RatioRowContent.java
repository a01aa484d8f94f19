package unnamed;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The background tool's proportion row (WhitenPanel's LazyRow content, the portrait form of
 * RatioGridContent), from DispatchLambda12 case 5, in Java as the grid's; names as
 * Compose's: ComposeScope -> LazyListScope (itemDefault -> item, items with the content
 * type), ComposableLambda3 -> composableLambdaInstance, the state's `items` -> its ratio options
 * (transformState, as the grid shows them).
 */
public final class RatioRowContent implements Function1 {
    public final BackgroundEditorState state;
    public final CoroutineScope scope;
    public final LazyListState listState;
    public final Context context;

    public RatioRowContent(BackgroundEditorState state, CoroutineScope scope, LazyListState listState, Context context) {
        this.state = state;
        this.scope = scope;
        this.listState = listState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1) {
            BackgroundEditorState state = this.state;
            CoroutineScope scope = this.scope;
            LazyListState listState = this.listState;
            Context context = this.context;
            LazyListScope listScope = (LazyListScope) p1;
            RatioOriginalItem originalItem = new RatioOriginalItem(state, scope, listState);
            // The original image first, then one cell for each ratio option.
            listScope.item(null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1021903499, true, originalItem));
            List options = state.transformState;
            int count = options.size();
            RatioContentType contentType = new RatioContentType(options);
            RatioItemContent itemContent = new RatioItemContent(options, context, state, scope, listState);
            listScope.items(count, null, contentType, (Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, itemContent));
            return Unit.INSTANCE;
    }
}
