/*
 * Keeps the body-beautify edit history as undo and redo lists of MaskBitmapProcessor entries, each
 * pairing a mask-bitmap key in a DiskCache with the BaseOperate step it emits. A new step arrives
 * through pushOperate, which stores the view's current image under a key, pushes a fresh processor
 * and then attaches the step. linkOperateChain threads the undo list's steps into a previous/next
 * chain from index 0 onward. toOperateData and restoreStack turn entries into
 * OperateParcelableData and back through class-type strings and processor class names.
 * restoreFromTask refills both lists that way, and refreshFlags recomputes the head's flags.
 */
package unnamed;

import kotlin.Result;

import kotlin.collections.CollectionsKt;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.databinding.ObservableBoolean;

import com.ralbenex.bodybeautify.stack.OperateParcelableData;
import com.ralbenex.bodybeautify.stack.OperateParcelableTask;
import com.ralbenex.commont.utils.CanvasPool;

import java.lang.reflect.Constructor;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;

// 主要维护两个栈，处理 undo redo，并缓存各个 operate 的 mask 位图
public final class BodyBeautifyOperateStack extends EditHistory<MaskBitmapProcessor> {
    public static final Helper helper = new Helper();
    /**
     * Filled by Helper.obtain on its first call; later calls hand back this same object while it
     * stays set.
     */
    public static BodyBeautifyOperateStack instance = null;

    /**
     * The processor most recently made by beginOperate; pushOperate relies on it to attach the
     * step right after the push.
     */
    public MaskBitmapProcessor currentOperate;
    /**
     * Holds the DiskCache behind getEngine, built with BodyBeautifyEngineFactory; the mask keys
     * from cacheMaskBitmap point into that cache.
     */
    public final LazyValue<DiskCache> engineHolder = new LazyValue<>(new BodyBeautifyEngineFactory(), null);

    /** The mask store: each operate's mask bitmap under its key; cleared when the page closes. */
    public final DiskCache getEngine() {
        return engineHolder.getValue();
    }

    public final State state = new State();

    /** The head's flags (IncludeHeadBindingImpl): a face step, a body step, any step to undo. */
    public static final class State {
        public final ObservableBoolean hasEleFacialApply = new ObservableBoolean();
        public final ObservableBoolean hasEleBodyApply = new ObservableBoolean();
        public final ObservableBoolean hasApplyAllToArea = new ObservableBoolean();
    }

    public final State getState() {
        return state;
    }

    /** A body step is a slim, long-legs or mesh step; any other step is a face step. */
    @Override
    public void refreshFlags() {
        // The parent's refresh runs first, then the head flags are recomputed from scratch over
        // the whole undo list.
        super.refreshFlags();
        boolean body = false;
        boolean face = false;
        // Only the undo list counts, so steps waiting in the redo list set no flag; a processor
        // whose emit is null counts as neither body nor face.
        for (MaskBitmapProcessor step : undoStack) {
            BaseOperate operate = step.emit;
            if (operate instanceof SlimFilter || operate instanceof PullLongLegsOperate || operate instanceof BitmapMeshOperate) {
                body = true;
            } else if (operate != null) {
                face = true;
            }
        }
        state.hasEleBodyApply.set(body);
        state.hasEleFacialApply.set(face);
        // True whenever the undo list holds any entry, even one whose emit is null, so it can be
        // true while both other flags are false.
        state.hasApplyAllToArea.set(!undoStack.isEmpty());
    }

    /** The shared stack of the open body-beautify page, made on first use. */
    public static final class Helper {
        public final BodyBeautifyOperateStack obtain() {
            if (instance == null) {
                instance = new BodyBeautifyOperateStack();
            }
            return instance;
        }
    }

