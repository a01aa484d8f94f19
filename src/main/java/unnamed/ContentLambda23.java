/*
 * Bundles many small Compose content and event lambdas into one Callback3: the constructor stores
 * a variant byte and three captured objects, and invoke switches on the variant to cast those
 * objects and its own three arguments to the types that branch needs. Most branches emit UI
 * through a ComposerImpl. They first test the changed flags to choose between rendering and
 * skipRest. They build click handlers that are remembered and rebuilt only when their inputs
 * change. A few branches draw nothing and instead update state, launch coroutines or forward
 * values. Variants 18 to 21 delegate to private methods, and any variant without its own case runs
 * the pager branch under default.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.ralbenex.album.datasource.bean.MediaFolder;
import com.ralbenex.commont.base.activity.BaseActivity;
import com.zalnero.removal.R;

import java.util.List;
import androidx.compose.foundation.gestures.DragScope;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.text.selection.SelectionLayout;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.IntState;
import kotlinx.coroutines.android.HandlerContext;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Each instance serves exactly one variant. The first, second and third fields hold whatever that
 * variant's branch casts them to, so an instance built with objects of the wrong type for its
 * variant fails with a ClassCastException when invoke runs, not when it is constructed.
 */
public final class ContentLambda23 implements Callback3 {
    // Selects which lambda body invoke runs.
    public final byte variant;
    /**
     * First captured value, typed per variant: for example a StickerState for variant 15, a
     * VipState for variant 21 or a List of items for variant 18.
     */
    public final Object first;
    /**
     * Second captured value; for variant 15 this holds the onPick function, not the history state.
     */
    public final Object second;
    /**
     * Third captured value; for variant 15 this holds the history state, which case 15 reads back
     * as a StateValue.
     */
    public final Object third;

    /**
     * Constructor for the recent-searches panel. It fixes variant at 15 and stores history in
     * third and onPick in second, which are the slots case 15 reads them from; swapping the two
     * assignments would make the casts in that case fail.
     */
    public ContentLambda23(StickerState stickerState, MutableStateValue history, Function1 onPick) {
        variant = 15;
        this.first = stickerState;
        this.third = history;
        this.second = onPick;
    }

