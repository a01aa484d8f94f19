/*
 * Composable slot content chosen by a variant byte. Each renderContent call casts the four stored
 * objects and four arguments to the types its variant expects, then draws one slot. Variants 0, 1,
 * 2, 4, 7, 8 and the default render an indexed grid, pager or list item: they derive a change mask
 * from the flags argument, skip when the composer allows, and remember click callbacks keyed on
 * their inputs. Variant 3 applies a transform gesture to scale, offset and drag offset, and
 * variants 5 and 6 render a context screen and a navigation entry. Every variant returns Unit.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;

public final class RenderSlotContent implements ActionHandler2 {
    /**
     * Chooses the switch branch in renderContent; any value above 8 falls to the default branch.
     */
    public final byte variant;
    /**
     * The four stored objects carry different types per variant and are cast inside each branch. A
     * constructor must therefore be paired with the variant whose casts match what it stores.
     */
    public final Object source;
    public final Object callback;
    public final Object context;
    public final Object extra;

    /**
     * Fixed to variant 1. Here source is the item list, callback the select handler, extra the
     * apply handler and context the selected item.
     */
    public RenderSlotContent(CoroutineScopeHolder source, Function1 callback, Function1 extra, Callbacks context) {
        this.variant = 1;
        this.source = source;
        this.callback = callback;
        this.extra = extra;
        this.context = context;
    }

    @Override // unnamed.ActionHandler2
    public final Object renderContent(Object p1, Object p2, Object p3, Object p4) {
        byte variant = this.variant;
        Long latest = null;
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel for an empty remember slot; each branch compares rememberedValue against it to
        // know whether a value was ever stored.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        // Stays false; variant 8 and the default use it as the changed value when the mask test
        // fails.
        boolean unchanged = false;
        Object extra = this.extra;
        Object callback = this.callback;
        Object context = this.context;
        Object source = this.source;
        switch (variant) {
            case 0: {
                CoroutineScopeHolder items = (CoroutineScopeHolder) source;
                Callbacks selected = (Callbacks) context;
                Function1 onSelect = (Function1) callback;
                StateValue expanded = (StateValue) extra;
                GridItemScope scope = (GridItemScope) p1;
                int index = (Integer) p2;
                Composer composerArg = (Composer) p3;
                int flags = (Integer) p4;
                // The getClass call fails fast on a null scope; the scope is otherwise unused in
                // this branch.
                scope.getClass();
                // When neither bit of mask 48 is set, the composer is asked whether index changed,
                // and the answer is recorded as bit 32 (changed) or bit 16 (same). Later checks
                // then read that answer from flags.
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerArg).changed(index) ? 32 : 16;
                }
                // The item runs unless flags & 145 equals 144. For example, flags 16 gives 16, so
                // changed is true; flags 144 gives 144, so changed is false and shouldExecute with
                // skip bit 0 may skip to the group end.
                boolean changed = (flags & 145) != 144;
                int skipBit = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                // shouldExecute decides from changed and the low flag bit whether to compose. The
                // else branch must call skipToGroupEnd so the slot table stays aligned with the
                // previous composition.
                if (composer.shouldExecute(changed, skipBit)) {
                    Callbacks item = (Callbacks) items.get(index);
                    // Null entries and PlaceholderKey entries render the same rounded full-width
                    // placeholder.
                    if (item == null || (item instanceof PlaceholderKey)) {
                        composer.startReplaceGroup(546115867);
                        StickerUi.placeholder(Intrinsics.f(SizeModifiers.fillMaxWidth(modifier, 1.0f), 1.0f), DpValue.rounded(10.0f), composer, 6, 0);
                        composer.endReplaceGroup();
                    } else {
                        // The outer group wraps a per-type inner group with its own key. Changing
                        // an item's type therefore replaces the inner content rather than reusing
                        // the slots of another type.
                        composer.startReplaceGroup(546404012);
                        if (item instanceof Tint) {
                            composer.startReplaceGroup(-1922035372);
                            Tint backgroundModel = (Tint) item;
                            boolean isSelected = item.equals(selected);
                            // This remember pattern is used throughout: the stored callback is
                            // rebuilt only when the handler or item instance changed or the slot
                            // is still empty. rememberedValue reads slots in call order, so the
                            // remember calls must occur in the same order on every composition.
                            boolean inputsChanged = composer.changed(onSelect) | composer.changedInstance(item);
                            Object action = composer.rememberedValue();
                            if (inputsChanged || action == empty) {
                                action = new ItemClickCallback(onSelect, item, (byte) 0);
                                composer.updateRememberedValue(action);
                            }
                            StickerUi.tintItem(backgroundModel, isSelected, (Function0) action, composer, 8);
                            composer.endReplaceGroup();
                        } else if (item instanceof ImageResource) {
                            composer.startReplaceGroup(-1922029515);
                            // Only the image branch reads expanded, passing it with the index to
                            // imageItem.
                            boolean isExpanded = (Boolean) expanded.getValue();
                            ImageResource imageModel = (ImageResource) item;
                            boolean isSelected = item.equals(selected);
                            boolean inputsChanged = composer.changed(onSelect) | composer.changedInstance(item);
                            Object action = composer.rememberedValue();
                            if (inputsChanged || action == empty) {
                                action = new ItemClickCallback(onSelect, item, (byte) 1);
                                composer.updateRememberedValue(action);
                            }
                            // flags & 112 forwards the index bits recorded above, with 512 ORed
                            // into the mask passed on.
                            StickerUi.imageItem(isExpanded, index, imageModel, isSelected, (Function0) action, composer, (flags & 112) | 512);
                            composer.endReplaceGroup();
                        } else if (item instanceof ImageData) {
                            composer.startReplaceGroup(-1922018823);
                            ImageData flipModel = (ImageData) item;
                            boolean inputsChanged = composer.changed(onSelect) | composer.changedInstance(item);
                            Object action = composer.rememberedValue();
                            if (inputsChanged || action == empty) {
                                action = new ItemClickCallback(onSelect, item, (byte) 2);
                                composer.updateRememberedValue(action);
                            }
                            StickerUi.imageDataItem(flipModel, (Function0) action, composer, 8);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(547093328);
                            composer.endReplaceGroup();
                        }
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                CoroutineScopeHolder items = (CoroutineScopeHolder) source;
                Function1 onSelect = (Function1) callback;
                Function1 onApply = (Function1) extra;
                Callbacks selected = (Callbacks) context;
                PageScope scope = (PageScope) p1;
                int index = (Integer) p2;
                Composer composerArg = (Composer) p3;
                int flags = (Integer) p4;
                scope.getClass();
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerArg).changed(index) ? 32 : 16;
                }
                boolean changed = (flags & 145) != 144;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed, flags & 1)) {
                    // Each page draws the panel for the item at its index, all pages sharing the
                    // same select, apply and selected values.
                    StickerUi.panel((ItemModel) items.get(index), onSelect, onApply, selected, composer, 4096);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                CoroutineScopeHolder items = (CoroutineScopeHolder) source;
                MaterialViewModel materialViewModel = (MaterialViewModel) context;
                FunctionViewModel model = (FunctionViewModel) extra;
                Function1 onSelect = (Function1) callback;
                ListItemScope scope = (ListItemScope) p1;
                int index = (Integer) p2;
                Composer composerArg = (Composer) p3;
                int flags = (Integer) p4;
                scope.getClass();
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerArg).changed(index) ? 32 : 16;
                }
                boolean changed = (flags & 145) != 144;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed, flags & 1)) {
                    Object item = items.get(index);
                    // A null item draws a 68-size placeholder; otherwise the item is drawn at the
                    // same size with the registry currently held in registryState.
                    if (item == null) {
                        composer.startReplaceGroup(185274153);
                        Interpolation.placeholder(SizeModifiers.size(modifier, 68.0f), composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(185365324);
                        Modifier itemModifier = SizeModifiers.size(modifier, 68.0f);
                        TypeRegistry makeupTypeRegistry = (TypeRegistry) materialViewModel.registryState.getValue();
                        boolean inputsChanged = composer.changed(onSelect) | composer.changedInstance(model) | composer.changedInstance(item);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == empty) {
                            // The click callback captures handler, model and item, and is rebuilt
                            // when any of the three changes.
                            action = new ModelClickCallback(onSelect, model, item, (byte) 16);
                            composer.updateRememberedValue(action);
                        }
                        Interpolation.item(itemModifier, makeupTypeRegistry, model, item, (Function0) action, composer, 6);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                PointerInputState pointerState = (PointerInputState) source;
                VectorBase transform = (VectorBase) context;
                DragState dragState = (DragState) callback;
                SwitchedCollectionView view = (SwitchedCollectionView) extra;
                PackedPoint centroid = (PackedPoint) p1;
                PackedPoint pan = (PackedPoint) p2;
                float zoom = (Float) p3;
                ((Float) p4).getClass();
                // Latest timestamp among the pointer changes of the current event
                List changes = pointerState.eventHolder.event.changes;
                // With no pointer changes, latest stays null and time becomes 0. Otherwise the
                // loop keeps the largest timestamp, so timestamps 5, 9, 7 give 9.
                if (!changes.isEmpty()) {
                    latest = ((DragEvent) changes.get(0)).timestamp;
                    int last = changes.size() - 1;
                    if (1 <= last) {
                        int i = 1;
                        while (true) {
                            Long candidate = ((DragEvent) changes.get(i)).timestamp;
                            if (((Comparable) candidate).compareTo((Object) latest) > 0) {
                                latest = candidate;
                            }
                            if (i == last) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                long time = latest != null ? latest.longValue() : 0L;
                long centroidPosition = centroid.packed;
                long panOffset = pan.packed;
                MutableFloatHolder scaleState = transform.scaleState;
                float maxScale = transform.maxScale;
                float minScale = transform.minScale;
                // Scaling is skipped only when zoom is 1 and the current scale is already 1.
                // Otherwise newScale is the product clamped to minScale..maxScale, and scale is
                // its ratio to the current value. For example, current 2, zoom 3 and max 4 give
                // newScale 4 and scale 2.
                if (zoom != 1.0f || scaleState.getFloatValue() != 1.0f) {
                    float newScale = RangeUtil.coerceIn(zoom * scaleState.getFloatValue(), minScale, maxScale);
                    float scale = newScale / scaleState.getFloatValue();
                    // Zoom around the gesture centroid when it is specified
                    if (scale != 1.0f && (centroidPosition & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                        // offset() and size pack x in the high 32 bits and y in the low 32 bits as
                        // float bits, so the center is offset plus half the size on each axis.
                        float left = Float.intBitsToFloat((int) (transform.offset() >> 32));
                        float centerX = Float.intBitsToFloat((int) (transform.size >> 32)) / 2.0f + left;
                        float top = Float.intBitsToFloat((int) (transform.offset() & 0xffffffffL));
                        float centerY = Float.intBitsToFloat((int) (transform.size & 0xffffffffL)) / 2.0f + top;
                        // The XOR flips the sign bit of both halves, negating centroid minus
                        // center; that vector is scaled by scale - 1 and added to the pan. For
                        // example, center (100, 100), centroid (150, 100) and scale 2 add (-50,
                        // 0).
                        panOffset = PackedPoint.plus(panOffset,
                                PackedPoint.times(PackedPoint.minus(centroidPosition,
                                        (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL)
                                        ^ 0x8000000080000000L, scale - 1.0f));
                    }
                    // The offset is stored before the scale is written, and the scale is clamped
                    // to the same range again before being set.
                    CircleSolver.store(PackedPoint.plus(transform.offset(), panOffset), transform.offsetState);
                    float clampedScale = RangeUtil.coerceIn(newScale, minScale, maxScale);
                    transform.scaleState.setFloatValue(clampedScale);
                }
                // dragState.offset accumulates the raw pan, without the centroid correction, and
                // is passed with the event time to the view target's update.
                long dragOffset = dragState.offset = PackedPoint.plus(dragState.offset, pan.packed);
                ((SplitSessionStore) view.target).update(time, dragOffset);
                return unit;
            }
            case 4: {
                EffectHolder holder = (EffectHolder) source;
                CoroutineScope coroutineScope = (CoroutineScope) context;
                EffectController controller = (EffectController) extra;
                Function1 onSelect = (Function1) callback;
                PageScope scope = (PageScope) p1;
                int index = (Integer) p2;
                Composer composerArg = (Composer) p3;
                int flags = (Integer) p4;
                scope.getClass();
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerArg).changed(index) ? 32 : 16;
                }
                boolean changed = (flags & 145) != 144;
                int skipBit = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed, skipBit)) {
                    // Page 0 shows every item; page n shows group n - 1, so page 2 uses
                    // groups()[1].
                    List pageItems = index == 0 ? holder.allItems : ((IndicatorState) ((ArrayList) holder.groups()).get(index - 1)).items;
                    GridBase columns = new GridBase(90.0f);
                    Modifier gridModifier = SizeKt.fillMaxSize(modifier, 1.0f);
                    ComposeContentFactory padding = new ComposeContentFactory(20.0f, 12.0f, 20.0f, 12.0f);
                    SpacedAlignedArrangement verticalArrangement = new SpacedAlignedArrangement(9.0f, true, new Errors((byte) 12));
                    SpacedAlignedArrangement horizontalArrangement = new SpacedAlignedArrangement(9.0f, true, new Errors((byte) 12));
                    // (flags & 112) == 32 reuses the index-changed answer recorded above instead
                    // of asking the composer again, so a new page index rebuilds the grid content.
                    boolean inputsChanged = composer.changedInstance(pageItems) | ((flags & 112) == 32) | composer.changedInstance(holder) | composer.changedInstance(coroutineScope) | composer.changed(controller) | composer.changed(onSelect);
                    Object content = composer.rememberedValue();
                    if (inputsChanged || content == empty) {
                        PageGridContent gridContent = new PageGridContent(pageItems, index, holder, coroutineScope, controller, onSelect);
                        composer.updateRememberedValue(gridContent);
                        content = gridContent;
                    }
                    // The grid gets GridBase(90), padding 20, 12, 20, 12 and spacing 9 on both
                    // axes, with the remembered content lambda as its body.
                    ViewNameResolver.grid(columns, gridModifier, null, padding, verticalArrangement, horizontalArrangement, null, false, null, (Function1) content, composer, 1772592, 0, 916);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ViewContextHolder holder = (ViewContextHolder) source;
                Function1 onOpen = (Function1) callback;
                Function1 onBack = (Function1) context;
                Function1 onResult = (Function1) extra;
                ContentScope contentScope = (ContentScope) p1;
                ItemPair itemPair = (ItemPair) p2;
                Composer composerArg = (Composer) p3;
                ((Integer) p4).getClass();
                contentScope.getClass();
                itemPair.getClass();
                ComposerImpl composer = (ComposerImpl) composerArg;
                // The coroutine scope is created once, in the first remember slot, and reused on
                // every later composition.
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == empty) {
                    rememberedScope = ComposeRuntimeHelper.rememberScope(composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                boolean holderChanged = composer.changedInstance(holder);
                Object effect = composer.rememberedValue();
                if (holderChanged || effect == empty) {
                    effect = new ContextEffect(holder, null, (byte) 0);
                    composer.updateRememberedValue(effect);
                }
                // The effect is launched with Unit as its key; the ContextEffect itself is rebuilt
                // only when the holder instance changes.
                ComposeRuntimeHelper.launchEffect(composer, (Function2) effect, unit);
                boolean holderChanged2 = composer.changedInstance(holder);
                Object contextAction = composer.rememberedValue();
                if (holderChanged2 || contextAction == empty) {
                    contextAction = new ContextCallback(holder);
                    composer.updateRememberedValue(contextAction);
                }
                Function1 onContext = (Function1) contextAction;
                // The open callback binds onOpen to the remembered scope and the holder, and the
                // result action does the same for onResult. onBack is passed through unwrapped.
                boolean openChanged = composer.changed(onOpen) | composer.changedInstance(coroutineScope) | composer.changedInstance(holder);
                Object openAction = composer.rememberedValue();
                if (openChanged || openAction == empty) {
                    openAction = new ScopedCallback(onOpen, coroutineScope, holder, (byte) 12);
                    composer.updateRememberedValue(openAction);
                }
                Function1 onOpenScoped = (Function1) openAction;
                boolean resultChanged = composer.changedInstance(coroutineScope) | composer.changedInstance(holder) | composer.changed(onResult);
                Object resultAction = composer.rememberedValue();
                if (resultChanged || resultAction == empty) {
                    resultAction = new ScopedAction(coroutineScope, holder, onResult, (byte) 1);
                    composer.updateRememberedValue(resultAction);
                }
                ContextScreen.content(onContext, onOpenScoped, onBack, (Function2) resultAction, composer, 0);
                return unit;
            }
            case 6: {
                Listener7 navigator = (Listener7) source;
                SnapshotStateList pending = (SnapshotStateList) context;
                ContextBase scopeHolder = (ContextBase) callback;
                Map map = (Map) extra;
                Object contentScope = (ContentScope) p1;
                EventTarget entry = (EventTarget) p2;
                Composer composerArg = (Composer) p3;
                ((Integer) p4).getClass();
                // The entry is RESUMED only when navigator.controller.current() equals the target
                // state's value and nothing is pending; otherwise it is STARTED.
                ThreadingTask lifecycle = LifecycleHelper.rememberLifecycle(Intrinsics.e(navigator.controller.current(), navigator.targetState.getValue()) && pending.isEmpty() ? LifecycleState.RESUMED : LifecycleState.STARTED,
                        composerArg);
                ComposerImpl composer = (ComposerImpl) composerArg;
                // The first content scope seen is remembered and reused, so later calls ignore the
                // p1 they receive.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    composer.updateRememberedValue(contentScope);
                } else {
                    contentScope = remembered;
                }
                scopeHolder.scope = (ContentScope) contentScope;
                ProvidedValue lifecycleValue = LifecycleLocals.local.provides(lifecycle);
                CompositionLocalKey scopeLocal = Defaults3.local;
                Object currentScope = scopeHolder.scope;
                // The scope is null only when the first p1 remembered was null, and that case ends
                // in an exception.
                if (currentScope == null) {
                    Intrinsics.u("animatedContentScope");
                    throw null;
                }
                // Four locals are provided to the entry content: the lifecycle, the content scope,
                // the entry itself, and the map combined with a scene key for the entry. The
                // content lambda is remembered under a fixed key.
                ComposeHelpers.provide(new ProvidedValue[]{lifecycleValue, scopeLocal.provides((ContentScope) currentScope), EntryLocals.local.provides(entry), DefaultsHolder5.local.provides(Assets.combine(new AnimatedSceneKey(entry), map))},
                        ComposableLambdas.remember(-1734941436, new LambdaDispatcher2(entry, (byte) 3), composer), composer, 56);
                return unit;
            }
            case 7: {
                CoroutineScopeHolder items = (CoroutineScopeHolder) source;
                MaterialViewModel materialViewModel = (MaterialViewModel) context;
                ModelFactory factory = (ModelFactory) extra;
                Function1 onSelect = (Function1) callback;
                ListItemScope scope = (ListItemScope) p1;
                int index = (Integer) p2;
                Composer composerArg = (Composer) p3;
                int flags = (Integer) p4;
                scope.getClass();
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerArg).changed(index) ? 32 : 16;
                }
                boolean changed = (flags & 145) != 144;
                int skipBit = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed, skipBit)) {
                    ColorState item = (ColorState) items.get(index);
                    if (item == null) {
                        composer.startReplaceGroup(-2078368638);
                        Interpolation.placeholder(SizeModifiers.size(modifier, 68.0f), composer, 6);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-2078266648);
                        Modifier itemModifier = SizeModifiers.size(modifier, 68.0f);
                        TypeRegistry typeRegistry = (TypeRegistry) materialViewModel.registryState.getValue();
                        // Same layout as the list variant above, but with the UX state for the
                        // factory, and a SelectCallback capturing handler, factory and item.
                        UxState uxState = materialViewModel.stateFor(factory);
                        boolean inputsChanged = composer.changed(onSelect) | composer.changedInstance(factory) | composer.changedInstance(item);
                        Object action = composer.rememberedValue();
                        if (inputsChanged || action == empty) {
                            action = new SelectCallback(onSelect, factory, item, (byte) 3);
                            composer.updateRememberedValue(action);
                        }
                        MakeupPanels.item(itemModifier, typeRegistry, uxState, item, (Function0) action, composer, 24582);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ItemClickHandler clickHandler = (ItemClickHandler) source;
                ClickHandlerHolder handlerHolder = (ClickHandlerHolder) context;
                ImagePlaceholder placeholder = (ImagePlaceholder) callback;
                StateValue banners = (MutableValueState) extra;
                PageScope scope = (PageScope) p1;
                int index = (Integer) p2;
                Composer composerArg = (Composer) p3;
                int flags = (Integer) p4;
                scope.getClass();
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerArg).changed(index) ? 32 : 16;
                }
                boolean changed = (flags & 145) != 144 ? true : unchanged;
                int skipBit = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed, skipBit)) {
                    // The index wraps modulo the banner count, so a pager with more pages than
                    // banners cycles; with 3 banners, page 7 shows banner 1. The list must be
                    // non-empty here, as modulo by zero throws ArithmeticException.
                    int position = index % ((List) banners.getValue()).size();
                    RemoteItem banner = (RemoteItem) ((List) banners.getValue()).get(position);
                    Object image = banner.image;
                    String description = StringResources_androidKt.stringResource(R.string.describe_banner, composer, 0);
                    Modifier bannerModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f);
                    // The click callback is rebuilt when the banner or either handler instance
                    // changes; the same placeholder object fills both image placeholder
                    // parameters.
                    boolean inputsChanged = composer.changedInstance(banner) | composer.changedInstance(clickHandler) | composer.changedInstance(handlerHolder);
                    Object action = composer.rememberedValue();
                    if (inputsChanged || action == empty) {
                        action = new SelectCallback(banner, clickHandler, handlerHolder, (byte) 9);
                        composer.updateRememberedValue(action);
                    }
                    DistanceHelpers.banner(image, description, PurchaseComponentsKt.clickable(bannerModifier, false, null, null, null, (Function0) action, 15), placeholder, placeholder, null, ScaleModes.crop, composer, 0,
                            6, 31712);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Function0 currentProduct = (Function0) source;
                UpgradeVipTheme theme = (UpgradeVipTheme) context;
                Function1 onSelect = (Function1) callback;
                StateValue products = (StateValue) extra;
                ListItemScope scope = (ListItemScope) p1;
                int index = (Integer) p2;
                Composer composerArg = (Composer) p3;
                int flags = (Integer) p4;
                scope.getClass();
                if ((flags & 48) == 0) {
                    flags |= ((ComposerImpl) composerArg).changed(index) ? 32 : 16;
                }
                boolean changed = (flags & 145) != 144 ? true : unchanged;
                int skipBit = flags & 1;
                ComposerImpl composer = (ComposerImpl) composerArg;
                if (composer.shouldExecute(changed, skipBit)) {
                    ProductDetails3 product = (ProductDetails3) ((List) products.getValue()).get(index);
                    // isCurrent compares the product at index with whatever currentProduct returns
                    // during this composition.
                    boolean isCurrent = Intrinsics.e(product, currentProduct.invoke());
                    ItemStyle itemStyle = theme.styles.itemStyle;
                    ProductDetails2 details = product.details();
                    // The product click callback is rebuilt only when onSelect or the product
                    // instance changes.
                    boolean inputsChanged = composer.changed(onSelect) | composer.changedInstance(product);
                    Object action = composer.rememberedValue();
                    if (inputsChanged || action == empty) {
                        action = new ProductClickCallback(onSelect, product);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    GuideUiHelpers.productItem(Modifier.Companion, details, isCurrent, theme, itemStyle, onClick, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Generic constructor taking variant first and callback second, in contrast to the last
     * constructor.
     */
    public RenderSlotContent(byte variant, Function1 callback, Object source, Object context, Object extra) {
        this.variant = variant;
        this.source = source;
        this.context = context;
        this.extra = extra;
        this.callback = callback;
    }

    /**
     * Fixed to variant 5. Here source is the holder, callback the open handler, context the back
     * handler and extra the result handler.
     */
    public RenderSlotContent(ViewContextHolder source, Function1 callback, Function1 context, Function1 extra) {
        this.variant = 5;
        this.source = source;
        this.callback = callback;
        this.context = context;
        this.extra = extra;
    }

    /**
     * Argument order differs from the other constructors: context comes before callback and
     * variant is last.
     */
    public RenderSlotContent(Object source, Object context, Object callback, Object extra, byte variant) {
        this.variant = variant;
        this.source = source;
        this.context = context;
        this.callback = callback;
        this.extra = extra;
    }
}
