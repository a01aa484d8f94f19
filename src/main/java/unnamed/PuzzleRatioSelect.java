package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.Iterator;
import java.util.List;

/**
 * The puzzle's ratio choice: SwitchLambda5 case 13. The board's pan (the case's
 * `duration`) goes back to 0 and its scale (`progress`) to 1, as applyLayout resets them, and the
 * ratio list scrolls to the choice (`CaptureSequence`: RatioScroll).
 */
public final class PuzzleRatioSelect implements Function2 {
    public final PuzzleViewModel puzzleViewModel;
    public final CoroutineScope coroutineScope;
    public final LazyListState listState;

    public PuzzleRatioSelect(PuzzleViewModel puzzleViewModel, CoroutineScope coroutineScope, LazyListState listState) {
        this.puzzleViewModel = puzzleViewModel;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        PuzzleViewModel puzzleViewModel = this.puzzleViewModel;
        CoroutineScope coroutineScope = this.coroutineScope;
        LazyListState listState = this.listState;
        int n = (Integer)object;
        RatioUiSource ratioUiSource = (RatioUiSource)object2;
        ratioUiSource.getClass();
        MutableState animatedValue = puzzleViewModel.shapeStatesHolder;
        ShapeContent2 shapeContent2 = puzzleViewModel.layoutHost;
        List list = (List)animatedValue.getValue();
        // A null shape list is skipped. Otherwise every shape's needsRecenter is cleared
        // before the new ratio is stored.
        if (list != null) {
            Iterator iterator = ((Iterable)list).iterator();
            while (iterator.hasNext()) {
                ((BasePuzzleShape)iterator.next()).needsRecenter = false;
            }
        }
        // All of these state changes happen synchronously, before the list's scroll is
        // launched at the end.
        puzzleViewModel.selectedRatioState.setValue(ratioUiSource);
        shapeContent2.pointState.setValue(new PackedPoint(0L));
        // The scale is set to its end value 1.0 right after the reset.
        shapeContent2.scaleState.setFloatValue(1.0f);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RatioScroll(listState, n));
        return Unit.INSTANCE;
    }
}
