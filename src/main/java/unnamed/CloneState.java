/*
 * Keeps the Compose snapshot state of a clone (copy) tool and turns user choices into actions
 * queued on the session's render queue. A MatrixConsumer created from the host supplies both
 * copyState and the RenderQueue stored in its host field. Three lazy values, built by
 * PanelValueProvider with bytes 0 to 2, provide slider states. A fourth lazy value provides the
 * ImageExportParams that submitState fills in. Mode, enabled and copying flags live in mutable
 * snapshot states, so readers in composition see the changes. close writes the three slider values
 * through the session's saveSetting once, guarded by closed.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.io.Closeable;

public final class CloneState implements Closeable {
    /**
     * Created here with false as its second argument. Every enqueue casts its host field to
     * RenderQueue, and copyState is taken from its hardnessKey field.
     */
    public final MatrixConsumer session;
    public final String alphaKey;
    public final String hardnessKey;
    public final String sizeKey;
    public final CloneModeResources copyState;
    /**
     * Holds the current mode value, starting at 0. setMode compares its target with this value,
     * and setSampleSize writes it.
     */
    public final IntStateValue alphaCounter;
    public final IntStateValue hardnessCounter;
    /**
     * Holds the value alphaCounter had before its last change, so that value stays available after
     * setSampleSize replaces it.
     */
    public final IntStateValue sizeCounter;
    public final LazyValue copyStateFlow;
    public final LazyValue alphaFlow;
    public final LazyValue hardnessFlow;
    public final StateValue enabledState;
    public final StateValue copyingState;
    public final StateValue alphaState;
    public final StateValue sizeState;
    public final IntStateValue modeState;
    /**
     * Provides the ImageExportParams object that submitState fills in and enqueues.
     */
    public final LazyValue pendingFlow;
    /**
     * Set on the first close so that later calls return without saving again.
     */
    public boolean closed;

    public CloneState(DrawableHost host) {
        MatrixConsumer matrixConsumer = new MatrixConsumer(host, false);
        this.session = matrixConsumer;
        this.alphaKey = "CopyAlpha";
        this.hardnessKey = "CopyHardness";
        this.sizeKey = "CopySize";
        this.copyState = (CloneModeResources) matrixConsumer.hardnessKey;
        MutableIntState intMutableState = SnapshotIntStateKt.mutableIntStateOf(0);
        this.alphaCounter = intMutableState;
        this.hardnessCounter = SnapshotIntStateKt.mutableIntStateOf(0);
        // Starts equal to alphaCounter (0), so both values match until the first real change.
        this.sizeCounter = SnapshotIntStateKt.mutableIntStateOf(intMutableState.getIntValue());
        this.copyStateFlow = new LazyValue(new PanelValueProvider(this, (byte) 0), null);
        this.alphaFlow = new LazyValue(new PanelValueProvider(this, (byte) 1), null);
        this.hardnessFlow = new LazyValue(new PanelValueProvider(this, (byte) 2), null);
        this.enabledState = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        this.copyingState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.alphaState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.sizeState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.modeState = SnapshotIntStateKt.mutableIntStateOf(0);
        this.pendingFlow = new LazyValue(new PanelValueProvider(this, (byte) 3), null);
    }

    /**
     * Asking for the mode already held toggles enabled instead of queuing anything. For example,
     * with alphaCounter at 2 and copying on, setMode(2) turns copying off and enabled on. Any
     * other target, such as 1, enqueues a ModeChangeAction.
     */
    public final void setMode(int target) {
        StateValue copyingState = this.copyingState;
        MatrixConsumer matrixConsumer = this.session;
        // This test runs before the same-mode test, so target 3 always toggles copying and
        // enqueues, even when alphaCounter is 3.
        if (target == 3) {
            copyingState.setValue(!isCopying());
            ModeChangeAction action = new ModeChangeAction(target, this);
            matrixConsumer.getClass();
            // The session's host must be a RenderQueue; otherwise this cast throws
            // ClassCastException.
            RenderQueue preview = (RenderQueue) matrixConsumer.host;
            preview.enqueue(action);
            return;
        }

        if (target == this.alphaCounter.getIntValue()) {
            // Choosing the current mode while copying ends copying and forces enabled on, rather
            // than toggling enabled.
            if (isCopying()) {
                copyingState.setValue(false);
                setEnabled(true);
                return;
            }

            setEnabled(!((Boolean) this.enabledState.getValue()).booleanValue());
            return;
        }
        ModeChangeAction action = new ModeChangeAction(target, this);
        matrixConsumer.getClass();
        RenderQueue preview = (RenderQueue) matrixConsumer.host;
        preview.enqueue(action);
    }

    /**
     * Enqueues an AlphaModeAction unless target already equals hardnessCounter. hardnessCounter
     * itself is not changed here.
     */
    public final void setAlphaMode(int target) {
        IntStateValue sizeCounter = this.hardnessCounter;
        if (target == sizeCounter.getIntValue()) {
            return;
        }
        AlphaModeAction action = new AlphaModeAction(target, this);
        MatrixConsumer matrixConsumer = this.session;
        matrixConsumer.getClass();
        RenderQueue preview = (RenderQueue) matrixConsumer.host;
        preview.enqueue(action);
    }

    @Override
    public final void close() {
        // Makes close idempotent: a second call writes no settings.
        if (this.closed) {
            return;
        }
        this.closed = true;
        LogUtils.log("========CloneState close=======");
        SnappingSlider state = (SnappingSlider) this.hardnessFlow.getValue();
        MatrixConsumer matrixConsumer = this.session;
        // Three saves happen in a fixed order, and only the last one passes true as its fourth
        // argument.
        matrixConsumer.saveSetting(this.alphaKey, state, true, false);
        state = (SnappingSlider) this.alphaFlow.getValue();
        matrixConsumer.saveSetting(this.hardnessKey, state, false, false);
        matrixConsumer.saveSetting(this.sizeKey, getCopyState(), false, true);
    }

    public final SnappingSlider getCopyState() {
        return (SnappingSlider) this.copyStateFlow.getValue();
    }

    public final boolean isCopying() {
        return ((Boolean) this.copyingState.getValue()).booleanValue();
    }

    /**
     * kind is narrowed to a byte, so 300 is stored as 44. The getClass calls make a null payload
     * or a null params object throw NullPointerException before anything is enqueued.
     */
    public final void submitState(int kind, SnappingSlider payload, int count) {
        payload.getClass();
        ImageExportParams action = (ImageExportParams) this.pendingFlow.getValue();
        action.getClass();
        action.kind2 = (byte) kind;
        action.target = payload;
        action.count = count;
        MatrixConsumer matrixConsumer = this.session;
        matrixConsumer.getClass();
        RenderQueue preview = (RenderQueue) matrixConsumer.host;
        preview.enqueue(action);
    }

    /**
     * The old value is saved only when it changes. Going from 2 to 4 leaves sizeCounter at 2 and
     * alphaCounter at 4; calling setSampleSize(4) again keeps sizeCounter at 2.
     */
    public final void setSampleSize(int size) {
        IntStateValue alphaCounter = this.alphaCounter;
        int previous = alphaCounter.getIntValue();
        if (size != previous) {
            this.sizeCounter.setIntValue(previous);
        }
        alphaCounter.setIntValue(size);
    }

    public final void setEnabled(boolean enabled) {
        this.enabledState.setValue(enabled);
    }
}
