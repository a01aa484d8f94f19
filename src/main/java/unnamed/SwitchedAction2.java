/*
 * Zero-argument action that dispatches on kind to one of many unrelated small callbacks. Each
 * callback reads the two captured objects, first and second, with casts fixed by that kind. Kind
 * and objects are set at construction and never change. Two dedicated constructors pin kinds 11
 * and 20. Kinds without a case of their own, such as 14, 16, negatives or values above 28, fall to
 * the default branch. Side-effect kinds return Unit; the others return a computed value such as an
 * index, a flag, a string or a new object.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import com.ralbenex.codeutils.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.textclassifier.TextClassification;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.ralbenex.commont.unlockVip.Commodity;
import com.ralbenex.database.TelsaTecDatabase;
import com.ralbenex.database.bean.GetStickersIdBean;
import com.ralbenex.database.bean.TutorialAllBean;
import com.zalnero.removal.R;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.android.TextLayout;
import kotlinx.coroutines.CoroutineScope;

public final class SwitchedAction2 implements Function0 {
    public final byte kind;

    /**
     * Generic constructor: first and second must have the types that the branch for kind casts to,
     * or invoke throws ClassCastException.
     */
    public SwitchedAction2(Object item, Object value, byte kind) {
        this.kind = kind;
        this.first = item;
        this.second = value;
    }

    /**
     * The first argument is not stored; this form always builds kind 11.
     */
    public SwitchedAction2(LoadErrorHost unused, SizedItem item, ExceptionHandler adapter) {
        kind = 11;
        first = item;
        second = adapter;
    }

    /**
     * The slots are reversed here: the view model goes into second and the scroll state into
     * first, as branch 20 reads them.
     */
    public SwitchedAction2(SearchViewModel searchViewModel, ScrollState2 scrollState) {
        kind = 20;
        second = searchViewModel;
        first = scrollState;
    }

    @Override
    public final Object invoke() {
        Unit v0 = Unit.INSTANCE;
        switch (this.kind) {
            // Every kind without its own case lands here: the watermark editor is refreshed, and
            // then the deferred task runs.
            default: {
                WatermarkEditor editor = (WatermarkEditor) this.first;
                DeferredTask3 task = (DeferredTask3) this.second;
                WatermarkEditor.refresh(editor, 0L, false, 3);
                task.invoke();
                return v0;
            }
            case 0: {
                ScrollState2 scrollState2 = (ScrollState2) this.first;
                String s = (String) this.second;
                // Returns the index of the first sticker whose class name equals the string,
                // compared null-safely. A null item stops the scan early. For example, with names
                // [a, b, null, c], searching b gives 1 but searching c gives -1.
                int cnt = scrollState2.getItemCount();
                int i = 0;
                while (i < cnt) {
                    GetStickersIdBean bean = (GetStickersIdBean) scrollState2.getItem(i);
                    if (bean == null) break;
                    String className = bean.getClassName();
                    if (Intrinsics.areEqual(className, s)) {
                        return i;
                    }
                    ++i;
                }
                return -1;
            }
            case 1: {
                SettingsStore settingsStore = (SettingsStore) this.first;
                String s2 = (String) this.second;
                StickersDao stickersDao = TelsaTecDatabase.Companion.getInstance(settingsStore.context).getStickersDao();
                boolean isDomestic = FeatureFlags2.isDomestic();
                StickersDaoImpl daoImpl = (StickersDaoImpl) stickersDao;
                // Pages the stickers of the given type that match the current domestic flag,
                // sorted by their order column. The column name is back-quoted because ORDER is an
                // SQL keyword.
                SqlQuery query = new SqlQuery("SELECT * FROM StickersBean WHERE isDomestic = ? AND type = ? ORDER BY `order` ASC",
                        new QueryBinder(isDomestic, s2, (byte) 10));
                DatabaseHandle database = daoImpl.database;
                String[] tables = {"StickersBean"};
                return new QueryPagingSource(query, daoImpl, database, tables, (byte) 10);
            }
            case 2: {
                ((Function1) this.first).invoke((MediaFile) this.second);
                return v0;
            }
            case 3: {
                AlbumSelectionOptions options = (AlbumSelectionOptions) this.first;
                MediaFile mediaFile = (MediaFile) this.second;
                // Returns the file's 1-based position in the selection as text, so index 0 gives
                // "1". An unselected file gives an empty string.
                int index = options.getSelectedFiles().indexOf(mediaFile);
                return index != -1 ? String.valueOf(index + 1) : "";
            }
            case 4: {
                SuperResolutionClient client = (SuperResolutionClient) this.first;
                String s = (String) this.second;
                // Builds an API client for the client's context and the string, with a method
                // reference to the provider's getRetrofit. A null context throws
                // NullPointerException here.
                return new ApiClient(Objects.requireNonNull(client.context), s,
                        new MethodReference(1, RetrofitProvider.INSTANCE, RetrofitProvider.class, "getRetrofit",
                                "getRetrofit(Ljava/lang/String;)Lretrofit2/Retrofit;", 0, (byte) 25));
            }
            case 5: {
                ItemsSource f = (ItemsSource) this.first;
                List list = (List) this.second;
                return ItemsMapper.map(f.key, list);
            }
            case 6: {
                MutableState mutableState = (MutableState) this.first;
                ProgressState progress = (ProgressState) this.second;
                // True when the flag state is set or progress is strictly positive. Progress of
                // exactly 0 with the flag off gives false.
                return ((Boolean) mutableState.getValue()).booleanValue() || progress.getProgress() > 0.0F;
            }
            case 7: {
                TextClassificationHelper.apply((Context) this.first, (TextClassification) this.second);
                return v0;
            }
            case 8: {
                TextFieldSelectionNode this$0 = (TextFieldSelectionNode) this.first;
                BoxedInt delta = (BoxedInt) this.second;
                this$0.tracker.update();
                // isAttached is checked first, so the toggle is read from the node only while it
                // is attached. The factor is 1 when attached and enabled, otherwise 2. With delta
                // 5 this returns 5 or 10 and leaves -5 for the next call.
                int factor = this$0.isAttached()
                        && ((FeatureToggle) LocalValueReader.read(this$0, LocalKeys.toggleKey)).isEnabled() ? 1 : 2;
                int value = delta.value;
                // the sign flips on every call
                delta.value = value * -1;
                return factor * value;
            }
            case 9: {
                ScreenStateSource screenStateSource = (ScreenStateSource) this.first;
                kbf state = (kbf) this.second;
                // The handle's node is invalidated only while the source is not released and the
                // handle is attached; otherwise nothing happens.
                if (!screenStateSource.released) {
                    NodeHandle handle = state.l;
                    if (handle.isAttached()) {
                        NodeInvalidator.invalidate(handle.node);
                    }
                }
                return v0;
            }
            case 10: {
                StateMachine this$0 = (StateMachine) this.first;
                // The width is the integer stored in the upper 32 bits of the size's packed value,
                // used below as the drift limit.
                long size = ((DelayState) ((MutableState) this.second).getValue()).packedValue;
                DistanceUtil handlePosition = this$0.getHandlePosition();
                long packed;
                // Each failed precondition falls out of this labeled block to the fallback value.
                // Only a fully resolved position breaks out with a computed one.
                resolved: {
                    if (handlePosition != null) {
                        long contextPosition = handlePosition.packedValue;
                        TextContent annotatedString = this$0.getText();
                        if (annotatedString != null && annotatedString.text.length() != 0) {
                            HandleKind handle = (HandleKind) this$0.draggingHandle.getValue();
                            int index;
                            if (handle == null) {
                                index = -1;
                            } else {
                                index = HandleKindSwitch.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                            }
                            if (index != -1) {
                                long offset;
                                // Index 1 or 2 reads the upper 32 bits of the selection and index
                                // 3 reads the lower 32 bits. Other values never reach the offset
                                // lookup.
                                if (index != 1 && index != 2) {
                                    if (index != 3) {
                                        fz.p();
                                        return null;
                                    }
                                    offset = this$0.getFieldValue().selection & 0xffffffffL;
                                } else {
                                    offset = this$0.getFieldValue().selection >> 32;
                                }
                                int offsetIndex = (int) offset;
                                TextInputState textInputState = this$0.textState;
                                if (textInputState != null) {
                                    LayoutResultProxy textLayoutResultProxy = textInputState.getLayoutResult();
                                    if (textLayoutResultProxy != null) {
                                        TextInputState textInputState2 = this$0.textState;
                                        if (textInputState2 != null) {
                                            TextContent voiceAnnotatedString = (TextContent) textInputState2.textHolder.value;
                                            if (voiceAnnotatedString != null) {
                                                // The offset is mapped into the transformed text and
                                                // clamped to the range from 0 to the text length
                                                // before its line is looked up.
                                                int startHandlePosX = EditorUtils.clampInt(
                                                        this$0.offsetMapping.originalToTransformed(offsetIndex), 0,
                                                        voiceAnnotatedString.text.length());
                                                // X is the float stored in the upper 32 bits of the
                                                // translated context position.
                                                float positionX = Float.intBitsToFloat(
                                                        (int) (textLayoutResultProxy.translate(contextPosition) >> 32));
                                                TextLayout textLayout = textLayoutResultProxy.result;
                                                ParagraphSet paragraphs = textLayout.paragraphs;
                                                int line = paragraphs.getLineForOffset(startHandlePosX);
                                                float lineLeft = textLayout.getLineLeft(line);
                                                float lineRight = textLayout.getLineRight(line);
                                                // Min and max are taken because a line's left edge
                                                // may lie to the right of its right edge, as in
                                                // right-to-left text.
                                                float clampedX = EditorUtils.clampFloat(positionX,
                                                        Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                                // The position is kept when the size is zero or X
                                                // lies within half the width of the clamped X. The
                                                // halving is integer division, so a width of 41
                                                // allows a drift of up to 20.
                                                if (DelayState.isEqual(size, 0L)
                                                        || !(Math.abs(positionX - clampedX) > (int) (size >> 32) / 2)) {
                                                    float lineTop = paragraphs.getLineTop(line);
                                                    // Y is the line's vertical midpoint; for example,
                                                    // top 10 and bottom 30 give 20.
                                                    float centerY = (paragraphs.getLineBottom(line) - lineTop) / 2.0F + lineTop;
                                                    // X goes into the upper 32 bits and Y's raw bits
                                                    // into the lower 32. The mask stops a negative Y
                                                    // from overwriting X through sign extension.
                                                    packed = (long) Float.floatToRawIntBits(clampedX) << 32
                                                            | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                                    break resolved;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // unspecified position
                    packed = 9205357640488583168L;
                }
                return new DistanceUtil(packed);
            }
            case 11: {
                SizedItem this_M = (SizedItem) this.first;
                ExceptionHandler handler = (ExceptionHandler) this.second;
                ItemState state = (ItemState) this_M.state;
                // Only a failed state is passed to the handler; any other state returns without
                // action.
                if (state instanceof FailedItemState) {
                    try {
                        handler.handle(((FailedItemState) state).error);
                    } catch (IllegalArgumentException e) {
                        // errors that cannot be handled are ignored
                    }
                }
                return v0;
            }
            case 12: {
                ConfigHelper this$0 = (ConfigHelper) this.first;
                InputPanelState panelState = (InputPanelState) this.second;
                // Defaults are reset before the panel is marked inactive and dismissed.
                ConfigHelper.applyDefaults(this$0);
                panelState.active.setValue(Boolean.FALSE);
                panelState.dismissed.setValue(Boolean.TRUE);
                return v0;
            }
            case 13: {
                InputPanelState panelState = (InputPanelState) this.first;
                // True when the panel's text is non-empty and the panel has not been dismissed.
                return ((InputPanelValue) ((AnimatedValue2) this.second).getValue()).textValue.content.text.length() > 0
                        && !((Boolean) panelState.dismissed.getValue()).booleanValue();
            }
            // 14 (the slim content's freeze brush) stands in MeshWarpController.kt's markerLayer lazy
            case 15: {
                BufferPool this$0 = (BufferPool) this.first;
                ResourceRegistry state = (ResourceRegistry) this.second;
                // The configured executor is used when present. Otherwise a one-thread pool is
                // built from the "CXCP-Camera-E" factory wrapped in a PriorityThreadFactory with
                // -3, and a dispatcher over that pool is registered under THREAD.
                Executor acquired = ((CameraConfig) this$0.config).executor;
                if (acquired == null) {
                    NamedThreadFactory3 factory = ExecutorFactory.createExecutor(ExecutorFactory.defaultThreadFactory, "CXCP-Camera-E");
                    acquired = Executors.newFixedThreadPool(1, new PriorityThreadFactory(-3, factory));
                    RunnableDispatcher dispatcher = new RunnableDispatcher(acquired, (byte) 4);
                    state.register(ResourceKind.THREAD, dispatcher);
                }
                return acquired;
            }
            case 17: {
                auf it = (auf) this.first;
                uaf source = it.a.w();
                OffsetAffinity affinity = (OffsetAffinity) it.d.getValue();
                jq7 offsetMapping = new jq7((byte) 2);
                StringBuilder sb = new StringBuilder();
                boolean changed = false;
                int charCount;
                // The text is walked by code point, so a surrogate pair is copied whole. Only
                // positions whose code point changes are passed to the offset mapping.
                for (int i = 0; i < source.d.length(); i += charCount) {
                    int codePoint = Character.codePointAt(source, i);
                    // line breaks become a space and carriage returns a zero-width no-break space
                    int transformedCodePoint;
                    if (codePoint == 10) {
                        transformedCodePoint = 32;
                    } else if (codePoint == 13) {
                        transformedCodePoint = 65279;
                    } else {
                        transformedCodePoint = codePoint;
                    }
                    charCount = Character.charCount(codePoint);
                    if (transformedCodePoint != codePoint) {
                        int newCharCount = Character.charCount(transformedCodePoint);
                        // For "a\nb", the newline reaches this call with 1, 2 and 1. Both
                        // replacements are one char, like the originals, so the text length never
                        // changes.
                        offsetMapping.i(sb.length(), sb.length() + charCount, newCharCount);
                        changed = true;
                    }
                    sb.appendCodePoint(transformedCodePoint);
                }
                // When nothing changed, transformed is the source object itself, so the identity
                // check returns null. Any replacement yields a new string and a transformed
                // result.
                CharSequence transformed = changed ? sb.toString() : source;
                if (transformed == source) {
                    return null;
                }
                // Both packed ranges are remapped through the offset mapping with the current
                // affinity, and a null composition stays null.
                long selection = SwitchedAction.PackedVector2Atan2(source.e, offsetMapping, affinity);
                TextSpanRange composition = null;
                TextSpanRange sourceComposition = source.f;
                if (sourceComposition != null) {
                    composition = new TextSpanRange(
                            SwitchedAction.PackedVector2Atan2(sourceComposition.packedValue, offsetMapping, affinity));
                }
                uaf result = new uaf(transformed, selection, composition, null, null, null, null, 120);
                return new TransformedText2(result, offsetMapping);
            }
            case 18: {
                SearchViewModel this$0 = (SearchViewModel) this.first;
                FocusRequesterHolder focusHelper = (FocusRequesterHolder) this.second;
                // The search text is cleared and editing switched on before focus is requested.
                this$0.searchText.setValue("");
                this$0.editing.setValue(Boolean.TRUE);
                FocusRequesterHolder.requestFocus(focusHelper);
                return v0;
            }
            case 19: {
                SearchViewModel this$0 = (SearchViewModel) this.first;
                // True only when the given flag is off and the view model is not editing.
                return !((Boolean) ((MutableState) this.second).getValue()).booleanValue()
                        && !((Boolean) this$0.editing.current.getValue()).booleanValue();
            }
            case 20: {
                SearchViewModel this$0 = (SearchViewModel) this.second;
                ScrollState2 listState = (ScrollState2) this.first;
                // When online, this marks the network available, clears the repository's updated
                // flag, refreshes the list and returns true. When offline, it marks the network
                // unavailable, shows the no-network toast and returns false.
                if (NetworkUtils.isConnected()) {
                    this$0.networkState.setValue(Boolean.TRUE);
                    TutorialSyncRepository.hasUpdated = false;
                    listState.refresh();
                    return true;
                }
                this$0.networkState.setValue(Boolean.FALSE);
                ToastUtils.showToastById(ReflectionTypes.getApplication(), R.string.not_network, 0);
                return false;
            }
            case 21: {
                TutorialAllBean bean = (TutorialAllBean) this.first;
                Function1 onSaved = (Function1) this.second;
                // A null bean is skipped, so the callback only ever receives a bean's sign.
                if (bean != null) {
                    onSaved.invoke(bean.getSign());
                }
                return v0;
            }
            case 22: {
                ((Function1) this.first).invoke((Commodity) this.second);
                return v0;
            }
            case 23: {
                CoroutineScope scope = (CoroutineScope) this.first;
                UserCenterMainPage vm = (UserCenterMainPage) this.second;
                // Launches the page's block in the given scope and returns without waiting for it.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchedSuspendBlock(vm, null, (byte) 1));
                return v0;
            }
            case 24: {
                // Formats the auto-watch string resource with the current value of maxItems.
                return ((Context) this.first).getString(R.string.auto_watch_video_ad,
                        ((ConfigState3) this.second).maxItems.getValue());
            }
            case 25: {
                ConfigState3 this$0 = (ConfigState3) this.first;
                Function1 onComplete = (Function1) this.second;
                // Cancels any running job and clears the field, so a later call finds none. It
                // then marks the state inactive and passes 2 to the callback.
                CancellableJob countdownJob = this$0.callback;
                if (countdownJob != null) {
                    countdownJob.cancel(null);
                }
                this$0.callback = null;
                this$0.isActive.setValue(Boolean.FALSE);
                onComplete.invoke(2);
                return v0;
            }
            case 26: {
                ((AttachedView) this.first).removeOnAttachStateChangeListener((bng) this.second);
                return v0;
            }
            case 27: {
                ((AttachedView) this.first).removeOnAttachStateChangeListener((AttachStateListener) this.second);
                return v0;
            }
            case 28: {
                ((cp8) this.first).b((LifecycleHandle) this.second);
                return v0;
            }
        }
    }

    /**
     * The types of first and second depend on kind; each branch casts them to what it needs.
     */
    public final Object first;

    public final Object second;
}
