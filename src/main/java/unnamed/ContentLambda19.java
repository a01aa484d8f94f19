/*
 * Dispatches one Compose content callback to one of many screen bodies, chosen by the kind byte
 * set at construction. invoke receives the Composer and an Integer of changed flags, casts owner
 * to the type that kind expects, and then either renders that body or skips the group. Several
 * branches build helper objects lazily, cache them in the composition's remember slots and often
 * on the owner too, then pass them with pageIndex to a panel composable. Other branches only
 * forward to the owner's own content method. Depending on kind, pageIndex serves as an item index,
 * as a layout switch where 1 picks the landscape variant, or as a source of changed flags.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Parcelable;

import com.ralbenex.commont.ad.AdDisplayPosition;
import com.ralbenex.database.bean.MuscleBean;
import com.telsatec.oneclickcutout.OneClickCutoutActivity;
import com.zalnero.removal.R;

import java.util.List;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.colorspace.ColorModel;
import com.ralbenex.commont.adapter.ScaffoldLayout;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * Composable lambda that renders one of several screen contents, selected by {@code kind}.
 */
public final class ContentLambda19 implements Function2 {
    /**
     * Selects the branch taken by invoke, and so the concrete type that owner must have. A
     * mismatch throws ClassCastException at the first cast. A kind with no case of its own falls
     * to the default branch, which expects a FloatHost.
     */
    public final byte kind;
    /**
     * Its meaning depends on kind. It is an item or page index for the list and pager branches, 1
     * versus anything else for landscape versus portrait layouts, or changed flags for the
     * delegating branches once ORed with 1. For example, kind 4 with pageIndex 6 hands 7 to
     * ChangedFlags.update.
     */
    public final int pageIndex;
    /**
     * Owner whose type is set by kind. Branches read it and sometimes write cached handlers or
     * controllers onto it, so a later composition with the same owner reuses them.
     */
    public final Object owner;

