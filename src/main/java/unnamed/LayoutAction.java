package unnamed;

import com.ralbenex.puzzle.shape.PuzzleLayoutBean;
import kotlinx.coroutines.CoroutineScope;

public final class LayoutAction implements BinaryInvoker {
    public final byte kind;
    public final PuzzleToolPanel layout;

    public final PuzzleViewModel item;

    public final CoroutineScope scope;

    public final LazyStateHolder callback;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        LazyStateHolder lazyStateHolder = this.callback;
        CoroutineScope coroutineScope4 = this.scope;
        PuzzleViewModel puzzleViewModel = this.item;
        PuzzleToolPanel puzzleToolPanel = this.layout;
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                PuzzleLayoutBean puzzleLayoutBean = (PuzzleLayoutBean) obj2;
                puzzleLayoutBean.getClass();
                puzzleToolPanel.resetState(puzzleViewModel, intValue, puzzleLayoutBean);
                LazyStateHolder state = lazyStateHolder;
                CoroutineUtilsKt.createDeferredCoroutineDefault(coroutineScope4, null, null, new SyncCoroutine(state, puzzleViewModel, null), 3);
                return unit;
            default:
                int intValue2 = ((Integer) obj).intValue();
                PuzzleLayoutBean puzzleLayoutBean2 = (PuzzleLayoutBean) obj2;
                puzzleLayoutBean2.getClass();
                puzzleToolPanel.resetState(puzzleViewModel, intValue2, puzzleLayoutBean2);
                CoroutineUtilsKt.createDeferredCoroutineDefault(coroutineScope4, null, null, new SyncCoroutine(puzzleViewModel, lazyStateHolder, null, (byte) 0), 3);
                return unit;
        }
    }

    public LayoutAction(PuzzleToolPanel puzzleToolPanel, PuzzleViewModel puzzleViewModel, CoroutineScope coroutineScope4, LazyStateHolder lazyStateHolder, byte b) {
        this.kind = b;
        this.layout = puzzleToolPanel;
        this.item = puzzleViewModel;
        this.scope = coroutineScope4;
        this.callback = lazyStateHolder;
    }
}
