package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The hair tool's smear stack, mode 2 of HairStackDetector (its applyTipState): a colour stack
 * over the photo's own hair stack's settings,
 * with the smear's own mode ({@code modeState}: 2 draws the strokes with layer 9 into the mask, as
 * ComposeLambda5 kind 17 reads it), the hair layer it smears on ({@code imageView}, set by
 * HairImageView.bindState), the apply tip's once-per-run check and visibility, and the key of the
 * smeared mask ({@code tipText}, read as HairStateInfo's maskKey).
 */
public final class StrokeAdjuster extends ClickListeners {
    public final ClickListeners primaryStack;
    public final MutableIntState modeState = SnapshotIntStateKt.mutableIntStateOf(0);
    public HairImageView imageView;
    public boolean tipChecked;
    public final MutableState showTip = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final LazyValue<MutableStateFlow<String>> tipText = new LazyValue<>(() -> StateFlowKt.MutableStateFlow(null), null);

    public StrokeAdjuster(ClickListeners primaryStack) {
        super(primaryStack.viewState, primaryStack.onReset, primaryStack.stateHolder);
        this.primaryStack = primaryStack;
        // The smear's size slider is the primary stack's (HairSliderParts' wrapped sliders): its
        // drag shows this smear's brush cursor.
        primaryStack.onToggleFirst = new VisibilityToggle(this, (byte) 0);
        primaryStack.onToggleSecond = new VisibilityToggle(this, (byte) 1);
        // ComposeLambda5 case 13: the size slider's value is the smear brush's width.
        primaryStack.callback = (obj, obj2) -> {
            StrokeAdjuster strokeAdjuster = this;
            int iIntValue8 = (Integer) obj;
            float fFloatValue2 = (Float) obj2;
            // Only value 4 changes the stroke width. Other values, and a missing image view,
            // are ignored.
            if (iIntValue8 == 4) {
                HairImageView hairImageView = strokeAdjuster.imageView;
                if (hairImageView != null) {
                    PathDrawer gestureHandler = hairImageView.getGestureHandler();
                    gestureHandler.baseStrokeWidth = fFloatValue2;
                    // The base width and the paint's stroke width are set together, and the
                    // view is redrawn so the new width shows at once.
                    gestureHandler.getPaint().setStrokeWidth(fFloatValue2);
                    gestureHandler.invalidateView();
                }
            }
            return Unit.INSTANCE;
        };
    }

    /**
     * The smear tool chosen in mode 2 (HairActionHandler's tool clicks):
     * 1 applies, 2 erases; the hair panel shows it as its selected tool.
     */
    public final void update(int tool) {
        this.modeState.setIntValue(tool);
    }

    /**
     * Mode 2 starts with the apply tool, the one the panel's tap picks (the first tap only switches
     * the mode); leaving it clears the tool, so the panel shows the brush unselected (tool 0) again.
     */
    @Override
    public void start() {
        super.start();
        update(1);
    }

    @Override
    public void stop() {
        super.stop();
        update(0);
    }
}
