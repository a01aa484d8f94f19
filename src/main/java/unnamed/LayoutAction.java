/*
 * Handles a layout pick in the puzzle tool: invoke receives an Integer index and a
 * PuzzleLayoutBean. It applies them synchronously through PuzzleToolPanel.applyLayout, then
 * launches a SyncCoroutine in the stored scope with the stored LazyListState and PuzzleViewModel.
 * The kinds differ only in which SyncCoroutine constructor builds that coroutine.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.ralbenex.puzzle.shape.PuzzleLayoutBean;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.CoroutineScope;

public final class LayoutAction implements Function2 {
    public final byte kind;
    public final PuzzleToolPanel layout;

    public final PuzzleViewModel item;

    public final CoroutineScope scope;

    /**
     * List state handed to the SyncCoroutine; it is not used by invoke itself.
     */
    public final LazyListState callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        LazyListState lazyStateHolder = this.callback;
        CoroutineScope coroutineScope4 = this.scope;
        PuzzleViewModel puzzleViewModel = this.item;
        PuzzleToolPanel puzzleToolPanel = this.layout;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                PuzzleLayoutBean puzzleLayoutBean = (PuzzleLayoutBean) obj2;
                puzzleLayoutBean.getClass();
                puzzleToolPanel.applyLayout(puzzleViewModel, intValue, puzzleLayoutBean);
                LazyListState state = lazyStateHolder;
                // Launched after applyLayout has returned, using an empty context and default
                // start, so it runs according to the scope's own dispatcher.
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(state, puzzleViewModel));
                return unit;
            default:
                int intValue2 = ((Integer) obj).intValue();
                PuzzleLayoutBean puzzleLayoutBean2 = (PuzzleLayoutBean) obj2;
                puzzleLayoutBean2.getClass();
                puzzleToolPanel.applyLayout(puzzleViewModel, intValue2, puzzleLayoutBean2);
                // Uses the other constructor, with the view model first, then the list state, then
                // kind byte 0.
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(puzzleViewModel, lazyStateHolder, (byte) 0));
                return unit;
        }
    }

    /**
     * The kind byte is fixed per instance and selects the SyncCoroutine variant.
     */
    public LayoutAction(PuzzleToolPanel puzzleToolPanel, PuzzleViewModel puzzleViewModel, CoroutineScope coroutineScope4, LazyListState lazyStateHolder, byte b) {
        this.kind = b;
        this.layout = puzzleToolPanel;
        this.item = puzzleViewModel;
        this.scope = coroutineScope4;
        this.callback = lazyStateHolder;
    }
}
