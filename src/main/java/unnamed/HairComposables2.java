/*
 * Builds a hairstyle picker panel in Jetpack Compose by calling the Composer API directly.
 * StyleSettingsSection draws a two-tab header. Below it, the view-model's isHairstyle flag picks
 * either GenderSelector or a color option row. GenderSelector lays out two gender avatars and a
 * filter toggle above a three-column lazy grid fed from the state's paging items, and it watches
 * the network while that list is empty. Each grid cell is a HairItemCard, which draws a thumbnail,
 * a selection check, a paid badge and a download-state layer. StyleContainer replaces
 * LocalIndication for the content it wraps. Each composable opens a restart group, derives dirty
 * bits from the caller's flags, skips when nothing changed and registers a lambda that calls
 * itself again; the layout ones emit nodes with explicit createNode/useNode and setter calls.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import com.ralbenex.database.bean.HairBean;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.NodeChain;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.gestures.ScrollableDefaults;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import com.ralbenex.codeutils.AppContextHolder;
import com.ralbenex.codeutils.NetworkUtils;
import com.ralbenex.codeutils.ToastUtils;
import androidx.paging.compose.LazyFoundationExtensionsKt;
import java.util.Arrays;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.compose.runtime.EffectsKt;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;
import kotlin.jvm.functions.Function1;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

/**
 * Holds only static composable functions. Each takes the Composer and an int of changed flags
 * last, in Compose's calling convention, so callers must pass flags in that encoding.
 */
public abstract class HairComposables2 {
    // boxContentLambda (a composable singleton read by nothing) stands in BeyondBoundsSearch.

