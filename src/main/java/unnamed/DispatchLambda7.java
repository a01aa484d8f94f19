/*
 * Adapts many one-argument callbacks to a single Function1. The constructor stores a target object
 * and a byte opcode, and invoke switches on the opcode to cast the target and the argument to the
 * types that branch expects. Many branches return Unit; others return a value built from the
 * target, such as a Boolean, a String, a parent View, a disposable handle or a drawing result from
 * storeBuilder. Two longer branches live in private helpers: one yields a view's parent, and one
 * decides whether update notes should show and writes that decision into a Compose state. Debug
 * logging throughout follows one pattern on the shared LogUtils config: save the level and mode,
 * log, then restore them only if nothing changed them meanwhile.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputConnection;

import androidx.fragment.app.FragmentActivity;

import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;
import com.tencent.mmkv.MMKV;
import com.unity3d.ads.core.domain.events.LifecycleEventObserver;

import java.util.Map;
import java.util.regex.Matcher;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;

import retrofit2.Call;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchLambda7 implements Function1 {
    /**
     * Selects the branch of invoke. The same target field is read as a different type for each
     * opcode, so a mismatched pair fails with a ClassCastException on the first cast.
     */
    public final byte opcode;
    /**
     * Receiver for the branch chosen by opcode. It is cast on every call rather than stored typed,
     * which lets one class serve every opcode.
     */
    public final Object target;

    public DispatchLambda7(Object obj, byte b) {
        this.opcode = b;
        this.target = obj;
    }

    /**
     * Yields the parent of the given view when that parent is a View. It yields null for the view
     * whose id is R.id.cl_root and for a parent that is not a View, such as the root of a window's
     * hierarchy; the target view is only passed along to the log call.
     */
    private final Object findFixViewParent(Object obj) {
        View view = (View) this.target;
        View view2 = (View) obj;
        // getClass is called for its null check: a null argument throws NullPointerException here,
        // before any logging.
        view2.getClass();
        LogUtils logUtils = LogUtils.instance;
        byte level = LogUtils.getConfig().level;
        byte mode = LogUtils.getConfig().mode;
        if (LogUtils.getConfig().enabled) {
            byte savedLevel;
            byte savedMode;
            // The current level and mode are saved under the config's lock. The finally block puts
            // them back only if the config still holds the values this call wrote, so a change
            // made by another thread while logging ran is kept.
            synchronized (LogUtils.getConfig()) {
                savedLevel = LogUtils.getConfig().level;
                savedMode = LogUtils.getConfig().mode;
            }
            LogUtils.getConfig().level = level;
            LogUtils.getConfig().mode = mode;
            try {
                LogUtils.debugWithTag("ImageFixBottom", "fastFindFixView: checking view: " + view2.getClass().getName() + ", id: " + view2.getId(), view);
            } finally {
                synchronized (LogUtils.getConfig()) {
                    LogUtils logUtils2 = LogUtils.instance;
                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                        LogUtils.getConfig().level = savedLevel;
                        LogUtils.getConfig().mode = savedMode;
                    }
                }
            }
        }
        // cl_root reports no parent, so any upward search that follows these results ends at that
        // view.
        if (view2.getId() == R.id.cl_root) {
            return null;
        }
        ViewParent parent = view2.getParent();
        if (parent instanceof View) {
            return (View) parent;
        }
        return null;
    }

    /**
     * Receives a Boolean and acts only when it is false and the loading state is not already true.
     * It then stores in the loading state whether update notes should be shown: true only when the
     * bundled notes version equals the version parsed from the constant string and is greater than
     * the version last saved in MMKV.
     */
    private final Object shouldShowUpdateNotes(Object obj) {
        MainFragment mainFragment = (MainFragment) this.target;
        if (!((Boolean) obj).booleanValue()) {
            ComposeStateHolder composeStateHolder = mainFragment.getStateHolder();
            // When loading already holds true, nothing is read or written and the state stays
            // true.
            if (!((Boolean) composeStateHolder.loading.getValue()).booleanValue()) {
                MutableState loadingState = composeStateHolder.loading;
                UpdateNotesScreen updateNotesScreen = UpdateNotesScreen.instance;
                Version latestVersion = UpdateNotesScreen.parseVersion("6.8.0");
                Version notesVersion = UpdateNotesScreen.currentVersion;
                boolean isLatestNotes = Intrinsics.areEqual(notesVersion, latestVersion);
                boolean needShow = false;
                // A notes version that differs from the parsed constant is only logged, and
                // needShow stays false.
                if (!isLatestNotes) {
                    LogUtils logUtils = LogUtils.instance;
                    byte level = LogUtils.getConfig().level;
                    byte mode = LogUtils.getConfig().mode;
                    if (LogUtils.getConfig().enabled) {
                        byte savedLevel;
                        byte savedMode;
                        synchronized (LogUtils.getConfig()) {
                            savedLevel = LogUtils.getConfig().level;
                            savedMode = LogUtils.getConfig().mode;
                        }
                        LogUtils.getConfig().level = level;
                        LogUtils.getConfig().mode = mode;
                        try {
                            LogUtils.debugWithTag("UpdateNotes", "needShowUpdateNotes: notesVersion=" + notesVersion + ", latestVersion=" + latestVersion);
                        } finally {
                            synchronized (LogUtils.getConfig()) {
                                LogUtils logUtils2 = LogUtils.instance;
                                if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                                    LogUtils.getConfig().level = savedLevel;
                                    LogUtils.getConfig().mode = savedMode;
                                }
                            }
                        }
                    }
                } else {
                    MMKV defaultMMKV = MMKV.defaultMMKV();
                    defaultMMKV.getClass();
                    // decodeString returns the given default, null, when the last_version key was
                    // never written, so parseVersion can receive null here.
                    Version lastSavedVersion = UpdateNotesScreen.parseVersion(defaultMMKV.decodeString("last_version", null));
                    if (Version.compare(notesVersion, lastSavedVersion) > 0) {
                        // On this path notesVersion equals latestVersion, so the string written
                        // here is what the next call reads back and compares against.
                        defaultMMKV.putString("last_version", latestVersion.toString());
                        LogUtils logUtils3 = LogUtils.instance;
                        byte level = LogUtils.getConfig().level;
                        byte mode = LogUtils.getConfig().mode;
                        if (LogUtils.getConfig().enabled) {
                            byte savedLevel;
                            byte savedMode;
                            synchronized (LogUtils.getConfig()) {
                                savedLevel = LogUtils.getConfig().level;
                                savedMode = LogUtils.getConfig().mode;
                            }
                            LogUtils.getConfig().level = level;
                            LogUtils.getConfig().mode = mode;
                            try {
                                LogUtils.debugWithTag("UpdateNotes", "needShowUpdateNotes: lastSavedVersion=" + lastSavedVersion + ", latestVersion=" + latestVersion + ", notesVersion=" + notesVersion + ", needShow=true");
                            } finally {
                                synchronized (LogUtils.getConfig()) {
                                    LogUtils logUtils4 = LogUtils.instance;
                                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                                        LogUtils.getConfig().level = savedLevel;
                                        LogUtils.getConfig().mode = savedMode;
                                    }
                                }
                            }
                        }
                        needShow = true;
                    } else {
                        LogUtils logUtils5 = LogUtils.instance;
                        byte level = LogUtils.getConfig().level;
                        byte mode = LogUtils.getConfig().mode;
                        if (LogUtils.getConfig().enabled) {
                            byte savedLevel;
                            byte savedMode;
                            synchronized (LogUtils.getConfig()) {
                                savedLevel = LogUtils.getConfig().level;
                                savedMode = LogUtils.getConfig().mode;
                            }
                            LogUtils.getConfig().level = level;
                            LogUtils.getConfig().mode = mode;
                            try {
                                LogUtils.debugWithTag("UpdateNotes", "needShowUpdateNotes: lastSavedVersion=" + lastSavedVersion + ", latestVersion=" + latestVersion + ", notesVersion=" + notesVersion + ", needShow=false");
                            } finally {
                                synchronized (LogUtils.getConfig()) {
                                    LogUtils logUtils6 = LogUtils.instance;
                                    if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                                        LogUtils.getConfig().level = savedLevel;
                                        LogUtils.getConfig().mode = savedMode;
                                    }
                                }
                            }
                        }
                    }
                }
                // Both the true and the false outcome are written, so the state always reflects
                // the latest decision after a false argument.
                loadingState.setValue(Boolean.valueOf(needShow));
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared locals for several branches: i is the search index of opcode 14, consumed is the
        // result of opcode 16, result marks a successful shift in opcodes 16 and 19, and
        // defaultResult is the true answer of opcodes 10 and 20.
        int i = 0;
        float consumed = 0.0f;
        LazyListMeasuredLine lazyListMeasuredLine = null;
        MeasuredItem measuredItem = null;
        Object result = null;
        boolean defaultResult = true;
        switch (this.opcode) {
            case 0:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                Payload payload = (Payload) obj;
                // The holder handles the payload first; only then does the optional callback
                // receive the same payload, and a null callback is skipped.
                listenerHolder.dispatch(payload);
                Function1 callback = listenerHolder.callback;
                if (callback != null) {
                    callback.invoke(payload);
                }
                return Unit.INSTANCE;
            case 1:
                FlagHolder flagHolder = (FlagHolder) this.target;
                Integer num = (Integer) obj;
                // Bits are OR-ed in, so this branch can only set flags, never clear them. For
                // example, flags 0b0101 with an argument of 2 (0b0010) become 0b0111 before
                // TreatmentButton.apply reads them.
                flagHolder.flags = num.intValue() | flagHolder.flags;
                TreatmentButton.apply(flagHolder);
                return Unit.INSTANCE;
            case 2:
                HairstyleState hairstyleState = (HairstyleState) this.target;
                ((Scope) obj).getClass();
                LogUtils.error("test_", "RegisterNetworkListening");
                // A listener is registered only when the network is connected or needUpdate is
                // set. Both paths return an object, either a DisposableAction wrapping the
                // registered handler or a NoOpHandler, so the caller gets a handle in every case.
                if (NetworkState.connected || NetworkState.needUpdate) {
                    LogUtils.error("test_", "RegisterNetworkListening needUpdate");
                    ConnectionEventHandler connectionEventHandler = new ConnectionEventHandler(hairstyleState, (byte) 2);
                    NetworkUtils.register(connectionEventHandler);
                    return new DisposableAction(connectionEventHandler, (byte) 26);
                }
                return new NoOpHandler((byte) 10);
            case 3:
                BaseComposeEditor baseComposeEditor = (ComposeEditor) this.target;
                // The lock flag is stored before refreshMode runs, so the refresh sees the new
                // value.
                baseComposeEditor.isLocked = (Boolean) obj;
                baseComposeEditor.refreshMode();
                return Unit.INSTANCE;
            // case 4 is HairImageView.setHairMode (the hair layer's mode listener)
            case 5:
                HomeStateHolder homeStateHolder = (HomeStateHolder) this.target;
                ((Boolean) obj).booleanValue();
                // The unboxing on the line above only checks that the argument is a non-null
                // Boolean; the boxed value itself is what goes into the state.
                homeStateHolder.isVipUser.setValue(obj);
                return Unit.INSTANCE;
            case 6:
                HueSliderNode hueSliderNode = (HueSliderNode) this.target;
                DensityProvider densityProvider = (DensityProvider) obj;
                densityProvider.getClass();
                LogUtils logUtils7 = LogUtils.instance;
                // Same save, log and conditional restore of the LogUtils config as in the helpers.
                byte level = LogUtils.getConfig().level;
                byte mode = LogUtils.getConfig().mode;
                if (LogUtils.getConfig().enabled) {
                    byte savedLevel;
                    byte savedMode;
                    synchronized (LogUtils.getConfig()) {
                        savedLevel = LogUtils.getConfig().level;
                        savedMode = LogUtils.getConfig().mode;
                    }
                    LogUtils.getConfig().level = level;
                    LogUtils.getConfig().mode = mode;
                    try {
                        LogUtils.debug("HueSlider draw cache build");
                    } finally {
                        synchronized (LogUtils.getConfig()) {
                            LogUtils logUtils8 = LogUtils.instance;
                            if (LogUtils.getConfig().level == level && LogUtils.getConfig().mode == mode) {
                                LogUtils.getConfig().level = savedLevel;
                                LogUtils.getConfig().mode = savedMode;
                            }
                        }
                    }
                }
                // k() packs two floats into one long. The high half is passed first and the low
                // half second; in opcode 13 the high half serves as the right edge and the low
                // half as the bottom, so they are the width and the height.
                ThumbInfo computeThumb = hueSliderNode.computeThumb(densityProvider, Float.intBitsToFloat((int) (densityProvider.densityProvider.k() >> 32)), Float.intBitsToFloat((int) (densityProvider.densityProvider.k() & 4294967295L)), densityProvider.densityProvider.getLayoutDirection());
                hueSliderNode.updateTrack(computeThumb);
                float left = computeThumb.left;
                // If either thumb extent is zero or negative, no shape is resolved and a fixed
                // SwitchedFunction2 is drawn instead.
                if (left <= 0.0f || computeThumb.right <= 0.0f) {
                    return densityProvider.storeBuilder(new SwitchedFunction2((byte) 9));
                }
                // the two floats are packed into one long: first in the high 32 bits, second in the low 32 bits
                ResultEntry resolve = hueSliderNode.style.trackShape.resolve((Float.floatToRawIntBits(computeThumb.right) & 4294967295L) | ((long) Float.floatToRawIntBits(left) << 32), densityProvider.densityProvider.getLayoutDirection(), densityProvider);
                float strokeWidth = computeThumb.strokeWidth;
                // A positive strokeWidth gives a stroke style; zero or less leaves the brush style
                // null.
                BrushStyle brushStyle = strokeWidth > 0.0f ? new BrushStyle(strokeWidth, 0.0f, 0, 0, null, 30) : null;
                return densityProvider.storeBuilder(new LambdaStateMachine(hueSliderNode, computeThumb, resolve, brushStyle, hueSliderNode.style.thumbShape.resolve(computeThumb.offset, densityProvider.densityProvider.getLayoutDirection(), densityProvider), (byte) 11));
            case 7:
                Call call = (Call) this.target;
                // The Retrofit call is cancelled only when a non-null Throwable arrives. A null
                // argument leaves the call running.
                if (((Throwable) obj) != null) {
                    call.cancel();
                }
                return Unit.INSTANCE;
            case 8:
                return findFixViewParent(obj);
            case 9:
                CanvasViewport canvasViewport = (CanvasViewport) this.target;
                // The offset is stored before the callback runs, so the callback reads the new
                // offset.
                canvasViewport.currentOffset = (CoroutineScopeRef) ((ActionHandle) obj).settingState.getValue();
                canvasViewport.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                ImagePageLoader imagePageLoader = (ImagePageLoader) this.target;
                SearchImage searchImage = (SearchImage) obj;
                searchImage.getClass();
                int imageId = searchImage.id;
                // An id of 0 skips the state lookup and counts as true; any other id is decided by
                // state.check. For example, id 0 gives true without consulting the loader.
                return Boolean.valueOf(imageId != 0 ? imagePageLoader.state.check(imageId) : defaultResult);
            case 11:
                BoxedInt boxedInt = (BoxedInt) this.target;
                BitmapTransformation2 bitmapTransformation2 = (BitmapTransformation2) obj;
                int count = boxedInt.value;
                // Post-increment: each call returns the counter's old value. The first two calls
                // give "0:" and then "1:" followed by the transformation's key, so repeated keys
                // still yield distinct strings.
                boxedInt.value = count + 1;
                return count + ":" + bitmapTransformation2.key();
            case 12:
                FlowHolder flowHolder = (FlowHolder) this.target;
                ((DensityConverter) obj).getClass();
                // Returns the flow's current state value unchanged; the argument is only
                // null-checked.
                PackedValue value = (PackedValue) flowHolder.state.getValue();
                long packed = value.packed;
                return value;
            case 13:
                CoroutineStateHolder coroutineStateHolder = (CoroutineStateHolder) this.target;
                DensityProvider densityProvider2 = (DensityProvider) obj;
                float dimension = ((DimensionValue) coroutineStateHolder.initialFlow.get()).value;
                // Scales the stored dimension by the screen density. For example, 8 × 2.5 gives a
                // band 20 pixels tall.
                float density = densityProvider2.getDensity() * dimension;
                my clipPath = PathFactory.create();
                ResultEntry outline = Resolvers.create((Key) LocalsKt.currentValue(coroutineStateHolder, Resolvers.key), SqlUtil.fallback).resolve(densityProvider2.densityProvider.k(), densityProvider2.densityProvider.getLayoutDirection(), densityProvider2);
                // The resolved outline must be a rect, rounded-rect or path source. Any other kind
                // goes to throwNoWhenBranchMatched, and the branch returns null.
                if (outline instanceof RectSource) {
                    my.d(clipPath, ((RectSource) outline).rect);
                } else if (outline instanceof RoundRectSource) {
                    my.e(clipPath, ((RoundRectSource) outline).roundRect);
                } else {
                    if (!(outline instanceof PathSourceImpl)) {
                        WindowCallbacks.throwNoWhenBranchMatched();
                        return null;
                    }
                    my.c(clipPath, ((PathSourceImpl) outline).path);
                }
                my bottomPath = PathFactory.create();
                // Builds a full-width strip along the bottom edge, from (0, height − band) to
                // (width, height). With a height of 1000 and a band of 20, the strip spans y = 980
                // to 1000.
                my.d(bottomPath, new BodyBounds(0.0f, Float.intBitsToFloat((int) (densityProvider2.densityProvider.k() & 4294967295L)) - density, Float.intBitsToFloat((int) (densityProvider2.densityProvider.k() >> 32)), Float.intBitsToFloat((int) (densityProvider2.densityProvider.k() & 4294967295L))));
                my resultPath = PathFactory.create();
                resultPath.l(bottomPath, clipPath, 1);
                // The path that combines the strip and the outline is handed to ImageFixLambda,
                // which storeBuilder keeps for drawing.
                return densityProvider2.storeBuilder(new ImageFixLambda(resultPath, coroutineStateHolder, (byte) 18));
            case 14:
                InputHolder inputHolder = (InputHolder) this.target;
                InputState inputState = (InputState) obj;
                // The connection is closed and then cleared, so a later call with the same state
                // does not close it a second time.
                InputConnection inputConnection = inputState.inputConnection;
                if (inputConnection != null) {
                    inputConnection.closeConnection();
                    inputState.inputConnection = null;
                }
                f7a objectList = inputHolder.refs;
                Object[] objArr = objectList.a;
                int size = objectList.c;
                // Linear scan for the first entry whose referent is inputState. i ends at -1 when
                // nothing matches, and then nothing is removed.
                while (true) {
                    if (i >= size) {
                        i = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(((WeakRef) objArr[i]).get(), inputState)) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    objectList.l(i);
                }
                // onEmpty fires whenever the list is empty after this step, including when no
                // entry matched and the list was already empty.
                if (objectList.c == 0) {
                    inputHolder.onEmpty.invoke();
                }
                return Unit.INSTANCE;
            case 15:
                ItemScopeHolder itemScopeHolder = (ItemScopeHolder) this.target;
                return itemScopeHolder.select((Integer) obj);
            case 16:
                DragState dragState = (DragState) this.target;
                // The incoming delta is negated. A negative delta needs canScrollBack and a
                // positive one needs canScrollForward; if that check fails, consumed stays 0 and
                // no state changes.
                float floatValue = -((Float) obj).floatValue();
                if ((!(floatValue < 0.0f) || dragState.canScrollBack()) && (!(floatValue > 0.0f) || dragState.canScrollForward())) {
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        DiagLog.warn("entered drag with non-zero pending scroll");
                    }
                    // Sub-pixel deltas accumulate in pendingScroll. A shift is attempted only once
                    // the total passes 0.5, as when 0.3 followed by 0.4 gives 0.7, which rounds to
                    // 1 pixel.
                    dragState.pendingScroll += floatValue;
                    if (Math.abs(dragState.pendingScroll) > 0.5f) {
                        float pending = dragState.pendingScroll;
                        int round = MathUtil2.round(pending);
                        // A shifted copy of the current line is made first; if a previous line
                        // exists, it must also shift. Result is set only when every copy needed
                        // succeeds, and any null copy leaves result null.
                        LazyListMeasuredLine copyWithDelta = ((LazyListMeasuredLine) dragState.lines.getValue()).copyWithDelta(round, !dragState.reverse);
                        if (copyWithDelta != null) {
                            LazyListMeasuredLine lazyListMeasuredLine2 = dragState.previousLine;
                            if (lazyListMeasuredLine2 != null) {
                                LazyListMeasuredLine copyWithDelta2 = lazyListMeasuredLine2.copyWithDelta(round, true);
                                if (copyWithDelta2 != null) {
                                    dragState.previousLine = copyWithDelta2;
                                    lazyListMeasuredLine = copyWithDelta;
                                    result = lazyListMeasuredLine;
                                }
                            } else {
                                lazyListMeasuredLine = copyWithDelta;
                                result = lazyListMeasuredLine;
                            }
                        } else {
                            lazyListMeasuredLine = copyWithDelta;
                            result = lazyListMeasuredLine;
                        }
                        // On success the shifted line is committed and placement is reset.
                        // Otherwise the layout node's k() runs and onDrag gets the fallback line.
                        // In both cases onDrag receives the pending amount before the step minus
                        // what is left in pendingScroll after it.
                        if (result != null) {
                            dragState.commit(lazyListMeasuredLine, dragState.reverse, true);
                            EditorComposablesKt.resetState(dragState.placement);
                            dragState.onDrag(pending - dragState.pendingScroll, lazyListMeasuredLine);
                        } else {
                            cg8 layoutNode = dragState.layoutNode;
                            if (layoutNode != null) {
                                layoutNode.k();
                            }
                            dragState.onDrag(pending - dragState.pendingScroll, dragState.fallback());
                        }
                    }
                    // Any leftover above 0.5 is treated as not consumed and is dropped. For
                    // example, a delta of 10 with 3 left over reports 7 consumed, and the branch
                    // returns −7.
                    if (!(Math.abs(dragState.pendingScroll) <= 0.5f)) {
                        consumed = floatValue - dragState.pendingScroll;
                        dragState.pendingScroll = 0.0f;
                    } else {
                        consumed = floatValue;
                    }
                }
                return Float.valueOf(-consumed);
            case 17:
                RequestEntry requestEntry = (RequestEntry) this.target;
                Scope scope = (Scope) obj;
                // The Scope argument is unused; only the request entry is wrapped in the returned
                // disposable.
                return new DisposableAction2(requestEntry, (byte) 1);
            case 18:
                LazyRowMeasuredItem lazyRowMeasuredItem = (LazyRowMeasuredItem) this.target;
                return lazyRowMeasuredItem.createRow((Integer) obj, lazyRowMeasuredItem.childConstraints);
            case 19:
                AlbumSelectionState albumSelectionState = (AlbumSelectionState) this.target;
                float floatValue2 = -((Float) obj).floatValue();
                // Same gate and accumulation as opcode 16, but this branch also sets dragStarted
                // and rounds with Math.round.
                if ((!(floatValue2 < 0.0f) || albumSelectionState.canScrollBack()) && (!(floatValue2 > 0.0f) || albumSelectionState.canScrollForward())) {
                    if (!(Math.abs(albumSelectionState.pendingScroll) <= 0.5f)) {
                        DiagLog.warn("entered drag with non-zero pending scroll");
                    }
                    albumSelectionState.dragStarted = true;
                    albumSelectionState.pendingScroll += floatValue2;
                    if (Math.abs(albumSelectionState.pendingScroll) > 0.5f) {
                        float pendingDelta = albumSelectionState.pendingScroll;
                        int round2 = Math.round(pendingDelta);
                        MeasuredItem shifted = ((MeasuredItem) albumSelectionState.items.getValue()).copyWithDelta(round2, !albumSelectionState.reverse);
                        if (shifted != null) {
                            MeasuredItem measuredItem2 = albumSelectionState.previousItem;
                            if (measuredItem2 != null) {
                                MeasuredItem previousShifted = measuredItem2.copyWithDelta(round2, true);
                                if (previousShifted != null) {
                                    albumSelectionState.previousItem = previousShifted;
                                    measuredItem = shifted;
                                    result = measuredItem;
                                }
                            } else {
                                measuredItem = shifted;
                                result = measuredItem;
                            }
                        } else {
                            measuredItem = shifted;
                            result = measuredItem;
                        }
                        // Same commit-or-fallback split as opcode 16. A previous item that cannot
                        // be shifted leaves result null and takes the fallback path.
                        if (result != null) {
                            albumSelectionState.commit(measuredItem, albumSelectionState.reverse, true);
                            EditorComposablesKt.resetState(albumSelectionState.placement);
                            albumSelectionState.onDrag(pendingDelta - albumSelectionState.pendingScroll, measuredItem);
                        } else {
                            cg8 layoutNode2 = albumSelectionState.layoutNode;
                            if (layoutNode2 != null) {
                                layoutNode2.k();
                            }
                            albumSelectionState.onDrag(pendingDelta - albumSelectionState.pendingScroll, albumSelectionState.fallback());
                        }
                    }
                    // A leftover above 0.5 is subtracted from the reported delta and then cleared;
                    // a blocked direction reports 0.
                    if (!(Math.abs(albumSelectionState.pendingScroll) <= 0.5f)) {
                        floatValue2 -= albumSelectionState.pendingScroll;
                        albumSelectionState.pendingScroll = 0.0f;
                    }
                } else {
                    floatValue2 = 0.0f;
                }
                return Float.valueOf(-floatValue2);
            case 20:
                ValueRegistry valueRegistry = (ValueRegistry) this.target;
                // A null registry answers true instead of checking the key.
                if (valueRegistry != null) {
                    return Boolean.valueOf(valueRegistry.containsKey(obj));
                }
                return defaultResult;
            case 21:
                ValueHolder valueHolder = (ValueHolder) this.target;
                Void ignored = (Void) obj;
                // The argument is ignored; the holder's current value is returned.
                return valueHolder.value;
            case 22:
                return LifecycleEventObserver.a((LifecycleEventObserver) this.target, (Throwable) obj);
            case 23:
                ConsentHandler consentHandler = (ConsentHandler) this.target;
                ContinuationMarker continuationMarker = (ContinuationMarker) obj;
                continuationMarker.getClass();
                // Dispatches on the event's class. Show and Hide both reload from the same source,
                // and an event of any other type is ignored.
                if (continuationMarker instanceof TypeChangedEvent) {
                    consentHandler.state.type = ((TypeChangedEvent) continuationMarker).getType();
                } else if (continuationMarker instanceof BackPressEvent) {
                    consentHandler.applyPage((BitmapDrawNode) consentHandler.content.getValue());
                } else if (continuationMarker instanceof ReloadEvent) {
                    consentHandler.applyPage(consentHandler.getRecord());
                } else if (continuationMarker instanceof ShowEvent) {
                    consentHandler.reloadFrom(consentHandler.source);
                } else if (continuationMarker instanceof HideEvent) {
                    consentHandler.reloadFrom(consentHandler.source);
                }
                return Unit.INSTANCE;
            case 24:
                SmearRegionDetector smearRegionDetector = (SmearRegionDetector) this.target;
                ((Boolean) obj).booleanValue();
                smearRegionDetector.doneFlag.setValue(obj);
                return Unit.INSTANCE;
            case 25:
                MultiStateHolder multiStateHolder = (MultiStateHolder) this.target;
                MatchHolder matchHolder = (MatchHolder) obj;
                matchHolder.getClass();
                Map map = (Map) multiStateHolder.replacements;
                Matcher matcher = matchHolder.matcher;
                String group = matcher.group();
                group.getClass();
                // Looks up the matched text in the replacement map and returns the mapped string
                // when present, otherwise the matched text itself. With {"a"→"b"}, a match of "a"
                // gives "b" and a match of "c" gives "c".
                String str = (String) map.get(group);
                if (str != null) {
                    return str;
                }
                String group2 = matcher.group();
                group2.getClass();
                return group2;
            case 26:
                MagicSliderController magicSliderController = (MagicSliderController) this.target;
                TouchEventSnapshot touchEventSnapshot = (TouchEventSnapshot) obj;
                touchEventSnapshot.getClass();
                // The touch snapshot goes straight to the draw host after a null check.
                magicSliderController.drawHost.handleEvent(touchEventSnapshot);
                return Unit.INSTANCE;
            case 27:
                return shouldShowUpdateNotes(obj);
            // Case 28 (the home's search bar) is HomeSearchOpener.
            default:
                // Branch for every opcode without a case of its own: the target is read as a
                // SurfaceHelperHolder and the argument as a SurfaceFilter.
                SurfaceHelperHolder surfaceHelperHolder = (SurfaceHelperHolder) this.target;
                SurfaceFilter filter = (SurfaceFilter) obj;
                filter.getClass();
                OffScreenGLSurfaceHelper surfaceHelper = (OffScreenGLSurfaceHelper) surfaceHelperHolder.surfaceHelper.getValue();
                // Reference comparison: the helper's filter is cleared only when the given filter
                // is the very one it currently holds.
                if (filter == surfaceHelper.getFilter()) {
                    surfaceHelper.clearFilterAsync();
                }
                return Unit.INSTANCE;
        }
    }
}
