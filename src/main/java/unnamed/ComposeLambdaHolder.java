/*
 * Bundles many small Jetpack Compose bodies and a few plain callbacks behind one three-argument
 * invoke, so a single class can stand in for each lambda. The byte kind, fixed by a constructor,
 * picks the branch. Payload and scope carry the two captured values. p1..p3 are the call's
 * arguments, usually a layout scope, the Composer and the change bitmask. Composable branches
 * share one pattern: fold argument changes into the bitmask, ask the composer whether to execute,
 * emit layout nodes with start, create-or-use, set and end calls, and otherwise skip to the group
 * end. Kinds 9, 10, 15 and 19 build lazy list items, report an error, map a rectangle through a
 * matrix or forward a drag, and kind 28 returns a Modifier.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Build;

import com.ralbenex.beautycamera.BeautyCameraResultActivity;
import com.ralbenex.beautycamera.BeautyCameraResultRequest;
import com.ralbenex.database.bean.FontBean;
import com.zalnero.removal.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;
import java.time.temporal.ValueRange;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Holds one of several composable or callback bodies; {@link #kind} selects which one {@link #invoke} runs.
 */
public final class ComposeLambdaHolder implements EffectController2 {

    /**
     * Selects the branch in invoke and is set once by a constructor. Kind 7, and any value without
     * a case of its own, falls to the default branch, which expects a FeatureHolder and a
     * FeatureListController.
     */
    public final byte kind;

    /**
     * First captured value. Each branch casts it to the type it needs, so a holder built with a
     * kind and a payload of another type throws ClassCastException on its first invoke.
     */
    public final Object payload;
    /**
     * Second captured value, cast per branch like payload. Going by the code, it holds callbacks,
     * states and controllers as often as scopes.
     */
    public final Object scope;

    /**
     * Builds the kind 14 holder. The layout policy becomes the measure policy of the emitted node,
     * and content is invoked inside that node with the slot scope.
     */
    public ComposeLambdaHolder(BannerLayoutPolicy layoutPolicy, ComposableContent content) {
        super();
        kind = 14;
        this.payload = layoutPolicy;
        this.scope = content;
    }