    /**
     * Variant 18 renders the action row across the full width with 18 horizontal and 12 vertical
     * insets, passing items, barState and onAction through unchanged. Like most branches, changed
     * is false only when flags & 0x11 equals exactly 0x10: incoming flags 0x10 give false, while
     * 0x11 or 0 give true.
     */
    private final Object topBarContent(Object p1, Object p2, Object p3) {
        List items = (List) this.first;
        ActionBarState barState = (ActionBarState) this.second;
        Function1 onAction = (Function1) this.third;
        ColumnContent scope = (ColumnContent) p1;
        Composer composeContext = (Composer) p2;
        int flags = (Integer) p3;
        // getClass() is called only to force a null check on the receiver scope; the scope itself
        // is never used afterwards.
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composeContext;
        // When shouldRender returns false, the composer skips the rest of this content instead of
        // emitting the row.
        if (composer.shouldRender(force, changed)) {
            ActionBars.actionRow(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F),
                    new InsetValues(18.0F, 12.0F, 18.0F, 12.0F), items, barState, onAction, composer, 54);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 19 renders content when it is present and otherwise invokes fallback with argument.
     * The null check sets rendered to Unit or null, and a second branch on rendered decides
     * whether fallback runs. As a result, a non-null content never triggers the fallback.
     */
    private final Object slotContent(Object p1, Object p2, Object p3) {
        SlotContent content = (SlotContent) this.first;
        Callback3 fallback = (Callback3) this.second;
        SlotArgument argument = (SlotArgument) this.third;
        AnimatedScope scope = (AnimatedScope) p1;
        Composer composeContext = (Composer) p2;
        ((Integer) p3).getClass();
        Unit unit = Unit.INSTANCE;
        Unit rendered;
        // Each side opens and closes its own replace group, so the group structure stays balanced
        // whether or not content exists.
        if (content == null) {
            ComposerImpl composer = (ComposerImpl) composeContext;
            composer.startReplaceGroup(-87731086);
            composer.endReplaceGroup();
            rendered = null;
        } else {
            ComposerImpl composer = (ComposerImpl) composeContext;
            composer.startReplaceGroup(-2081040017);
            content.render(composer, 0);
            composer.endReplaceGroup();
            rendered = unit;
        }
        ComposerImpl composer = (ComposerImpl) composeContext;
        // Exactly one startReplaceGroup runs on each path, and the shared endReplaceGroup below
        // closes it.
        if (rendered == null) {
            composer.startReplaceGroup(-2081039591);
            fallback.invoke(argument, composer, 0);
        } else {
            composer.startReplaceGroup(-2081040366);
        }
        composer.endReplaceGroup();
        return unit;
    }

    /**
     * Variant 20 draws a clickable 14 sp text label in the tutorial_blue colour. Its click action
     * is a TripleClickAction built from viewModel, focus and selection.
     */
    private final Object cancelAction(Object p1, Object p2, Object p3) {
        SearchViewModel viewModel = (SearchViewModel) this.first;
        SearchFocus focus = (SearchFocus) this.second;
        SelectionController selection = (SelectionController) this.third;
        BoxContentScope scope = (BoxContentScope) p1;
        Composer composeContext = (Composer) p2;
        int flags = (Integer) p3;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composeContext;
        if (composer.shouldRender(force, changed)) {
            String label = StringResources_androidKt.stringResource(R.string.label_cancel, composer, 0);
            // The non-short-circuit | makes all three changedInstance calls run every time, so
            // each input is compared on every pass even after an earlier comparison already
            // reported a change.
            boolean inputsChanged = composer.changedInstance(viewModel) | composer.changedInstance(focus)
                    | composer.changedInstance(selection);
            Object remembered = composer.rememberedSlot();
            // The click action is rebuilt when any input changed or when the slot still holds the
            // EMPTY sentinel. Otherwise the stored instance is reused, so the clickable modifier
            // receives the same callback object.
            if (inputsChanged || remembered == ComposeSlots.EMPTY) {
                remembered = new TripleClickAction(viewModel, focus, selection, (byte) 18);
                composer.storeRemembered(remembered);
            }
            Callback0 onClick = (Callback0) remembered;
            Modifier modifier = ClickModifiers.clickable(Modifier.Companion, false, null, null, null, onClick, 15);
            long fontSize = TextUnitKt.getSp(14);
            TextComposables.text(label, modifier, ColorResources.color(composer, R.color.tutorial_blue), null, fontSize,
                    null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    24576, 0, 262120);
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 21 draws a full-size card clipped to 16 corners, with a background image and content
     * chosen by the VipState subtype. VipActive shows a title, a description and an 88 by 32 open
     * button. VipInactive with status 4 shows only a semi-bold tip. Any other VipInactive shows
     * the title-and-button layout with a 100-wide button and a different click class.
     */
    private final Object vipCardContent(Object p1, Object p2, Object p3) {
        VipState state = (VipState) this.first;
        Callback0 onOpenVip = (Callback0) this.second;
        Context context = (Context) this.third;
        ColumnContent scope = (ColumnContent) p1;
        Composer composeContext = (Composer) p2;
        int flags = (Integer) p3;
        // These alignments are fetched once up front because several nested layouts in both the
        // active and inactive branches reuse them.
        Alignment center = Alignment.Companion.getCenter();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int force = flags & 1;
        ComposerImpl composer = (ComposerImpl) composeContext;
        if (composer.shouldRender(force, changed)) {
            Modifier root = Modifier.Companion;
            // The clip is applied after fillMaxSize, so the rounded 16 corners cut the background
            // image and every child at the card's outer edge.
            Modifier cardModifier = ClipModifiers.clip(SizeKt.fillMaxSize(root, 1.0F), RoundedShapes.corners(16.0F));
            MeasurePolicy cardPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // Every layout node follows the same sequence. It first computes the measure policy,
            // compound key hash, current locals and materialized modifier. It then calls
            // startNode, creates or reuses the node, and sets policy, locals, hash and modifier in
            // that order; a matching endNode closes it later.
            int cardHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardNodeModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            UiNodeFactory.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
            // createNode runs only while the composer is inserting, that is, the first time this
            // node appears. On later passes the existing node is reused through useNode.
            if (inserting) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
            ComposeSlot.set(composer, setPolicy, cardPolicy);
            NodeSetter setLocals = NodeSetters.LOCALS;
            ComposeSlot.set(composer, setLocals, cardLocals);
            Integer cardHashValue = cardHash;
            NodeSetter setKeyHash = NodeSetters.COMPOUND_HASH;
            ComposeSlot.set(composer, setKeyHash, cardHashValue);
            // The outer card sets the hash directly and calls reconcile before its modifier. The
            // nested nodes further down use KeyHashUpdater.update for the same step.
            ComposeSlot.reconcile(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            ComposeSlot.set(composer, setModifier, cardNodeModifier);
            Modifier backgroundModifier = SizeKt.fillMaxSize(root, 1.0F);
            // The background image fills the card and is emitted before the other children, so the
            // Box stacks them on top of it.
            ImageComposables.image(R.drawable.icon_vip_card_bg, null, backgroundModifier, null, ContentScales.FILL, 0.0F, null,
                    composer, 1573296, 0, 1976);
            // Only two state types are handled, VipActive and VipInactive; anything else takes the
            // no-match path further down.
            boolean active = state instanceof VipActive;
            SlotSentinel empty = ComposeSlots.EMPTY;
            VerticalArrangement columnCenter = Arrangements.COLUMN_CENTER;
            Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            if (active) {
                // This group stays open to the end of the active branch and is not closed by a
                // matching endReplaceGroup in this branch.
                composer.startReplaceGroup(-662396768);
                // The row is inset 26 on the horizontal axis. The two other branches use the same
                // 26 inset, so text lines up across all VIP states.
                Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxSize(root, 1.0F), 26.0F, 0.0F, 2);
                // SpaceBetween with two children places the text column at the start edge and the
                // button box at the end edge of the row.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, setPolicy, rowPolicy);
                ComposeSlot.set(composer, setLocals, rowLocals);
                KeyHashUpdater.update(rowHash, composer, setKeyHash, composer);
                ComposeSlot.set(composer, setModifier, rowNodeModifier);
                // The text column centres its title and description vertically and aligns them to
                // the start.
                ColumnMeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(columnCenter, start, composer, 6);
                int textHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                Modifier textNodeModifier = ComposedModifierKt.materializeModifier(composer, root);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, setPolicy, textPolicy);
                ComposeSlot.set(composer, setLocals, textLocals);
                KeyHashUpdater.update(textHash, composer, setKeyHash, composer);
                ComposeSlot.set(composer, setModifier, textNodeModifier);
                String title = StringResources_androidKt.stringResource(R.string.vip_center, composer, 0);
                long titleSize = TextUnitKt.getSp(16);
                long white = PackedColor.White;
                TextComposables.text(title, null, white, null, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        24960, 0, 262122);
                // A 2-high spacer separates the 16 sp title from the 12 sp description.
                Spacers.spacer(composer, SizeModifiers.height(root, 2.0F));
                // The description comes from VipTexts.description using the state and the captured
                // Context, so it varies with the VIP state while the title stays fixed.
                TextComposables.text(VipTexts.description(state, context), null, white, null, TextUnitKt.getSp(12), null, 0L, null, 0L,
                        0, false, 0, 0, null, null, composer, 24960,
                        0, 262122);
                // Closes the text column; the row stays open so the button can be added as its
                // second child.
                composer.endNode();
                // The button is 88 by 32 with a white background and 16 corners.
                Modifier buttonBackground = BackgroundModifiers.background(SizeModifiers.size(root, 88.0F, 32.0F), white,
                        RoundedShapes.corners(16.0F));
                // The OpenVipClick wrapper is rebuilt only when onOpenVip changes or on first
                // composition.
                boolean callbackChanged = composer.changed(onOpenVip);
                Object remembered = composer.rememberedSlot();
                if (callbackChanged || remembered == empty) {
                    remembered = new OpenVipClick(onOpenVip, (byte) 0);
                    composer.storeRemembered(remembered);
                }
                Modifier buttonModifier = ClickModifiers.clickable(buttonBackground, false, null, null, null,
                        (Callback0) remembered, 15);
                MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int buttonHash = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                Modifier buttonNodeModifier = ComposedModifierKt.materializeModifier(composer, buttonModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(layoutNode);
                } else {
                    composer.useNode();
                }
                ComposeSlot.set(composer, setPolicy, buttonPolicy);
                ComposeSlot.set(composer, setLocals, buttonLocals);
                KeyHashUpdater.update(buttonHash, composer, setKeyHash, composer);
                ComposeSlot.set(composer, setModifier, buttonNodeModifier);
                String buttonText = StringResources_androidKt.stringResource(R.string.open_vip, composer, 0);
                long buttonFontSize = TextUnitKt.getSp(13);
                long buttonTextColor = ColorUtils2.fromLong(3426579455L);
                long minFontSize = TextUnitKt.getSp(6);
                long maxFontSize = TextUnitKt.getSp(13);
                long stepSize = TextUnitKt.getSp(0.25);
                // The label can shrink from 13 sp down to 6 sp in 0.25 sp steps to fit the button.
                // The range from 13 to 6 is 7 sp, which is at most 28 steps. The base font size is
                // also 13 sp.
                AutoSizeSpec autoSize = new AutoSizeSpec(minFontSize, maxFontSize, stepSize);
                TextComposables.text(buttonText, PaddingModifiers.paddingSymmetric(root, 8.0F, 0.0F, 2), buttonTextColor, autoSize,
                        buttonFontSize, null, 0L, new TextAlignSpec(3), 0L, 0, false, 2, 0, null, null, composer,
                        25008, 24576, 244704);
                // At this point the button box, the row and the replace group opened at the top of
                // this branch are still open, and no later line in this branch closes them.
                GroupHelpers.endGroups(composer, true, true, false);
            } else {
                // Reached for any state that is neither VipActive nor VipInactive. It opens and
                // closes an empty group, calls noMatchingBranch, and returns null instead of Unit.
                if (!(state instanceof VipInactive)) {
                    composer.startReplaceGroup(-298460723);
                    composer.endReplaceGroup();
                    SharedLambdas.noMatchingBranch();
                    return null;
                }
                composer.startReplaceGroup(-660211950);
                // Status 4 gets a tip-only layout with no button. Every other status gets the
                // title, description and open button.
                if (((VipInactive) state).status == 4) {
                    composer.startReplaceGroup(-660178842);
                    Modifier tipModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxSize(root, 1.0F), 26.0F, 0.0F, 2);
                    // CenterStart keeps the tip vertically centred against the start edge of the
                    // 26-inset box.
                    MeasurePolicy tipPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
                    int tipHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap tipLocals = composer.getCurrentCompositionLocalMap();
                    Modifier tipNodeModifier = ComposedModifierKt.materializeModifier(composer, tipModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, setPolicy, tipPolicy);
                    ComposeSlot.set(composer, setLocals, tipLocals);
                    KeyHashUpdater.update(tipHash, composer, setKeyHash, composer);
                    ComposeSlot.set(composer, setModifier, tipNodeModifier);
                    String tip = StringResources_androidKt.stringResource(R.string.user_center_f_vip_tip, composer, 0);
                    long tipSize = TextUnitKt.getSp(14);
                    FontWeightSpec weight = FontWeightSpec.SEMI_BOLD;
                    long white = PackedColor.White;
                    // The tip fills the width of the box, is white and uses a semi-bold weight at
                    // 14 sp.
                    TextComposables.text(tip, SizeModifiers.fillMaxWidth(root, 1.0F), white, null, tipSize, weight, 0L, null, 0L, 0,
                            false, 0, 0, null, null, composer, 1597872, 0,
                            262056);
                    // Closes the tip box. The next endReplaceGroup closes the status-4 group, and
                    // the one after the if/else closes the VipInactive group.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // The non-tip path mirrors the active layout node for node, so the two paths
                    // differ only in the button width and the click wrapper class.
                    composer.startReplaceGroup(-659380282);
                    Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxSize(root, 1.0F), 26.0F, 0.0F, 2);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
                    int rowHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowNodeModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, setPolicy, rowPolicy);
                    ComposeSlot.set(composer, setLocals, rowLocals);
                    KeyHashUpdater.update(rowHash, composer, setKeyHash, composer);
                    ComposeSlot.set(composer, setModifier, rowNodeModifier);
                    ColumnMeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(columnCenter, start, composer, 6);
                    int textHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap textLocals = composer.getCurrentCompositionLocalMap();
                    Modifier textNodeModifier = ComposedModifierKt.materializeModifier(composer, root);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, setPolicy, textPolicy);
                    ComposeSlot.set(composer, setLocals, textLocals);
                    KeyHashUpdater.update(textHash, composer, setKeyHash, composer);
                    ComposeSlot.set(composer, setModifier, textNodeModifier);
                    String title = StringResources_androidKt.stringResource(R.string.vip_center, composer, 0);
                    long titleSize = TextUnitKt.getSp(16);
                    long white = PackedColor.White;
                    TextComposables.text(title, null, white, null, titleSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                            24960, 0, 262122);
                    Spacers.spacer(composer, SizeModifiers.height(root, 2.0F));
                    TextComposables.text(VipTexts.description(state, context), null, white, null, TextUnitKt.getSp(12), null, 0L, null,
                            0L, 0, false, 0, 0, null, null, composer,
                            24960, 0, 262122);
                    composer.endNode();
                    // The inactive button is 100 wide instead of 88, which leaves room for a
                    // longer label before auto-sizing starts shrinking it.
                    Modifier buttonBackground = BackgroundModifiers.background(SizeModifiers.size(root, 100.0F, 32.0F), white,
                            RoundedShapes.corners(16.0F));
                    boolean callbackChanged = composer.changed(onOpenVip);
                    Object remembered = composer.rememberedSlot();
                    if (callbackChanged || remembered == empty) {
                        // InvokeClick takes the place of OpenVipClick here. It is still rebuilt
                        // only when onOpenVip changes or the slot is EMPTY.
                        remembered = new InvokeClick(onOpenVip, (byte) 26);
                        composer.storeRemembered(remembered);
                    }
                    Modifier buttonModifier = ClickModifiers.clickable(buttonBackground, false, null, null, null,
                            (Callback0) remembered, 15);
                    MeasurePolicy buttonPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    int buttonHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap buttonLocals = composer.getCurrentCompositionLocalMap();
                    Modifier buttonNodeModifier = ComposedModifierKt.materializeModifier(composer, buttonModifier);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(layoutNode);
                    } else {
                        composer.useNode();
                    }
                    ComposeSlot.set(composer, setPolicy, buttonPolicy);
                    ComposeSlot.set(composer, setLocals, buttonLocals);
                    KeyHashUpdater.update(buttonHash, composer, setKeyHash, composer);
                    ComposeSlot.set(composer, setModifier, buttonNodeModifier);
                    String buttonText = StringResources_androidKt.stringResource(R.string.open_vip, composer, 0);
                    long buttonFontSize = TextUnitKt.getSp(13);
                    long buttonTextColor = ColorUtils2.fromLong(3426579455L);
                    long minFontSize = TextUnitKt.getSp(6);
                    long maxFontSize = TextUnitKt.getSp(13);
                    long stepSize = TextUnitKt.getSp(0.25);
                    AutoSizeSpec autoSize = new AutoSizeSpec(minFontSize, maxFontSize, stepSize);
                    TextComposables.text(buttonText, PaddingModifiers.paddingSymmetric(root, 8.0F, 0.0F, 2), buttonTextColor,
                            autoSize, buttonFontSize, null, 0L, new TextAlignSpec(3), 0L, 0, false, 2, 0, null, null,
                            composer, 25008, 24576, 244704);
                    // Here the button box, the row and the group opened at the top of this status
                    // path are still open, and no later line in this path closes them.
                    GroupHelpers.endGroups(composer, true, true, false);
                }
                // Closes the VipInactive group opened before the status check, on both status
                // paths.
                composer.endReplaceGroup();
            }
            // Closes the card box opened at the very start of the render path.
            composer.endNode();
        } else {
            composer.skipRest();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on variant. The values hoisted above the switch are shared by several cases: the
     * rectangle shape, the node constructor, the root modifier, the EMPTY sentinel and Unit. The
     * arguments mean different things per case. In most UI cases they are a scope, the Composer
     * and an Integer of changed flags; for variants 3, 5 and 10 they are plain event values.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte variant = this.variant;
        UiShape rectangle = RectShapes.RECTANGLE;
        Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
        Modifier root = Modifier.Companion;
        SlotSentinel empty = ComposeSlots.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // noFlag is the false value that case 17 uses when its changed test fails.
        boolean noFlag = false;
        switch (variant) {
            // Variant 0 renders a row-scoped text. The string comes from title.titleRes, and the
            // colour is read from colorState on each render and copied into the current
            // LOCAL_TEXT_STYLE. autoSize is passed through to basicText.
            case 0:
                {
                    TitleSpec title = (TitleSpec) first;
                    AutoSizeSpec autoSize = (AutoSizeSpec) second;
                    StateValue colorState = (StateValue) third;
                    RowContent scope = (RowContent) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(flags & 1, changed)) {
                        // copyWith keeps the ambient text style and overrides only its colour with
                        // the unboxed value of colorState.
                        BasicTexts.basicText(StringResources_androidKt.stringResource(title.titleRes, composer, 0), null,
                                TextStyleSpec.copyWith((TextStyleSpec) composer.consume(TextComposables.LOCAL_TEXT_STYLE),
                                        PackedColor.unbox(colorState.getValue()), 0L, null, null, 0L, 0L, 0L, null,
                                null, 16744446), null, 0, false, 2, 0, null, autoSize, composer, 1572864, 442);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // Variant 1 renders a title bar button. Its second argument is true only when
            // source.selection() returned null, and its click is a remembered TripleAction over
            // source, layout and scope.
            case 1:
                {
                    FolderSource source = (FolderSource) first;
                    SelectionLayout layout = (SelectionLayout) second;
                    TaskScope scope = (TaskScope) third;
                    ButtonScope buttonScope = (ButtonScope) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    buttonScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(flags & 1, changed)) {
                        boolean nothingSelected = source.selection() == null;
                        // layout is compared with changed, while source and scope use
                        // changedInstance; any of the three differing rebuilds the action.
                        boolean inputsChanged = composer.changedInstance(source) | composer.changed(layout)
                                | composer.changedInstance(scope);
                        Object remembered = composer.rememberedSlot();
                        if (inputsChanged || remembered == empty) {
                            remembered = new TripleAction(source, layout, scope, (byte) 3);
                            composer.storeRemembered(remembered);
                        }
                        TitleBarButtons.render(null, nothingSelected, (Callback0) remembered, composer, 0, 1);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // Variant 2 renders a paged item keyed by the Integer index in p1. When flags carries
            // no information about the index ((flags & 6) == 0), the composer compares index and
            // ORs in 4 if it changed or 2 if not. changed is then false only for flags & 0x13 ==
            // 0x12. For example, flags 0x10 with an unchanged index become 0x12 and may skip,
            // while a changed index gives 0x14 and makes changed true.
            case 2:
                {
                    boolean notChanged = false;
                    int changedMark = 4;
                    Callback0 onClick = (Callback0) first;
                    PagingState pagingState = (PagingState) second;
                    Function1 onPage = (Function1) third;
                    int index = (Integer) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    if ((flags & 6) == 0) {
                        flags |= !((ComposerImpl) composeContext).changed(index) ? 2 : changedMark;
                    }
                    boolean changed = (flags & 0x13) != 18 ? true : notChanged;
                    int force = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(force, changed)) {
                        // flags << 9 & 0x1c00 moves the index's change bits (bits 1 to 3) into
                        // bits 10 to 12 for the item call, and 0x40 is then added. For example,
                        // flags 0x12 gives 0x2400 & 0x1c00 = 0x400, and 0x400 | 0x40 = 0x440.
                        PageItems.item(onClick, pagingState, onPage, index, composer, flags << 9 & 0x1c00 | 0x40);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // Variant 3 handles the choice of a puzzle background option at position index; p2 is
            // the scroller here, not a Composer. The null checks on option and scroller run before
            // anything else.
            case 3:
                {
                    OptionHolder holder = (OptionHolder) first;
                    TaskScope scope = (TaskScope) second;
                    PuzzleViewModel viewModel = (PuzzleViewModel) third;
                    PuzzleOption option = (PuzzleOption) p1;
                    OptionScroller scroller = (OptionScroller) p2;
                    int index = (Integer) p3;
                    option.getClass();
                    scroller.getClass();
                    ColorPickers pickers = viewModel.colorPickers;
                    MutableStateValue pickerVisible = viewModel.pickerVisible;
                    MutableStateValue customImage = viewModel.customImage;
                    MutableStateValue backgroundColor = viewModel.backgroundColor;
                    MutableStateValue transparent = viewModel.transparent;
                    MutableStateValue selectedOption = viewModel.selectedOption;
                    ActivityCompanion activityCompanion = BaseActivity.COMPANION;
                    // Nothing at all happens while ComposeHelpers.isBusy() is true. Otherwise
                    // holder.current is set first, for every option type, before the subtype
                    // decides the rest.
                    if (!ComposeHelpers.isBusy()) {
                        holder.current = option;
                        // A plain colour becomes the selection and turns transparency off. The
                        // background takes its colour, and the custom image, picker and
                        // customSource are cleared. The list then scrolls to index.
                        if (option instanceof ColorOption) {
                            selectedOption.setValue(option);
                            Boolean no = Boolean.FALSE;
                            transparent.setValue(no);
                            long color = ((ColorOption) option).color;
                            backgroundColor.setValue(PackedColor.box(color));
                            customImage.setValue(null);
                            pickerVisible.setValue(no);
                            viewModel.customSource = null;
                            Coroutines.launch(scope, null, null, new ScrollToOption(scroller, index, null, (byte) 0), 3);
                        } else if (option instanceof ImageOption) {
                            // An image option launches a loading coroutine, which receives holder,
                            // viewModel, scope, scroller and index, unless its loadState already
                            // equals 2. In that case this branch changes no state and launches no
                            // scroll.
                            if (((ImageOption) option).loadState.getIntValue() != 2) {
                                Coroutines.launch(scope, null, null,
                                        new LoadImageOption(option, holder, viewModel, scope, scroller, index, null), 3);
                            }
                        } else if (option instanceof IconOption && pickers != null) {
                            // Reached only when the option is an IconOption and
                            // viewModel.colorPickers is non-null. Otherwise an icon option only
                            // updates holder.current. The selection is cleared before the icon
                            // resource is checked.
                            selectedOption.setValue(null);
                            int iconRes = ((IconOption) option).iconRes;
                            // The pick_color and select_color icons change no state directly here;
                            // they pass a handler built on viewModel to the matching picker
                            // callback.
                            if (iconRes == R.drawable.ic_puzzle_pick_color) {
                                ((ColorPickCallback) pickers.pickColor).invoke(new PickedColorHandler(viewModel, (byte) 0));
                            } else if (iconRes == R.drawable.ic_puzzle_select_color) {
                                ((Function1) pickers.selectColor).invoke(new SelectedColorHandler(viewModel, (byte) 0));
                            } else if (iconRes == R.drawable.ic_puzzle_trant) {
                                // The transparent icon turns transparency on and clears the custom
                                // image, picker and customSource. It leaves backgroundColor
                                // unchanged.
                                transparent.setValue(Boolean.TRUE);
                                customImage.setValue(null);
                                pickerVisible.setValue(Boolean.FALSE);
                                viewModel.customSource = null;
                            } else if (iconRes == R.drawable.ic_puzzle_select_none) {
                                // select_none makes a white ColorOption the selection, clears
                                // picker, image and customSource, and writes white into
                                // backgroundColor through ColorStates.apply.
                                long white;
                                selectedOption.setValue(new ColorOption(white = PackedColor.White));
                                pickerVisible.setValue(Boolean.FALSE);
                                customImage.setValue(null);
                                viewModel.customSource = null;
                                ColorStates.apply(white, backgroundColor);
                            }
                            // Every icon option ends with a scroll to index, including one whose
                            // resource matches none of the four icons checked above.
                            Coroutines.launch(scope, null, null, new ScrollToOption(scroller, index, null, (byte) 2), 3);
                        }
                    }
                    return unit;
                }
            // Variant 4 renders the colour header for editor.palette. The selected position is
            // read from the MutableStateValue as a Number, and the header body is a lambda over
            // actions and editor.
            case 4:
                {
                    BackgroundEditor editor = (BackgroundEditor) first;
                    StateValue selectedIndex = (MutableStateValue) second;
                    EditorActions actions = (EditorActions) third;
                    HeaderScope scope = (HeaderScope) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(flags & 1, changed)) {
                        PaletteSpec palette = editor.palette;
                        // The value of selectedIndex is converted through Number.intValue, so it
                        // must hold a numeric type; a non-numeric value would fail the cast.
                        GalleryComposables.colorHeader(null, ((Number) selectedIndex.getValue()).intValue(), palette,
                                ComposeHelpers.lambda(856897942, new HeaderContent(actions, editor, (byte) 4), composer), composer, 3072);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // Variant 5 draws nothing. The second and third arguments are cast but never read.
            // When first is anything other than the Sentinels.NONE marker, it is handed to
            // handlerContext.handler together with the context of frame.
            case 5:
                {
                    HandlerContext handlerContext = (HandlerContext) second;
                    Frame frame = (Frame) third;
                    Throwable error = (Throwable) p1;
                    CallContext callContext = (CallContext) p3;
                    if (first != Sentinels.NONE) {
                        ExceptionDispatch.dispatch(handlerContext.handler, first, ((FrameImpl) frame).getContext());
                    }
                    return unit;
                }
            // Variant 6 renders a title bar button padded 12.5 horizontally. Its flag argument is
            // true only while selected holds 0.
            case 6:
                {
                    IntState selected = (IntState) first;
                    TaskScope scope = (TaskScope) second;
                    CompareController controller = (CompareController) third;
                    ButtonScope buttonScope = (ButtonScope) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    buttonScope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(flags & 1, changed)) {
                        Modifier modifier = PaddingModifiers.paddingSymmetric(root, 12.5F, 0.0F, 2);
                        boolean firstSelected = selected.getIntValue() == 0;
                        // selected is not compared here, so a change to its value alone does not
                        // rebuild the remembered action; only scope or controller changes do.
                        boolean inputsChanged = composer.changedInstance(scope) | composer.changed(controller);
                        Object remembered = composer.rememberedSlot();
                        if (inputsChanged || remembered == empty) {
                            remembered = new TripleAction(selected, scope, controller, (byte) 10);
                            composer.storeRemembered(remembered);
                        }
                        TitleBarButtons.render(modifier, firstSelected, (Callback0) remembered, composer, 6, 0);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // Variant 7 renders a 44-high, full-width header for the page index in p1. Page 1 gets
            // its own padding and an empty title. Any other page takes its title from
            // viewModel.mode: 0 gives function_image_enlargement, and any other mode gives
            // function_photo_upgrade_resolution.
            case 7:
                {
                    DefinitionViewModel viewModel = (DefinitionViewModel) first;
                    Callback0 onBack = (Callback0) second;
                    Callback0 onAction = (Callback0) third;
                    int page = (Integer) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    // Same change-bit rule as variant 2: 4 if page changed, 2 if not, and
                    // rendering may be skipped only when flags & 0x13 ends up 0x12.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composeContext).changed(page) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(flags & 1, changed)) {
                        Modifier modifierRoot = Modifier.Companion;
                        // The padding choice is combined into the fill-width modifier before the
                        // 44 height is applied, so both page cases share the same height.
                        Modifier modifier = SizeModifiers.height(SizeModifiers.fillWidth(modifierRoot, 1.0F)
                                .then(page == 1 ? PaddingModifiers.padding(modifierRoot, 0.0F, 0.0F, 0.0F, 5.0F, 7)
                                        : PaddingModifiers.paddingSymmetric(modifierRoot, 0.0F, 0.0F, 1)), 44.0F);
                        String title;
                        if (page == 1) {
                            composer.startReplaceGroup(413852417);
                            composer.endReplaceGroup();
                            // The empty title still opens and closes its own group, so both paths
                            // emit exactly one group.
                            title = "";
                        } else {
                            composer.startReplaceGroup(1121729319);
                            int groupKey;
                            int titleRes;
                            if (viewModel.mode.getIntValue() == 0) {
                                groupKey = -1433716814;
                                titleRes = R.string.function_image_enlargement;
                            } else {
                                groupKey = -1433608469;
                                titleRes = R.string.function_photo_upgrade_resolution;
                            }
                            // Each resource is read under its own group key, so switching mode
                            // swaps groups rather than reusing one.
                            title = GroupHelpers.groupedString(composer, groupKey, titleRes, composer, false);
                            composer.endReplaceGroup();
                        }
                        DefinitionHeaders.header(modifier, title, onBack, onAction, composer, 0);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // case 8 (the face adjustment cell's icon) is FaceAdjustmentPanels.optionIcon.
            case 9:
                {
                    // Variant 9 ignores its flags and always renders. The badge overlay receives
                    // onClick directly and a DownloadAction over downloadState and request, which
                    // is rebuilt only when either instance changes.
                    Callback0 onClick = (Callback0) first;
                    DownloadState downloadState = (DownloadState) second;
                    DownloadRequest request = (DownloadRequest) third;
                    BadgeScope scope = (BadgeScope) p1;
                    Composer composeContext = (Composer) p2;
                    ((Integer) p3).getClass();
                    scope.getClass();
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    boolean inputsChanged = composer.changedInstance(downloadState) | composer.changedInstance(request);
                    Object remembered = composer.rememberedSlot();
                    if (inputsChanged || remembered == empty) {
                        remembered = new DownloadAction(downloadState, request);
                        composer.storeRemembered(remembered);
                    }
                    DownloadOverlays.overlay(0, composer, onClick, (Function1) remembered);
                    return unit;
                }
            // Variant 10 is a drag value callback that acts only on user-driven changes.
            // targetSource is asked for the current target, and a null target drops the value.
            // Otherwise the tracker is updated first and onChange is called second.
            case 10:
                {
                    Callback0 targetSource = (Callback0) first;
                    RangeSelector selector = (RangeSelector) second;
                    Callback2 onChange = (Callback2) third;
                    DragScope scope = (DragScope) p1;
                    Float boxedValue = (Float) p2;
                    // value is the unboxed float given to the tracker, while onChange receives
                    // boxedValue, the same Float object that arrived as p2.
                    float value = boxedValue;
                    boolean fromUser = (Boolean) p3;
                    scope.getClass();
                    if (fromUser) {
                        Object target = targetSource.invoke();
                        if (target != null) {
                            selector.tracker.update(target, value);
                            onChange.invoke(target, boxedValue);
                        }
                    }
                    return unit;
                }
            // Variant 11 renders the album body. It is a white full-size box holding the folder
            // grid, plus a centred album_no_folder message when the derived check reports no
            // folder.
            case 11:
                {
                    AlbumViewModel albumViewModel = (AlbumViewModel) first;
                    SelectionController selection = (SelectionController) second;
                    AlbumNavigator navigator = (AlbumNavigator) third;
                    BoxContentScope scope = (BoxContentScope) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(flags & 1, changed)) {
                        StateValue currentFolder = albumViewModel.currentFolder;
                        Object remembered = composer.rememberedSlot();
                        // The derived state is created only when the slot is EMPTY, so it is built
                        // once for this slot and not rebuilt when a different selection is passed
                        // later.
                        if (remembered == empty) {
                            remembered = DerivedStates.derived(new EmptyFolderCheck(selection, (byte) 5));
                            composer.storeRemembered(remembered);
                        }
                        StateValue noFolder = (StateValue) remembered;
                        Modifier modifier = BackgroundModifiers.background(SizeKt.fillMaxSize(root, 1.0F), PackedColor.White, rectangle);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlot.set(composer, NodeSetters.MEASURE_POLICY, boxPolicy);
                        ComposeSlot.set(composer, NodeSetters.LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        ComposeSlot.set(composer, NodeSetters.COMPOUND_HASH, keyHashValue);
                        ComposeSlot.reconcile(composer);
                        ComposeSlot.set(composer, NodeSetters.MODIFIER, nodeModifier);
                        // The current folder is read from albumViewModel.currentFolder on every
                        // render and passed to the grid.
                        MediaFolder folder = (MediaFolder) currentFolder.getValue();
                        int folderStable = MediaFolder.$stable;
                        // The flags argument places MediaFolder.$stable in two positions: combined
                        // with 8 and shifted by 6, and shifted by 9, plus 0x40. With $stable equal
                        // to 0, the result would be 8 << 6 | 0x40 = 0x240.
                        AlbumGrids.grid(navigator, albumViewModel, selection, folder, composer,
                                (8 | folderStable) << 6 | 0x40 | folderStable << 9);
                        // The message is emitted after the grid, so the box draws it on top of the
                        // grid, aligned to the centre.
                        if ((Boolean) noFolder.getValue()) {
                            composer.startReplaceGroup(-619344699);
                            String message = StringResources_androidKt.stringResource(R.string.album_no_folder, composer, 0);
                            long textColor = ColorValue.DARK_GRAY;
                            long fontSize = TextUnitKt.getSp(16);
                            Alignment center = Alignment.Companion.getCenter();
                            TextComposables.text(message, BoxScopeInstance.INSTANCE.align(root, center), textColor, null, fontSize, null,
                                    0L, null, 0L, 0, false, 0, 0, null, null, composer,
                                    24960, 0, 262120);
                            // Both outcomes open and close a group with their own key, keeping the
                            // group structure the same size on either path.
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-619100171);
                            composer.endReplaceGroup();
                        }
                        composer.endNode();
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // Variant 12 renders the one-key style panel as a top-start column. It contains an
            // intensity panel wired to three view-model method references, a reset panel and a
            // divider.
            case 12:
                {
                    FilterStyleState styleState = (FilterStyleState) first;
                    StyleViewModel styleViewModel = (StyleViewModel) second;
                    GroupedParameterState parameterState = (GroupedParameterState) third;
                    BoxContentScope scope = (BoxContentScope) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(flags & 1, changed)) {
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, root);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlot.set(composer, NodeSetters.MEASURE_POLICY, columnPolicy);
                        ComposeSlot.set(composer, NodeSetters.LOCALS, locals);
                        Integer keyHashValue = keyHash;
                        ComposeSlot.set(composer, NodeSetters.COMPOUND_HASH, keyHashValue);
                        ComposeSlot.reconcile(composer);
                        ComposeSlot.set(composer, NodeSetters.MODIFIER, nodeModifier);
                        Modifier intensityModifier = styleState.intensityModifier;
                        // Each method reference has its own remembered slot and is rebuilt only
                        // when styleViewModel changes. The name and signature strings identify
                        // which StyleViewModel method each reference binds.
                        boolean updateChanged = composer.changed(styleViewModel);
                        Object rememberedUpdate = composer.rememberedSlot();
                        if (updateChanged || rememberedUpdate == empty) {
                            rememberedUpdate = new FunctionRef2(2, styleViewModel, StyleViewModel.class, "updateGroupIntensity",
                                    "updateGroupIntensity(Lcom/ralbenex/bodybeautify/controller/onekey/StyleParameterState$GroupedParameterState;F)V",
                                    0, (byte) 28);
                            composer.storeRemembered(rememberedUpdate);
                        }
                        // The update reference takes the group state and a float, as its signature
                        // string shows, and is passed as a Callback2.
                        FunctionRef updateRef = (FunctionRef) rememberedUpdate;
                        boolean startChanged = composer.changed(styleViewModel);
                        Object rememberedStart = composer.rememberedSlot();
                        if (startChanged || rememberedStart == empty) {
                            rememberedStart = new FunctionRef1(1, styleViewModel, StyleViewModel.class, "startUpdateGroupIntensity",
                                    "startUpdateGroupIntensity(Lcom/ralbenex/bodybeautify/controller/onekey/StyleParameterState$GroupedParameterState;)V",
                                    0, (byte) 25);
                            composer.storeRemembered(rememberedStart);
                        }
                        // The start and end references each take only the group state, and are
                        // passed as Function1.
                        FunctionRef startRef = (FunctionRef) rememberedStart;
                        boolean endChanged = composer.changed(styleViewModel);
                        Object rememberedEnd = composer.rememberedSlot();
                        if (endChanged || rememberedEnd == empty) {
                            rememberedEnd = new FunctionRef1(1, styleViewModel, StyleViewModel.class, "endUpdateGroupIntensity",
                                    "endUpdateGroupIntensity(Lcom/ralbenex/bodybeautify/controller/onekey/StyleParameterState$GroupedParameterState;)V",
                                    0, (byte) 26);
                            composer.storeRemembered(rememberedEnd);
                        }
                        FunctionRef endRef = (FunctionRef) rememberedEnd;
                        OneKeyPanels.intensityPanel(intensityModifier, parameterState, (Function1) startRef, (Function1) endRef,
                                (Callback2) updateRef, composer, 0);
                        Modifier resetModifier = styleState.resetModifier;
                        // The reset action depends on both the view model and the parameter state,
                        // so a change to either rebuilds it.
                        boolean resetChanged = composer.changed(styleViewModel) | composer.changed(parameterState);
                        Object rememberedReset = composer.rememberedSlot();
                        if (resetChanged || rememberedReset == empty) {
                            rememberedReset = new ResetAction(styleViewModel, parameterState, (byte) 26);
                            composer.storeRemembered(rememberedReset);
                        }
                        OneKeyPanels.resetPanel(resetModifier, parameterState, (Function1) rememberedReset, composer, 0);
                        // The divider is the last child of the column and sits below the reset
                        // panel.
                        Dividers.divider(null, 0.0F, ColorKt.Color(252647210), composer, 384, 3);
                        // Closes the column, which is the only node this branch opened.
                        composer.endNode();
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // Variant 15 is the one built by the three-argument constructor. It renders a
            // full-width column: a header row with the recent-searches title at the start and a
            // clear button at the end, above a vertically scrollable list whose height is bounded
            // through heightIn and which lays out the history entries in a FlowRow.
            case 15:
                {
                    StickerState stickerState = (StickerState) first;
                    StateValue history = (StateValue) third;
                    Function1 onPick = (Function1) second;
                    BoxContentScope scope = (BoxContentScope) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(flags & 1, changed)) {
                        Modifier baseModifier = Modifier.Companion;
                        Modifier columnModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        Alignment.Horizontal start = Alignment.Companion.getStart();
                        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                        ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
                        ComposeSlot.set(composer, setPolicy, columnPolicy);
                        NodeSetter setLocals = NodeSetters.LOCALS;
                        ComposeSlot.set(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.COMPOUND_HASH;
                        ComposeSlot.set(composer, setKeyHash, keyHashValue);
                        ComposeSlot.reconcile(composer);
                        NodeSetter setModifier = NodeSetters.MODIFIER;
                        ComposeSlot.set(composer, setModifier, nodeModifier);
                        Modifier headerModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
                        int headerHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier headerNodeModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlot.set(composer, setPolicy, headerPolicy);
                        ComposeSlot.set(composer, setLocals, headerLocals);
                        KeyHashUpdater.update(headerHash, composer, setKeyHash, composer);
                        ComposeSlot.set(composer, setModifier, headerNodeModifier);
                        String title = StringResources_androidKt.stringResource(R.string.sticker_recent_searches, composer, 0);
                        long titleColor = TextColors.TITLE;
                        FontWeightSpec weight = FontWeightSpec.MEDIUM;
                        long fontSize = TextUnitKt.getSp(16);
                        // The title is inset 18 from the start edge, which matches the 18
                        // horizontal padding of the FlowRow below.
                        TextComposables.text(title, PaddingModifiers.padding(baseModifier, 18.0F, 0.0F, 0.0F, 0.0F, 14), titleColor,
                                null, fontSize, weight, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer, 1597488, 0, 262056);
                        // ClearRecentAction is rebuilt only when the stickerState instance
                        // changes.
                        boolean stateChanged = composer.changedInstance(stickerState);
                        Object remembered = composer.rememberedSlot();
                        if (stateChanged || remembered == empty) {
                            remembered = new ClearRecentAction(stickerState, (byte) 0);
                            composer.storeRemembered(remembered);
                        }
                        // The clear button is a 30-size icon button with its own padding on the
                        // end side.
                        IconButtons.iconButton((Callback0) remembered,
                                SizeModifiers.size(PaddingModifiers.padding(baseModifier, 0.0F, 0.0F, 13.0F, 0.0F, 11), 30.0F),
                                false, null, null, StickerIconContent.CLEAR,
                                composer, 1572912, 60);
                        // Closes the header row; the outer column stays open for the list.
                        composer.endNode();
                        // rememberState gives the list its own scroll state, so the entries scroll
                        // once the heightIn bound is reached.
                        Modifier listModifier = ScrollModifiers.verticalScroll(
                                SizeModifiers.heightIn(SizeModifiers.fillWidth(baseModifier, 1.0F), 0.0F, 72.0F, 1),
                                ScrollModifiers.rememberState(composer), false, 14);
                        ColumnMeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int listHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        Modifier listNodeModifier = ComposedModifierKt.materializeModifier(composer, listModifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlot.set(composer, setPolicy, listPolicy);
                        ComposeSlot.set(composer, setLocals, listLocals);
                        KeyHashUpdater.update(listHash, composer, setKeyHash, composer);
                        ComposeSlot.set(composer, setModifier, listNodeModifier);
                        // Entries wrap in a FlowRow with 12 spacing in both directions. Each entry
                        // is produced by RecentSearchContent, which holds history and onPick.
                        FlowLayouts.flowRow(PaddingModifiers.padding(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 18.0F, 0.0F, 18.0F, 0.0F, 10),
                                new SpacedArrangement(12.0F, true, new SharedLambdas((byte) 12)),
                                new SpacedArrangement(12.0F, true, new SharedLambdas((byte) 12)), null,
                                0, 10, ComposeHelpers.lambda(1832797450, new RecentSearchContent(history, onPick, (byte) 0), composer),
                                composer, 1769910, 24);
                        // The first endNode closes the scrolling list and the second closes the
                        // outer column.
                        composer.endNode();
                        composer.endNode();
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // Variant 16 decorates a text field. It draws a 34-high rounded row holding a search
            // icon, a weighted box that contains innerField, and a cancel icon. While searching is
            // true, the trailing content (if any) shows inside the box and the cancel icon is
            // hidden. While it is false, the cancel icon shows after the box.
            case 16:
                {
                    Callback0 onCancel = (Callback0) first;
                    Callback2 trailing = (Callback2) second;
                    StateValue searching = (StateValue) third;
                    Callback2 innerField = (Callback2) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    innerField.getClass();
                    // Here the change bits come from comparing the innerField instance: 4 if it
                    // changed, 2 if not.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composeContext).changedInstance(innerField) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int force = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(force, changed)) {
                        Modifier baseModifier = Modifier.Companion;
                        Modifier fieldModifier = BackgroundModifiers.background(
                                SizeModifiers.height(SizeModifiers.fillWidth(baseModifier, 1.0F), 34.0F),
                                ColorUtils2.fromLong(4294177779L), RoundedShapes.corners(6.0F));
                        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier nodeModifier = ComposedModifierKt.materializeModifier(composer, fieldModifier);
                        UiNodeFactory.COMPANION.getClass();
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
                        ComposeSlot.set(composer, setPolicy, rowPolicy);
                        NodeSetter setLocals = NodeSetters.LOCALS;
                        ComposeSlot.set(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeSetters.COMPOUND_HASH;
                        ComposeSlot.set(composer, setKeyHash, keyHashValue);
                        ComposeSlot.reconcile(composer);
                        NodeSetter setModifier = NodeSetters.MODIFIER;
                        ComposeSlot.set(composer, setModifier, nodeModifier);
                        PainterRef searchIcon = PainterResources.painter(R.drawable.ic_sticker_search, composer, 0);
                        Modifier searchIconModifier = SizeModifiers.size(PaddingModifiers.padding(baseModifier, 12.0F, 0.0F, 4.0F, 0.0F, 10), 20.0F);
                        int painterStable = PainterRef.$stable;
                        IconComposables.icon(searchIcon, null, searchIconModifier, null, null, 0.0F, null, composer,
                                painterStable | 0x1b0, 120);
                        // A weight of 1 with fill set makes the field box take all the row width
                        // that the two icons leave.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        int boxHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                        Modifier boxNodeModifier = ComposedModifierKt.materializeModifier(composer, weight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(layoutNode);
                        } else {
                            composer.useNode();
                        }
                        ComposeSlot.set(composer, setPolicy, boxPolicy);
                        ComposeSlot.set(composer, setLocals, boxLocals);
                        KeyHashUpdater.update(boxHash, composer, setKeyHash, composer);
                        ComposeSlot.set(composer, setModifier, boxNodeModifier);
                        // innerField receives only bits 1 to 3 of flags, the part of the change
                        // mask that describes innerField itself.
                        innerField.invoke(composer, flags & 0xe);
                        if ((Boolean) searching.getValue()) {
                            composer.startReplaceGroup(84876956);
                            // With trailing null, an empty inner group is opened. On either path,
                            // the inner group and the outer searching group are closed by the two
                            // endReplaceGroup calls below.
                            if (trailing == null) {
                                composer.startReplaceGroup(-1663781659);
                            } else {
                                composer.startReplaceGroup(84876956);
                                trailing.invoke(composer, 0);
                            }
                            composer.endReplaceGroup();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1663752146);
                            composer.endReplaceGroup();
                        }
                        // Closes the weighted box; the row stays open for the cancel icon.
                        composer.endNode();
                        // searching is read a second time here, and the cancel icon appears only
                        // when the value is false.
                        if (!(Boolean) searching.getValue()) {
                            composer.startReplaceGroup(1829050934);
                            PainterRef cancelIcon = PainterResources.painter(R.drawable.ic_sticker_cancel_search, composer, 0);
                            Modifier cancelModifier = SizeModifiers.size(baseModifier, 32.0F);
                            boolean cancelChanged = composer.changed(onCancel);
                            Object remembered = composer.rememberedSlot();
                            if (cancelChanged || remembered == empty) {
                                remembered = new InvokeClick(onCancel, (byte) 7);
                                composer.storeRemembered(remembered);
                            }
                            // The 32-size icon is made clickable before it is padded by 8, so the
                            // click area covers the whole 32 while the image is drawn inside the
                            // padding.
                            IconComposables.icon(cancelIcon, null,
                                    PaddingModifiers.padding(ClickModifiers.clickable(cancelModifier, false, null, null, null,
                                            (Callback0) remembered, 15), 8.0F), null,
                                    null, 0.0F, null, composer, painterStable | 0x30, 120);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1829448788);
                            composer.endReplaceGroup();
                        }
                        // Closes the row that holds the search icon, the field box and the cancel
                        // icon.
                        composer.endNode();
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // Variant 17 renders the export size grid. itemSize is the width left after 20 is
            // taken from maxWidth, divided by 3 and capped at 100. For example, maxWidth 260 gives
            // 80, while maxWidth 380 gives 120, which is capped to 100.
            case 17:
                {
                    List sizes = (List) first;
                    ExportSizeController controller = (ExportSizeController) second;
                    TaskScope scope = (TaskScope) third;
                    ConstraintsScope constraints = (ConstraintsScope) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    constraints.getClass();
                    if ((flags & 6) == 0) {
                        // Same change-bit rule as variant 2, but it compares the constraints
                        // scope: 4 if it changed, 2 if not.
                        flags |= ((ComposerImpl) composeContext).changed(constraints) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18 ? true : noFlag;
                    int force = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(force, changed)) {
                        float itemSize = (constraints.maxWidth() - 20.0F) / 3.0F;
                        if (itemSize > 100.0F) {
                            itemSize = 100.0F;
                        }
                        Modifier modifier = SizeModifiers.fillMaxWidth(root, 1.0F);
                        InsetValues insets = new InsetValues(10.0F, 8.0F, 10.0F, 10.0F);
                        SpacedArrangement spacing = new SpacedArrangement(20.0F, true, new SharedLambdas((byte) 12));
                        // itemSize is compared as a float, so a width change that alters itemSize
                        // rebuilds SizeGridItems, just as a change to sizes, controller or scope
                        // does.
                        boolean inputsChanged = composer.changedInstance(sizes) | composer.changedFloat(itemSize)
                                | composer.changedInstance(controller) | composer.changedInstance(scope);
                        Object remembered = composer.rememberedSlot();
                        if (inputsChanged || remembered == empty) {
                            remembered = new SizeGridItems(sizes, itemSize, controller, scope);
                            composer.storeRemembered(remembered);
                        }
                        // The grid fills the width with 10, 8, 10, 10 insets and 20 spacing, and
                        // its items come from the remembered SizeGridItems.
                        LazyGrids.grid(modifier, null, insets, spacing, null, null, false, null, (Function1) remembered, composer,
                                24582, 490);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
            // Variants 18 to 21 are split out into private methods, which receive the same three
            // arguments unchanged.
            case 18:
                return topBarContent(p1, p2, p3);
            case 19:
                return slotContent(p1, p2, p3);
            case 20:
                return cancelAction(p1, p2, p3);
            case 21:
                return vipCardContent(p1, p2, p3);
            // Every variant without its own case lands here and renders a horizontal pager on a
            // full-size background.
            default:
                {
                    PagerScreen screen = (PagerScreen) first;
                    PagerState pagerState = (PagerState) second;
                    List pages = (List) third;
                    ConstraintsScope constraints = (ConstraintsScope) p1;
                    Composer composeContext = (Composer) p2;
                    int flags = (Integer) p3;
                    constraints.getClass();
                    if ((flags & 6) == 0) {
                        // Same change-bit rule as variant 17, based on comparing the constraints
                        // scope.
                        flags |= ((ComposerImpl) composeContext).changed(constraints) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    int force = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composeContext;
                    if (composer.shouldRender(force, changed)) {
                        // pageWidth is the constraint width minus both paddings of screen.layout.
                        // For example, maxWidth 400 with start 16 and end 24 gives 400 - (24 + 16)
                        // = 360.
                        float maxWidth = constraints.maxWidth();
                        PaddingSpec padding = screen.layout.padding;
                        // The paddings are resolved for left-to-right layout whatever the current
                        // layout direction is.
                        LayoutDir ltr = LayoutDir.Ltr;
                        float startPadding = padding.start(ltr);
                        float pageWidth = maxWidth - (padding.end(ltr) + startPadding);
                        // FixedPageSize is remembered and rebuilt only when pageWidth changes.
                        boolean widthChanged = composer.changedFloat(pageWidth);
                        Object remembered = composer.rememberedSlot();
                        if (widthChanged || remembered == empty) {
                            remembered = new FixedPageSize(pageWidth);
                            composer.storeRemembered(remembered);
                        }
                        FixedPageSize pageSize = (FixedPageSize) remembered;
                        NodeSetters shared = NodeSetters.SHARED;
                        // The pager input handling is attached on top of the background-filled
                        // modifier and uses the same pagerState that drives the pager.
                        Modifier pagerModifier = PagerModifiers.pagerInput(
                                BackgroundModifiers.background(SizeKt.fillMaxSize(root, 1.0F), ColorUtils2.fromLong(4294769916L),
                                        rectangle), pagerState);
                        PagerLayout layout = screen.layout;
                        // Each page is drawn by PageContent over pages and screen. layout.padding
                        // and layout.spacing come from the same screen.layout used to compute
                        // pageWidth, so the page size and the pager padding agree.
                        Pagers.horizontalPager(pagerState, pagerModifier, layout.padding, pageSize, layout.spacing, null, null,
                                false, null, shared, null,
                                ComposeHelpers.lambda(-760949249, new PageContent(pages, screen, (byte) 0), composer), composer, 0,
                                24960, 12240);
                    } else {
                        composer.skipRest();
                    }
                    return unit;
                }
        }
    }

    /**
     * General constructor used for every variant. The three objects must match the types that the
     * chosen variant's branch casts them to.
     */
    public ContentLambda23(Object first, Object second, Object third, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
