package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.ralbenex.puzzle.shape.PuzzleLayoutBean;
import kotlinx.coroutines.CoroutineScope;

public final class LayoutAction implements Function2 {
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
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(state, puzzleViewModel, null));
                return unit;
            default:
                int intValue2 = ((Integer) obj).intValue();
                PuzzleLayoutBean puzzleLayoutBean2 = (PuzzleLayoutBean) obj2;
                puzzleLayoutBean2.getClass();
                puzzleToolPanel.resetState(puzzleViewModel, intValue2, puzzleLayoutBean2);
                BuildersKt.launch(coroutineScope4, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncCoroutine(puzzleViewModel, lazyStateHolder, null, (byte) 0));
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