    /**
     * Sets kind to 16, the image-fix chip row, so callers of this form need not pass the kind.
     */
    public ContentLambda19(final ItemClickHandler owner, final int pageIndex) {
        this.kind = 16;
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    /**
     * Body for kind 27. Lays out a scaffold coloured with Palette.surface. Its content slot is a
     * ScreenContent of variant 8, bound to the activity and pageIndex. The constant integer given
     * to composableLambda keys that lambda within the composition.
     */
    private final Object renderCutoutContent(final Object composerArg, final Object flagsArg) {
        final OneClickCutoutActivity activity = (OneClickCutoutActivity) this.owner;
        final Composer composer = (Composer) composerArg;
        final int flags = (Integer) flagsArg;
        final int modeFlag = OneClickCutoutActivity.modeFlag;
        // Changed-flags test: when the two low bits equal 2 the inputs are reported unchanged, so
        // mustRun is false and the decision is left to shouldExecute. Any other pattern forces the
        // body. Example: flags 2 or 6 give false, while flags 1 or 3 give true.
        final boolean mustRun = (flags & 3) != 2;
        final int forceBit = flags & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        // shouldExecute returns true when the body must run on this pass. On false, the whole
        // group is skipped and the earlier output and its slots are kept.
        if (composerImpl.shouldExecute(mustRun, forceBit)) {
            ScaffoldLayout.scaffold(null, null, null, null, null, 0, Palette.surface, 0L, null,
                    AppUtils.composableLambda(-692137890, new ScreenContent(activity, this.pageIndex, (byte) 8), composerImpl),
                    composerImpl, 806879232, 447);
        }
        else {
            // Skipping must consume the entire group, so that the slot table stays aligned with
            // the previous composition.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for kind 28. Finds the interval of the owner's item content that contains pageIndex,
     * then renders that interval's content with an index local to it.
     */
    private final Object renderPageContent(final Object composerArg, final Object flagsArg) {
        final PageHost pageHost = (PageHost) this.owner;
        final Composer composer = (Composer) composerArg;
        final int flags = (Integer) flagsArg;
        final boolean mustRun = (flags & 3) != 2;
        final int forceBit = flags & 1;
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(mustRun, forceBit)) {
            final PagedCollectionState intervals = pageHost.itemContent.getIntervals();
            final int pageIndex = this.pageIndex;
            final PageEntry entry = intervals.entryAt(pageIndex);
            // Converts the global index into one relative to the start of the interval. Example:
            // an entry starting at 10 with pageIndex 13 gives local index 3, so the content sees
            // it as its fourth item.
            final int localIndex = pageIndex - entry.startIndex;
            final ActionHandler2 content = ((KeyValuePair) entry.value).content;
            final Integer indexArg = localIndex;
            final Integer changedArg = 0;
            // Passes 0 as the changed flags, so the content is told nothing about which of its
            // arguments are unchanged.
            content.render(PageAction.scope, indexArg, composerImpl, changedArg);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final byte kind = this.kind;
        MuscleBean bean = null;
        final Modifier modifier = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot that has never been written. Comparing
        // against it tells a first composition apart from later ones.
        final Object empty = Composer.Companion.getEmpty();
        final int pageIndex = this.pageIndex;
        // Constant false, used as the fallback in several mustRun ternaries. This makes those
        // ternaries equal to the plain (flags & 3) != 2 test.
        final boolean runByDefault = false;
        final Unit unit = Unit.INSTANCE;
        final Object owner = this.owner;
        // Each case casts owner to its own type. The set of cases, together with the type each one
        // expects, forms the contract with whoever constructs this object.
        switch (kind) {
            case 0: {
                final SectionContent sectionContent = (SectionContent) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, flags & 1)) {
                    // Forwards pageIndex as the section's index and 0 as the changed flags.
                    sectionContent.invoke(Integer.valueOf(pageIndex), composerImpl, Integer.valueOf(0));
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final ScreenLayoutHost screenLayoutHost = (ScreenLayoutHost) owner;
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // The incoming flags are unboxed only as a null and type check. The delegate's
                // flags come from pageIndex with bit 0 set, so pageIndex 0 gives 1.
                ConfigurationUtils.renderScreen(screenLayoutHost, composer, ChangedFlags.update(pageIndex | 1));
                return unit;
            }
            case 2: {
                final PageNavigator pageNavigator = (PageNavigator) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, flags & 1)) {
                    // The holder is read on every run. A new holder instance rebuilds the
                    // remembered EffectPager and, because the holder is also the effect key,
                    // restarts the launched effect.
                    final EffectHolder effectHolder = pageNavigator.effectHolder();
                    final boolean holderChanged = composerImpl.changedInstance(effectHolder);
                    // Remember slots are read in call order. The sequence of rememberedValue and
                    // changedInstance calls in this branch must therefore stay the same from one
                    // composition to the next.
                    Object effectValue = composerImpl.rememberedValue();
                    if (holderChanged || effectValue == empty) {
                        effectValue = new EffectPager(effectHolder, null, (byte) 3);
                        composerImpl.updateRememberedValue(effectValue);
                    }
                    // Launches the pager effect keyed on effectHolder. While the holder stays the
                    // same instance, the running effect is kept.
                    ComposeRuntimeHelper.launchEffect(composerImpl, (Function2) effectValue, effectHolder);
                    final SubcompositionStore store = SubcompositionStores.current(composerImpl);
                    // pageIndex 1 shows the landscape pager and any other value shows the portrait
                    // one. The two replace groups carry distinct keys, so switching between them
                    // replaces the shown content instead of reusing the other branch's slots.
                    if (pageIndex == 1) {
                        composerImpl.startReplaceGroup(-1487978970);
                        store.show("ArtEffectPagerLandscape", AppUtils.composableLambda(-395100931, new EffectPagerBody(pageNavigator, (byte) 3), composerImpl), composerImpl, 54);
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        composerImpl.startReplaceGroup(-1487809431);
                        store.show("ArtEffectPagerPortrait", AppUtils.composableLambda(-114939052, new EffectPagerBody(pageNavigator, (byte) 4), composerImpl), composerImpl, 54);
                        composerImpl.endReplaceGroup();
                    }
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final GallerySource gallerySource = (GallerySource) owner;
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Unlike the other delegating branches, this one passes pageIndex as the gallery
                // item index. The changed value is the constant 71, so the item's flags do not
                // depend on the index.
                GalleryComposeUtils.galleryItem(gallerySource, pageIndex, composer, ChangedFlags.update(71));
                return unit;
            }
            case 4: {
                final StickerItemState stickerItemState = (StickerItemState) owner;
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Delegates to the sticker panel. Its flags are pageIndex with bit 0 forced on.
                StickerUi.stickerPanel(stickerItemState, composer, ChangedFlags.update(pageIndex | 1));
                return unit;
            }
            case 5: {
                final PhotoEraseModeFragment fragment = (PhotoEraseModeFragment) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                // The ternary with runByDefault reduces to the same (flags & 3) != 2 test used in
                // the other branches.
                final boolean mustRun = (flags & 3) != 2 ? true : runByDefault;
                final int forceBit = flags & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, forceBit)) {
                    // First composition only: reuses the fragment's cached OperationHandler, or
                    // creates one and stores it on the fragment. The fragment therefore keeps the
                    // same handler after this composition goes away.
                    Object handlerValue = composerImpl.rememberedValue();
                    if (handlerValue == empty) {
                        OperationHandler created = (OperationHandler) fragment.operationHandler;
                        if (created == null) {
                            created = new OperationHandler(fragment);
                            fragment.operationHandler = created;
                        }
                        handlerValue = created;
                        composerImpl.updateRememberedValue(handlerValue);
                    }
                    // The remembered handler is not compared with the fragment again. After the
                    // first composition, a different fragment does not replace it here.
                    final OperationHandler operationHandler = (OperationHandler) handlerValue;
                    // Uses bitwise OR rather than || so that both changedInstance calls always
                    // run. Each call consumes a slot, and skipping one would shift every later
                    // slot.
                    final boolean inputsChanged = composerImpl.changedInstance(operationHandler) | composerImpl.changedInstance(fragment);
                    Object disposeValue = composerImpl.rememberedValue();
                    if (inputsChanged || disposeValue == empty) {
                        disposeValue = new DispatchLambda6(operationHandler, fragment, (byte) 15);
                        composerImpl.updateRememberedValue(disposeValue);
                    }
                    // Disposable effect keyed on the handler. A new handler disposes the old
                    // effect and runs DispatchLambda6 again for the new one.
                    ComposeRuntimeHelper.disposableEffect(operationHandler, (Function1) disposeValue, composerImpl);
                    // The panel modifier first fills the width, then the size through
                    // DensityConverter.fillSize. pageIndex is passed through unchanged.
                    ToolPanels.operationPanel(DensityConverter.fillSize(SizeModifiers.fillMaxWidth(modifier, 1.0F)), operationHandler, pageIndex, composerImpl, 64);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                final OperationHandler operationHandler = (OperationHandler) owner;
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Only the int value is read from the flags, as a type and null check. The
                // delegate's flags come from pageIndex with bit 0 set.
                ToolPanels.operationContent(operationHandler, composer, ChangedFlags.update(pageIndex | 1));
                return unit;
            }
            case 7: {
                final InfoPanel infoPanel = (InfoPanel) owner;
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Delegates to the info panel's own content, with flags taken from pageIndex ORed
                // with 1.
                infoPanel.content(composer, ChangedFlags.update(pageIndex | 1));
                return unit;
            }
            case 8: {
                final PanelDescriptor panelDescriptor = (PanelDescriptor) owner;
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Delegates to ComposeSqlUtils.panel, with flags taken from pageIndex ORed with 1.
                ComposeSqlUtils.panel(panelDescriptor, composer, ChangedFlags.update(pageIndex | 1));
                return unit;
            }
            // case 9 (the crop editor's orientation toolbar) is ComposeBeautifyHost.ComposeDelegate.
            case 10: {
                final EditorScreen editorScreen = (EditorScreen) owner;
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Delegates to the mask panel, with flags taken from pageIndex ORed with 1.
                MaskPanels.maskPanel(editorScreen, composer, ChangedFlags.update(pageIndex | 1));
                return unit;
            }
            case 11: {
                final PhotoEraseModeFragment fragment = (PhotoEraseModeFragment) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2 ? true : runByDefault;
                final int forceBit = flags & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, forceBit)) {
                    Object processorValue = composerImpl.rememberedValue();
                    if (processorValue == empty) {
                        // Creates the processor only while the fragment's field is null. It reads
                        // the current enabledState value and the AppConfig flag at that moment, so
                        // later changes to either do not reach an existing processor through this
                        // code.
                        RouteContentProcessor created = (RouteContentProcessor) fragment.routeProcessor;
                        if (created == null) {
                            final Context context = fragment.getContext();
                            final boolean enabledValue = (Boolean) fragment.enabledState.getValue();
                            final boolean configEnabled = AppConfig.instance.isEnabled();
                            created = new RouteContentProcessor(context, enabledValue, configEnabled);
                            fragment.routeProcessor = created;
                            // refreshProcessor runs only right after a new processor is stored on
                            // the fragment. It does not run when an existing processor is reused.
                            fragment.refreshProcessor();
                        }
                        processorValue = created;
                        composerImpl.updateRememberedValue(processorValue);
                    }
                    final RouteContentProcessor routeContentProcessor = (RouteContentProcessor) processorValue;
                    // The content fills the available size, and pageIndex passes through together
                    // with a constant flags value.
                    RoutePanels.routeContent(DensityConverter.fillSize(modifier), routeContentProcessor, pageIndex, composerImpl, 64);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                final TextEraserFragment fragment = (TextEraserFragment) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2 ? true : runByDefault;
                final int forceBit = flags & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, forceBit)) {
                    Object stateValue = composerImpl.rememberedValue();
                    if (stateValue == empty) {
                        // On first composition only, a fresh TextEditState is installed into the
                        // fragment's edit holder and applied. Later compositions reuse the
                        // remembered state without touching the holder.
                        final TextEditState created = new TextEditState();
                        stateValue = created;
                        final TextEditHolder holder = fragment.editHolder();
                        // getClass throws NullPointerException here if editHolder returned null,
                        // before any state is written into it.
                        holder.getClass();
                        holder.state = created;
                        holder.apply();
                        composerImpl.updateRememberedValue(stateValue);
                    }
                    final TextEditState textEditState = (TextEditState) stateValue;
                    // Both inputs are combined with | so that each changedInstance call consumes
                    // its own slot.
                    final boolean inputsChanged = composerImpl.changedInstance(fragment) | composerImpl.changedInstance(textEditState);
                    Object toggleValue = composerImpl.rememberedValue();
                    if (inputsChanged || toggleValue == empty) {
                        toggleValue = new ToggleAction(fragment, textEditState, (byte) 10);
                        composerImpl.updateRememberedValue(toggleValue);
                    }
                    final Function1 onToggle = (Function1) toggleValue;
                    final boolean fragmentChanged = composerImpl.changedInstance(fragment);
                    Object firstActionValue = composerImpl.rememberedValue();
                    if (fragmentChanged || firstActionValue == empty) {
                        // The two DetectionActionFactory instances differ only in their variant
                        // byte, 6 and 7. Each has its own remember slot and is rebuilt when the
                        // fragment instance changes.
                        firstActionValue = new DetectionActionFactory(fragment, (byte) 6);
                        composerImpl.updateRememberedValue(firstActionValue);
                    }
                    final NullaryInvoker firstAction = (NullaryInvoker) firstActionValue;
                    final boolean fragmentChangedAgain = composerImpl.changedInstance(fragment);
                    Object secondActionValue = composerImpl.rememberedValue();
                    if (fragmentChangedAgain || secondActionValue == empty) {
                        secondActionValue = new DetectionActionFactory(fragment, (byte) 7);
                        composerImpl.updateRememberedValue(secondActionValue);
                    }
                    final NullaryInvoker secondAction = (NullaryInvoker) secondActionValue;
                    // pageIndex is read from the field directly, and null is passed as the first
                    // argument.
                    TextEditComposables.textEditPanel(null, this.pageIndex, textEditState, onToggle, firstAction, secondAction, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                final FilterPanelFragment fragment = (FilterPanelFragment) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, flags & 1)) {
                    // Uses changed, which compares by equality, rather than changedInstance. An
                    // equal fragment keeps the cached controller. A different one rebuilds the
                    // controller, reusing that fragment's filterState if it is already set.
                    final boolean fragmentChanged = composerImpl.changed(fragment);
                    Object controllerValue = composerImpl.rememberedValue();
                    if (fragmentChanged || controllerValue == empty) {
                        // The filter pipeline is built only while the fragment's filterState is
                        // null. Otherwise the cached pipeline is reused and only a new
                        // StateController is wrapped around it.
                        FilterState filterState = fragment.filterState;
                        if (filterState == null) {
                            final Context context = fragment.getContext();
                            final Bitmap2 image = fragment.owner.image;
                            Bitmap bitmap;
                            // Choosing the source bitmap: a BitmapHolder yields its bitmap
                            // directly, and a BitmapDrawProxy is rendered from its source at its
                            // width and height with the constant 4. Any other type, or a null
                            // image, gives null, which is still passed to the pipeline.
                            if (image != null) {
                                if (image instanceof BitmapHolder) {
                                    bitmap = ((BitmapHolder) image).bitmap;
                                }
                                else if (image instanceof BitmapDrawProxy) {
                                    final BitmapDrawProxy proxy = (BitmapDrawProxy) image;
                                    bitmap = ThumbnailSupplier.render(proxy.source, proxy.width, proxy.height, 4);
                                }
                                else {
                                    bitmap = null;
                                }
                            }
                            else {
                                bitmap = null;
                            }
                            final OffScreenGLSurfaceHelper helper = fragment.surfaceHelper();
                            final CacheContext cacheContext = CacheRegistry.current;
                            // The preview key is the params' key when it is not blank. Otherwise
                            // it is the snapshot URI as a string, or the empty string when there
                            // is no URI. Example: a blank key with a null URI gives "". snapshot()
                            // is called again to read the URI.
                            String previewKey = cacheContext.snapshot().params.getPreviewKey();
                            if (StringUtils.isBlank(previewKey)) {
                                final Uri uri = cacheContext.snapshot().uri;
                                if (uri != null) {
                                    previewKey = uri.toString();
                                    if (previewKey == null) {
                                        previewKey = "";
                                    }
                                }
                                else {
                                    previewKey = "";
                                }
                            }
                            filterState = StateOwner.buildFilterPipeline(context, bitmap, helper, previewKey, new BeautyRenderable((byte) 24));
                            fragment.filterState = filterState;
                        }
                        final int layoutMode = fragment.layoutMode();
                        StateController created;
                        // Maps layoutMode to the controller variant: 0 gives variant 1, 1 gives
                        // variant 2, and any other value, such as 2 or -1, gives variant 0.
                        if (layoutMode != 0) {
                            if (layoutMode != 1) {
                                final Context context = fragment.getContext();
                                created = new StateController(filterState, context, (byte) 0);
                            }
                            else {
                                final Context context = fragment.getContext();
                                created = new StateController(filterState, context, (byte) 2);
                            }
                        }
                        else {
                            final Context context = fragment.getContext();
                            created = new StateController(filterState, context, (byte) 1);
                        }
                        controllerValue = created;
                        // The controller is stored on the fragment as well as remembered, so the
                        // fragment holds the most recent one built here.
                        fragment.stateController = created;
                        composerImpl.updateRememberedValue(controllerValue);
                    }
                    final StateController stateController = (StateController) controllerValue;
                    Object shownValue = composerImpl.rememberedValue();
                    if (shownValue == empty) {
                        // Visibility flag that starts false and is remembered once. It is shared
                        // by the effect and both content variants. With structural equality,
                        // writing an equal value does not invalidate readers.
                        shownValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(shownValue);
                    }
                    final MutableState shownState = (MutableState) shownValue;
                    final boolean inputsChanged = composerImpl.changedInstance(stateController) | composerImpl.changedInstance(fragment);
                    Object launchValue = composerImpl.rememberedValue();
                    if (inputsChanged || launchValue == empty) {
                        // The effect captures the controller, the fragment and the shown state. It
                        // is rebuilt when the controller or fragment instance changes.
                        final EffectLauncher launcher = new EffectLauncher(stateController, fragment, shownState, null, (byte) 6);
                        composerImpl.updateRememberedValue(launcher);
                        launchValue = launcher;
                    }
                    // Keyed on the controller, so a new controller cancels the old coroutine and
                    // starts a new one.
                    ComposeRuntimeHelper.launchEffect(composerImpl, (Function2) launchValue, stateController);
                    final SubcompositionStore store = SubcompositionStores.current(composerImpl);
                    // pageIndex 1 selects the landscape content and any other value the portrait
                    // one. Both get the same controller and shown state and differ only in their
                    // variant byte.
                    if (pageIndex == 1) {
                        composerImpl.startReplaceGroup(1816718951);
                        store.show("EffectLandscapeContent", AppUtils.composableLambda(-570386319, new EffectContent(fragment, stateController, shownState, (byte) 0), composerImpl),
                                composerImpl, 54);
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        composerImpl.startReplaceGroup(1816899433);
                        store.show("EffectPortraitContent", AppUtils.composableLambda(-796386424, new EffectContent(fragment, stateController, shownState, (byte) 1), composerImpl),
                                composerImpl, 54);
                        composerImpl.endReplaceGroup();
                    }
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                final SectionHost sectionHost = (SectionHost) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2 ? true : runByDefault;
                final int forceBit = flags & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, forceBit)) {
                    // Wraps a ScreenContent of variant 3 in the container. This branch creates no
                    // remembered state of its own.
                    ConfigurationUtils.renderContainer(null, false, AppUtils.composableLambda(251149591, new ScreenContent(sectionHost, pageIndex, (byte) 3), composerImpl), composerImpl, 432, 1);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // case 15 (the face filter's panel) is BodyBeautifyFragment.ComposeDelegate.
            case 16: {
                final ItemClickHandler itemClickHandler = (ItemClickHandler) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, flags & 1)) {
                    // Transition driven by the handler's visibility value and labelled
                    // AnimatedVisibility. It is handed to whichever chip layout is chosen below.
                    final LayoutMeasurable transition = TransitionUtils.updateTransition(itemClickHandler.visibility(), "AnimatedVisibility", composerImpl, 48, 0);
                    Object chipsValue = composerImpl.rememberedValue();
                    // The chip list is built on first composition and then reused as is. Each chip
                    // has an id, a label string, and a normal and a selected icon. The ids are -1
                    // for the none chip and 1 to 4 for the others, so no chip uses id 0.
                    if (chipsValue == empty) {
                        chipsValue = StringUtil.listOf(new ChipItem[]{new ChipItem(-1, R.string.imagefix_looks_none,
                                R.drawable.imagefix_focus_none, R.drawable.imagefix_focus_none_selected),
                                new ChipItem(1, R.string.imagefix_focus_square, R.drawable.imagefix_focus_square,
                                R.drawable.imagefix_focus_square_selected),
                                new ChipItem(2, R.string.imagefix_focus_circle, R.drawable.imagefix_focus_circle,
                                R.drawable.imagefix_focus_circle_selected),
                                new ChipItem(3, R.string.imagefix_focus_bar_type, R.drawable.imagefix_focus_bar_type,
                                R.drawable.imagefix_focus_bar_type_selected),
                                new ChipItem(4, R.string.imagefix_focus_all, R.drawable.imagefix_focus_all,
                                R.drawable.imagefix_focus_all_selected)});
                        composerImpl.updateRememberedValue(chipsValue);
                    }
                    final List chips = (List) chipsValue;
                    // pageIndex 1 lays the chips out for landscape and any other value for
                    // portrait, each under its own replace-group key.
                    if (pageIndex == 1) {
                        composerImpl.startReplaceGroup(-844991538);
                        ImageFixUtils.landscapeChips(itemClickHandler, transition, chips, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    else {
                        composerImpl.startReplaceGroup(-844797137);
                        ImageFixUtils.portraitChips(itemClickHandler, transition, chips, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                final ResultHost resultHost = (ResultHost) owner;
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Delegates to MathUtils3.content, with flags taken from pageIndex ORed with 1.
                MathUtils3.content(resultHost, composer, ChangedFlags.update(pageIndex | 1));
                return unit;
            }
            case 18: {
                final LazyItemProvider provider = (LazyItemProvider) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2 ? true : runByDefault;
                final int forceBit = flags & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, forceBit)) {
                    // Same interval lookup as the kind 28 body, which subtracts the entry start
                    // from pageIndex. Here the content is rendered with ItemRenderer.scope and the
                    // constant changed value 6 instead of 0.
                    final PageEntry entry = provider.itemContent.intervals.entryAt(pageIndex);
                    final int localIndex = pageIndex - entry.startIndex;
                    final SectionContent content = ((ListItemState) entry.value).content;
                    final Integer indexArg = localIndex;
                    final Integer changedArg = 6;
                    content.render(ItemRenderer.scope, indexArg, composerImpl, changedArg);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                final ItemProvider2 provider = (ItemProvider2) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, flags & 1)) {
                    // Same lookup again, but it renders with the provider's own scope field and
                    // passes 0 as the changed flags.
                    final PageEntry entry = provider.itemContent.intervals.entryAt(pageIndex);
                    final int localIndex = pageIndex - entry.startIndex;
                    ((AiHairItem) entry.value).content.render(provider.scope, localIndex, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                final ContentBlockState blockState = (ContentBlockState) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2 ? true : runByDefault;
                final int forceBit = flags & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, forceBit)) {
                    Object scopeValue = composerImpl.rememberedValue();
                    if (scopeValue == empty) {
                        // Coroutine scope remembered once for this composition. Both the launched
                        // effect and the change handler run in it.
                        scopeValue = ComposeRuntimeHelper.rememberScope(composerImpl);
                        composerImpl.updateRememberedValue(scopeValue);
                    }
                    final CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
                    Object flowValue = composerImpl.rememberedValue();
                    // FlowState is taken from blockState when present. Otherwise it is created
                    // from the owning session and stored back on blockState. Once remembered, it
                    // is not rebuilt in this branch.
                    if (flowValue == empty) {
                        flowValue = blockState.flowState;
                        if (flowValue == null) {
                            final EditSession session = blockState.owner;
                            final FlowState created = new FlowState(session);
                            flowValue = created;
                            blockState.flowState = created;
                        }
                        composerImpl.updateRememberedValue(flowValue);
                    }
                    final FlowState flowState = (FlowState) flowValue;
                    final boolean inputsChanged = composerImpl.changedInstance(flowState) | composerImpl.changedInstance(coroutineScope);
                    Object launchValue = composerImpl.rememberedValue();
                    if (inputsChanged || launchValue == empty) {
                        // The StateMachine lambda is rebuilt when the flow state or scope instance
                        // changes. The effect itself is keyed on the scope.
                        launchValue = new StateMachine(flowState, coroutineScope, null, (byte) 26);
                        composerImpl.updateRememberedValue(launchValue);
                    }
                    ComposeRuntimeHelper.launchEffect(composerImpl, (Function2) launchValue, coroutineScope);
                    final RangeState rangeState = flowState.rangeState;
                    // enabled is read from the model during composition, while rangeState is
                    // passed as the object itself.
                    final boolean enabled = (Boolean) flowState.model.enabled.getValue();
                    final boolean handlerInputsChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changedInstance(flowState);
                    Object changeValue = composerImpl.rememberedValue();
                    if (handlerInputsChanged || changeValue == empty) {
                        changeValue = new ChangeHandler(coroutineScope, flowState, (byte) 28);
                        composerImpl.updateRememberedValue(changeValue);
                    }
                    final NullaryInvoker onChange = (NullaryInvoker) changeValue;
                    // Passes pageIndex from the field first, then the range, the enabled flag and
                    // the change callback.
                    RangeStateHolder.rangePanel(this.pageIndex, rangeState, enabled, onChange, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                final ColorModel colorModel = (ColorModel) owner;
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Delegates to the colour model's own render, with flags taken from pageIndex ORed
                // with 1.
                colorModel.render(composer, ChangedFlags.update(1 | pageIndex));
                return unit;
            }
            case 22: {
                final ProfileState profileState = (ProfileState) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2;
                final int forceBit = flags & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, forceBit)) {
                    // Builds an outer column node by hand. It computes the measure policy, key
                    // hash, composition locals and materialized modifier, starts a node, and then
                    // sets those four properties on it.
                    final Alignment.Horizontal start = Alignment.Companion.getStart();
                    final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    final MeasurePolicyHolder columnPolicy = ColumnMeasurePolicy.column(top, start, composerImpl, 0);
                    // The compound key hash of the current position is folded from long to int
                    // with Long.hashCode before it is set on the node.
                    final int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    final CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    UiNodeFactory.DEFAULT.getClass();
                    // Every startNode must be matched by an endNode. Two nodes open in this
                    // branch, and both close at its end, the inner one first.
                    composerImpl.startNode();
                    final boolean inserting = composerImpl.getInserting();
                    final Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    // On first insertion the node is constructed. On later compositions the
                    // existing node is reused.
                    if (inserting) {
                        composerImpl.createNode(constructor);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlotUtils.set(composerImpl, setMeasurePolicy, columnPolicy);
                    final Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlotUtils.set(composerImpl, setLocals, locals);
                    final Integer keyHashValue = keyHash;
                    final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeSlotUtils.set(composerImpl, setKeyHash, keyHashValue);
                    ComposeSlotUtils.applyPendingKey(composerImpl);
                    final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlotUtils.set(composerImpl, setModifier, materialized);
                    // The inner content modifier fills the width, takes weight 1.0 with fill true,
                    // and draws a background colour in ColorPair.shape. It scrolls vertically
                    // using a scroll state obtained from SectionLayout2.rememberScroll.
                    final Modifier contentModifier = SectionLayout2.verticalScroll(BackgroundModifier2.background(LayoutWeights.weight(1.0F, true, SizeModifiers.fillMaxWidth(modifier, 1.0F)), ColorUtils2.color(4294638331L), ColorPair.shape), SectionLayout2.rememberScroll(composerImpl),
                            false, 14);
                    // The inner column repeats the node steps with its own policy, key hash,
                    // locals and modifier. It reuses the node constructor and setters fetched for
                    // the outer node.
                    final MeasurePolicyHolder innerPolicy = ColumnMeasurePolicy.column(top, start, composerImpl, 0);
                    final int innerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    final CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
                    final Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    }
                    else {
                        composerImpl.useNode();
                    }
                    ComposeSlotUtils.set(composerImpl, setMeasurePolicy, innerPolicy);
                    ComposeSlotUtils.set(composerImpl, setLocals, innerLocals);
                    LayoutWeights.applyKeyHash(innerKeyHash, composerImpl, setKeyHash, composerImpl);
                    ComposeSlotUtils.set(composerImpl, setModifier, innerMaterialized);
                    // Reads eight state values from profileState during composition and passes
                    // them, together with pageIndex, to CropController.content.
                    final ColorModel colorModel = (ColorModel) profileState.colorModel.getValue();
                    final ProfileInfo profileInfo = (ProfileInfo) profileState.profileInfo.getValue();
                    final ProcessingPanels processingPanels = (ProcessingPanels) profileState.processingPanels.getValue();
                    final SliderState sliderState = (SliderState) profileState.sliderState.getValue();
                    final DataState dataState = (DataState) profileState.dataState.getValue();
                    final StateHolder2 stateHolder = (StateHolder2) profileState.stateHolder.getValue();
                    final TypeState typeState = (TypeState) profileState.typeState.getValue();
                    final ProfileStateValue profileValue = (ProfileStateValue) profileState.profileValue.getValue();
                    CropController.content(this.pageIndex, colorModel, profileInfo, processingPanels, sliderState, dataState, stateHolder, typeState, profileValue, composerImpl, 153391680);
                    // Closes the inner column. The ad banner that follows becomes the outer
                    // column's next child, after the scrolling content.
                    composerImpl.endNode();
                    AdHelperUtils.adBanner(InsetModifiers.withInsets(modifier), AdDisplayPosition.MainFloat, composerImpl, 48, 0);
                    // Closes the outer column, matching the first startNode.
                    composerImpl.endNode();
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                final MosaicViewModel mosaicViewModel = (MosaicViewModel) owner;
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Delegates to the mosaic view model's content, with flags taken from pageIndex
                // ORed with 1.
                mosaicViewModel.content(composer, ChangedFlags.update(pageIndex | 1));
                return unit;
            }
            // case 24 (the muscle panel; its owner is MuscleBeautifyController) is MuscleBeautifyController.musclePanel
            case 25: {
                final NavEntry navEntry = (NavEntry) owner;
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Delegates to the navigation entry's content, with flags taken from pageIndex
                // ORed with 1.
                navEntry.content(composer, ChangedFlags.update(pageIndex | 1));
                return unit;
            }
            case 26: {
                final ToolShape toolShape = (ToolShape) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2;
                final int forceBit = flags & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, forceBit)) {
                    Object toolValue = composerImpl.rememberedValue();
                    // The tool is created once through createTool and kept for the rest of the
                    // composition. A later change of toolShape does not recreate it here.
                    if (toolValue == empty) {
                        toolValue = toolShape.createTool();
                        composerImpl.updateRememberedValue(toolValue);
                    }
                    final Tool tool = (Tool) toolValue;
                    // The primary and secondary holders, and the enabled and visible values, are
                    // read from the tool on each run.
                    final ToolStateHolder primary = tool.primary;
                    final ToolStateHolder secondary = tool.secondary;
                    final boolean enabled = (Boolean) tool.enabled.getValue();
                    final boolean toolChanged = composerImpl.changedInstance(tool);
                    Object resetValue = composerImpl.rememberedValue();
                    // Each callback is remembered in its own slot and rebuilt when the tool
                    // instance changes; the flag update also depends on toolShape. The two
                    // ResetAction2 variants and the two PhaseChange variants differ only in their
                    // byte.
                    if (toolChanged || resetValue == empty) {
                        resetValue = new ResetAction2(tool, (byte) 0);
                        composerImpl.updateRememberedValue(resetValue);
                    }
                    final NullaryInvoker onReset = (NullaryInvoker) resetValue;
                    final boolean inputsChanged = composerImpl.changedInstance(tool) | composerImpl.changedInstance(toolShape);
                    Object flagValue = composerImpl.rememberedValue();
                    if (inputsChanged || flagValue == empty) {
                        flagValue = new FlagUpdate(tool, toolShape, (byte) 4);
                        composerImpl.updateRememberedValue(flagValue);
                    }
                    final TernaryInvoker onFlagUpdate = (TernaryInvoker) flagValue;
                    final boolean toolChangedForStart = composerImpl.changedInstance(tool);
                    Object phaseStartValue = composerImpl.rememberedValue();
                    if (toolChangedForStart || phaseStartValue == empty) {
                        phaseStartValue = new PhaseChange(tool, (byte) 0);
                        composerImpl.updateRememberedValue(phaseStartValue);
                    }
                    final Function1 onPhaseStart = (Function1) phaseStartValue;
                    final boolean toolChangedForEnd = composerImpl.changedInstance(tool);
                    Object phaseEndValue = composerImpl.rememberedValue();
                    if (toolChangedForEnd || phaseEndValue == empty) {
                        phaseEndValue = new PhaseChange(tool, (byte) 1);
                        composerImpl.updateRememberedValue(phaseEndValue);
                    }
                    final Function1 onPhaseEnd = (Function1) phaseEndValue;
                    final boolean visible = (Boolean) tool.visible.getValue();
                    final boolean toolChangedForSecondReset = composerImpl.changedInstance(tool);
                    Object secondResetValue = composerImpl.rememberedValue();
                    if (toolChangedForSecondReset || secondResetValue == empty) {
                        secondResetValue = new ResetAction2(tool, (byte) 1);
                        composerImpl.updateRememberedValue(secondResetValue);
                    }
                    // The second reset callback is passed straight from its slot value, and
                    // pageIndex comes just before the composer.
                    SingleRegionContent.content(primary, secondary, enabled, onReset, onFlagUpdate, onPhaseStart, onPhaseEnd, visible, (NullaryInvoker) secondResetValue, this.pageIndex, composerImpl, 0);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27:
                // Kinds 27 and 28 are handled in separate methods that follow the same run-or-skip
                // pattern.
                return this.renderCutoutContent(composerArg, flagsArg);
            case 28:
                return this.renderPageContent(composerArg, flagsArg);
            default: {
                // Any kind without a case of its own lands here: owner is cast to FloatHost and a
                // slider panel is built.
                final FloatHost floatHost = (FloatHost) owner;
                final Composer composer = (Composer) composerArg;
                final int flags = (Integer) flagsArg;
                final boolean mustRun = (flags & 3) != 2;
                final int forceBit = flags & 1;
                final ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(mustRun, forceBit)) {
                    Object sliderValue = composerImpl.rememberedValue();
                    // Slider state created once and remembered. It also serves as the key of the
                    // disposable effect below.
                    if (sliderValue == empty) {
                        sliderValue = new SliderState2();
                        composerImpl.updateRememberedValue(sliderValue);
                    }
                    final SliderState2 sliderState = (SliderState2) sliderValue;
                    Object controllerValue = composerImpl.rememberedValue();
                    // The controller is taken from floatHost if it is already set. Otherwise it is
                    // built from the session, the context and the session image, then stored on
                    // floatHost. The slot itself is filled only on first composition.
                    if (controllerValue == empty) {
                        final EditSession session = floatHost.owner;
                        SliderController created = (SliderController) floatHost.sliderController;
                        if (created == null) {
                            final Context context = floatHost.getContext();
                            final Bitmap2 image = session.image;
                            created = new SliderController(session, context, image);
                            floatHost.sliderController = created;
                        }
                        controllerValue = created;
                        composerImpl.updateRememberedValue(controllerValue);
                    }
                    final SliderController sliderController = (SliderController) controllerValue;
                    // active is read on every run and passed to the slider.
                    final boolean active = (Boolean) sliderController.active.getValue();
                    final boolean controllerChanged = composerImpl.changedInstance(sliderController);
                    Object valueChangeValue = composerImpl.rememberedValue();
                    if (controllerChanged || valueChangeValue == empty) {
                        valueChangeValue = new ValueChangeHandler(sliderController, (byte) 2);
                        composerImpl.updateRememberedValue(valueChangeValue);
                    }
                    final Function1 onValueChange = (Function1) valueChangeValue;
                    // The scroll start and end handlers differ only in their variant byte. Both
                    // depend on the controller and host instances.
                    final boolean scrollStartChanged = composerImpl.changedInstance(sliderController) | composerImpl.changedInstance(floatHost);
                    Object scrollStartValue = composerImpl.rememberedValue();
                    if (scrollStartChanged || scrollStartValue == empty) {
                        scrollStartValue = new ScrollDeltaHandler(sliderController, floatHost, (byte) 0);
                        composerImpl.updateRememberedValue(scrollStartValue);
                    }
                    final Function1 onScrollStart = (Function1) scrollStartValue;
                    final boolean scrollEndChanged = composerImpl.changedInstance(sliderController) | composerImpl.changedInstance(floatHost);
                    Object scrollEndValue = composerImpl.rememberedValue();
                    if (scrollEndChanged || scrollEndValue == empty) {
                        scrollEndValue = new ScrollDeltaHandler(sliderController, floatHost, (byte) 1);
                        composerImpl.updateRememberedValue(scrollEndValue);
                    }
                    final Function1 onScrollEnd = (Function1) scrollEndValue;
                    final boolean firstToggleChanged = composerImpl.changedInstance(sliderController);
                    Object firstToggleValue = composerImpl.rememberedValue();
                    if (firstToggleChanged || firstToggleValue == empty) {
                        firstToggleValue = new ToggleAction3(sliderController, (byte) 0);
                        composerImpl.updateRememberedValue(firstToggleValue);
                    }
                    final NullaryInvoker firstToggle = (NullaryInvoker) firstToggleValue;
                    final boolean secondToggleChanged = composerImpl.changedInstance(sliderController);
                    Object secondToggleValue = composerImpl.rememberedValue();
                    if (secondToggleChanged || secondToggleValue == empty) {
                        secondToggleValue = new ToggleAction3(sliderController, (byte) 1);
                        composerImpl.updateRememberedValue(secondToggleValue);
                    }
                    final NullaryInvoker secondToggle = (NullaryInvoker) secondToggleValue;
                    final boolean hostChanged = composerImpl.changedInstance(floatHost);
                    Object flagUpdateValue = composerImpl.rememberedValue();
                    if (hostChanged || flagUpdateValue == empty) {
                        flagUpdateValue = new FlagUpdate2(floatHost, (byte) 18);
                        composerImpl.updateRememberedValue(flagUpdateValue);
                    }
                    final NullaryInvoker onFlagUpdate = (NullaryInvoker) flagUpdateValue;
                    // The slider is emitted before the effects. The remember slots used below come
                    // after this call, so moving it would change the slot order.
                    SliderState3.slider(sliderState, this.pageIndex, active, onValueChange, onScrollStart, onScrollEnd, firstToggle, secondToggle, onFlagUpdate, composerImpl, 0);
                    final boolean launchInputsChanged = composerImpl.changedInstance(sliderController) | composerImpl.changedInstance(sliderState);
                    Object launchValue = composerImpl.rememberedValue();
                    if (launchInputsChanged || launchValue == empty) {
                        launchValue = new DispatchLambda5(sliderController, sliderState, null, (byte) 8);
                        composerImpl.updateRememberedValue(launchValue);
                    }
                    // Launched effect keyed on the controller, so a new controller restarts it.
                    ComposeRuntimeHelper.launchEffect(composerImpl, (Function2) launchValue, sliderController);
                    final boolean disposeInputsChanged = composerImpl.changedInstance(floatHost) | composerImpl.changedInstance(sliderState) | composerImpl.changedInstance(sliderController);
                    Object disposeValue = composerImpl.rememberedValue();
                    if (disposeInputsChanged || disposeValue == empty) {
                        disposeValue = new ScopedEffect(floatHost, sliderState, sliderController, (byte) 2);
                        composerImpl.updateRememberedValue(disposeValue);
                    }
                    // Disposable effect keyed on the slider state. ScopedEffect captures the host,
                    // state and controller, and is rebuilt when any of those three instances
                    // changes.
                    ComposeRuntimeHelper.disposableEffect(sliderState, (Function1) disposeValue, composerImpl);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Sets kind to 3, the gallery item. The extra argument is not stored.
     */
    public ContentLambda19(final GallerySource owner, final int pageIndex, final int extra) {
        this.kind = 3;
        this.owner = owner;
        this.pageIndex = pageIndex;
    }

    /**
     * General constructor that takes the index first. The caller must pair kind with an owner of
     * the matching type.
     */
    public ContentLambda19(final int pageIndex, final Object owner, final byte kind) {
        this.kind = kind;
        this.pageIndex = pageIndex;
        this.owner = owner;
    }

    /**
     * Same as the previous constructor, with owner and index in the other order.
     */
    public ContentLambda19(final Object owner, final int pageIndex, final byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.pageIndex = pageIndex;
    }
}