    /**
     * Kind 17: draws one 72 dp wide clickable column item with an icon and a small label, both
     * taken from the TypeHolder in scope. A click runs onClick through a remembered dispatcher.
     */
    private final Object renderHeader(Object p1, Object p2, Object p3) {
        Function1 onClick = (Function1) this.payload;
        TypeHolder typeHolder = (TypeHolder) this.scope;
        LazyItemContext itemScope = (LazyItemContext) p1;
        Composer composerApi = (Composer) p2;
        int changed = (Integer) p3;
        // Dereferences the item scope, so a null scope fails with NullPointerException before
        // anything is composed.
        itemScope.getClass();
        // Bits 1-3 describe the first argument. When the caller left them zero, the composer
        // compares itemScope and records 4 (changed) or 2 (unchanged), so the skip test below can
        // use them.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composerApi).changed(itemScope) ? 4 : 2;
        }
        // The body is skipped only when the masked bits are exactly 18: bit 1 set (scope
        // unchanged), bit 4 set and force bit 0 clear. Example: changed 18 gives shouldRun false.
        // 19 and 20 both run the body, since 19 & 0x13 is 19 and 20 & 0x13 is 16.
        boolean shouldRun = (changed & 0x13) != 18;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier width = SizeModifiers.width(modifierCompanion, 72.0F);
            // Both captured values key the remembered dispatcher. Using | instead of || makes both
            // changed calls run every time, so the composer records each input even when the first
            // one already differs.
            boolean callbacksChanged = composer.changed(onClick) | composer.changed(typeHolder);
            Object clickAction = composer.rememberedValue();
            // A new dispatcher is built on first composition, when the slot holds the empty
            // marker, or when either key changed. Otherwise the stored one is reused, so the
            // clickable modifier keeps the same callback object across recompositions.
            if (callbacksChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new LambdaDispatcher9(onClick, typeHolder, (byte) 14);
                composer.updateRememberedValue(clickAction);
            }
            Modifier clickable = ClickableOptions.clickable(width, false, null, null, null, (Callback0) clickAction, 15);
            ParentSizeState parentHeight = itemScope.parentHeightState;
            // fillParentMaxHeight with fraction 1 ties the item height to the parent height state
            // from the item scope. The 12 dp top padding comes later in the chain than clickable,
            // so it sits inside the click area.
            Modifier padded = PaddingModifiers.padding(clickable.then(new FillParentModifier(1.0F, null, parentHeight, "fillParentMaxHeight", 2)), 0.0F, 12.0F, 0.0F, 0.0F, 13);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // Column children are stacked from the top and centered horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, padded);
            ComposeNodes.companion.getClass();
            // Every startReusableNode is paired with one endNode. When the composer is inserting,
            // a fresh node is created from the UI node constructor; otherwise the existing node is
            // reused. The setters then apply measure policy, composition locals, key hash and
            // modifier in that order, with ComposeSlot.reconcile between the hash and the
            // modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The icon is drawn 24 dp square from typeHolder.iconRes, with no content description.
            IconImage.image(IconResources.painterResource(typeHolder.iconRes, composer, 0), null,
                    SizeModifiers.size(modifierCompanion, 24.0F), null, null, 0.0F, null, composer,
                    ImagePainter.$stable | 0x1b0, 120);
            String name = StringResources_androidKt.stringResource(typeHolder.nameRes, composer, 0);
            Modifier textPadding = PaddingModifiers.padding(modifierCompanion, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            long fontSize = TextUnitKt.getSp(10);
            // The label color is primaryText when getType() is 0. Any other type gets the fixed
            // packed value passed to ColorUtils2.fromLong.
            TextComposables.text(name, textPadding,
                    typeHolder.getType() == 0 ? ColorPalette.primaryText : ColorUtils2.fromLong(4279179050L), null,
                    fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24624, 0, 262120);
            // Closes the column node; the icon and text emitted since its start become its
            // children.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 20: a full-width tinted row holding a weighted pager for the item, followed by an
     * indicator whose appearance is animated through itemScope.
     */
    private final Object renderBanner(Object p1, Object p2, Object p3) {
        FeatureItemHolder item = (FeatureItemHolder) this.payload;
        ItemScope itemScope = (ItemScope) this.scope;
        VisibilityScope visibilityScope = (VisibilityScope) p1;
        Composer composerApi = (Composer) p2;
        int changed = (Integer) p3;
        visibilityScope.getClass();
        // This body tests only bit 4 and the force bit. With changed 16 it skips, with 17 it runs,
        // and the visibility scope never joins the test.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            Modifier background = BackgroundModifier.background(
                    SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F),
                    ColorUtils2.fromLong(3875536895L), RectShapes.RECTANGLE);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, background);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The item supplies its own pager callbacks, which are passed to the pager together
            // with the item and itemScope.
            PagerCallbacks callbacks = item.callbacks();
            // The pager gets weight 1, so it takes the width the indicator leaves, plus 18 dp
            // padding at start and end.
            GalleryComposables.pager(
                    PaddingModifiers.padding(new WeightModifier(1.0F, true), 18.0F, 0.0F, 18.0F, 0.0F, 10),
                    item, callbacks, itemScope, null, composer, 0, 16);
            // The visibility predicate is remembered without keys, so it is created once on first
            // composition and reused for the life of this slot.
            Object visibilityPredicate = composer.rememberedValue();
            if (visibilityPredicate == Composer.Companion.getEmpty()) {
                visibilityPredicate = new VisibilityPredicate((byte) 9);
                composer.updateRememberedValue(visibilityPredicate);
            }
            // Enter combines fadeIn with expandVertically, and exit combines fadeOut with
            // shrinkVertically. The indicator body is a composable lambda remembered under a fixed
            // key, built around the same item.
            AnimatedVisibilities.visibility(itemScope, (Function1) visibilityPredicate, null,
                    Transitions.fadeIn(15, null).plus(Transitions.expandVertically(null, 3)),
                    Transitions.fadeOut(15, null).plus(Transitions.shrinkVertically(null, 3)),
                    ComposableLambdas.remember(-568193928, new BannerIndicator(item, (byte) 2), composer),
                    composer, 224304, 2);
            // Ends the row node after its two children, the pager and the animated indicator.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21: a full-width preview cell at aspect ratio 2 whose click goes to onSelect. Only the
     * null or non-null state of the FontBean reaches switchItem, as its last flag.
     */
    private final Object renderFontPreview(Object p1, Object p2, Object p3) {
        FontBean font = (FontBean) this.payload;
        Function1 onSelect = (Function1) this.scope;
        FontItemScope itemScope = (FontItemScope) p1;
        Composer composerApi = (Composer) p2;
        int changed = (Integer) p3;
        itemScope.getClass();
        // noFont starts false and becomes true only for a null payload. Any non-null FontBean
        // renders the same way here.
        boolean noFont = false;
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            Modifier modifier = AspectRatioModifier.aspectRatio(
                    SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 2.0F);
            if (font == null) {
                noFont = true;
            }
            // The click callback is keyed on onSelect alone. A different FontBean with the same
            // callback keeps the old ClickCallback.
            boolean callbackChanged = composer.changed(onSelect);
            Object clickAction = composer.rememberedValue();
            if (callbackChanged || clickAction == Composer.Companion.getEmpty()) {
                clickAction = new ClickCallback(onSelect, (byte) 13);
                composer.updateRememberedValue(clickAction);
            }
            PreviewHelpers.switchItem(6, composer, (Callback0) clickAction, modifier, noFont);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22: a row with a 14 sp label and a small expand icon. expanded picks the wording, and
     * rotation's value feeds the icon's graphics layer.
     */
    private final Object renderSearchToggle(Object p1, Object p2, Object p3) {
        ValueState expanded = (MutableValueState) this.payload;
        ValueState rotation = (ValueState) this.scope;
        RowScopeHolder rowScope = (RowScopeHolder) p1;
        Composer composerApi = (Composer) p2;
        int changed = (Integer) p3;
        rowScope.getClass();
        // Same skip test as the other single-scope bodies: only changed values whose bits 0 and 4
        // give exactly 16 skip.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifier.materialize(composer, modifierCompanion);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // expanded is read during composition. true shows search_collapse and false shows
            // search_expand, so the label names the action the toggle would take next.
            TextComposables.text(StringResources_androidKt.stringResource(((Boolean) expanded.getValue()).booleanValue() ? R.string.search_collapse : R.string.search_expand, composer, 0),
                    null, 0L, null, TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0,
                    262126);
            // The icon has 1 dp start padding and is 18 dp square. rotation's float is the sixth
            // float argument of graphicsLayer, after five given as 0.
            Icons.icon(ArrowIcons.expandMore(), null,
                    GraphicsLayers.graphicsLayer(SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 1.0F, 0.0F, 0.0F, 0.0F, 14), 18.0F),
                            0.0F, 0.0F, 0.0F, 0.0F, 0.0F, ((Number) rotation.getValue()).floatValue(), 0L, null, false, 0L,
                            0L, 1048319),
                    0L, composer, 48, 8);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23: a start-aligned column that draws the group's tags from index 2 up to group.count.
     * Each tag goes through TagComposables.tag with the click callback.
     */
    private final Object renderTagList(Object p1, Object p2, Object p3) {
        TagGroup group = (TagGroup) this.payload;
        Function1 onTagClick = (Function1) this.scope;
        VisibilityScope visibilityScope = (VisibilityScope) p1;
        Composer composerApi = (Composer) p2;
        int changed = (Integer) p3;
        visibilityScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, Modifier.Companion);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The loop runs inside its own replace group with a fixed key. Example: count 5 draws
            // indices 2, 3 and 4. A count of 2 or less draws nothing and leaves the column empty.
            composer.startReplaceGroup(1391838728);
            int count = group.count;
            // The first two entries are not rendered here.
            for (int index = 2; index < count; index++) {
                TagComposables.tag(group, index, onTagClick, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 24: a box holding a full-size, centered column with a 32 dp icon and an 11 sp title. A
     * small red dot is added over it while showDot is true.
     */
    private final Object renderFilterRow(Object p1, Object p2, Object p3) {
        NavEntryHolder entry = (NavEntryHolder) this.payload;
        ValueState showDot = (MutableValueState) this.scope;
        RowScopeHolder rowScope = (RowScopeHolder) p1;
        Composer composerApi = (Composer) p2;
        int changed = (Integer) p3;
        rowScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier materialized = ComposedModifier.materialize(composer, modifierCompanion);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            // The node constructor and the four setter functions are fetched once into locals,
            // then reused for the nested column node below.
            boolean inserting = composer.getInserting();
            Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer, setLocals, locals);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer, setKeyHash, integer);
            ComposeSlot.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer, setModifier, materialized);
            Modifier fillSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifier.materialize(composer, fillSize);
            // Second, nested node: the column is a child of the box. It must end before the dot is
            // emitted, so the dot belongs to the box and not to the column.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setMeasurePolicy, columnPolicy);
            ComposeSlot.set(composer, setLocals, columnLocals);
            // For the nested node, LayoutHelpers.setKeyHash takes the place of the separate
            // ComposeSlot.set and reconcile calls used for the outer node.
            LayoutHelpers.setKeyHash(columnHash, composer, setKeyHash, composer);
            ComposeSlot.set(composer, setModifier, columnModifier);
            int iconRes = entry.iconRes;
            int titleRes = entry.titleRes;
            // The title string serves twice: as the icon's content description here, and as the
            // visible label looked up again below.
            IconImage.image(IconResources.painterResource(iconRes, composer, 0),
                    StringResources_androidKt.stringResource(titleRes, composer, 0),
                    SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), 32.0F),
                    null, null, 0.0F, null, composer, ImagePainter.$stable | 0x180, 120);
            String title = StringResources_androidKt.stringResource(titleRes, composer, 0);
            long fontSize = TextUnitKt.getSp(11);
            long lineHeight = TextUnitKt.getSp(11);
            long color = ColorPalette.secondaryText;
            LineHeightSpec lineHeightStyle = LineHeights.DEFAULT;
            // The title gets weight 1 and full width, so it fills the column height left under the
            // icon.
            TagComposables.label(title, LayoutHelpers.weight(1.0F, true, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F)),
                    color, fontSize, null, 0L, 3, lineHeight, 0, false, 2, null, 0L, lineHeightStyle, composer, 3072,
                    3078, 55792);
            composer.endNode();
            // Both branches open a replace group with distinct keys, and the false branch leaves
            // its group empty. Toggling showDot swaps one group for the other, so the slots after
            // them stay aligned.
            if ((Boolean) showDot.getValue()) {
                composer.startReplaceGroup(423466645);
                // The dot is 4 dp, offset 16 dp right and 8 dp down, filled red in a circle, and
                // then aligned top center within the box.
                Modifier dot = BackgroundModifier.background(
                        SizeModifiers.size(OffsetModifiers.offset(modifierCompanion, 16.0F, 8.0F), 4.0F),
                        PackedColor.Red, ShapeHolder.circle);
                Alignment topCenter = Alignment.Companion.getTopCenter();
                BoxLayouts.box(composer, AlignScope.INSTANCE.align(dot, topCenter));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(423763594);
                composer.endReplaceGroup();
            }
            // Ends the outer box, after the column and the optional dot.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25: when the composer does not skip, passes style and state to Spinners.spinner. The
     * visibility scope is only null-checked.
     */
    private final Object renderSpinner(Object p1, Object p2, Object p3) {
        SpinnerStyle style = (SpinnerStyle) this.payload;
        SpinnerState state = (SpinnerState) this.scope;
        VisibilityScope visibilityScope = (VisibilityScope) p1;
        Composer composerApi = (Composer) p2;
        int changed = (Integer) p3;
        visibilityScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            Spinners.spinner(style, state, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26: same skip test as kind 25. It draws Placeholders.placeholder with the modifier and
     * style captured by this holder.
     */
    private final Object renderPlaceholder(Object p1, Object p2, Object p3) {
        Modifier modifier = (Modifier) this.payload;
        PlaceholderStyle style = (PlaceholderStyle) this.scope;
        VisibilityScope visibilityScope = (VisibilityScope) p1;
        Composer composerApi = (Composer) p2;
        int changed = (Integer) p3;
        visibilityScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            Placeholders.placeholder(modifier, style, composer, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27: a 54 dp high banner with a background image, a tip whose wording depends on the
     * selected tab's remaining uses, and a subscribe button that calls onSubscribe with the state
     * holder.
     */
    private final Object renderSubscriptionTip(Object p1, Object p2, Object p3) {
        HomeStateHolder state = (HomeStateHolder) this.payload;
        // The three counters are taken from the state holder before composing. Tab 0 pairs with
        // firstCount, and any other tab with secondCount.
        IntHolder secondCount = state.secondCount;
        IntHolder firstCount = state.firstCount;
        IntHolder selectedTab = state.selectedTab;
        Function1 onSubscribe = (Function1) this.scope;
        VisibilityScope visibilityScope = (VisibilityScope) p1;
        Composer composerApi = (Composer) p2;
        int changed = (Integer) p3;
        visibilityScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The container spans the full width, is 54 dp high and has 20 dp bottom padding.
            Modifier container = SizeModifiers.height(SizeModifiers.fillMaxWidth(
                    PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 0.0F, 20.0F, 7), 1.0F), 54.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifier.materialize(composer, container);
            ComposeNodes.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer, setLocals, locals);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer, setKeyHash, integer);
            ComposeSlot.reconcile(composer);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer, setModifier, materialized);
            Modifier fillSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
            // The background image fills the box and is scaled with FillBounds. The row that
            // follows is drawn over it, because both are children of the same box.
            ImageLoaders.imageResource(R.mipmap.fm_subscribe_bg, null, fillSize, null, ContentScales.FillBounds, 0.0F, null,
                    composer, 1573296, 0, 1976);
            // The row fills the box with 18 dp horizontal padding and centers its children
            // vertically.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxSize(modifierCompanion, 1.0F), 18.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifier.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(composer, setLocals, rowLocals);
            LayoutHelpers.setKeyHash(rowHash, composer, setKeyHash, composer);
            ComposeSlot.set(composer, setModifier, rowMaterialized);
            composer.startReplaceGroup(669156166);
            // In inspection mode UsageCounters is not consulted, and the count tip is always
            // shown. Each branch opens a replace group with its own key, so the two modes keep
            // separate slot layouts.
            boolean inspectionMode = (Boolean) composer.consume(InspectionLocals.LocalInspectionMode);
            Object empty = Composer.Companion.getEmpty();
            String tip;
            if (inspectionMode) {
                composer.startReplaceGroup(1888215556);
                tip = StringResources_androidKt.stringResource(R.string.fm_subscription_tip, new Object[]{selectedTab.getIntValue() == 0 ? firstCount.getIntValue() : secondCount.getIntValue()}, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1888300124);
                composer.endReplaceGroup();
                // hasRemaining is remembered, keyed only on the selected tab index. It is
                // recomputed on first composition or when the tab changes, so a change in
                // UsageCounters alone does not refresh it.
                boolean tabChanged = composer.changed(selectedTab.getIntValue());
                Object hasRemaining = composer.rememberedValue();
                if (tabChanged || hasRemaining == empty) {
                    // Tab 0 asks firstRemaining, and every other tab asks secondRemaining. The
                    // result is true when the count is above zero. Example: tab 1 with
                    // secondRemaining 0 gives false and shows the fm_subscription_tip_2 text.
                    hasRemaining = selectedTab.getIntValue() == 0
                            ? UsageCounters.INSTANCE.firstRemaining() > 0
                            : UsageCounters.INSTANCE.secondRemaining() > 0;
                    composer.updateRememberedValue(hasRemaining);
                }
                if ((Boolean) hasRemaining) {
                    composer.startReplaceGroup(1888578473);
                    // The tip is formatted with the tab's count as its single argument. Example:
                    // tab 0 with firstCount 3 passes 3.
                    tip = StringResources_androidKt.stringResource(R.string.fm_subscription_tip, new Object[]{selectedTab.getIntValue() == 0 ? firstCount.getIntValue() : secondCount.getIntValue()}, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // stringInGroup receives a group key of its own, distinct from the key of the
                    // branch above.
                    tip = StringGroups.stringInGroup(composer, 1888696862, R.string.fm_subscription_tip_2, composer, false);
                }
            }
            composer.endReplaceGroup();
            int accent = ColorPalette.accent;
            long color = ColorPalette.secondaryText;
            long fontSize = TextUnitKt.getSp(12);
            // The tip takes weight 1 in the row, so the button keeps its own width at the end.
            TipTexts.tip(new WeightModifier(1.0F, true), tip, color, fontSize, composer, 3072);
            // Button colors: the packed value from ColorUtils2.fromLong together with white, in a
            // circle shape with 10 dp horizontal content padding and at most 28 dp height.
            ButtonColorSet colors = ColorPalette.buttonColors(4, PackedColor.White, ColorUtils2.fromLong(4294926252L));
            RoundShape circle = ShapeHolder.circle;
            PaddingValues contentPadding = PaddingModifiers.paddingValues(2, 10.0F, 0.0F);
            Modifier buttonModifier = SizeModifiers.heightIn(PaddingModifiers.padding(modifierCompanion, 18.0F, 0.0F, 0.0F, 0.0F, 14), 0.0F, 28.0F, 1);
            // The dispatcher is keyed on both onSubscribe and the state holder, and both changed
            // calls are always evaluated. A new state holder or callback gives a new dispatcher.
            boolean callbacksChanged = composer.changed(onSubscribe) | composer.changed(state);
            Object clickAction = composer.rememberedValue();
            if (callbacksChanged || clickAction == empty) {
                clickAction = new DispatchingLambda(onSubscribe, state, (byte) 10);
                composer.updateRememberedValue(clickAction);
            }
            Buttons.button((Callback0) clickAction, buttonModifier, false, circle, colors, null, null, contentPadding,
                    ButtonContents.subscribe, composer, 817913904, 356);
            // The two endNode calls close the row first and then the box, in the reverse order of
            // their starts.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28: returns an offset Modifier. The offset comes from a remembered ValueHolder built
     * from density, the layout window insets and the label source.
     */
    private final Object renderLabelWithState(Object p1, Object p2, Object p3) {
        LabelSource source = (LabelSource) this.payload;
        Function1 valueProvider = (Function1) this.scope;
        Modifier modifier = (Modifier) p1;
        Composer composerApi = (Composer) p2;
        ((Integer) p3).getClass();
        modifier.getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        // This body has no skip check. It runs on every call and returns a Modifier instead of
        // Unit, so the group it opens must be closed before returning.
        composer.startReplaceGroup(330257051);
        // Density and insets are read on every call, but they only reach a new ValueHolder when
        // source changes. A later density or inset change alone keeps the old holder.
        Density2 density = (Density2) composer.consume(UiLocals.LocalDensity);
        WeakHashMap insetsCache = ViewCache.insetsCache;
        MeasureKey insets = WindowInsetsHolders.current(composer).layout;
        boolean sourceChanged = composer.changed(source);
        Object remembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (sourceChanged || remembered == empty) {
            remembered = new ValueHolder(density, insets, source);
            composer.updateRememberedValue(remembered);
        }
        ValueHolder valueHolder = (ValueHolder) remembered;
        // valueProvider runs on every call with the holder, and its integer result is written into
        // the holder's valueState. The stored value therefore follows the latest provider output
        // even when the holder is reused.
        valueHolder.valueState.setIntValue(((Number) valueProvider.invoke(valueHolder)).intValue());
        // The offset function is keyed on the holder, so it is rebuilt only when changed reports a
        // different ValueHolder. The kind 12 adapter wraps that holder.
        boolean holderChanged = composer.changed(valueHolder);
        Object offsetProvider = composer.rememberedValue();
        if (holderChanged || offsetProvider == empty) {
            offsetProvider = new FunctionReferenceAdapter2(valueHolder, (byte) 12);
            composer.updateRememberedValue(offsetProvider);
        }
        Function1 offset = (Function1) offsetProvider;
        // The offset is applied through a function of the holder, not a fixed value, so the
        // Modifier object stays the same while valueState changes.
        Modifier result = OffsetModifiers.offsetBy(Modifier.Companion, offset);
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Dispatches on kind. The shared values fetched first serve several branches. p1, p2 and p3
     * mean different things for each kind, so every branch casts them itself.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte kind = this.kind;
        RectShape rectangle = RectShapes.RECTANGLE;
        Object empty = Composer.Companion.getEmpty();
        Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
        Modifier emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object scope = this.scope;
        Object payload = this.payload;
        // Kinds 17 and 20 to 28 delegate to the private methods. Kind 7 and any value not listed
        // reach the default branch.
        switch (kind) {
            // Kind 0: a tips card column with a bold "Tips:" heading, the tip text and a rounded
            // image loaded asynchronously from tips.image.
            case 0: {
                TipsContent tips = (TipsContent) payload;
                ImagePainter placeholder = (ImagePainter) scope;
                ColumnScopeHolder columnScope = (ColumnScopeHolder) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                columnScope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The card is full width with a fixed aspect ratio and 16 dp padding, so its
                    // height follows its width.
                    Modifier container = PaddingModifiers.padding(AspectRatioModifier.aspectRatio(
                            SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 1.0494297F), 16.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, container);
                    ComposeNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer integer = hashCode;
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    ComposeSlot.reconcile(composer);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    tips.getClass();
                    long tipsColor = ColorUtils2.fromLong(3423541034L);
                    TextWeight bold = TextWeight.BOLD;
                    TextComposables.text("Tips:", null, tipsColor, null, TextUnitKt.getSp(14), bold, 0L, null, 0L, 0, false, 0,
                            0, null, null, composer, 1597824, 0, 262058);
                    String text = tips.text;
                    long textColor = ColorUtils2.fromLong(3423541034L);
                    long fontSize = TextUnitKt.getSp(14);
                    // Weight 1 lets the tip text absorb the height that the heading and image
                    // leave in the fixed-ratio card. It has 14 dp top padding.
                    TextComposables.text(text, LayoutHelpers.weight(1.0F, true,
                                    PaddingModifiers.padding(modifierCompanion, 0.0F, 14.0F, 0.0F, 0.0F, 13)),
                            textColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0,
                            262120);
                    Object image = tips.image;
                    // The image is full width at its own aspect ratio and clipped to 8 dp rounded
                    // corners.
                    Modifier imageModifier = ClipModifier.clip(AspectRatioModifier.aspectRatio(
                            SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 1.967742F), ShapeHolder.rounded(8.0F));
                    int stable = ImagePainter.$stable;
                    // The same placeholder painter fills both painter slots, and the image is
                    // cropped to its box.
                    ImageLoaders.asyncImage(image, null, imageModifier, placeholder, placeholder, null, ContentScales.Crop,
                            composer, stable << 9 | 0x30 | stable << 12, 6, 31712);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 1: fills the box scope with a cropped async image. When options.showBadge is
            // set, it adds a 14 dp shadowed icon at the top end corner.
            case 1: {
                ImageOptions options = (ImageOptions) payload;
                ImageLoaderHolder imageLoader = (ImageLoaderHolder) scope;
                AlignableScope boxScope = (AlignableScope) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                boxScope.getClass();
                if ((changed & 6) == 0) {
                    // The box scope's change state fills bits 1-3 the same way as the item scope
                    // in kind 17: 4 when changed, 2 when unchanged.
                    changed |= ((ComposerImpl) composerApi).changed(boxScope) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    Object data = options.data;
                    // A null options.data makes the options object itself the image model.
                    // Otherwise data is loaded with the imageLoader from scope.
                    AsyncImages.asyncImage(data == null ? options : data, null, imageLoader,
                            SizeKt.fillMaxSize(emptyModifier, 1.0F), null, null, ContentScales.Crop, 0.0F, null, 0,
                            false, composer, 12586032, 0, 3952);
                    if (options.showBadge) {
                        composer.startReplaceGroup(-168715498);
                        float badgeInset;
                        // badgeInset is 2 dp or 3 dp, depending on Dps.compare of 14 against 10.
                        // It is used as the second and third padding values of the badge.
                        if (Dps.compare(14.0F, 10.0F) <= 0) {
                            badgeInset = 2.0F;
                        } else {
                            badgeInset = 3.0F;
                        }
                        IconImage.image(IconResources.painterResource(2131231998, composer, 0), null,
                                ShadowModifier.shadow(SizeModifiers.size(PaddingModifiers.padding(boxScope.align(emptyModifier, Alignment.Companion.getTopEnd()), 0.0F, badgeInset, badgeInset, 0.0F, 9), 14.0F), 1.0F, ShapeHolder.circle, false, 28),
                                null, null, 0.0F, null, composer, ImagePainter.$stable | 0x30, 120);
                        composer.endReplaceGroup();
                    } else {
                        // The else branch opens and closes an empty group under its own key, so
                        // slot positions stay aligned when showBadge toggles.
                        composer.startReplaceGroup(-168230193);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 2: one pager page, keyed by the integer page index in p1. Only page 1 gets a
            // white background; every other page has no background.
            case 2: {
                LoaderState loaderState = (LoaderState) payload;
                Function1 onPageChange = (Function1) scope;
                int page = (Integer) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    // The page index's change state fills bits 1-3: 4 means it differs from the
                    // last composition, 2 means it is equal.
                    changed |= ((ComposerImpl) composerApi).changed(page) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    Modifier pageModifier = page == 1
                            ? BackgroundModifier.background(emptyModifier, PackedColor.White, rectangle)
                            : emptyModifier;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, pageModifier);
                    ComposeNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer integer = hashCode;
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    ComposeSlot.reconcile(composer);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // The page's change bits move from bits 1-3 to bits 7-9, the slot of
                    // PageContents.page's third argument, and 8 is added. Example: changed 4 gives
                    // 4 << 6 = 256, which the mask keeps as 256, and then 264.
                    PageContents.page(loaderState, onPageChange, page, composer, changed << 6 & 0x380 | 8);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 3: a sheet whose modifier follows expanded. It is full size when expanded is
            // true; otherwise it is 400 dp tall with 200 dp bottom padding through the insets
            // padding wrapper.
            case 3: {
                SearchScaffoldState scaffoldState = (SearchScaffoldState) payload;
                BackgroundEditorController controller = (BackgroundEditorController) scope;
                boolean expanded = (Boolean) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composerApi).changed(expanded) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    Modifier sheetModifier;
                    if (expanded) {
                        sheetModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
                    } else {
                        PaddingValues bottomPadding = PaddingModifiers.paddingValues(0.0F, 0.0F, 0.0F, 200.0F, 7);
                        sheetModifier = SizeModifiers.height(InsetsModifiers.insetsPadding(new PaddingInsets(bottomPadding)), 400.0F);
                    }
                    // The sheet content is a composable lambda remembered under a fixed key, built
                    // from expanded and the controller.
                    SheetLayouts.sheet(sheetModifier, scaffoldState,
                            ComposableLambdas.remember(264249615, new BannerContent(expanded, controller, (byte) 0), composer),
                            composer, 3072, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 4: like kind 3, but the collapsed sheet pads by the current layout window
            // insets combined with insetsPadding, and the sheet state comes from progress.
            case 4: {
                InsetsPadding insetsPadding = (InsetsPadding) payload;
                ProgressHolder progress = (ProgressHolder) scope;
                boolean expanded = (Boolean) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composerApi).changed(expanded) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    Modifier sheetModifier;
                    if (expanded) {
                        // Each branch has its own replace group. The expanded branch's group is
                        // empty, and the collapsed one wraps the insets lookup, which reads
                        // composition state.
                        composer.startReplaceGroup(-1438932515);
                        composer.endReplaceGroup();
                        sheetModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
                    } else {
                        composer.startReplaceGroup(-1438813475);
                        WeakHashMap insetsCache = ViewCache.insetsCache;
                        MeasureKey insets = WindowInsetsHolders.current(composer).layout;
                        sheetModifier = SizeModifiers.height(WindowInsetsModifiers.windowInsetsPadding(emptyModifier,
                                new Alignment3(insets, insetsPadding)), 400.0F);
                        composer.endReplaceGroup();
                    }
                    SheetLayouts.sheet(sheetModifier, progress.sheetState, null, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 5: draws the progress slider with the current int of the value state.
            // markerScope is only null-checked.
            case 5: {
                ProgressHolder progress = (ProgressHolder) payload;
                ValueState value = (MutableValueState) scope;
                MarkerScope markerScope = (MarkerScope) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                markerScope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    ProgressSlider.slider(progress, ((Number) value.getValue()).intValue(), composer, 70);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 6: asks sourceHolder for a "Portrait" section. Its body is a composable lambda,
            // remembered under a fixed key, that wraps a click handler built from content.
            case 6: {
                ImageSourceHolder sourceHolder = (ImageSourceHolder) payload;
                ComposableContent content = (ComposableContent) scope;
                VisibilityScope visibilityScope = (VisibilityScope) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                visibilityScope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    sourceHolder.section("Portrait",
                            ComposableLambdas.remember(-1041295685, new ClickHandler(content, (byte) 5), composer),
                            composer, 54);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 8: shows the camera result content for the request, with a callback bound to
            // the activity.
            case 8: {
                BeautyCameraResultRequest request = (BeautyCameraResultRequest) payload;
                BeautyCameraResultActivity activity = (BeautyCameraResultActivity) scope;
                ((Integer) p1).getClass();
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                int requestCode = BeautyCameraResultActivity.REQUEST_CODE;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    // changedInstance keys the reference on the activity object itself, so another
                    // activity instance gets a new reference bound to it. The descriptor shows
                    // backToCamera takes one boolean and returns nothing.
                    boolean activityChanged = composer.changedInstance(activity);
                    Object backToCamera = composer.rememberedValue();
                    if (activityChanged || backToCamera == empty) {
                        backToCamera = new FunctionReferenceAdapter(1, activity, BeautyCameraResultActivity.class, "backToCamera",
                                "backToCamera(Z)V", 0, (byte) 27);
                        composer.updateRememberedValue(backToCamera);
                    }
                    ResultScreens.content(request, (Function1) (FunctionRef) backToCamera, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 9 builds the list instead of drawing it: it adds items.size() entries to the
            // lazy list builder, with per-index keys, content types and one item content lambda
            // built from the list, the reorder state and both actions.
            case 9: {
                Function1 primaryAction = (Function1) payload;
                Function1 secondaryAction = (Function1) scope;
                LazyListBuilder listBuilder = (LazyListBuilder) p1;
                List items = (List) p2;
                LazyReorderState reorderState = (LazyReorderState) p3;
                listBuilder.getClass();
                items.getClass();
                reorderState.getClass();
                // Keys and content types are computed from the items list passed now. The item
                // content is wrapped as a composable lambda with a fixed key.
                KeyFactory keyFactory = new KeyFactory((byte) 19);
                int size = items.size();
                IndexedKey key = new IndexedKey(keyFactory, items, (byte) 24);
                ContentTypeFactory contentType = new ContentTypeFactory(items, (byte) 10);
                ItemsContent itemContent = new ItemsContent(items, reorderState, items, primaryAction, secondaryAction);
                listBuilder.items(size, key, contentType, new ComposableContent(2039820996, itemContent, true));
                return unit;
            }
            // Kind 10: forwards the handler, the scope value and the ContextHolder in p3 to
            // ErrorHandlers.report.
            case 10: {
                Function1 handler = (Function1) payload;
                Throwable error = (Throwable) p1;
                ErrorHandlers.report(handler, scope, (ContextHolder) p3);
                return unit;
            }
            // Kind 11: an album import chip. It is padded, clickable, has a tinted shadow in the
            // given shape with a white fill, and shows a bold 12 sp label.
            case 11: {
                Callback0 onClick = (Callback0) payload;
                RoundShape shape = (RoundShape) scope;
                LazyItemContext itemScope = (LazyItemContext) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                itemScope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    Modifier padded = PaddingModifiers.padding(emptyModifier, 18.0F, 9.0F, 12.5F, 9.0F, 0);
                    boolean clickChanged = composer.changed(onClick);
                    Object clickAction = composer.rememberedValue();
                    if (clickChanged || clickAction == empty) {
                        clickAction = new ComposeLambda9(onClick, (byte) 20);
                        composer.updateRememberedValue(clickAction);
                    }
                    // Padding comes first in the chain, so it is outermost. The 18/9/12.5/9 dp
                    // padding therefore lies outside the click area, and the shadow and fill are
                    // drawn inside it.
                    Modifier button = ShadowModifiers.tintedShadow(
                            ClickableOptions.clickable(padded, false, null, null, null, (Callback0) clickAction, 15), 4.0F,
                            2.0F, ColorKt.Color(640889651), PackedColor.White, shape, 64);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, button);
                    ComposeNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer integer = hashCode;
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    ComposeSlot.reconcile(composer);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    Modifier textPadding = PaddingModifiers.paddingSymmetric(emptyModifier, 10.0F, 5.0F);
                    // The label is looked up through the Context from composition locals with
                    // getString, so it is fetched again each time this body runs.
                    String label = ((Context) composer.consume(AndroidLocals.LocalContext)).getString(R.string.ie_bg_import_album);
                    label.getClass();
                    TextComposables.text(label, textPadding, ColorPalette.primaryText, null, TextUnitKt.getSp(12), TextWeight.BOLD,
                            0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 12: a collector remembered once per slot is cleared, refilled by the builder,
            // and then rendered into the target.
            case 12: {
                Function1 builder = (Function1) payload;
                RenderTarget target = (RenderTarget) scope;
                ColumnScopeHolder columnScope = (ColumnScopeHolder) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ContentCollector();
                        composer.updateRememberedValue(remembered);
                    }
                    ContentCollector collector = (ContentCollector) remembered;
                    // Without the clear, each recomposition would add the builder's entries to the
                    // remembered collector again.
                    collector.items.clear();
                    builder.invoke(collector);
                    collector.render(target, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 13: invokes the queue's content with the slot and a change mask of 0, which
            // leaves every argument's state unknown to the content.
            case 13: {
                ActionQueue queue = (ActionQueue) payload;
                ItemSlot slot = (ItemSlot) scope;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, changed & 1)) {
                    queue.content.invoke(slot, composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 14: emits one layout node measured by the layout policy from payload, and
            // composes content inside it with the slot scope.
            case 14: {
                BannerLayoutPolicy layoutPolicy = (BannerLayoutPolicy) payload;
                ComposableContent content = (ComposableContent) scope;
                SlotScope slotScope = (SlotScope) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                slotScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composerApi).changed(slotScope) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, emptyModifier);
                    ComposeNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), layoutPolicy);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer integer = hashCode;
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    ComposeSlot.reconcile(composer);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // changed & 0xe keeps only the slot scope's bits 1-3 and drops the force bit.
                    // Example: changed 5 passes 4 to the content.
                    content.invoke(slotScope, composer, Integer.valueOf(changed & 0xe));
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 15: writes into matrix the inverse of transform.extraMatrix followed by the
            // source rotation, then maps source into destination with it. Nothing is composed.
            case 15: {
                TransformState transform = (TransformState) payload;
                RotationInfo rotationInfo = (RotationInfo) scope;
                Matrix matrix = (Matrix) p1;
                RectF source = (RectF) p2;
                RectF destination = (RectF) p3;
                matrix.getClass();
                source.getClass();
                destination.getClass();
                // Inverse of the current transform, followed by the rotation of the source image.
                transform.extraMatrix.invert(matrix);
                int rotation = rotationInfo.rotation;
                int height = rotationInfo.height;
                int width = rotationInfo.width;
                // Only 0, 90, 180 and 270 add a rotation; any other angle leaves just the inverse.
                // At 90 the image turns about the origin and shifts right by height. Example:
                // width 400 and height 300 send corner (400, 300) to (0, 400), so the result spans
                // 300 by 400.
                if (rotation != 0) {
                    if (rotation != 90) {
                        if (rotation != 180) {
                            // At 270, rotating about the origin sends (x, y) to (y, -x), and the
                            // shift by width brings it back into positive space. Example: width
                            // 400 maps (0, 0) to (0, 400).
                            if (rotation == 270) {
                                matrix.postRotate(270.0F, 0.0F, 0.0F);
                                matrix.postTranslate(0.0F, width);
                            }
                        } else {
                            // At 180 the image turns about its center, so the bounds stay in
                            // place. Example: (0, 0) of a 400 by 300 image goes to (400, 300).
                            matrix.postRotate(180.0F, width / 2.0F, height / 2.0F);
                        }
                    } else {
                        matrix.postRotate(90.0F, 0.0F, 0.0F);
                        matrix.postTranslate(height, 0.0F);
                    }
                }
                // mapRect writes into destination the bounding box of source under the combined
                // matrix; source is left unchanged.
                matrix.mapRect(destination, source);
                return unit;
            }
            // Kind 16: a full-screen art effect panel. A header with a title and a close button
            // sits above an effect pager whose state is rebuilt when the derived effect holder
            // changes.
            case 16: {
                EffectController controller = (EffectController) payload;
                Function1 onEffectSelected = (Function1) scope;
                VisibilityScope visibilityScope = (VisibilityScope) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                visibilityScope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillSize = SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    EffectTheme theme = controller.theme;
                    Modifier background = BackgroundModifier.background(fillSize, theme.background, rectangle);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, background);
                    ComposeNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeSlot.set(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeSlot.set(composer, setLocals, locals);
                    Integer integer = hashCode;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeSlot.set(composer, setKeyHash, integer);
                    ComposeSlot.reconcile(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeSlot.set(composer, setModifier, materialized);
                    // The header is full width below the status bars, with 12 dp top padding and
                    // 44 dp height. It holds the centered title and the close icon at the center
                    // end.
                    Modifier header = SizeModifiers.height(PaddingModifiers.padding(InsetsModifiers.statusBarsPadding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F)), 0.0F, 12.0F, 0.0F, 0.0F, 13), 44.0F);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int headerHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerMaterialized = ComposedModifier.materialize(composer, header);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, setMeasurePolicy, boxPolicy);
                    ComposeSlot.set(composer, setLocals, headerLocals);
                    LayoutHelpers.setKeyHash(headerHash, composer, setKeyHash, composer);
                    ComposeSlot.set(composer, setModifier, headerMaterialized);
                    String title = StringResources_androidKt.stringResource(R.string.label_function_art_effect, composer, 0);
                    long titleColor = theme.title;
                    long fontSize = TextUnitKt.getSp(18);
                    TextWeight medium = TextWeight.MEDIUM;
                    Alignment center = Alignment.Companion.getCenter();
                    AlignScope alignScope = AlignScope.INSTANCE;
                    TextComposables.text(title, alignScope.align(modifierCompanion, center), titleColor, null, fontSize, medium,
                            0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262056);
                    ImagePainter closeIcon = IconResources.painterResource(R.drawable.icon_unlock_close, composer, 0);
                    Modifier closeModifier = alignScope.align(ShadowModifiers.tintedShadow(SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 0.0F, 0.0F, 15.0F, 0.0F, 11), 30.0F),
                            4.0F, 2.0F, theme.shadow, ColorUtils2.fromLong(3019898879L), ShapeHolder.circle, 64),
                            Alignment.Companion.getCenterEnd());
                    // The close action is keyed on onEffectSelected and is attached as the icon's
                    // click handler, with 5 dp padding inside the click area.
                    boolean callbackChanged = composer.changed(onEffectSelected);
                    Object clickAction = composer.rememberedValue();
                    if (callbackChanged || clickAction == empty) {
                        clickAction = new ClickCallback(onEffectSelected, (byte) 11);
                        composer.updateRememberedValue(clickAction);
                    }
                    Modifier clickable = PaddingModifiers.padding(ClickableOptions.clickable(closeModifier, false, null, null, null, (Callback0) clickAction, 15), 5.0F);
                    long tint = ColorValue.DarkGray;
                    ColorFilter filter;
                    // On API 29 and later the tint uses a blend-mode color filter; earlier
                    // versions use a PorterDuffColorFilter. Both start from the same ARGB value
                    // and blend index 5.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ColorFilterFactory.check();
                        filter = ColorFilterFactory.blendModeFilter(ColorUtils2.toArgb(tint), BlendModes.toBlendMode(5));
                    } else {
                        int argb = ColorUtils2.toArgb(tint);
                        PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    IconImage.image(closeIcon, null, clickable, null, null, 0.0F, new ColorFilterHolder(tint, 5, filter),
                            composer, ImagePainter.$stable | 0x180030, 56);
                    composer.endNode();
                    // The derived state is remembered once, without keys. Reading its value later
                    // follows whatever EffectHolderFactory computes from the controller.
                    Object rememberedHolder = composer.rememberedValue();
                    if (rememberedHolder == empty) {
                        rememberedHolder = StateFactories.derived(new EffectHolderFactory(controller, (byte) 9));
                        composer.updateRememberedValue(rememberedHolder);
                    }
                    ValueState holderState = (ValueState) rememberedHolder;
                    // The pager state is keyed on the current EffectHolder value. A new holder
                    // creates a fresh pager, which is stored both in the composer and on
                    // holder.pagerState.
                    boolean holderChanged = composer.changed((EffectHolder) holderState.getValue());
                    Object rememberedPager = composer.rememberedValue();
                    if (holderChanged || rememberedPager == empty) {
                        EffectHolder holder = (EffectHolder) holderState.getValue();
                        List effects = holder.items();
                        int selectedIndex;
                        if (holder.selected() == null) {
                            selectedIndex = 0;
                        } else {
                            EffectItem selected = holder.selected();
                            // Page 0 stands for "no effect", so effects start at page 1.
                            selectedIndex = ((ArrayList) effects).indexOf(selected) + 1;
                        }
                        // indexOf returns -1 for an effect missing from the list, which becomes
                        // page 0. With the selected effect at index 2, the pager opens at page 3.
                        // The cast requires items() to return an ArrayList.
                        int initialPage = selectedIndex < 0 ? 0 : selectedIndex;
                        ListSupplier pageCount = new ListSupplier(effects, (byte) 1);
                        PagerStateHolder pagerState = new PagerStateHolder(initialPage, 0.0F);
                        // The page count supplier sits in a mutable state with structural
                        // equality, so setting an equal supplier again does not trigger
                        // recomposition.
                        pagerState.pageCountState = SnapshotStateKt.mutableStateOf(pageCount, SnapshotStateKt.structuralEqualityPolicy());
                        holder.pagerState = pagerState;
                        composer.updateRememberedValue(pagerState);
                        rememberedPager = pagerState;
                    }
                    PagerHandle pager = (PagerHandle) rememberedPager;
                    // The pager takes weight 1 under the header with 8 dp top padding. It receives
                    // the holder value from the same derived state that keys the pager.
                    EffectPager.content(PaddingModifiers.padding(LayoutHelpers.weight(1.0F, true,
                                    SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F)), 0.0F, 8.0F, 0.0F, 0.0F, 13),
                            controller, (EffectHolder) holderState.getValue(), pager, onEffectSelected, composer, 512);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17:
                return renderHeader(p1, p2, p3);
            // Kind 18: the feedback form, sized from the constraints scope. Sending goes through a
            // function reference to FeedbackScreen.sendFeedback, which the descriptor shows is a
            // suspending call taking a FeedbackBody.
            case 18: {
                FeedbackFragment fragmentState = (FeedbackFragment) payload;
                FeedbackScreen feedbackScreen = (FeedbackScreen) scope;
                ConstraintsScope constraintsScope = (ConstraintsScope) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                constraintsScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composerApi).changed(constraintsScope) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    boolean sending = fragmentState.sending;
                    // changedInstance keys the reference on the screen object, so a different
                    // FeedbackScreen gets a reference bound to itself.
                    boolean screenChanged = composer.changedInstance(feedbackScreen);
                    Object sendFeedback = composer.rememberedValue();
                    if (screenChanged || sendFeedback == empty) {
                        sendFeedback = new LambdaBase2(2, feedbackScreen, FeedbackScreen.class, "sendFeedback",
                                "sendFeedback(Lcom/ralbenex/commont/feedback/FeedbackBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                                0, (byte) 12);
                        composer.updateRememberedValue(sendFeedback);
                    }
                    FunctionRef reference = (FunctionRef) sendFeedback;
                    Density2 density = constraintsScope.density;
                    long constraints = constraintsScope.constraints;
                    // Form height is the maximum height in dp minus 300. An unbounded height gives
                    // infinity, which stays infinite after the subtraction. Example: a bounded
                    // maximum that converts to 800 dp leaves 500.
                    float formHeight = (ConstraintsUtil.hasBoundedHeight(constraints)
                            ? density.pxToDp(ConstraintsUtil.maxHeight(constraints))
                            : Float.POSITIVE_INFINITY) - 300.0F;
                    Callback2 onSend = (Callback2) reference;
                    FeedbackForm.content(Modifier.Companion, sending, formHeight, 0, onSend, composer, 6, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kind 19: forwards one drag step to the handler held in handlerState. The handler is
            // read on each call, so a swapped handler takes effect on the next step. The event is
            // only null-checked.
            case 19: {
                DragTarget target = (DragTarget) payload;
                ValueState handlerState = (MutableValueState) scope;
                DragEvent event = (DragEvent) p1;
                float delta = (Float) p2;
                boolean finished = (Boolean) p3;
                event.getClass();
                ((DragHandler) handlerState.getValue()).onDrag(target, delta, finished);
                return unit;
            }
            case 20:
                return renderBanner(p1, p2, p3);
            case 21:
                return renderFontPreview(p1, p2, p3);
            case 22:
                return renderSearchToggle(p1, p2, p3);
            case 23:
                return renderTagList(p1, p2, p3);
            case 24:
                return renderFilterRow(p1, p2, p3);
            case 25:
                return renderSpinner(p1, p2, p3);
            case 26:
                return renderPlaceholder(p1, p2, p3);
            case 27:
                return renderSubscriptionTip(p1, p2, p3);
            case 28:
                return renderLabelWithState(p1, p2, p3);
            // Default branch, also reached by kind 7: a row of computed height split between a
            // feature grid and a feature list by weights derived from the scope's maximum height.
            default: {
                FeatureHolder featureHolder = (FeatureHolder) payload;
                FeatureListController listController = (FeatureListController) scope;
                ConstraintsScope constraintsScope = (ConstraintsScope) p1;
                Composer composerApi = (Composer) p2;
                int changed = (Integer) p3;
                constraintsScope.getClass();
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composerApi).changed(constraintsScope) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                int forceFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) composerApi;
                if (composer.shouldExecute(shouldRun, forceFlag)) {
                    float maxHeight = constraintsScope.maxHeight();
                    // Share of the row taken by the grid; the list gets the rest.
                    float gridWeight;
                    // A zero or negative maximum falls back to 0.7. Otherwise the gridHeight terms
                    // in the ratio cancel, leaving gridHeight / (maxHeight - 16). Example:
                    // maxHeight 800 gives gridHeight 2368 / 3.5151882 ≈ 673.6 and a ratio of about
                    // 0.86, which coerceIn, given 0.1 and 0.72, brings to 0.72.
                    if (maxHeight <= 0.0F) {
                        gridWeight = 0.7F;
                    } else {
                        float gridHeight = (maxHeight * 3.0F / 1.0F - 48.0F + 16.0F) / 3.5151882F;
                        gridWeight = Ranges.coerceIn(gridHeight / (maxHeight - gridHeight - 16.0F + gridHeight), 0.1F, 0.72F);
                    }
                    // The row height follows the grid share. Example: maxHeight 800 and weight
                    // 0.72 give 576 / 1.9410378 ≈ 296.8.
                    float rowHeight = maxHeight * gridWeight / 1.9410378F;
                    Modifier container = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), rowHeight);
                    SpacingAlignment spacingAlignment = new SpacingAlignment((byte) 12);
                    // Children are spaced 16 dp apart and aligned to the top of the row.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(16.0F, true, spacingAlignment), Alignment.Companion.getTop(), composer, 6);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifier.materialize(composer, container);
                    ComposeNodes.companion.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
                    Integer integer = hashCode;
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
                    ComposeSlot.reconcile(composer);
                    ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // A weight must be positive, or fail is called. A weight above Float.MAX_VALUE
                    // is capped at it before the weight modifier is built.
                    if (!(gridWeight > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    float maxWeight = Float.MAX_VALUE;
                    float clampedGridWeight = gridWeight > Float.MAX_VALUE ? Float.MAX_VALUE : gridWeight;
                    FeatureGrid.grid(SizeKt.fillMaxHeight(new WeightModifier(clampedGridWeight, true), 1.0F), 1,
                            featureHolder, composer, 48);
                    // The list takes what the grid leaves. Example: a grid weight of 0.72 leaves
                    // 0.28.
                    float listWeight = 1.0F - gridWeight;
                    if (!(listWeight > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero");
                    }
                    float clampedListWeight = !(listWeight > Float.MAX_VALUE) ? listWeight : maxWeight;
                    FeatureList.list(SizeKt.fillMaxHeight(new WeightModifier(clampedListWeight, true), 1.0F), 1,
                            listController, composer, 560);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the kind 28 holder used by renderLabelWithState. source feeds each new ValueHolder,
     * and valueProvider computes the integer stored into it on every call.
     */
    public ComposeLambdaHolder(LabelSourceImpl source, Function1 valueProvider) {
        kind = 28;
        this.payload = source;
        this.scope = valueProvider;
    }

    /**
     * General constructor: the caller picks kind and must pass a payload and scope of the types
     * that kind's branch casts to.
     */
    public ComposeLambdaHolder(Object payload, Object scope, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.scope = scope;
    }
}
