package unnamed;

import android.content.Context;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The background tool's proportion grid (WhitenPanel's LazyVerticalGrid content),
 * ActionDispatcher3 case 10; names as Compose's: LazyItemsBuilder ->
 * LazyGridScope (addKeyedItem -> item, addItem -> items with the content type), ComposableLambda
 * -> composableLambdaInstance, Polyline -> the state's List of ratio options. Its header and cells
 * are the row's (RatioOriginalItem, RatioItemContent), with no scope and no list state.
 */
public final class RatioGridContent implements Function1 {
    public final BackgroundEditorState receiver;
    public final Context argument;

    public RatioGridContent(BackgroundEditorState receiver, Context argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        Context argument = this.argument;
                {
                    BackgroundEditorState receiver = this.receiver;
                    Context arg = argument;
                    LazyGridScope builder = (LazyGridScope) input;
                    builder.getClass();
                    RatioOriginalItem pickerLambda = new RatioOriginalItem(receiver, null, null);
                    // A header item comes first, then one item for each entry of transformState.
                    builder.item(null, null, null, (Function3) ComposableLambdaKt.composableLambdaInstance(1425024017, true, pickerLambda));
                    List transformState = receiver.transformState;
                    int size = transformState.size();
                    RatioContentType typeFn = new RatioContentType(transformState);
                    RatioItemContent itemContent = new RatioItemContent(transformState, arg, receiver, null, null);
                    builder.items(size, null, null, typeFn, (Function4) ComposableLambdaKt.composableLambdaInstance(-1942245546, true, itemContent));
                    return Unit.INSTANCE;
                }
    }
}