    /**
     * Doubly links the emits of the undo list in list order and returns the first one, or null
     * when the list is empty or its first element is null. For entries A, B, C it sets A.previous
     * to null, A.next to B, B.previous to A, B.next to C, C.previous to B and C.next to null. The
     * redo list is not touched.
     */
    public final BaseOperate linkOperateChain() {
        if (!undoStack.isEmpty()) {
            MaskBitmapProcessor operateModel = (MaskBitmapProcessor) CollectionsKt.firstOrNull(undoStack);
            if (operateModel != null) {
                BaseOperate firstOperate = operateModel.emit;
                if (firstOperate == null) {
                    LogUtils.fail("operate is null");
                } else {
                    firstOperate.previous = null;
                    int size = this.undoStack.size();
                    int i = 1;
                    BaseOperate eachOperate = firstOperate;
                    while (i < size) {
                        BaseOperate next = (BaseOperate) undoStack.get(i).emit;
                        if (next != null) {
                            eachOperate.next = next;
                            next.previous = eachOperate;
                            i++;
                            eachOperate = next;
                        } else {
                            // A null emit anywhere stops the walk and returns null; links already
                            // written to earlier steps stay in place, and the last step reached
                            // keeps its old next.
                            LogUtils.fail("operate is null");
                            return null;
                        }
                    }
                    // Cuts any next the last step carried from an earlier chain, so the chain ends
                    // here.
                    eachOperate.next = null;
                    return firstOperate;
                }
            }
        }
        return null;
    }

    /**
     * Returns the key under which the view's mask lives: an existing String under "maskKey" in the
     * view's cache wins, otherwise a new key for the bitmap taken from the view's image, or null
     * when there is neither.
     */
    public final String cacheMaskBitmap(ZoomableImageView zoomableImageView) {
        Paintable image = zoomableImageView.image;
        Bitmap maskBitmap;
        if (image != null) {
            // A BitmapDrawProxy hands over its own bitmap. Any other paintable is drawn into a new
            // ARGB_8888 bitmap of its width and height.
            if (image instanceof BitmapDrawProxy) {
                maskBitmap = ((BitmapDrawProxy) image).bitmap;
            } else {
                int width = image.getWidth();
                int height = image.getHeight();
                Bitmap.Config config = Bitmap.Config.ARGB_8888;
                Canvas canvas = CanvasPool.obtain();
                maskBitmap = BitmapDrawUtils.createCanvasBitmap(width, height, config, canvas);
                BitmapDrawUtils.drawSaved(canvas, image, canvas, null, canvas);
            }
        } else {
            maskBitmap = null;
        }

        // When the view's cache already holds a String under "maskKey", that key is returned and
        // the bitmap built above is not put into the engine; a non-String value there is treated
        // as absent.
        Object obj = zoomableImageView.getCache().getValue("maskKey");

        String maskUrl = (String) (obj instanceof String ? obj : null);
        if (maskUrl != null) {
            return maskUrl;
        }
        if (maskBitmap != null) {
            // The random UUID suffix gives each call a new key, so each call stores its bitmap
            // alongside earlier masks instead of replacing one.
            String newMaskUrl = "BodyBeautifyStack" + UUID.randomUUID();
            getEngine().put(newMaskUrl, maskBitmap);
            return newMaskUrl;
        }
        return null;
    }

    /**
     * Creates a processor for the mask key, which is null when the view has no image and no cached
     * key. It makes that processor the current operate and pushes it onto the history. Its emit
     * stays null until the caller sets one, as pushOperate does.
     */
    public final void beginOperate(ZoomableImageView zoomableImageView) {
        String maskBitmapKey = cacheMaskBitmap(zoomableImageView);
        MaskBitmapProcessor currentOperate1 = new MaskBitmapProcessor(maskBitmapKey);
        currentOperate = currentOperate1;
        this.push(currentOperate1);
    }

    /**
     * A body editor's step joins the stack over the view's image: a new processor (beginOperate)
     * holding the step as its emit.
     */
    public final void pushOperate(ZoomableImageView zoomableImageView, BaseOperate operate) {
        beginOperate(zoomableImageView);
        currentOperate.emit = operate;
    }

    /**
     * Relinks the undo chain as a side effect, then answers true when linkOperateChain gives null:
     * an empty undo list, a null first element or any null emit. An exception inside the linking
     * is caught, logged and answered with false.
     */
    public final boolean isOperateChainEmpty() {
        Object result;
        try {
            result = linkOperateChain();
        } catch (Throwable failure) {
            result = new Result.Failure(failure);
        }
        Throwable e = ResultChecks.exceptionOrNull(result);
        if (e == null) {
            BaseOperate firstOperate = (BaseOperate) result;
            LogUtils.e("BodyBeautifyStack", "check EffectiveOperate: first operate=" + firstOperate);
            return firstOperate == null;
        } else {
            LogUtils.e("BodyBeautifyStack", "check EffectiveOperate: error", e);
            return false;
        }
    }

