/*
 * Wraps a drawing tool in a touch-handling session that offers undo, redo, history access and
 * clearing. The constructor builds a StateElementHolder around a new MaskDrawTool, keeps it as
 * both sessionState and controller, and initializes it; most later calls go through controller.
 * undo and redo pass a coroutine suspension through unchanged and otherwise yield Unit.
 * hasVipOperation scans the draw history for operations whose access level is not 255.
 */
package unnamed;

import kotlin.Result;

import kotlin.Unit;
import android.content.Context;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ConnectionSession extends DelegatingTouchHandler implements DragHandler, HistoryLayer {
    public AspectRatioCallback aspectRatioCallback;
    public final LazyValue lazyElement;
    public int retryCount;
    public ToggleAction4 primaryChannel;
    public ToggleAction4 secondaryChannel;
    public ModeChangeHandler modeChangeHandler;
    public final StateElementHolder sessionState;
    public LayoutNodeBase controller;

    public ConnectionSession(ZoomableImageView zoomableImageView, LifecycleHolder lifecycleHolder, Context context) {
        // Both getClass calls act as null checks, so a null argument throws NullPointerException
        // before any state is built.
        zoomableImageView.getClass();
        lifecycleHolder.getClass();
        StateElementHolder holder = new StateElementHolder(new MaskDrawTool(zoomableImageView, lifecycleHolder, context));
        this.sessionState = holder;
        // The point-handle layer comes from this supplier and is built only on first access.
        this.lazyElement = new LazyValue(new LoaderSupplier(this, (byte) 9), null);
        this.controller = holder;
        holder.initialize();
    }

    @Override
    public final Object undo(Continuation continuation) {
        // If the owner node suspends, the COROUTINE_SUSPENDED marker is returned as is so the
        // caller resumes later; any finished result is replaced by Unit.
        Object undo = this.controller.ownerNode.undo(continuation);
        return undo == CoroutineSingletons.COROUTINE_SUSPENDED ? undo : Unit.INSTANCE;
    }

    @Override
    public final FloatPairSink getDelegate() {
        return this.controller;
    }

    /**
     * Returns true as soon as a history entry holds an operation whose accessLevel is not 255. It
     * returns false when the history is empty, when no such operation exists, or when anything
     * throws. Example: entries [255, 255] and [255, 3] give true at the second entry.
     */
    public final boolean hasVipOperation() {
        MaskDrawTool drawTool = this.controller.drawTool;
        Object result;
        try {
            LinkedList entries = drawTool.getHistory().entries;
            int size = entries.size();
            boolean needVip = false;
            for (int i = 0; i < size; i++) {
                HistoryEntry entry = (HistoryEntry) entries.get(i);
                List operations = entry.operations;
                int operationCount = ((Collection) operations).size();
                boolean restricted = false;
                for (int j = 0; j < operationCount; j++) {
                    // One operation below full access is enough to mark the entry, so the inner
                    // loop stops there.
                    if (((DrawOperation) operations.get(j)).accessLevel != 255) {
                        restricted = true;
                        break;
                    }
                }
                if (restricted) {
                    // Level and mode are read before the enabled check so that the log below runs
                    // with exactly these captured values.
                    byte level = LogUtils.settings().level;
                    byte mode = LogUtils.settings().mode;
                    if (LogUtils.settings().enabled) {
                        // Logs with the captured level and mode, then restores the previous settings
                        // unless they were changed meanwhile.
                        byte previousLevel;
                        byte previousMode;
                        synchronized (LogUtils.settings()) {
                            previousLevel = LogUtils.settings().level;
                            previousMode = LogUtils.settings().mode;
                        }
                        LogUtils.settings().level = level;
                        LogUtils.settings().mode = mode;
                        try {
                            List entryOperations = entry.operations;
                            int entryOperationCount = ((Collection) entryOperations).size();
                            for (int k = 0; k < entryOperationCount; k++) {
                                if (((DrawOperation) entryOperations.get(k)).accessLevel != 255) {
                                    needVip = true;
                                    break;
                                }
                            }
                            LogUtils.log("clone",
                                    "\u5f53\u524d\u64cd\u4f5c\u6808\u4e2d\u6709\u9700\u8981vip\u7684\u64cd\u4f5c "
                                    + entry + " ,needVip=" + needVip);
                        } finally {
                            synchronized (LogUtils.settings()) {
                                if (LogUtils.settings().level == level && LogUtils.settings().mode == mode) {
                                    LogUtils.settings().level = previousLevel;
                                    LogUtils.settings().mode = previousMode;
                                }
                            }
                        }
                    }
                    // needVip is set here whether logging is enabled or not, and the outer loop
                    // stops at the first restricted entry.
                    needVip = true;
                    break;
                }
            }
            result = needVip;
        } catch (Throwable e) {
            result = new Result.Failure(e);
        }
        Boolean fallback = Boolean.FALSE;
        return (Boolean) (result instanceof Result.Failure ? fallback : result);
    }

    @Override
    public final Object redo(Continuation continuation) {
        Object redo = this.controller.ownerNode.redo(continuation);
        return redo == CoroutineSingletons.COROUTINE_SUSPENDED ? redo : Unit.INSTANCE;
    }

    @Override
    public final HasTwoSources getHistory() {
        return this.controller.historySource.getHistory();
    }

    @Override
    public final void clear() {
        // This clears through sessionState rather than controller; the two are the same object
        // unless controller is later reassigned.
        this.sessionState.drawTool.clear();
        LazyValue lazyValue = this.lazyElement;
        // Only a layer that already exists is touched, so clearing never forces the lazy value to
        // be built.
        if (lazyValue.isInitialized()) {
            ((PointHandleLayer) lazyValue.getValue()).getClass();
        }
    }
}
