/*
 * Implements a one-argument callback. The kind byte, fixed at construction, decides how the
 * argument and the bound receiver are cast and which receiver method runs. The branches cover
 * face-remodel slider and toggle handling, GL texture and buffer release, material and lens
 * loading, product id matching, observer invalidation, slider-driven request updates, notification
 * permission and a suspend loader. Most branches return Unit.INSTANCE for their side effects,
 * while cases 5 to 8, 18 to 20 and the default return a value. A kind that does not match the real
 * argument or receiver types fails with ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import com.ralbenex.codeutils.ResourceUtils;
import android.graphics.Matrix;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.ralbenex.newphotofix.ImageFixActivity;
import com.zalnero.removal.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * kind picks the branch of invoke; the receiver field inherited from mh6 holds the object that
 * each branch calls into.
 */
public final class ReceiverAction extends mh6 implements Function1 {
    public final byte kind;

    /**
     * The first six arguments go to the superclass unchanged, and b becomes kind.
     */
    public ReceiverAction(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SliderState4 sliderState4 = (SliderState4) obj;
                // The slider state argument is only null-checked; the engine's selection is
                // resolved again from the view model's currently selected id, not from the
                // argument.
                sliderState4.getClass();
                FacialRemodelingViewModel facialRemodelingViewModel = (FacialRemodelingViewModel) this.receiver;
                facialRemodelingViewModel.getClass();
                DisplayItems displayItems = facialRemodelingViewModel.remodelEngine;
                displayItems.selected = displayItems.resolveItem(facialRemodelingViewModel.getSelectedItem().id);
                return Unit.INSTANCE;
            case 1:
                SliderState4 sliderState42 = (SliderState4) obj;
                sliderState42.getClass();
                FacialRemodelingViewModel facialRemodelingViewModel2 = (FacialRemodelingViewModel) this.receiver;
                facialRemodelingViewModel2.getClass();
                int i = facialRemodelingViewModel2.getSelectedItem().id;
                DisplayItems displayItems2 = facialRemodelingViewModel2.remodelEngine;
                // Snapshot of the selected effect; the log reports whether it is non-null, and the
                // same value is handed to sendEvent, whose result decides whether background work
                // is queued.
                EffectSnapshot snapshotOf = displayItems2.snapshotOf(i);
                LogUtils logUtils = LogUtils.instance;
                final byte state = LogUtils.getConfig().state;
                final byte count = LogUtils.getConfig().count;
                if (LogUtils.getConfig().enabled) {
                    // apply the captured log settings while logging, then put back the previous ones
                    byte state2;
                    byte count2;
                    synchronized (LogUtils.getConfig()) {
                        state2 = LogUtils.getConfig().state;
                        count2 = LogUtils.getConfig().count;
                    }
                    LogUtils.getConfig().state = state;
                    LogUtils.getConfig().count = count;
                    try {
                        LogUtils.debugWithTag("FacialRemodelingState", "Slider touch end for effect " + facialRemodelingViewModel2.getSelectedItem().id + ", snapshot changed: " + (snapshotOf != null), snapshotOf);
                    } finally {
                        synchronized (LogUtils.getConfig()) {
                            // Puts the earlier settings back only if the logging values are still
                            // in place, so a change made by someone else during logging is kept.
                            if (LogUtils.getConfig().state == state && LogUtils.getConfig().count == count) {
                                LogUtils.getConfig().state = state2;
                                LogUtils.getConfig().count = count2;
                            }
                        }
                    }
                }
                // Only a true result from sendEvent submits a QueuedTask to the executor read from
                // the task queue.
                if (facialRemodelingViewModel2.sendEvent(snapshotOf)) {
                    TaskQueue taskQueue = facialRemodelingViewModel2.backgroundTask;
                    ((Executor) ((i5f) taskQueue.lazyExecutor).getValue()).execute(new QueuedTask(taskQueue, 2, (byte) 1));
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument before any state
                // changes.
                boolean enabled = bool;
                FacialRemodelingViewModel facialRemodelingViewModel3 = (FacialRemodelingViewModel) this.receiver;
                DisplayItems displayItems3 = facialRemodelingViewModel3.remodelEngine;
                // Effect 1000 is selected first so the toggle acts on it; true applies 1.0 and
                // false applies 0.0.
                displayItems3.selected = displayItems3.resolveItem(1000);
                try {
                    facialRemodelingViewModel3.toggleState.setValue(bool);
                    List effects = displayItems3.applyValue(1000, enabled ? 1.0F : 0.0F, false);
                    RemodelRenderer renderer = facialRemodelingViewModel3.renderer;
                    // With no renderer the value is still applied and the event is still sent.
                    if (renderer != null) {
                        renderer.render(effects);
                    }
                } finally {
                    // Runs in finally, so the snapshot event goes out even if setting the state,
                    // applying the value or rendering throws.
                    facialRemodelingViewModel3.sendEvent(displayItems3.snapshotOf(1000));
                }
                return Unit.INSTANCE;
            case 3:
                RenderEvent renderEvent = (RenderEvent) obj;
                renderEvent.getClass();
                TexturePool texturePool = ((BrushMeshRenderer) this.receiver).gl;
                // The texture is released by id before its buffer is deleted, both through the
                // renderer's pool.
                texturePool.releaseTexture(renderEvent.texture.id);
                texturePool.deleteBuffer(renderEvent.bufferId);
                return Unit.INSTANCE;
            case 4:
                FreckleTextureMaterial freckleTextureMaterial = (FreckleTextureMaterial) obj;
                RemoteMaterialHolder remoteMaterialHolder = (RemoteMaterialHolder) this.receiver;
                // A null material clears the selection in this order: job controller reset,
                // current and selected emptied, then onCleared called last.
                if (freckleTextureMaterial == null) {
                    remoteMaterialHolder.jobController.reset();
                    remoteMaterialHolder.current = null;
                    remoteMaterialHolder.selected.setValue(null);
                    remoteMaterialHolder.onCleared.invoke();
                } else {
                    AsyncJobController asyncJobController = remoteMaterialHolder.jobController;
                    FreckleTextureMaterial current = remoteMaterialHolder.getCurrent();
                    // The reload flag is true only when the current and new materials both exist
                    // and share an id: current 7 and new 7 give true, while 7 and 9, or any
                    // missing material, give false.
                    boolean z = (current == null || current.material == null || freckleTextureMaterial.material == null || freckleTextureMaterial.material.getId() != current.material.getId()) ? false : true;
                    asyncJobController.load(freckleTextureMaterial, z);
                }
                return Unit.INSTANCE;
            case 5:
                String productId = (String) obj;
                productId.getClass();
                ((ProductIds) this.receiver).getClass();
                // The receiver is only null-checked, and ProductIds is read statically; cases 5 to
                // 8 differ only in which ProductIds value is passed to ae0.i with the id, and they
                // return that result.
                return ae0.i(productId, ProductIds.first);
            case 6:
                String productId2 = (String) obj;
                productId2.getClass();
                ((ProductIds) this.receiver).getClass();
                return ae0.i(productId2, ProductIds.second);
            case 7:
                String productId3 = (String) obj;
                productId3.getClass();
                ((ProductIds) this.receiver).getClass();
                return ae0.i(productId3, ProductIds.third);
            case 8:
                String productId4 = (String) obj;
                productId4.getClass();
                ((ProductIds) this.receiver).getClass();
                return ae0.i(productId4, ProductIds.fourth);
            case 9:
                List list = (List) obj;
                list.getClass();
                EventReceiver eventReceiver = (EventReceiver) this.receiver;
                eventReceiver.getClass();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ModeKey modeKey = (ModeKey) it.next();
                    // ModeOne keys are handled synchronously in list order, SourcePair3 keys start
                    // a BeautifyCoroutine in the receiver's scope, and keys of any other type are
                    // skipped.
                    if (modeKey instanceof ModeOne) {
                        eventReceiver.handle(((ModeOne) modeKey).value);
                    } else if (modeKey instanceof SourcePair3) {
                        cli.f(eventReceiver.scope, null, sd3.UNDISPATCHED, new BeautifyCoroutine((SourcePair3) modeKey, null, (byte) 20), 1);
                    }
                }
                return Unit.INSTANCE;
            // cases 10, 11, 12 (ColorAdjustState::getProgress, ::onTouchStart, ::onTouchEnd) are those members of ColorAdjustState
            // case 13 (HairStackDetector::getPushStackRequest) is HairStackDetector.getPushStackRequest
            case 14:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                ImageFixActivity imageFixActivity = (ImageFixActivity) this.receiver;
                int requestCode = ImageFixActivity.REQUEST_CODE;
                if (booleanValue2) {
                    // A true argument first tries to restore a draft; only if that returns false
                    // is a UriResultHandler given to the static BaseActivity.hook, and nothing
                    // happens when the hook is unset. A false argument finishes the activity.
                    if (!imageFixActivity.restoreDraft()) {
                        UriResultHandler uriResultHandler = new UriResultHandler(imageFixActivity, (byte) 8);
                        LambdaDispatcher7 lambdaDispatcher7 = BaseActivity.hook;
                        if (lambdaDispatcher7 != null) {
                            lambdaDispatcher7.invoke(imageFixActivity, uriResultHandler);
                        }
                    }
                } else {
                    imageFixActivity.finish();
                }
                return Unit.INSTANCE;
            case 15:
                Matrix matrix = (Matrix) obj;
                matrix.getClass();
                ((ImageFixContent) this.receiver).setMatrix(matrix);
                return Unit.INSTANCE;
            case 16:
                Set set = (Set) obj;
                set.getClass();
                xt7 roomInvalidationTracker = (xt7) this.receiver;
                // The observer list is read while the tracker's lock is held and iterated after it
                // is released, so observer callbacks run without the lock.
                ReentrantLock reentrantLock = roomInvalidationTracker.e;
                reentrantLock.lock();
                List copyOf;
                try {
                    copyOf = ro2.I0((Iterable) roomInvalidationTracker.d.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (fva observer : (List<fva>) copyOf) {
                    observer.getClass();
                    // collect the observed table names whose ids are in the invalidated set
                    Set invalidated = dx4.a;
                    // invalidated holds dx4.a unless an id matches; the callback below fires only
                    // when the result is non-empty.
                    int[] tableIds = observer.b;
                    int length = tableIds.length;
                    if (length != 0) {
                        if (length != 1) {
                            zwd builder = new zwd();
                            int index = 0;
                            // Ids and observer.c are matched by index: ids {3, 5}, names {a, b}
                            // and an invalidated set {5} yield {b}. set.contains boxes each int,
                            // so the set must hold Integer values for a match.
                            for (int tableId : tableIds) {
                                int next = index + 1;
                                if (set.contains(tableId)) {
                                    builder.add(observer.c[index]);
                                }
                                index = next;
                            }
                            invalidated = mxd.e(builder);
                        } else if (set.contains(tableIds[0])) {
                            // A single id takes the ready-made observer.d when it matches, with no
                            // builder needed.
                            invalidated = observer.d;
                        }
                    }
                    if (!((Collection) invalidated).isEmpty()) {
                        observer.a.a(invalidated);
                    }
                }
                return Unit.INSTANCE;
            case 17:
                // The throwable is cast and forwarded with no null check.
                Throwable th2 = (Throwable) obj;
                ((AbstractJob) this.receiver).onCancelled(th2);
                return Unit.INSTANCE;
            case 18:
                Event3 event3 = (Event3) obj;
                event3.getClass();
                // Returns the receiver's result directly instead of Unit.
                return ((TypePreparer) this.receiver).prepare(event3);
            case 19:
                ComposeHolder composeHolder = (ComposeHolder) obj;
                composeHolder.getClass();
                return ((ComposeVisitor) this.receiver).visitNode(composeHolder);
            case 20:
                ComposeHolder composeHolder2 = (ComposeHolder) obj;
                composeHolder2.getClass();
                // Same as case 19, but routed to visitLeaf.
                return ((ComposeVisitor) this.receiver).visitLeaf(composeHolder2);
            case 21:
                RemoteLensesMaterial remoteLensesMaterial = (RemoteLensesMaterial) obj;
                LensSelectionHolder lensSelectionHolder = (LensSelectionHolder) this.receiver;
                // A null material resets the holder completely, including the pending item, the
                // pending filter and the ready flag, before onReset runs.
                if (remoteLensesMaterial == null) {
                    lensSelectionHolder.jobController.reset();
                    lensSelectionHolder.selected.setValue(null);
                    lensSelectionHolder.pendingItem = null;
                    lensSelectionHolder.pendingFilter = null;
                    lensSelectionHolder.ready = false;
                    lensSelectionHolder.onReset.invoke();
                } else {
                    AsyncJobController asyncJobController2 = lensSelectionHolder.jobController;
                    long materialId = remoteLensesMaterial.remote.getId();
                    Long selectedId = lensSelectionHolder.getSelectedId();
                    // The reload flag needs a non-null selected id equal to the material's remote
                    // id and a pending item: selected 42, material 42 and a pending item give
                    // true, but with no pending item the flag is false.
                    asyncJobController2.load(remoteLensesMaterial, selectedId != null && materialId == selectedId.longValue() && lensSelectionHolder.pendingItem != null);
                }
                return Unit.INSTANCE;
            case 22:
                TextureSet textureSet = (TextureSet) obj;
                textureSet.getClass();
                TexturePool texturePool2 = ((ShaderSourceCompiler) this.receiver).pool;
                Texture2 texture2 = textureSet.maskTexture;
                // Mask and overlay textures are optional and released only when present; the base
                // texture and the buffer are always released.
                if (texture2 != null) {
                    texturePool2.releaseTexture(texture2);
                }
                Texture2 texture22 = textureSet.overlayTexture;
                if (texture22 != null) {
                    texturePool2.releaseTexture(texture22);
                }
                texturePool2.releaseTexture(textureSet.baseTexture);
                texturePool2.deleteBuffer(textureSet.bufferId);
                return Unit.INSTANCE;
            case 23:
                FrameInfo frameInfo = (FrameInfo) obj;
                ((LipstickModifier) this.receiver).apply(frameInfo);
                return Unit.INSTANCE;
            case 24:
                Function1 followTouchCallback = (Function1) obj;
                followTouchCallback.getClass();
                // Cases 24 and 25 both call the given callback with the controller's current
                // preview value cast to SnappingSliderState; a value of another type throws
                // ClassCastException.
                followTouchCallback.invoke((SnappingSliderState) ((LocalAdjustController) this.receiver).previewFlow.getValue());
                return Unit.INSTANCE;
            case 25:
                Function1 firstTouchCallback = (Function1) obj;
                firstTouchCallback.getClass();
                firstTouchCallback.invoke((SnappingSliderState) ((LocalAdjustController) this.receiver).previewFlow.getValue());
                return Unit.INSTANCE;
            case 26:
                Identified identified = (Identified) obj;
                identified.getClass();
                MagicSliderController magicSliderController = (MagicSliderController) this.receiver;
                MagicProcessor magicProcessor = magicSliderController.cacheManager;
                ImageLayer2 imageLayer2 = magicSliderController.drawHost;
                int id2 = identified.getId();
                // Branches on the handle's string resource id; any other id leaves all state
                // unchanged.
                if (id2 == R.string.one_edge) {
                    int roundedValue = xj9.p(identified.getConfig().getValue());
                    tpe cacheStateFlow = magicProcessor.state;
                    Object value;
                    MagicRequest nextRequest;
                    // Each pass rebuilds the request from the latest state and retries until the
                    // compare-and-set succeeds. An AutoColorRequest is wrapped in a new
                    // MagicRequest, and an existing MagicRequest is copied with the new value. Any
                    // other state type calls fz.p and makes invoke return null.
                    do {
                        value = cacheStateFlow.getValue();
                        BitmapSource bitmapSource = (BitmapSource) value;
                        if (bitmapSource instanceof AutoColorRequest) {
                            nextRequest = new MagicRequest(null, o4i.e(roundedValue, 0, 10), (AutoColorRequest) bitmapSource);
                        } else {
                            if (!(bitmapSource instanceof MagicRequest)) {
                                fz.p();
                                return null;
                            }
                            nextRequest = MagicRequest.copy$default((MagicRequest) bitmapSource, null, o4i.e(roundedValue, 0, 10), 5);
                        }
                    } while (!cacheStateFlow.k(value, nextRequest));
                    if (identified instanceof ItemHandle) {
                        ItemHandle itemHandle = (ItemHandle) identified;
                        SliderState4 slider = itemHandle.slider;
                        // The message shows the snapped value for a snapping slider and the raw
                        // value otherwise, passed through xj9.p.
                        float sliderValue = slider instanceof SnappingSliderState ? ((SnappingSliderState) slider).getSnappedValue() : slider.getValue();
                        String message = ResourceUtils.getString(magicSliderController.context, itemHandle.labelRes) + ": " + xj9.p(sliderValue);
                        cli.f(magicSliderController.scope, null, null, new ShowMessageTask(magicSliderController, message, null, (byte) 6), 3);
                        // The refresh is posted only when the raw slider value is positive; at
                        // zero only the message is shown.
                        if (itemHandle.slider.getValue() > 0.0F) {
                            ImageLayer2.post(imageLayer2, new RefreshTask(magicSliderController, null, (byte) 2));
                        }
                    }
                } else if (id2 == R.string.one_tolerance) {
                    // Tolerance uses the same retry pattern and rebuilds from the state's
                    // metadata, so any BitmapSource state is accepted here.
                    int roundedValue2 = MathUtil.roundedValueOf(identified);
                    tpe cacheStateFlow2 = magicProcessor.state;
                    Object value2;
                    // retry until the compare-and-set succeeds
                    while (!cacheStateFlow2.k(value2 = cacheStateFlow2.getValue(), AutoColorRequest.copy$default(((BitmapSource) value2).getMetadata(), null, 0L, o4i.e(roundedValue2, 0, 255), 3))) {
                    }
                } else if (id2 == R.string.one_offset) {
                    // Offset handles turn the offset display on and item handles turn it off,
                    // while other handle types keep the previous flag; the value is always stored
                    // and the layer callback always invoked.
                    if (identified instanceof OffsetHandle) {
                        magicSliderController.showOffset = true;
                    } else if (identified instanceof ItemHandle) {
                        magicSliderController.showOffset = false;
                    }
                    magicSliderController.offsetValue = identified.getConfig().getValue();
                    imageLayer2.invokeCallback();
                }
                return Unit.INSTANCE;
            case 27:
                String str = (String) obj;
                str.getClass();
                // The tag is forwarded with the constant 2 to whichever handler the title state
                // holds at call time.
                ComposeStateHolder composeStateHolder = (ComposeStateHolder) this.receiver;
                composeStateHolder.getClass();
                ((FeatureTagHandler) composeStateHolder.titleState.getValue()).handleFeatureTag(2, str);
                return Unit.INSTANCE;
            case 28:
                boolean booleanValue3 = ((Boolean) obj).booleanValue();
                NotificationHolder notificationHolder = (NotificationHolder) this.receiver;
                MutableState mutableState = notificationHolder.enabledState;
                // Turning off applies at once. Turning on needs the host activity to be a
                // BaseActivity, and requireActivity throws IllegalStateException if the fragment
                // is detached. With the permission already granted the state becomes true;
                // otherwise a POST_NOTIFICATIONS request is made and the state is not changed
                // here.
                if (!booleanValue3) {
                    mutableState.setValue(Boolean.FALSE);
                } else {
                    FragmentActivity requireActivity = notificationHolder.fragment.requireActivity();
                    BaseActivity baseActivity = requireActivity instanceof BaseActivity ? (BaseActivity) requireActivity : null;
                    if (baseActivity != null) {
                        if (PermissionUtils.hasNotificationPermission(baseActivity)) {
                            mutableState.setValue(Boolean.TRUE);
                        } else {
                            PermissionRequester.request(new NotificationCallback(notificationHolder, (byte) 0), baseActivity, "android.permission.POST_NOTIFICATIONS");
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                Continuation continuation2 = (Continuation) obj;
                ClassJsonLoader classJsonLoader = (ClassJsonLoader) this.receiver;
                Alignment2 alignment2 = Alignment2.DEFAULT;
                classJsonLoader.getClass();
                zv3 defaultDispatcher = xe4.a;
                // The default case treats obj as the caller's continuation and returns what cli.g
                // returns, running SuspendTaskRunner3 with the default alignment and the
                // "findClassJson" label.
                return cli.g(tu3.b, new SuspendTaskRunner3(classJsonLoader, alignment2, "findClassJson", null, (byte) 12), continuation2);
        }
    }
}