    /**
     * Unlinks every step in both lists and detaches it from its processor before emptying the
     * lists, so steps held elsewhere keep no references into the old chain; refreshFlags then
     * resets the head's flags from the now empty undo list.
     */
    public final void clearStacks() {
        LinkedList<MaskBitmapProcessor> undoStack1 = undoStack;
        LinkedList<MaskBitmapProcessor> redoStack1 = redoStack;
        try {
            for (MaskBitmapProcessor operate : undoStack1) {
                BaseOperate item = operate.emit;
                if (item != null) {
                    item.previous = null;
                    item.next = null;
                }
                operate.emit = null;
            }
            for (MaskBitmapProcessor operate : redoStack1) {
                BaseOperate item = operate.emit;
                if (item != null) {
                    item.previous = null;
                    item.next = null;
                }
                operate.emit = null;
            }
        } catch (Exception e) {
            // Ignored
        }
        // The lists are emptied even if the unlinking loop throws part way.
        redoStack1.clear();
        undoStack1.clear();
        refreshFlags();
    }

    /**
     * Appends one processor per data item to the given list, in data order, then links the emits
     * of the whole list, including entries it held before the call. Each processor is built by
     * reflection from the recorded transition class name, and its step from the class type string,
     * reversing toOperateData's mapping.
     */
    public static void restoreStack(final LinkedList<MaskBitmapProcessor> stack, final List<OperateParcelableData> dataList) {
        try {
            for (OperateParcelableData data : dataList) {
                // Depth and offset are captured first and written back before the log call. The
                // values read under the lock are kept for the restore in the finally block.
                byte depth = LogUtils.settings().depth;
                byte offset = LogUtils.settings().offset;
                if (LogUtils.settings().enabled) {
                    byte savedDepth;
                    byte savedOffset;
                    synchronized (LogUtils.settings()) {
                        savedDepth = LogUtils.settings().depth;
                        savedOffset = LogUtils.settings().offset;
                    }
                    LogUtils.settings().depth = depth;
                    LogUtils.settings().offset = offset;
                    try {
                        LogUtils.e("BodyBeautifyStack", "restoreDataToStack: classType=" + data.getClassType() + ", dataKey=" + data.getDataKey() + ", maskKey=" + data.getMaskKey() + ", transitionClassName=" + data.getTransitionClassName());
                    } finally {
                        // Restore the previous settings only if nobody changed them meanwhile
                        synchronized (LogUtils.settings()) {
                            if (LogUtils.settings().depth == depth && LogUtils.settings().offset == offset) {
                                LogUtils.settings().depth = savedDepth;
                                LogUtils.settings().offset = savedOffset;
                            }
                        }
                    }
                }
                String transitionClassName = data.getTransitionClassName();
                // A null or empty transition class name aborts the whole restore at once: items
                // after it are skipped and the linking pass at the end does not run.
                if (transitionClassName != null && transitionClassName.length() != 0) {
                    String className = transitionClassName;
                    Class<?> currentOperateClass = Class.forName(className);
                    // The first constructor returned by getConstructors is called with the mask
                    // key alone, so that constructor must accept a single String; a null mask key
                    // is passed as an empty string.
                    Constructor<?> constructor = currentOperateClass.getConstructors()[0];
                    String maskKey = data.getMaskKey();
                    if (maskKey == null) {
                        maskKey = "";
                    }
                    Object instance = constructor.newInstance(maskKey);
                    MaskBitmapProcessor currentOperate = (MaskBitmapProcessor) instance;
                    BaseOperate baseOperate = null;
                    String str = data.getClassType();
                    if (str != null) {
                        // Each class type string picks the step class written for it by
                        // toOperateData, e.g. "ThinBodyBaseOperate" builds a SlimFilter and
                        // "FuCurrencyOperate" builds a FilterRenderTask from the saved fu type;
                        // the step's key is restored from the data key.
                        switch (str) {
                            case "HairOperate":
                                baseOperate = baseOperate == null ? new ImageSpanDrawer() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "FaceAdjustmentOperate":
                                baseOperate = baseOperate == null ? new FaceMeshWarpOperation() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "OneKeyBeautifyOperate":
                                baseOperate = baseOperate == null ? new StyleBitmapLayer() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "FuCurrencyOperate":
                                baseOperate = baseOperate == null ? new FilterRenderTask(data.getFuType()) : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "FacialRemodelingOperate":
                                baseOperate = baseOperate == null ? new BitmapRenderTask() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "ThinBodyBaseOperate":
                                baseOperate = baseOperate == null ? new SlimFilter() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "BitmapMeshOperate":
                                baseOperate = baseOperate == null ? new BitmapMeshOperate() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "EliminateAcneOperate":
                                baseOperate = baseOperate == null ? new EliminateAcneOperate() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "OverlayOperate":
                                baseOperate = baseOperate == null ? new BitmapBrushLayer() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "PullLongLegsOperate":
                                baseOperate = baseOperate == null ? new PullLongLegsOperate() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "CropOperate":
                                baseOperate = baseOperate == null ? new CropSizer() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "SkinToneOperate":
                                baseOperate = baseOperate == null ? new SkinToneFilter2() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "WhitenFixOperate":
                                baseOperate = baseOperate == null ? new WhitenFixRenderer() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "OverlayBlendOperate":
                                baseOperate = baseOperate == null ? new OverlayBlendPainter() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "WrinkleRemovalOperate":
                                baseOperate = baseOperate == null ? new GpuBitmapBlendFilter() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "BitmapMeshSizeOperate":
                                baseOperate = baseOperate == null ? new BitmapMeshSizeOperate() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            case "MakeupOperate":
                                baseOperate = baseOperate == null ? new MakeupOperate() : baseOperate;
                                baseOperate.key = data.getDataKey();
                                break;
                            default:
                                break;
                        }
                    }
                    // Unknown or missing class type
                    if (baseOperate == null) {
                        byte depthNow = LogUtils.settings().depth;
                        byte offsetNow = LogUtils.settings().offset;
                        if (LogUtils.settings().enabled) {
                            byte savedDepth;
                            byte savedOffset;
                            synchronized (LogUtils.settings()) {
                                savedDepth = LogUtils.settings().depth;
                                savedOffset = LogUtils.settings().offset;
                            }
                            LogUtils.settings().depth = depthNow;
                            LogUtils.settings().offset = offsetNow;
                            try {
                                LogUtils.logWithPriority(new Object[]{"restoreDataToStack: unknown classType=" + data.getClassType() + ", dataKey=" + data.getDataKey() + ", maskKey=" + data.getMaskKey() + ", transitionClassName=" + data.getTransitionClassName()}, 5, "BodyBeautifyStack");
                            } finally {
                                synchronized (LogUtils.settings()) {
                                    if (LogUtils.settings().depth == depthNow && LogUtils.settings().offset == offsetNow) {
                                        LogUtils.settings().depth = savedDepth;
                                        LogUtils.settings().offset = savedOffset;
                                    }
                                }
                            }
                        }
                    }
                    // An unknown or missing class type still adds the processor, with a null emit.
                    // If it lands in the undo list, linkOperateChain stops at it and
                    // isOperateChainEmpty reports true.
                    currentOperate.emit = baseOperate;
                    stack.add(currentOperate);
                } else {
                    LogUtils.fail("transitionClassName is null or empty");
                    return;
                }
            }
            // Links each emit to its neighbours' emits by index: for three entries the first gets
            // previous null and the last gets next null. A neighbour whose emit is null gives a
            // null link.
            int index = 0;
            int size = stack.size();
            while (index < size) {
                MaskBitmapProcessor operate = stack.get(index);
                BaseOperate item = operate.emit;
                if (item != null) {
                    item.previous = index > 0 ? stack.get(index - 1).emit : null;
                    item.next = index < stack.size() - 1 ? stack.get(index + 1).emit : null;
                }
                index++;
            }
        } catch (Throwable e) {
            // Any failure, for example Class.forName not finding the class or the cast to
            // MaskBitmapProcessor failing, propagates with the entries added so far left in the
            // list.
            throw sneakyThrow(e);
        }
    }

