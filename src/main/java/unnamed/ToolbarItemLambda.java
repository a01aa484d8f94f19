/*
 * Fills the liquify toolbar's lazy row. When invoked with the LazyListScope, it casts its six
 * captured values to the tools, the tween spec, the mesh controller, the click handler, the
 * coroutine scope and the list state. It then adds one item per tool, each drawn by a
 * RowItemContent (kind 1) built from those values.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * The liquify toolbar's row content (moved from MaskPanelLambda, case 5): one item per tool,
 * keyed by the tools array.
 */
public final class ToolbarItemLambda implements Function1 {
    /**
     * Held untyped and cast in invoke, so the constructor's argument order must match:
     * LooksFunctionItem[], TweenSpec, LiquifyMeshController, Function2, CoroutineScope,
     * LazyListState.
     */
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
        LooksFunctionItem[] tools = (LooksFunctionItem[]) this.primary;
        TweenSpec toolSelection = (TweenSpec) this.secondary;
        LiquifyMeshController meshController = (LiquifyMeshController) this.tertiary;
        Function2 onToolClick = (Function2) this.extra;
        CoroutineScope scope = (CoroutineScope) this.fourth;
        LazyListState listState = (LazyListState) this.fifth;
        LazyListScope listBuilder = (LazyListScope) obj;
        listBuilder.getClass();
        // One row item per tool, with keys provided from the tools array.
        int length = tools.length;
        // Keys each item by its tool's type, so for index 2 the key is tools[2].type. Types must
        // differ across tools, because a lazy list rejects duplicate keys.
        Function1 keyProvider = index -> tools[(Integer) index].type;
        RowItemContent itemContent = new RowItemContent(tools, toolSelection, meshController, onToolClick, scope, listState, (byte) 1);
        // Every item's content type is null, and its content is a composable lambda wrapping
        // RowItemContent under a fixed key.
        listBuilder.items(length, keyProvider, (Function1) index -> null, (Function4) ComposableLambdaKt.composableLambdaInstance(1763000017, true, itemContent));
        return Unit.INSTANCE;
    }
}
