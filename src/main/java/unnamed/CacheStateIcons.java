/*
 * Compose UI pieces for cache-status overlays and reorderable list items. drawMuscleState collects
 * a bean's cache-state flow and fills in a default gradient brush, icon size and top icon. It
 * passes them to drawCacheState, which can add a top-end icon and then draws a download badge for
 * state -1 or a centered solid icon for state 2. drawTaggedBox paints one painter into its own
 * layout node, adding a content description when one is given. drawSelectionItem forwards to
 * drawSelectableItem, which lifts the dragged item or the current drop target above the others
 * before drawing the caller's content. appendCoordinate builds a group.artifact:version string.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.ralbenex.database.bean.MuscleBean;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class CacheStateIcons {

    public static final ComposableContent defaultStyle;
    public static final ComposableContent activeStyle;

    static {
        // Both shared contents are built once at class load, each pairing a fixed group key with
        // its own lambda block and false.
        ComposeContentBlock defaultBlock = new ComposeContentBlock((byte) 0);
        defaultStyle = new ComposableContent(-1872674594, defaultBlock, false);
        ContentLambda activeBlock = new ContentLambda((byte) 18);
        activeStyle = new ComposableContent(-2016453470, activeBlock, false);
    }

    /**
     * Draws the overlay inside a box. An optional top icon comes first. cacheState -1 adds a
     * download icon on a background at bottom-start, 2 adds a centered solid icon, and any other
     * value adds nothing more. changed carries the caller's per-parameter flags in 3-bit slots.
     */
    public static final void drawCacheState(int cacheState, long color, boolean showTop, int topIcon, float iconSize,
            PaintBrush brush, long downloadColor, Composer composer, int changed) {
        Alignment center = Alignment.Companion.getCenter();
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens the restart group. Every path, including the skip path, must reach endRestartGroup
        // below so the group stays balanced.
        impl.startRestartGroup(2105395168);
        BoxScopeInstance box = BoxScopeInstance.INSTANCE;
        // Collect per-parameter change flags used to skip recomposition.
        int dirty;
        // Slots run from bit 1 in this order: box scope, cacheState, a constant false, color,
        // showTop, topIcon, iconSize, brush, downloadColor. A zero slot means the caller does not
        // know, so the composer is asked and the slot becomes 4 (changed) or 2 (same) shifted into
        // place. For example, cacheState's slot is bits 4-6 and gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(box) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(cacheState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(false) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedLong(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(showTop) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(topIcon) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedFloat(iconSize) ? 1048576 : 524288;
        }
        PaintBrush fallbackBrush = brush;
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changed(brush) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.changedLong(downloadColor) ? 67108864 : 33554432;
        }
        // The mask keeps bit 0 and the 'same' bit of each of the nine slots. It equals 38347922
        // only when every slot reads same and bit 0 is clear, and only then may shouldExecute skip
        // the body. A slot reading changed (4) has its masked bit clear and forces execution.
        if (impl.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            impl.startDefaults();
            // The defaults group is empty here. It is skipped when bit 0 of changed is set and the
            // defaults are still valid.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            Modifier.Companion modifier = Modifier.Companion;
            if (showTop) {
                // Each branch opens its own replace group, even an empty one, so flipping showTop
                // swaps that group's contents instead of shifting the positional slots that
                // follow.
                impl.startReplaceGroup(-1874450133);
                // dirty >> 15 & 0xe moves topIcon's slot (bits 16-18) into loadPainter's first
                // slot, so 131072 becomes 4 and still means changed. The last argument, 120, is
                // drawTaggedBox's defaults mask (8|16|32|64), leaving alignment, content scale,
                // alpha and color filter at their defaults.
                drawTaggedBox(IconResources.loadPainter(topIcon, impl, dirty >> 15 & 0xe), "top",
                        SizeModifiers.size(PaddingModifiers.padding(box.align(modifier, Alignment.Companion.getTopEnd()),
                                0.0F, 3.0F, 3.0F, 0.0F, 9), 12.0F),
                        null, null, 0.0F, null, impl, IconPainter.$stable | 0x30, 120);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1874182014);
                impl.endReplaceGroup();
            }
            // State -1 draws a 12-unit download icon at bottom-start with a 3-unit inset. Its
            // background brush is built from downloadColor, except that when downloadColor is 16L
            // the passed brush is used instead.
            if (cacheState == -1) {
                impl.startReplaceGroup(-1874118526);
                drawTaggedBox(IconResources.loadPainter(R.drawable.ic_bb_download, impl, 0), null,
                        BackgroundModifier2.background(SizeModifiers.size(PaddingModifiers.padding(
                                box.align(modifier, Alignment.Companion.getBottomStart()), 3.0F, 0.0F, 0.0F, 3.0F, 6), 12.0F),
                                downloadColor != 16L ? new Path2(downloadColor) : fallbackBrush, DefaultShapes.DEFAULT, 4),
                        null, null, 0.0F, null, impl, IconPainter.$stable | 0x30, 120);
                impl.endReplaceGroup();
            } else if (cacheState == 2) {
                impl.startReplaceGroup(-1873472176);
                SolidIconDrawer.draw(box.align(AspectRatioModifiers.aspectRatio(SizeModifiers.fillMaxWidth(modifier, 0.3F), 1.0F),
                        center), ColorUtils2.fromArgb(4287795858L), 0.0F, 0.0F, 1, 8, impl, 196656, 12);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1872677150);
                impl.endReplaceGroup();
            }
        } else {
            // When nothing changed, the group's previous output is kept as is.
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments and changed, so the runtime can
            // rerun just this call.
            scope.updateScope(new ComposeTextConfig(cacheState, color, showTop, topIcon, iconSize, brush, downloadColor, changed));
        }
    }

    /**
     * Draws a bean's cache state. The bean's cache-state flow is collected into state, so each
     * emission recomposes this call. Unless bit 0 of changed marks the defaults as still valid,
     * the passed brush, iconSize and topIcon are replaced with a dark gradient, 24 and a fixed
     * drawable.
     */
    public static final void drawMuscleState(MuscleBean bean, long color, boolean showTop, int topIcon, float iconSize,
            PaintBrush brush, long downloadColor, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1415279932);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(BoxScopeInstance.INSTANCE) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 in the bean slot asks for an instance comparison instead of an equals
            // comparison.
            dirty |= ((changed & 0x40) == 0 ? impl.changed(bean) : impl.changedInstance(bean)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(false) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedLong(color) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(showTop) ? 16384 : 8192;
        }
        // topIcon's slot is set to same without asking the composer. Both bits of the iconSize and
        // brush slots (0x180000 and 0xc00000) are also set. As a result these three parameters
        // never force execution, and only the remaining slots can.
        int flags = ((0x30000 & changed) == 0 ? dirty | 0x10000 : dirty) | 0xd80000;
        if ((0x6000000 & changed) == 0) {
            flags |= impl.changedLong(downloadColor) ? 67108864 : 33554432;
        }
        PaintBrush resolvedBrush;
        if (impl.shouldExecute((0x2492493 & flags) != 38347922, flags & 1)) {
            impl.startDefaults();
            int passFlags;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                // On both paths topIcon's slot is cleared (~0x70000), so drawCacheState compares
                // the top icon itself, which may now be the default.
                passFlags = flags & ~0x70000;
                resolvedBrush = brush;
            } else {
                passFlags = flags & ~0x70000;
                // Default gradient brush, icon size and top icon.
                Object[] colors = new ColorValue[2];
                // The gradient runs from black to a gray of 0.306 per channel, both at 0.8 alpha.
                long startColor = ColorUtils2.fromComponents(0.0F, 0.0F, 0.0F, 0.8F, 16);
                colors[0] = PackedColor.box(startColor);
                long endColor = ColorUtils2.fromComponents(0.306F, 0.306F, 0.306F, 0.8F, 16);
                colors[1] = PackedColor.box(endColor);
                List list = CollectionUtils2.listOf(colors);
                LinearGradientShader gradient = new LinearGradientShader(list, null, 0L, 9187343241974906880L);
                iconSize = 24.0F;
                resolvedBrush = gradient;
                topIcon = 2131231998;
            }
            impl.endDefaults();
            // passFlags & 0xfffff8e clears bit 0 and the cacheState slot (bits 4-6). The value
            // comes from the flow, not from this call's arguments, so drawCacheState must compare
            // it afresh.
            drawCacheState(((Number) FlowStates.collect(bean.getCacheState(), impl, 0, 1).getValue()).intValue(), color,
                    showTop, topIcon, iconSize, resolvedBrush, downloadColor, impl, passFlags & 0xfffff8e);
        } else {
            impl.skipToGroupEnd();
            resolvedBrush = brush;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved brush, size and top icon (the defaults when
            // they were applied) together with the original changed.
            scope.updateScope(new MuscleRecomposeAction(bean, color, showTop, topIcon, iconSize, resolvedBrush, downloadColor,
                    changed));
        }
    }

    /**
     * Paints painter inside its own layout node. defaults marks the parameters to replace: 4
     * modifier, 8 alignment, 0x10 content scale, 0x20 alpha, 0x40 color filter. A non-null
     * description adds a semantics modifier.
     */
    public static final void drawTaggedBox(IconPainter painter, String description, Modifier modifier,
            AlignmentStrategy alignment, LongBinaryOp contentScale, float alpha, ColorFilterValue colorFilter,
            Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1142754848);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects an instance comparison for the painter.
            dirty = (((changed & 8) == 0 ? impl.changed(painter) : impl.changedInstance(painter)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changed(description) ? 32 : 16;
        }
        int defaultModifier = defaults & 4;
        Modifier usedModifier;
        if (defaultModifier != 0) {
            // A defaulted parameter gets both bits of its slot set, so the skip test treats it as
            // unchanged.
            dirty |= 0x180;
            usedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            usedModifier = modifier;
            dirty |= impl.changed(modifier) ? 256 : 128;
        } else {
            usedModifier = modifier;
        }
        int defaultAlignment = defaults & 8;
        if (defaultAlignment != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(alignment) ? 2048 : 1024;
        }
        int defaultScale = defaults & 0x10;
        LongBinaryOp usedScale;
        if (defaultScale != 0) {
            dirty |= 0x6000;
            usedScale = contentScale;
        } else if ((changed & 0x6000) == 0) {
            usedScale = contentScale;
            dirty |= impl.changed(contentScale) ? 16384 : 8192;
        } else {
            usedScale = contentScale;
        }
        int defaultAlpha = defaults & 0x20;
        if (defaultAlpha != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= impl.changedFloat(alpha) ? 131072 : 65536;
        }
        int defaultFilter = defaults & 0x40;
        ColorFilterValue usedFilter;
        if (defaultFilter != 0) {
            dirty |= 0x180000;
            usedFilter = colorFilter;
        } else if ((0x180000 & changed) == 0) {
            usedFilter = colorFilter;
            dirty |= impl.changed(colorFilter) ? 1048576 : 524288;
        } else {
            usedFilter = colorFilter;
        }
        AlignmentStrategy usedAlignment;
        // This is the same skip test over seven slots: 599186 is the mask with bit 0 cleared,
        // meaning every slot reads same.
        if (impl.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            Modifier extra = Modifier.Companion;
            // Defaults are resolved only on the executing path. The skip path keeps the raw
            // arguments.
            if (defaultModifier != 0) {
                usedModifier = extra;
            }
            if (defaultAlignment != 0) {
                usedAlignment = Alignment.Companion.getCenter();
            } else {
                usedAlignment = alignment;
            }
            if (defaultScale != 0) {
                usedScale = BlendModes.DEFAULT_MODE;
            }
            if (defaultAlpha != 0) {
                alpha = 1.0F;
            }
            if (defaultFilter != 0) {
                usedFilter = null;
            }
            Object empty = Composer.Companion.getEmpty();
            if (description != null) {
                impl.startReplaceGroup(1899222916);
                // When the description slot reads 32 (changed), the semantics setter is rebuilt.
                // Otherwise the remembered setter is reused, or created if nothing is stored yet.
                int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
                Object remembered = impl.rememberedValue();
                if (descriptionChanged != 0 || remembered == empty) {
                    remembered = new DescriptionSetter(description, (byte) 15);
                    impl.updateRememberedValue(remembered);
                }
                extra = SemanticsModifiers.semantics(extra, false, (UnaryCallback) remembered);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1899381698);
                impl.endReplaceGroup();
            }
            // The modifiers apply in this order: caller modifier, then semantics, then clip, then
            // painting.
            Modifier painted = PainterModifiers.paint(ClipModifiers.clip(usedModifier.then(extra)), painter, usedAlignment,
                    usedScale, alpha, usedFilter, 2);
            // The measure policy is remembered once in the next positional slot. Remembered values
            // are matched by position, so the calls before this one must run in the same order on
            // every composition.
            Object policy = impl.rememberedValue();
            if (policy == empty) {
                policy = ComposeLayoutPolicy.DEFAULT;
                impl.updateRememberedValue(policy);
            }
            PlacementPolicy measurePolicy = (PlacementPolicy) policy;
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, painted);
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            // The first composition inserts a new UI node. Later compositions reuse the existing
            // node and only update it.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            ComposeSlot.reconcile(impl);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Integer keyHash = hashCode;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            // The restart lambda receives the raw arguments and the original defaults mask, so
            // defaulted parameters are resolved again when it reruns.
            usedAlignment = alignment;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableInvoker5(painter, description, usedModifier, usedAlignment, usedScale, alpha,
                    usedFilter, changed, defaults));
        }
    }

    /**
     * Renders one reorderable item by delegating to drawSelectableItem with the scope's item
     * modifier. On the executing path modifier and enabled are ignored, and they are reported to
     * the restart lambda as Modifier and true.
     */
    public static final void drawSelectionItem(ComposeScope scope, LazyReorderState state, Integer key, Modifier modifier,
            Integer index, boolean enabled, ComposableContent content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(866347565);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 32 : 16;
        }
        // key and index are compared by the composer when their slots are unknown. 0xc00 and
        // 0x30000 fully set the modifier and enabled slots so they never force execution.
        int withKey = ((changed & 0x180) == 0 ? dirty | (impl.changedInstance(key) ? 256 : 128) : dirty) | 0xc00;
        int flags = ((changed & 0x6000) == 0 ? withKey | (impl.changed(index) ? 16384 : 8192) : withKey) | 0x30000;
        if ((0x180000 & changed) == 0) {
            flags |= impl.changedInstance(content) ? 1048576 : 524288;
        }
        Modifier usedModifier;
        if (impl.shouldExecute((0x92493 & flags) != 599186, flags & 1)) {
            Modifier.Companion base = Modifier.Companion;
            // flags >> 3 moves state, key and modifier down one slot, and & 0xe3fe keeps them plus
            // enabled's slot, which lines up with the callee's constant true. index moves up into
            // its own slot via << 3 & 0x70000, and content keeps bits 19-21. The itemModifier slot
            // is left zero, so it gets compared.
            drawSelectableItem(state, key, base, ComposeScope.itemModifier(scope, base), index, content, impl,
                    flags >> 3 & 0xe3fe | 0x70000 & flags << 3 | flags & 0x380000);
            usedModifier = base;
            enabled = true;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope update = impl.endRestartGroup();
        if (update != null) {
            update.updateScope(new ComposableLambda7(scope, state, key, usedModifier, index, enabled, content, changed));
        }
    }

    /**
     * Draws one list item in a top-start box and tells content whether this item is being dragged.
     * The dragged item, or otherwise the current drop target, gets zIndex 1 and an offset modifier
     * (mode 0 and mode 1 respectively). Other items use itemModifier.
     */
    public static final void drawSelectableItem(LazyReorderState state, Integer key, Modifier modifier,
            Modifier itemModifier, Integer index, ComposableContent content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2093180703);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(key) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        Modifier placement;
        if ((changed & 0xc00) == 0) {
            placement = itemModifier;
            dirty |= impl.changed(itemModifier) ? 2048 : 1024;
        } else {
            placement = itemModifier;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changed(true) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(index) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= impl.changedInstance(content) ? 1048576 : 524288;
        }
        if (impl.shouldExecute((0x92493 & dirty) != 599186, dirty & 1)) {
            boolean dragged;
            // With an index, the dragged item is matched by position. Otherwise key is compared
            // with the dragged item's key, so key must be non-null on that path because equals is
            // called on it.
            if (index != null) {
                int indexValue = index;
                Integer draggedIndex = state.getDraggedIndex();
                if (draggedIndex == null || indexValue != draggedIndex.intValue()) {
                    dragged = false;
                } else {
                    dragged = true;
                }
            } else {
                Object value = state.draggedItemState.getValue();
                dragged = key.equals(value != null ? state.getKey(value) : null);
            }
            Modifier.Companion base = Modifier.Companion;
            Object empty = Composer.Companion.getEmpty();
            if (dragged) {
                impl.startReplaceGroup(-683366708);
                Modifier raised = LayerModifiers.zIndex(base, 1.0F);
                // The offset lambda is rebuilt when the constant-true slot reads changed (16384 in
                // bits 13-15) or state is a different instance.
                boolean invalid = (dirty & 0xe000) == 16384 | impl.changedInstance(state);
                Object remembered = impl.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new ItemOffsetLambda(state, (byte) 0);
                    impl.updateRememberedValue(remembered);
                }
                placement = LazyFactory.droppableTarget(raised, (UnaryCallback) remembered);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-683009588);
                // The drop target is matched the same way: by index when one is given, otherwise
                // by key.
                ReadableState dropTarget = (SnapshotState) state.config.targetState;
                boolean isTarget;
                if (index != null) {
                    SelectionState value = (SelectionState) dropTarget.getValue();
                    isTarget = value != null && index.intValue() == value.index;
                } else {
                    SelectionState value = (SelectionState) dropTarget.getValue();
                    isTarget = key.equals(value != null ? value.key : null);
                }
                if (isTarget) {
                    impl.startReplaceGroup(-682778266);
                    Modifier raised = LayerModifiers.zIndex(base, 1.0F);
                    boolean invalid = (dirty & 0xe000) == 16384 | impl.changedInstance(state);
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = new ItemOffsetLambda(state, (byte) 1);
                        impl.updateRememberedValue(remembered);
                    }
                    placement = LazyFactory.droppableTarget(raised, (UnaryCallback) remembered);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-682404468);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            }
            // The caller's modifier comes first, then the placement, which is still itemModifier
            // when the item is neither dragged nor the target.
            Modifier combined = modifier.then(placement);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, combined);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer keyHash = hashCode;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            ComposeSlot.reconcile(impl);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Boolean isDragged = dragged;
            // dirty >> 12 & 0x380 moves content's own slot (bits 19-21) into bits 7-9, invoke's
            // third slot. The 6 fully sets the box-scope slot. The dragged flag's slot stays zero,
            // so it is compared.
            Integer contentFlags = dirty >> 12 & 0x380 | 6;
            content.invoke(BoxScopeInstance.INSTANCE, isDragged, impl, contentFlags);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableItemRestart(state, key, modifier, itemModifier, index, content, changed, (byte) 10));
        }
    }

    /**
     * Succeeds only when mode is 1 and coordinate is not EMPTY, appending group, '.', artifact,
     * ':' and version. For example, group g, artifact a and version 2 give g.a:2. Otherwise
     * builder is untouched and false is returned.
     */
    public static boolean appendCoordinate(int mode, Coordinate coordinate, StringBuilder builder) {
        if (mode - 1 != 0 || coordinate == Coordinate.EMPTY) {
            return false;
        }
        builder.append(coordinate.getGroup());
        builder.append('.');
        builder.append(coordinate.getArtifact());
        builder.append(':');
        builder.append(coordinate.getVersion());
        return true;
    }
}