    public static final void HairItemCard(final HairBean item, final HairstyleState viewModel, final HairBean selectedItem, Composer composer, final int i) {
        // center is fetched once here and reused by both the check box and the progress box
        // further down.
        Alignment center = Alignment.Companion.getCenter();
        ComposerImpl impl = (ComposerImpl) composer;
        // The group key must stay constant for this call site. If it changes, the stored slot data
        // no longer matches, so the card is rebuilt instead of updated.
        impl.startRestartGroup(171105047);
        int dirty;
        // Each parameter owns a three-bit slot of i. For item, 0x6 holds what the caller already
        // knows, and 0 means unknown, so the item is compared here. Bit 0x8 selects
        // changedInstance over changed, and the result writes 4 for changed or 2 for unchanged.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? impl.changed(item) : impl.changedInstance(item)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // viewModel uses the next slot, 0x30, with 0x40 choosing the comparison, and writes 32
            // for changed or 16 for unchanged.
            dirty |= ((i & 0x40) == 0 ? impl.changed(viewModel) : impl.changedInstance(viewModel)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // selectedItem uses slot 0x180, with 0x200 choosing the comparison, and writes 256 for
            // changed or 128 for unchanged.
            dirty |= ((i & 0x200) == 0 ? impl.changed(selectedItem) : impl.changedInstance(selectedItem)) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 1 and the unchanged bit of each slot. Worked example: if all three
        // inputs are unchanged, the masked value is 2|16|128 = 146, and with bit 1 clear the
        // composer may skip. If any input is changed, that slot holds 4, 32 or 256 instead, so the
        // value differs and the body runs.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int itemBits = dirty & 0xe;
            // This is 1 when the caller flagged item as changed (slot value 4), or when item is
            // flagged for instance comparison and the composer still sees a change.
            int itemChanged = itemBits != 4 && ((dirty & 8) == 0 || !impl.changed(item)) ? 0 : 1;
            int selectedBits = dirty & 0x380;
            int inputsChanged = (selectedBits != 256 && ((dirty & 0x200) == 0 || !impl.changed(selectedItem)) ? 0 : 1) | itemChanged;
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Empty marks a slot never written. So the derived state is built on first
            // composition and rebuilt only when item or selectedItem changed; otherwise the same
            // State object is reused across recompositions.
            if (inputsChanged != 0 || remembered == empty) {
                remembered = SnapshotStateKt.derivedStateOf(new HairIdEqualityCheck(item, selectedItem, (byte) 0));
                impl.updateRememberedValue(remembered);
            }
            // isSelected is read as a Boolean below, both for the card's second shadow color and
            // inside the click lambda.
            State isSelected = (State) remembered;
            // The first free hairstyle becomes the initial selection
            if (viewModel.initialHair == null && item != null && item.getPay() == 0) {
                // This write happens during composition. Once initialHair is non-null, every later
                // card skips the block, and a placeholder card with a null item never qualifies.
                viewModel.initialHair = item;
                viewModel.selectHair(item, true);
            }
            Modifier emptyModifier = Modifier.Companion;
            // The card is square through aspectRatio 1 with 8 dp rounded corners. The second color
            // passed to shadow switches between selectedBorderColor and white with isSelected, so
            // selection shows on the card itself.
            Modifier cardModifier = ShadowModifiers.shadow(AspectRatioKt.aspectRatio(emptyModifier, 1.0F, false), 4.0F, 2.0F, viewModel.borderColor,
                    ((Boolean) isSelected.getValue()).booleanValue() ? viewModel.selectedBorderColor : PackedColor.White,
                    ShapeKt.rounded(8.0F), 64);
            // The click lambda captures item, isSelected and viewModel. It is rebuilt when any of
            // them changes; otherwise the remembered instance is reused, and clickable receives
            // the same callback.
            boolean clickChanged = (itemBits == 4 || (dirty & 8) != 0 && impl.changedInstance(item)) | impl.changed(isSelected)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && impl.changedInstance(viewModel));
            Object onClick = impl.rememberedValue();
            if (clickChanged || onClick == empty) {
                // ItemClickLambda, as the other version's HairBeanItem has its click: a
                // placeholder cell (no bean) selects nothing, the selected one is not applied again.
                onClick = (Function0) () -> {
                    if (item != null && !(Boolean) isSelected.getValue()) {
                        viewModel.selectHair(item, false);
                    }
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(onClick);
            }
            Modifier clickableModifier = MaskPanelParts.clickable(cardModifier, true, (Function0) onClick);
            // The outer box aligns its children to the top end by default, which places the paid
            // badge in that corner. The check and status layers fill the box and align their own
            // content.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
            // The lines below expand a Box. They create or reuse a layout node, then push the
            // measure policy, composition locals, key hash and modifier into it. The node stays
            // open until the final endNode, so every child emitted in between becomes a child of
            // this box.
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, clickableModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // getInserting is true when this group is new in the slot table. In that case a fresh
            // node is created; otherwise the existing node is reused, and the setters below update
            // it.
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(impl, setMeasurePolicy, measurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(impl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(impl, setKeyHash, integer);
            ComposeSlot.reconcile(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, setModifier, materialized);
            // The thumbnail fills the box and is clipped to the same 8 dp radius as the card. A
            // null item passes a null source, which is what placeholder cells draw.
            AsyncImages.image(item != null ? item.getSmall() : null, null,
                    ClipKt.clip(SizeKt.fillMaxSize(emptyModifier, 1.0F), ShapeKt.rounded(8.0F)), null,
                    ContentScale.Companion.getCrop(), 0.0F, null, impl, 1572912, 0, 1976);
            // Every branch opens a replace group with its own key, even when the group is empty.
            // This keeps the slot table's structure stable when item switches between null and a
            // bean, so remembered values below stay aligned.
            if (item != null) {
                impl.startReplaceGroup(1836173286);
                // collectAsState subscribes to the bean's cache-state flow during composition. Its
                // value is read as a Number below, and only 1 and 2 get special handling.
                State cacheState = SnapshotStateKt.collectAsState(item.getCacheState(), null, impl, 0, 1);
                int itemChanged2;
                // The change check is repeated here because this nested group remembers its own
                // value and needs its own key decision.
                if (itemBits != 4 && ((dirty & 8) == 0 || !impl.changed(item))) {
                    itemChanged2 = 0;
                } else {
                    itemChanged2 = 1;
                }
                int checkChanged = (selectedBits != 256 && ((dirty & 0x200) == 0 || !impl.changed(selectedItem)) ? 0 : 1) | itemChanged2;
                Object showCheck = impl.rememberedValue();
                if (checkChanged != 0 || showCheck == empty) {
                    // Whether the check mark shows depends on item, selectedItem and the collected
                    // cache state. It is recomputed when either bean changes.
                    // CacheStateLambda, as the other version's HairBeanItem has it: hidden
                    // while the cache state is 2 (the download mark holds that spot).
                    showCheck = SnapshotStateKt.derivedStateOf(() -> Boolean.valueOf(((Number) cacheState.getValue()).intValue() != 2
                            && selectedItem != null && item.getId() == selectedItem.getId()));
                    impl.updateRememberedValue(showCheck);
                }
                // The check layer is a full-size box that centers its content, so the 40 by 12 dp
                // check image sits in the middle of the thumbnail.
                if ((Boolean) ((State) showCheck).getValue()) {
                    impl.startReplaceGroup(1836450550);
                    Modifier boxModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int boxHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeSlot.set(impl, setMeasurePolicy, boxPolicy);
                    ComposeSlot.set(impl, setLocalMap, boxLocalMap);
                    ComposeSlot.set(impl, setKeyHash, Integer.valueOf(boxHash));
                    ComposeSlot.set(impl, setModifier, boxMaterialized);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_filter_check, impl, 0), null,
                            SizeModifiers.height(SizeModifiers.width(emptyModifier, 40.0F), 12.0F), null, null,
                            0.0F, null, impl, Painter.$stable | 0x1b0, 120);
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1836895493);
                    impl.endReplaceGroup();
                }
                // A non-zero pay value adds a 14 dp badge with a 1 dp circular shadow. Padding
                // mask 9 leaves start and bottom at their defaults, so the badge is inset 3 dp
                // from the top and the end. Free items (pay 0) get an empty group instead.
                if (item.getPay() != 0) {
                    impl.startReplaceGroup(1836956377);
                    ImageKt.Image(PainterResources_androidKt.painterResource(2131231998, impl, 0), null,
                            MuscleUiParts.shadow(SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 0.0F, 3.0F, 3.0F, 0.0F, 9), 14.0F), 1.0F, RoundedCornerShapeKt.getCircleShape()), null,
                            null, 0.0F, null, impl, Painter.$stable | 0x30, 120);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1837336933);
                    impl.endReplaceGroup();
                }
                // Cache state drives the status layer. A value of 2 shows a centered circular
                // progress indicator, half the card's width and square. A value of 1 shows
                // nothing. Any other value, for example 0, falls to the middle branch and draws
                // the download icon at the bottom-start corner.
                if (((Number) cacheState.getValue()).intValue() == 2) {
                    impl.startReplaceGroup(1837432413);
                    Modifier boxModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int boxHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeSlot.set(impl, setMeasurePolicy, boxPolicy);
                    ComposeSlot.set(impl, setLocalMap, boxLocalMap);
                    ComposeSlot.set(impl, setKeyHash, Integer.valueOf(boxHash));
                    ComposeSlot.set(impl, setModifier, boxMaterialized);
                    ProgressIndicator.circular(AspectRatioKt.aspectRatio(SizeModifiers.fillMaxWidth(emptyModifier, 0.5F), 1.0F, false), 0L, 0.0F, 0.0F, 0, 0, impl, 6, 62);
                    impl.endNode();
                    impl.endReplaceGroup();
                } else if (((Number) cacheState.getValue()).intValue() != 1) {
                    impl.startReplaceGroup(1837875434);
                    Modifier boxModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomStart(), false);
                    int boxHash = Long.hashCode(impl.getCompoundKeyHash());
                    CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(constructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeSlot.set(impl, setMeasurePolicy, boxPolicy);
                    ComposeSlot.set(impl, setLocalMap, boxLocalMap);
                    ComposeSlot.set(impl, setKeyHash, Integer.valueOf(boxHash));
                    ComposeSlot.set(impl, setModifier, boxMaterialized);
                    Painter downloadIcon = PainterResources_androidKt.painterResource(R.drawable.ic_bb_download, impl, 0);
                    // Padding mask 6 leaves the second and third arguments at their defaults. So
                    // only the start and bottom insets of 3 dp apply before the 12 dp size.
                    Modifier iconModifier = SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 3.0F, 0.0F, 0.0F, 3.0F, 6), 12.0F);
                    // The icon's circular background is a linear gradient between two colors that
                    // differ only in their fourth argument, 0.05 and 0.35.
                    Object[] gradientColors = new Object[2];
                    long startColor = ColorUtils2.color(0.0F, 0.0F, 0.0F, 0.05F, 16);
                    gradientColors[0] = PackedColor.box(startColor);
                    long endColor = ColorUtils2.color(0.0F, 0.0F, 0.0F, 0.35F, 16);
                    gradientColors[1] = PackedColor.box(endColor);
                    List list = Arrays.asList(gradientColors);
                    ImageKt.Image(downloadIcon, null, BackgroundKt.background(iconModifier, OneKeyPanelParts.linearGradient(list, 0L, 9187343241974906880L), RoundedCornerShapeKt.getCircleShape(), 1.0F), null, null,
                            0.0F, null, impl, Painter.$stable | 0x30, 120);
                    impl.endNode();
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1838807077);
                    impl.endReplaceGroup();
                }
                // This closes the item-present group opened above. On every path, each
                // startReplaceGroup here pairs with exactly one endReplaceGroup.
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1838816997);
                impl.endReplaceGroup();
            }
            // This closes the outer box node, after the thumbnail and every overlay have been
            // added as its children.
            impl.endNode();
        } else {
            // When no input changed, skipToGroupEnd leaves the card's previous subtree untouched.
            impl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The lambda re-runs only
        // this card with updateChangedFlags(i | 1), whose bit 1 stops the re-run from skipping.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                HairItemCard(item, viewModel, selectedItem, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void StyleContainer(final long bgColor, final HairStackDetector resolver, final Function0 content, Composer composer, final int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1330715777);
        // Unlike the other functions, the dirty bits here always compare the arguments and OR in i
        // unchanged: bgColor by value, resolver and content by instance. Worked example: if only
        // content changed, the value holds 2|16|256, the masked value is 18 rather than 146, and
        // the body runs.
        int dirty = (impl.changed(bgColor) ? 4 : 2) | i | (impl.changedInstance(resolver) ? 32 : 16) | (impl.changedInstance(content) ? 256 : 128);
        // The body only installs a composition local. bgColor, resolver and content reach the
        // layout solely through OverlayContentLambda, which is passed as the provider's content
        // under a fixed key.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The panel's clickables show no press indication (the tree's no-ripple indication,
            // as the photo-fix toolbar provides it).
            CompositionLocalKt.CompositionLocalProvider(IndicationKt.getLocalIndication().provides(ComponentFactory4.INSTANCE),
                    (Function2) AppUtils.composableLambda(1207349569, new OverlayContentLambda(bgColor, resolver, content), impl), impl, 56);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda is a separate OverlayContentLambda instance that also carries the
            // caller's i.
            scope.updateScope(new OverlayContentLambda(bgColor, resolver, content, i));
        }
    }

    public static final void StyleSettingsSection(Modifier modifier, HairstyleState viewModel, Function0 content, Composer composer, int i) {
        // colors is read before the restart group opens. It supplies the column background and
        // both tab text colors.
        HairColors colors2 = viewModel.colors;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1471459614);
        // The modifier slot is set to 6 whatever the caller passed. content is checked in the
        // 0x1c00 slot, writing 2048 for changed or 1024 for unchanged.
        int dirty = i | 6 | (impl.changedInstance(viewModel) ? 32 : 16) | (impl.changedInstance(content) ? 2048 : 1024);
        Modifier usedModifier;
        // The body is skipped only when the masked flags equal 1170: unchanged viewModel (16),
        // unchanged content (1024), modifier bit 2, and bit 0x80, which is set here only if it was
        // in i.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            long background = colors2.background;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier emptyModifier = Modifier.Companion;
            // The column draws colors.background over a rectangle at full width. Padding mask 5
            // defaults start and end, leaving 8 dp top and 0 dp bottom. Children are stacked from
            // the top and centered horizontally.
            Modifier columnModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(BackgroundModifier.background(emptyModifier, background, rectangle), 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 5);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), impl, 0);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(impl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(impl, setKeyHash, integer);
            ComposeSlot.reconcile(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, setModifier, columnMaterialized);
            MutableState isHairstyle = viewModel.isHairstyle;
            // The tab row gets 15 dp horizontal padding; mask 2 leaves the vertical padding at its
            // default.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(emptyModifier, 15.0F, 0.0F, 2);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), impl, 0);
            int rowHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(impl, setLocalMap, rowLocalMap);
            ComposeSlot.set(impl, setKeyHash, Integer.valueOf(rowHash));
            ComposeSlot.set(impl, setModifier, rowMaterialized);
            // This is the weight check, and the weight is the literal 1, so it passes. A weight of
            // zero or less would throw here during composition, and a weight above Float.MAX_VALUE
            // is clamped.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Each tab box takes weight 1 with fill, so the two tabs split the row equally and
            // center their labels.
            Modifier stylesTabModifier = PaddingModifiers.padding(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, 0.0F, 0.0F, 0.0F, 11);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy stylesBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int stylesHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap stylesLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier stylesMaterialized = ComposedModifierKt.materializeModifier(impl, stylesTabModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, stylesBoxPolicy);
            ComposeSlot.set(impl, setLocalMap, stylesLocalMap);
            ComposeSlot.set(impl, setKeyHash, Integer.valueOf(stylesHash));
            ComposeSlot.set(impl, setModifier, stylesMaterialized);
            String stylesTitle = StringResources_androidKt.stringResource(R.string.styles, impl, 0);
            // tabTextColor gets isHairstyle for the styles tab and its negation for the color tab,
            // so the two labels always receive opposite arguments.
            long stylesColor = colors2.tabTextColor((Boolean) isHairstyle.getValue());
            long stylesFontSize = TextUnitKt.getSp(14);
            Modifier stylesTextModifier = SizeModifiers.wrapContentSize(emptyModifier);
            int viewModelBits = dirty & 0x70;
            // The handler is rebuilt when viewModel's slot reads 32, or when an instance check
            // still sees a change.
            int stylesChanged = viewModelBits != 32 && !impl.changedInstance(viewModel) ? 0 : 1;
            Object onStylesClick = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stylesChanged != 0 || onStylesClick == empty) {
                // The styles tab's handler is a ViewModelAction built from viewModel and 5; the
                // color tab below uses 0.
                onStylesClick = new ViewModelAction(viewModel, (byte) 5);
                impl.updateRememberedValue(onStylesClick);
            }
            // The label is 14 sp. clickable comes before the 5 by 10 dp padding in the chain, so
            // the padded area is part of the touch target.
            TextComposables.text(stylesTitle, PaddingModifiers.paddingSymmetric(MaskPanelParts.clickable(stylesTextModifier, true, (Function0) onStylesClick), 5.0F, 10.0F), stylesColor, null, stylesFontSize, null, 0L, null,
                    0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262120);
            // This closes the styles tab box. The next two endNode calls close the color tab box
            // and then the row.
            impl.endNode();
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier colorTabModifier = PaddingModifiers.padding(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 0.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy colorBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int colorHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap colorLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier colorMaterialized = ComposedModifierKt.materializeModifier(impl, colorTabModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, colorBoxPolicy);
            ComposeSlot.set(impl, setLocalMap, colorLocalMap);
            ComposeSlot.set(impl, setKeyHash, Integer.valueOf(colorHash));
            ComposeSlot.set(impl, setModifier, colorMaterialized);
            String colorTitle = StringResources_androidKt.stringResource(R.string.label_color, impl, 0);
            long colorTabColor = colors2.tabTextColor(!(Boolean) isHairstyle.getValue());
            long colorFontSize = TextUnitKt.getSp(14);
            Modifier colorTextModifier = SizeModifiers.wrapContentSize(emptyModifier);
            int colorChanged = viewModelBits != 32 && !impl.changedInstance(viewModel) ? 0 : 1;
            Object onColorClick = impl.rememberedValue();
            if (colorChanged != 0 || onColorClick == empty) {
                onColorClick = new ViewModelAction(viewModel, (byte) 0);
                impl.updateRememberedValue(onColorClick);
            }
            TextComposables.text(colorTitle, PaddingModifiers.paddingSymmetric(MaskPanelParts.clickable(colorTextModifier, true, (Function0) onColorClick), 5.0F, 10.0F), colorTabColor, null, colorFontSize, null, 0L,
                    null, 0L, 0, false, 0, 0, null, null, impl, 24576, 0, 262120);
            impl.endNode();
            impl.endNode();
            // Reading isHairstyle here makes the section recompose when the flag flips.
            // GenderSelector and the color row sit under different replace-group keys, so neither
            // inherits the other's remembered slots.
            if ((Boolean) isHairstyle.getValue()) {
                impl.startReplaceGroup(1711274282);
                // The flags are shifted into GenderSelector's slots. Worked example: a changed
                // viewModel gives 32 here, and 32 >> 3 & 0xe = 4 lands in slot 0. A changed
                // content gives 2048, and 2048 >> 6 & 0x70 = 32 lands in slot 1. The 8 selects
                // instance comparison for the state.
                GenderSelector(viewModel, content, impl, dirty >> 3 & 0xe | 8 | dirty >> 6 & 0x70);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1711354975);
                // Only viewModel's bits are forwarded to the color row, again with 8 added.
                HairPaletteParts.beautyOptionRow(viewModel, impl, dirty >> 3 & 0xe | 8);
                impl.endReplaceGroup();
            }
            impl.endNode();
            // usedModifier is what the restart lambda passes back: Modifier.Companion after a run,
            // or the caller's modifier after a skip.
            usedModifier = emptyModifier;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            final Modifier restartModifier = usedModifier;
            scope.updateScope((c, f) -> {
                // The restart uses the fixed flags 449, whose bit 1 is set, instead of the
                // caller's i.
                StyleSettingsSection(restartModifier, viewModel, content, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(449));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void GenderSelector(HairstyleState hairstyleState, Function0 onLoaded, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-698729641);
        int flags;
        // hairstyleState uses slot 0x6, with 0x8 choosing instance comparison, in the same way as
        // HairItemCard's item.
        if ((i & 6) == 0) {
            flags = i | (((i & 8) == 0 ? impl.changed(hairstyleState) : impl.changedInstance(hairstyleState)) ? 4 : 2);
        } else {
            flags = i;
        }
        // onLoaded is compared by instance only, writing 32 for changed or 16 for unchanged into
        // slot 0x30.
        int dirty = (i & 0x30) == 0 ? flags | (impl.changedInstance(onLoaded) ? 32 : 16) : flags;
        // 18 is 2 plus 16. When both parameters are unchanged and bit 1 is clear, the whole
        // selector, grid and effects included, may be skipped.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), impl, 0);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(impl, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(impl, setLocalMap, localMap);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(impl, setKeyHash, integer);
            ComposeSlot.reconcile(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, setModifier, columnMaterialized);
            Alignment.Vertical top = Alignment.Companion.getTop();
            // Three weight-1 cells share the row equally with 8 dp gaps. The row has 15 dp
            // horizontal and 8 dp vertical padding and aligns its cells to the top.
            Arrangement.HorizontalOrVertical spaceBetween = ArrangementSpacing.spacedBy(8.0F);
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier, 1.0F), 15.0F, 8.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, top, impl, 54);
            int rowHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(impl, setLocalMap, rowLocalMap);
            ComposeSlot.set(impl, setKeyHash, Integer.valueOf(rowHash));
            ComposeSlot.set(impl, setModifier, rowMaterialized);
            MutableState isMale = hairstyleState.isMan;
            HairColors colors2 = hairstyleState.colors;
            // toggleState is remembered with no key: only an empty slot builds it, so it stays
            // tied to the hairstyleState seen on first composition. Its Boolean feeds the filter
            // toggle's second argument.
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = SnapshotStateKt.derivedStateOf(new ViewModelAction(hairstyleState, (byte) 1));
                impl.updateRememberedValue(remembered);
            }
            State toggleState = (State) remembered;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier womanCell = rowScope.weight(modifier, 1.0F, true);
            Alignment center = Alignment.Companion.getCenter();
            MeasurePolicy womanPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int womanHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap womanLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier womanMaterialized = ComposedModifierKt.materializeModifier(impl, womanCell);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, womanPolicy);
            ComposeSlot.set(impl, setLocalMap, womanLocalMap);
            ComposeSlot.set(impl, setKeyHash, Integer.valueOf(womanHash));
            ComposeSlot.set(impl, setModifier, womanMaterialized);
            int stateBits = dirty & 0xe;
            // The woman and man handlers are built with codes 2 and 3, and the toggle with 4. Each
            // is rebuilt only when hairstyleState is flagged or detected as changed.
            int womanChanged = stateBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(hairstyleState)) ? 0 : 1;
            Object onWomanClick = impl.rememberedValue();
            if (womanChanged != 0 || onWomanClick == empty) {
                onWomanClick = new ViewModelAction(hairstyleState, (byte) 2);
                impl.updateRememberedValue(onWomanClick);
            }
            Modifier womanModifier = MaskPanelParts.clickable(modifier, true, (Function0) onWomanClick);
            // isMale false picks the woman's selected drawable and true picks the man's, so
            // exactly one avatar uses a selected icon. The seventh argument carries the same
            // Boolean.
            int womanIcon = !((Boolean) isMale.getValue()).booleanValue() ? R.drawable.ic_woman_selected
                    : R.drawable.ic_woman_unselected;
            long womanPrimary = colors2.womanPrimary;
            long womanSecondary = colors2.womanSecondary;
            long borderColor = hairstyleState.borderColor;
            long white = PackedColor.White;
            HairSectionParts.genderAvatarImage(womanModifier, womanIcon, womanPrimary, womanSecondary, borderColor, white, !(Boolean) isMale.getValue(), impl, 196608);
            impl.endNode();
            Modifier manCell = rowScope.weight(modifier, 1.0F, true);
            MeasurePolicy manPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int manHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap manLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier manMaterialized = ComposedModifierKt.materializeModifier(impl, manCell);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, manPolicy);
            ComposeSlot.set(impl, setLocalMap, manLocalMap);
            ComposeSlot.set(impl, setKeyHash, Integer.valueOf(manHash));
            ComposeSlot.set(impl, setModifier, manMaterialized);
            int manChanged = stateBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(hairstyleState)) ? 0 : 1;
            Object onManClick = impl.rememberedValue();
            if (manChanged != 0 || onManClick == empty) {
                onManClick = new ViewModelAction(hairstyleState, (byte) 3);
                impl.updateRememberedValue(onManClick);
            }
            HairSectionParts.genderAvatarImage(MaskPanelParts.clickable(modifier, true, (Function0) onManClick),
                    ((Boolean) isMale.getValue()).booleanValue() ? R.drawable.ic_man_selected : R.drawable.ic_man_unselected,
                    colors2.manPrimary, colors2.manSecondary, hairstyleState.borderColor, white, (Boolean) isMale.getValue(), impl, 196608);
            impl.endNode();
            Modifier toggleCell = rowScope.weight(modifier, 1.0F, true);
            MeasurePolicy togglePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int toggleHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap toggleLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier toggleMaterialized = ComposedModifierKt.materializeModifier(impl, toggleCell);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeSlot.set(impl, setMeasurePolicy, togglePolicy);
            ComposeSlot.set(impl, setLocalMap, toggleLocalMap);
            ComposeSlot.set(impl, setKeyHash, Integer.valueOf(toggleHash));
            ComposeSlot.set(impl, setModifier, toggleMaterialized);
            // The toggle is a 32 dp icon drawn with accentColor and borderColor from the state.
            Modifier toggleModifier = SizeModifiers.size(modifier, 32.0F);
            boolean toggled = (Boolean) toggleState.getValue();
            long accentColor = hairstyleState.accentColor;
            long toggleBorderColor = hairstyleState.borderColor;
            int toggleChanged = stateBits != 4 && ((dirty & 8) == 0 || !impl.changedInstance(hairstyleState)) ? 0 : 1;
            Object onToggle = impl.rememberedValue();
            if (toggleChanged != 0 || onToggle == empty) {
                onToggle = new ViewModelAction(hairstyleState, (byte) 4);
                impl.updateRememberedValue(onToggle);
            }
            HairSectionParts.filterIcon(toggleModifier, toggled, accentColor, toggleBorderColor, (Function0) onToggle, impl, 6);
            impl.endNode();
            impl.endNode();
            // getPagingItems is called on every run of the body. The empty check below is rebuilt
            // when changed reports a different object.
            LazyPagingItems pagingItems = hairstyleState.getPagingItems();
            boolean itemsChanged = impl.changed(pagingItems);
            Object rememberedCheck = impl.rememberedValue();
            if (itemsChanged || rememberedCheck == empty) {
                // This is rebuilt when the pagingItems object changes, so the check always reads
                // the current list.
                // The list is empty.
                rememberedCheck = SnapshotStateKt.derivedStateOf(() -> Boolean.valueOf(pagingItems.getItemCount() == 0));
                impl.updateRememberedValue(rememberedCheck);
            }
            State itemsCheck = (State) rememberedCheck;
            // The grid has three fixed columns. heightIn's mask 1 leaves the minimum at its
            // default and caps the height at 200 dp.
            GridCells columns = new GridCells.Fixed(3);
            // Under the body screen's panel (no height limit) the grid is as tall as its rows, at most 200 dp.
            Modifier gridModifier = SizeModifiers.heightIn(SizeKt.fillMaxHeight(SizeModifiers.fillMaxWidth(modifier, 1.0F), 1.0F), 0.0F, 200.0F, 1);
            // Content padding is 15 dp at the sides and 8 dp at the top and bottom, with 10 dp
            // spacing between rows and between columns.
            PaddingValues contentPadding = PaddingModifiers.paddingValues(15.0F, 8.0F, 15.0F, 8.0F, 0);
            Arrangement.HorizontalOrVertical rowSpacing = ArrangementSpacing.spacedBy(10.0F);
            Arrangement.HorizontalOrVertical columnSpacing = ArrangementSpacing.spacedBy(10.0F);
            boolean checkChanged = impl.changed(itemsCheck);
            // The grid content lambda is rebuilt when hairstyleState changes, when the empty-check
            // State object is replaced, or when the pagingItems instance changes.
            boolean contentChanged = (stateBits == 4 || (dirty & 8) != 0 && impl.changedInstance(hairstyleState)) | checkChanged | impl.changedInstance(pagingItems);
            Object gridContent = impl.rememberedValue();
            if (contentChanged || gridContent == empty) {
                // SearchStateLambda, as the other version's styles row fills its list: ten
                // placeholder cards while nothing has loaded, else the pager's items keyed by bean.
                gridContent = (Function1) scope -> {
                    LazyGridScope grid = (LazyGridScope) scope;
                    if ((Boolean) itemsCheck.getValue()) {
                        // contentType is non-null in Kotlin (its default { null }): a null from Java throws at layout.
                        grid.items(10, null, null, (Function1) index -> null, (item, index, c, f) -> {
                            // Placeholders pass a null bean. Their click does nothing, but they
                            // still read the selected hair, so all ten cells recompose with it.
                            HairItemCard(null, hairstyleState, hairstyleState.getSelectedHair(), (Composer) c, 0);
                            return Unit.INSTANCE;
                        });
                    } else {
                        grid.items(pagingItems.getItemCount(), LazyFoundationExtensionsKt.itemKey(pagingItems, null), null,
                                LazyFoundationExtensionsKt.itemContentType(pagingItems, null), (item, index, c, f) -> {
                            // pagingItems.get returns the bean at that index and lets the pager
                            // load more as the user scrolls near the end. It can return null for a
                            // slot not yet loaded, which then draws like a placeholder.
                            HairItemCard((HairBean) pagingItems.get((Integer) index), hairstyleState, hairstyleState.getSelectedHair(), (Composer) c, 0);
                            return Unit.INSTANCE;
                        });
                    }
                    return Unit.INSTANCE;
                };
                impl.updateRememberedValue(gridContent);
            }
            // The grid's state as LazyVerticalGrid's default makes it.
            LazyGridDslKt.LazyVerticalGrid(columns, gridModifier, LazyGridStateKt.rememberLazyGridState(0, 0, impl, 0, 3), contentPadding, false, columnSpacing, rowSpacing,
                    ScrollableDefaults.INSTANCE.flingBehavior(impl, 6), true, (Function1) gridContent, impl, 1772592, 0);
            // onLoaded is wired only when the pager reports mediator load states; with none,
            // nothing here calls it. When a mediator exists and its refresh is not an Error,
            // SideEffect runs onLoaded after every composition that reaches this branch, not just
            // once.
            LoadStates mediator = pagingItems.getLoadState().getMediator();
            if (mediator == null) {
                impl.startReplaceGroup(-1785710762);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1785710761);
                if (!(mediator.getRefresh() instanceof LoadState.Error)) {
                    impl.startReplaceGroup(-258502448);
                    // The wrapper is rebuilt only when onLoaded's slot reads 32.
                    int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
                    Object loadedAction = impl.rememberedValue();
                    if (callbackChanged != 0 || loadedAction == empty) {
                        loadedAction = (Function0) () -> {
                            onLoaded.invoke();
                            return Unit.INSTANCE;
                        };
                        impl.updateRememberedValue(loadedAction);
                    }
                    EffectsKt.SideEffect((Function0) loadedAction, impl, 0);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-258400582);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            }
            boolean runItemsAction;
            // The offline watcher is wanted only while the list is empty and LocalInspectionMode
            // is false, so preview rendering never registers a listener or shows a toast.
            if ((Boolean) itemsCheck.getValue()) {
                impl.startReplaceGroup(-57597219);
                runItemsAction = !(Boolean) impl.consume(InspectionModeKt.getLocalInspectionMode());
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1785512552);
                impl.endReplaceGroup();
                runItemsAction = false;
            }
            // When items arrive, runItemsAction turns false and a different replace group is used.
            // The DisposableEffect then leaves composition, and its dispose runs, unregistering
            // the listener.
            if (runItemsAction) {
                impl.startReplaceGroup(-1785454980);
                boolean pagingChanged = impl.changedInstance(pagingItems);
                Object itemsAction = impl.rememberedValue();
                if (pagingChanged || itemsAction == empty) {
                    // This is keyed on the pagingItems instance, and rememberSingle also takes
                    // pagingItems as its key.
                    // Offline, the no-network toast; while
                    // shown, a network listener that reloads the list if it is still empty (its
                    // DisconnectListener 1 is the other version's RefreshOnEmptyListener, over the
                    // built NetworkUtils' ConnectionListener), removed on dispose.
                    itemsAction = (Function1) effectScope -> {
                        if (!NetworkUtils.isConnected()) {
                            ToastUtils.showToastById(AppContextHolder.get(), R.string.not_network, 0);
                        }
                        ConnectionListener listener = new ConnectionListener() {
                            @Override
                            public void onConnected(NetworkType type) {
                                // onConnected reloads only when nothing has loaded, so a reconnect
                                // never resets a populated list.
                                if (pagingItems.getItemCount() == 0) {
                                    pagingItems.refresh();
                                }
                            }

                            @Override
                            public void onDisconnected() {
                                // onDisconnected also reloads, but only if the list is still empty
                                // and the network is reported connected by the time it runs.
                                if (pagingItems.getItemCount() == 0 && NetworkUtils.isConnected()) {
                                    pagingItems.refresh();
                                }
                            }
                        };
                        NetworkUtils.register(listener);
                        // The dispose result unregisters the same listener instance this run
                        // registered, so registrations do not pile up across effect restarts.
                        return (DisposableEffectResult) () -> NetworkUtils.unregister(listener);
                    };
                    impl.updateRememberedValue(itemsAction);
                }
                Function1 action = (Function1) itemsAction;
                Object creator = HairBean.CREATOR;
                // A different pagingItems object disposes the previous effect before starting the
                // new one. So this call keeps at most one listener registered, and the offline
                // toast can show again.
                EffectsKt.DisposableEffect(pagingItems, action, impl, 0);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-1784527615);
                impl.endReplaceGroup();
            }
            // This closes the outer column, which holds the avatar row and the grid.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // Like the other functions, this re-runs only the selector with bit 1 forced, through
        // updateChangedFlags(i | 1).
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // GenderSelectorUpdate: the call again with the caller's flags.
            scope.updateScope((c, f) -> {
                GenderSelector(hairstyleState, onLoaded, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // SelectedMark (a camera item's selection mark over ComposeCameraUi, called by nothing) stands in
    // BeyondBoundsSearch.

    // createNode and searchBeyondBounds (copies of library code, called by nothing) stand in
    // BeyondBoundsSearch.
}