    // Rethrows reflection failures unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builds the saved form of one entry: mask key, the step's key, the fu type for a
     * FilterRenderTask, a class type string and the processor's class name. A null operate gives
     * an empty data object. An entry with a null or unlisted emit gets a null class type, which
     * restoreStack turns back into a processor with a null emit.
     */
    public static OperateParcelableData toOperateData(final MaskBitmapProcessor operate) {
        String classType = null;
        MaskBitmapProcessor processor = operate instanceof MaskBitmapProcessor ? operate : null;
        OperateParcelableData data = new OperateParcelableData();
        if (processor != null) {
            data.setMaskKey(processor.maskKey);
            BaseOperate operate2 = processor.emit;
            data.setDataKey(operate2 != null ? operate2.key : null);
            operate2 = processor.emit;
            if (operate2 instanceof FilterRenderTask) {
                data.setFuType(((FilterRenderTask) operate2).getType());
            }
            operate2 = processor.emit;
            // The first matching instanceof wins, so any listed class that extends another listed
            // class must be tested before its parent for its own string to be written.
            if (operate2 instanceof BitmapMeshSizeOperate) {
                classType = "BitmapMeshSizeOperate";
            } else if (operate2 instanceof BitmapMeshOperate) {
                classType = "BitmapMeshOperate";
            } else if (operate2 instanceof CropSizer) {
                classType = "CropOperate";
            } else if (operate2 instanceof FilterRenderTask) {
                classType = "FuCurrencyOperate";
            } else if (operate2 instanceof OverlayBlendPainter) {
                classType = "OverlayBlendOperate";
            } else if (operate2 instanceof BitmapBrushLayer) {
                classType = "OverlayOperate";
            } else if (operate2 instanceof EliminateAcneOperate) {
                classType = "EliminateAcneOperate";
            } else if (operate2 instanceof WhitenFixRenderer) {
                classType = "WhitenFixOperate";
            } else if (operate2 instanceof GpuBitmapBlendFilter) {
                classType = "WrinkleRemovalOperate";
            } else if (operate2 instanceof ImageSpanDrawer) {
                classType = "HairOperate";
            } else if (operate2 instanceof SlimFilter) {
                classType = "ThinBodyBaseOperate";
            } else if (operate2 instanceof PullLongLegsOperate) {
                classType = "PullLongLegsOperate";
            } else if (operate2 instanceof StyleBitmapLayer) {
                classType = "OneKeyBeautifyOperate";
            } else if (operate2 instanceof BitmapRenderTask) {
                classType = "FacialRemodelingOperate";
            } else if (operate2 instanceof FaceMeshWarpOperation) {
                classType = "FaceAdjustmentOperate";
            } else if (operate2 instanceof MakeupOperate) {
                classType = "MakeupOperate";
            } else if (operate2 instanceof SkinToneFilter2) {
                classType = "SkinToneOperate";
            } else {
                byte depth = LogUtils.settings().depth;
                byte offset = LogUtils.settings().offset;
                if (LogUtils.settings().enabled) {
                    byte savedDepth;
                    byte savedOffset;
                    synchronized (LogUtils.settings()) {
                        savedDepth = LogUtils.settings().depth;
                        savedOffset = LogUtils.settings().offset;
                    }
                    LogUtils.settings().depth = depth;
                    LogUtils.settings().offset = offset;
                    try {
                        LogUtils.logWithPriority(new Object[]{"getClassType: unknown operate="
                                + (operate2 != null ? operate2.getClass().getName() : null)}, 5, "BodyBeautifyStack");
                    } finally {
                        synchronized (LogUtils.settings()) {
                            if (LogUtils.settings().depth == depth && LogUtils.settings().offset == offset) {
                                LogUtils.settings().depth = savedDepth;
                                LogUtils.settings().offset = savedOffset;
                            }
                        }
                    }
                }
            }
            data.setClassType(classType);
            // The processor's own runtime class is recorded, so restoreStack rebuilds the same
            // processor subclass.
            data.setTransitionClassName(operate.getClass().getName());
        }
        return data;
    }

    /**
     * Appends the saved undo and redo entries to the current lists rather than replacing them,
     * then recomputes the head flags. canUndo, canRedo and hasHistory are set straight from the
     * list sizes. hasHistory follows only the undo list, so a task whose entries are all in redo
     * leaves it false.
     */
    public final void restoreFromTask(final OperateParcelableTask task) {
        List<OperateParcelableData> undoStackData = task.getUndoStack();
        LinkedList<MaskBitmapProcessor> undoStack = this.undoStack;
        BodyBeautifyOperateStack.restoreStack(undoStack, undoStackData);
        List<OperateParcelableData> redoStackData = task.getRedoStack();
        LinkedList<MaskBitmapProcessor> redoStack = this.redoStack;
        BodyBeautifyOperateStack.restoreStack(redoStack, redoStackData);
        refreshFlags();
        boolean canUndoValue = undoStack.size() > 0;
        canUndo.set(canUndoValue);
        boolean canRedoValue = redoStack.size() > 0;
        canRedo.set(canRedoValue);
        boolean hasHistoryValue = undoStack.size() > 0;
        hasHistory.set(hasHistoryValue);
    }
}
