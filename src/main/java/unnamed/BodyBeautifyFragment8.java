package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The editor the body editor table (ShapeHandlerProvider kind 0) makes for four functions: acne
 * (kind 0, type 7), makeup (kind 1, type 14), long legs (kind 2, type 10) and thin body (kind 3,
 * type 12). It exists nowhere in the tree under any name; written with what the table and the
 * kinds' pieces call. Each kind's work stands in files of its own; the shared hooks dispatch by kind.
 */
public final class BodyBeautifyFragment8 extends ComposeBeautifyHost {
    public final byte kind;

    // Kind 1 (makeup): the panel's state while it shows (MultiplexFunction case 3 sets it, DisposableAction
    // case 22 clears it), the state's flow and its last render (ContinuationTask2 case 8), as their callers
    // name them.
    public Object primaryState;
    public Object secondaryState;
    public Object tertiaryState;
    public Object renderResult;
    // Kind 1: the makeup content of the open editor, as state so that the panel follows it.
    public final MutableState<MakeupLayer> makeupLayer = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public BodyBeautifyFragment8(FragmentBodyBeautifyBinding binding, ZoomableImageView host, ViewConfig config, byte kind) {
        super(binding, host, config);
        this.kind = kind;
    }

    @Override
    public PhotoFixGestureListener createInitialContent() {
        if (kind == 1) {
            MakeupLayer layer = new MakeupLayer(this);
            makeupLayer.setValue(layer);
            layer.detect();
            return layer;
        }
        return super.createInitialContent();
    }

    /**
     * The kind's panel. With none, nothing: the base's panel is the crop editor's toolbar (it takes
     * this as a BrushShape), which every other editor replaces with its own.
     */
    @Override
    public void ComposeDelegate(int resId, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceGroup(-1306405592);
        switch (kind) {
            case 1:
                MakeupLayer layer = makeupLayer.getValue();
                if (layer != null) {
                    MakeupPanel.draw(this, layer, composerImpl, 0);
                }
                break;
            default:
                break;
        }
        composerImpl.endReplaceGroup();
    }

    /** The confirm (BaseComposeEditor.onUnlockClick, after the base's unlock check). */
    @Override
    public void onOperationApplied() {
        if (kind == 1 && content instanceof MakeupLayer && ((MakeupLayer) content).hasMakeup()) {
            EventBusHelper.postTrue();
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getLifecycleHolder()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new MakeupApplyTask((MakeupLayer) content, this));
            return;
        }
        dismissPanel();
    }
}
