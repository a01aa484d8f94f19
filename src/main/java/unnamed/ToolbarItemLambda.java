package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The liquify toolbar's row content (moved from MaskPanelLambda, case 5): one item per tool,
 * keyed by the tools array.
 */
public final class ToolbarItemLambda implements Function1 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object extra;
    public final Object fourth;
    public final Object fifth;

    public ToolbarItemLambda(Object primary, Object secondary, Object tertiary, Object extra, Object fourth, Object fifth, byte kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(Object obj) {
        LiquifyTool[] tools = (LiquifyTool[]) this.primary;
        ToolSelection toolSelection = (ToolSelection) this.secondary;
        LiquifyMeshController meshController = (LiquifyMeshController) this.tertiary;
        Function2 onToolClick = (Function2) this.extra;
        CoroutineScope scope = (CoroutineScope) this.fourth;
        LazyListState listState = (LazyListState) this.fifth;
        LazyListScope listBuilder = (LazyListScope) obj;
        listBuilder.getClass();
        // One row item per tool, with keys provided from the tools array.
        int length = tools.length;
        ArrayKeyProvider keyProvider = new ArrayKeyProvider(tools, (byte) 0);
        RowItemContent itemContent = new RowItemContent(tools, toolSelection, meshController, onToolClick, scope, listState, (byte) 1);
        listBuilder.items(length, keyProvider, (Function1) index -> null, ComposableLambdaKt.composableLambdaInstance(1763000017, true, itemContent));
        return Unit.INSTANCE;
    }
}
