/*
 * Implements several unrelated two-argument composable bodies in one class and picks one by the
 * type byte set at construction. Each body receives the Composer and the changed-flags Integer.
 * Three branches only cast the stored fields and forward them, with the long value, to a
 * composable elsewhere. Branch 2 draws a full-width banner carousel for a placement key. It
 * remembers the banner list, a loader, the pager's dragging flag, an impression tracker and an
 * auto-scroll task in composer slots. It then emits a centered Box that holds the pager and a
 * gradient strip.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.ralbenex.commont.remoteBanner.RemoteBannerBean;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ContentLambda24 implements Callback2 {
    /**
     * Selects the branch in invoke: 0 color summary row, 1 setting row, 2 banner carousel, and any
     * other value the spinner branch. It also fixes how data, target and callback are cast.
     */
    public final byte type;
    public final Object data;
    public final long value;
    public final Object target;
    public final Object callback;

    /**
     * Creates the banner carousel (branch 2). data is the placement key, target is the outer
     * modifier, callback handles item clicks, and value is passed to the auto-scroll task.
     */
    public ContentLambda24(String data, long value, Modifier target, ItemClickHandler callback) {
        type = 2;
        this.data = data;
        this.value = value;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object data = this.data;
        Object target = this.target;
        // Every branch returns Unit, so callers receive the same result whichever body runs.
        switch (type) {
            case 0:
                {
                    Modifier modifier = (Modifier) target;
                    ColorHistoryState colorHistoryState = (ColorHistoryState) data;
                    ContentCallback onColorSelected = (ContentCallback) callback;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(519);
                    ColorPickerKt.ColorSummaryRow(modifier, this.value, colorHistoryState, onColorSelected, composer, updated);
                    return unit;
                }
            case 1:
                {
                    Modifier modifier = (Modifier) target;
                    Insets2 settingItem = (Insets2) data;
                    Callback0 onNavigate = (Callback0) callback;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(433);
                    SettingRows.settingRow(modifier, this.value, settingItem, onNavigate, composer, updated);
                    return unit;
                }
            case 2:
                {
                    String key = (String) data;
                    Modifier modifier = (Modifier) target;
                    ItemClickHandler clickHandler = (ItemClickHandler) callback;
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // The low two bits of changed equal 2 when the caller reports that nothing
                    // changed. For example, changed = 2 gives shouldRun false, so unless bit 0
                    // forces execution the composer may skip and keep the last output.
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, force)) {
                        // Read before any slot is touched, so later remembered values stay in the
                        // same slot order on every pass.
                        LinkOpener linkOpener = (LinkOpener) composerImpl.consume(CompositionLocals.linkOpener);
                        key.getClass();
                        // On the first composition the slot holds Composer's empty marker. Later
                        // passes get back the stored list, so the banner lookup runs only once for
                        // this slot and is not keyed on the placement.
                        Object remembered = composerImpl.rememberedValue();
                        Object emptyMarker = Composer.Companion.getEmpty();
                        if (remembered == emptyMarker) {
                            List collect = PrivacyManager.cachedBanners(key);
                            // Without cached banners, fall back to the built-in banner of the placement.
                            if (collect == null) {
                                // The placements "main", "HMain" and "SMain" each get one local
                                // drawable with an empty bean. Any other key gets an empty list,
                                // and the pager then has zero pages.
                                if (key.equals("main")) {
                                    collect = CollectionUtils.listOfOne(new RemoteBannerHolder(R.drawable.default_ad_main,
                                            new RemoteBannerBean(null, null, null, null, null, null, 63, null)));
                                } else if (key.equals("HMain")) {
                                    collect = CollectionUtils.listOfOne(new RemoteBannerHolder(R.drawable.default_ad_hmain,
                                            new RemoteBannerBean(null, null, null, null, null, null, 63, null)));
                                } else if (key.equals("SMain")) {
                                    collect = CollectionUtils.listOfOne(new RemoteBannerHolder(R.drawable.default_ad_smain,
                                            new RemoteBannerBean(null, null, null, null, null, null, 63, null)));
                                } else {
                                    collect = EmptyList.INSTANCE;
                                }
                            }
                            // Stores the converted list, not the raw cached one, so later passes
                            // read the converted form.
                            remembered = PrivacyManager.toBannerList(collect);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        List banners = (List) remembered;
                        // The loader is rebuilt when the key changes or when a different list
                        // instance is remembered. Otherwise the previous CoroutineTask2 is reused,
                        // so the producer sees the same loader instance.
                        boolean loaderChanged = composerImpl.changed(key) | composerImpl.changedInstance(banners);
                        Object loader = composerImpl.rememberedValue();
                        if (loaderChanged || loader == emptyMarker) {
                            loader = new CoroutineTask2(key, banners, null, (byte) 21);
                            composerImpl.updateRememberedValue(loader);
                        }
                        // bannersState starts from the remembered list and is what the pager, the
                        // indicator and the auto-scroll task all read. The pager page count
                        // therefore follows the produced list, not the initial one.
                        MutableState bannersState = StateProducers.produce(composerImpl, (Callback2) loader, banners);
                        PagerState pagerState = Pagers.rememberPagerState(((List) bannersState.getValue()).size(),
                                composerImpl, 0, 3);
                        boolean pagerChanged = composerImpl.changed(pagerState);
                        Object dragging = composerImpl.rememberedValue();
                        // A new pager state resets dragging to false, so a stale drag flag cannot
                        // carry over to a different pager.
                        if (pagerChanged || dragging == emptyMarker) {
                            dragging = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(dragging);
                        }
                        MutableState draggingState = (MutableState) dragging;
                        Context context = (Context) composerImpl.consume(AndroidLocals.context);
                        // The impression tracker is tied to both the Android context and the
                        // placement key. Changing either replaces it.
                        boolean trackerChanged = composerImpl.changed(context) | composerImpl.changed(key);
                        Object tracker = composerImpl.rememberedValue();
                        if (trackerChanged || tracker == emptyMarker) {
                            tracker = new BannerTracker(context, key);
                            composerImpl.updateRememberedValue(tracker);
                        }
                        BannerTracker bannerTracker = (BannerTracker) tracker;
                        Boolean isDragging = (Boolean) draggingState.getValue();
                        isDragging.getClass();
                        List currentBanners = (List) bannersState.getValue();
                        boolean statesChanged = composerImpl.changed(bannersState) | composerImpl.changed(draggingState);
                        long value = this.value;
                        // The auto-scroll task is rebuilt when the interval value, either state
                        // object or the pager state changes. It captures all four, so a rebuild
                        // keeps it pointing at the live states.
                        boolean scrollChanged = composerImpl.changedLong(value) | statesChanged
                                | composerImpl.changed(pagerState);
                        Object scroll = composerImpl.rememberedValue();
                        if (scrollChanged || scroll == emptyMarker) {
                            AutoScrollTask task = new AutoScrollTask(value, pagerState, bannersState, draggingState, null);
                            composerImpl.updateRememberedValue(task);
                            scroll = task;
                        }
                        // The pager state, the current dragging flag and the current list are
                        // passed alongside the task, so changes in what the task reads reach
                        // Effects.launch.
                        Effects.launch(pagerState, isDragging, currentBanners, (Callback2) scroll, composerImpl);
                        Object indicator = composerImpl.rememberedValue();
                        if (indicator == emptyMarker) {
                            // Remembered once with no key. The derived value recomputes from
                            // bannersState reads inside StateLambda, not from recomposition.
                            indicator = DerivedStates.derived(new StateLambda(bannersState, (byte) 12));
                            composerImpl.updateRememberedValue(indicator);
                        }
                        DerivedState indicatorState = (DerivedState) indicator;
                        Modifier boxModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        // A center-aligned box policy. Both children below share this box, and the
                        // later child draws over the earlier one.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        // The compound key hash, the resolved composition locals, the measure
                        // policy and the modifier are written into the layout node below.
                        int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        UiNode.COMPANION.getClass();
                        // A new node is created only while inserting, that is on the first
                        // composition of this group. Otherwise the existing node is reused and the
                        // setters below update it.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(MemberResolutionInfo.nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer hash = keyHash;
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
                        // Runs between the key-hash write and the modifier write, matching the
                        // sequence used for every node in these files.
                        ComposeSlot.reconcile(composerImpl);
                        ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        Modifier emptyModifier = Modifier.Companion;
                        Modifier pagerModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        boolean handlerChanged = composerImpl.changed(draggingState);
                        Object handler = composerImpl.rememberedValue();
                        // The touch handler captures draggingState, so it is rebuilt when that
                        // state object changes. It is attached through pointerInput keyed on
                        // pagerState.
                        if (handlerChanged || handler == emptyMarker) {
                            handler = new TouchHandler(draggingState, (byte) 5);
                            composerImpl.updateRememberedValue(handler);
                        }
                        // Each page is drawn by PageContentLambda, which receives the click
                        // handler, the link opener, the tracker and the live banner state. The
                        // derived indicator Boolean is passed as one of the pager's options.
                        HorizontalPagers.pager(pagerState,
                                PointerInputs.pointerInput(pagerModifier, pagerState, (PointerInputEventHandler) handler), null,
                                null, 0.0F, null, null, (Boolean) indicatorState.getValue(), null, null, null,
                                AppUtils.composableLambda(-955598026,
                                        new PageContentLambda(clickHandler, linkOpener, bannerTracker, bannersState, (byte) 8),
                                        composerImpl),
                                composerImpl, 0, 16124);
                        // A full-width strip of height 67 whose vertical gradient goes from
                        // transparent to white. It is the box's second child, so it is drawn after
                        // the pager.
                        Modifier shadeModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 67.0F);
                        Color[] colors = new Color[2];
                        long transparent = Color.TRANSPARENT;
                        colors[0] = new Color(transparent);
                        long white = Color.WHITE;
                        colors[1] = new Color(white);
                        ComposeSlot.spacer(composerImpl, BackgroundModifier.backgroundBrush(shadeModifier,
                                Brushes.verticalGradient(14, 0.0F, CollectionUtils.listOf(colors)), null, 6));
                        // Closes the box node opened above. Every path through the executed branch
                        // must reach this call.
                        composerImpl.endNode();
                    } else {
                        // When skipping, the whole group keeps its previous content and no slots
                        // are read.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Used for type 3 and any value other than 0 to 2. Here target holds the rule
                    // cache key and data the label style.
                    String ruleCacheKey = (String) target;
                    LabelStyle textStyle = (LabelStyle) data;
                    Callback0 onClick = (Callback0) callback;
                    Composer composer = (Composer) o;
                    ((Integer) o1).getClass();
                    int updated = RecomposeScopeImplKt.updateChangedFlags(3073);
                    RuleSpinners.K3Spinner(ruleCacheKey, textStyle, this.value, onClick, composer, updated);
                    return unit;
                }
        }
    }

    /**
     * General constructor. The caller picks the branch through type, and the objects passed must
     * match the casts that branch uses.
     */
    public ContentLambda24(Modifier target, long value, Object data, Callback callback, int flags, byte type) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.data = data;
        this.callback = callback;
    }

    /**
     * Builds the spinner branch with type 3, which reaches the default case in invoke.
     */
    public ContentLambda24(String target, LabelStyle data, long value, Callback0 callback, int flags) {
        type = 3;
        this.target = target;
        this.data = data;
        this.value = value;
        this.callback = callback;
    }
}
