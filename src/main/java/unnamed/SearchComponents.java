/*
 * Defines Jetpack Compose UI for a search screen and for a horizontal picker over a string-array
 * resource, plus two runtime helpers: one reads a class's declared annotations through reflection
 * into header info, and one yields a coroutine. Each composable follows the same protocol. It
 * opens a restart group with a fixed key and folds the caller's change bits with its own equality
 * checks into a dirty mask. It emits layout nodes only when that mask allows execution, then
 * registers a restart lambda holding the same arguments so the runtime can recompose it alone.
 * SearchBar nests HotSearchSection above an animated SearchContent block, and both read a shared
 * PipelineHolder.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.content.res.Resources;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.zalnero.removal.R;

import java.lang.annotation.Annotation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class SearchComponents {
    /**
     * Built once at class load from ComposeContentLambda2 variant 9, with key -688405216 and
     * tracking off. Every reader of this field gets the same instance.
     */
    public static final ComposableLambda ComposableLambdaHolder;

    static {
        ComposeContentLambda2 content = new ComposeContentLambda2((byte) 9);
        ComposableLambdaHolder = ComposableLambdaKt.composableLambdaInstance(-688405216, false, content);
    }

    /**
     * Draws a 55 by 30 toggle: a white 42 by 17 outline, a 40 by 15 track tinted by checked, and a
     * 30-wide thumb image pushed right by an animated spacer. The changed bits come in 3-bit slots
     * per parameter: checked uses mask 0xe, onCheckedChange 0x70, enabled 0x380 and modifier
     * 0x1c00. In each slot the values 4, 32, 256 or 2048 mean the argument differs, and 2, 16, 128
     * or 1024 mean it is equal. Flag 8 in defaults means modifier was omitted.
     */
    public static final void Switch(boolean checked, Function1 onCheckedChange, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        // getClass() on the callback throws NullPointerException at entry when onCheckedChange is
        // null, before any group is opened.
        onCheckedChange.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(1432355410);
        // The caller's bits are ORed in unconditionally. A "differs" bit set by the caller
        // therefore survives even when the local equality check reports equal.
        int dirty = (composerCore.changed(checked) ? 4 : 2) | changed | (composerCore.changedInstance(onCheckedChange) ? 32 : 16) | (composerCore.changed(enabled) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier resolvedModifier;
        // There are three cases. An omitted modifier gets slot value 0xc00 (static), is never
        // compared, and is replaced by Modifier.Companion below. A blank slot is filled by
        // comparing modifier. Caller-supplied modifier bits are kept as given.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            resolvedModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            resolvedModifier = modifier;
            dirty |= composerCore.changed(modifier) ? 2048 : 1024;
        } else {
            resolvedModifier = modifier;
        }
        // The body may be skipped only when every slot reads equal and bit 0 is clear. Example:
        // 2|16|128|1024 = 1170, and 1170 & 0x493 = 1170, so that call can skip. If checked
        // changed, the low slot holds 4: 1172 & 0x493 = 1168, which no longer matches, so the body
        // runs.
        if (composerCore.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier empty = Modifier.Companion;
            // The default is substituted only on the executed branch. The restart lambda also
            // receives defaults, so an omitted modifier is resolved again on the next
            // recomposition.
            resolvedModifier = modifierDefault != 0 ? empty : resolvedModifier;
            long checkedColor = ColorUtils2.fromArgb(4280776955L);
            long uncheckedColor = ColorUtils2.fromArgb(4281744458L);
            Object remembered = composerCore.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // The interaction source is reused from the current slot when it holds a value. Only
            // the empty marker falls through to rememberSource.
            DataSourceProvider interactionSource = (DataSourceProvider) (remembered == emptyMarker ? StringBuilderUtil.rememberSource(composerCore) : remembered);
            float targetValue = !checked ? 0.0F : 1.0F;
            // The target is 1 when checked and 0 otherwise. The animated value scales the spacer
            // width below, so the thumb position follows the animation rather than the raw flag.
            AnimatedValue2 thumbOffset = FloatAnimations.animateFloat(targetValue, Factory3.tweenSpec(200, 0, null, 6), "thumbOffset", null, composerCore, 3120, 20);
            Modifier switchModifier = SizeModifiers.height(SizeModifiers.width(resolvedModifier, 55.0F), 30.0F);
            // invalid is 1 when checked (value 4 in mask 0xe) or the callback (32 in mask 0x70) is
            // reported as different. The remembered toggle is rebuilt then, so a click never runs
            // with an old checked value or an old callback.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object toggle = composerCore.rememberedValue();
            if (invalid != 0 || toggle == emptyMarker) {
                toggle = new NegatedBooleanInvoker(onCheckedChange, checked, (byte) 0);
                composerCore.updateRememberedValue(toggle);
            }
            // Clicks go to the remembered toggle and are gated by enabled. The clickable area is
            // the whole 55 by 30 modifier, which is larger than the visible 42 by 17 track.
            Modifier clickableModifier = ClickableModifiers.clickable(24, (Function0) toggle, switchModifier, interactionSource, null, null, enabled);
            MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            // Each node takes the key hash and composition locals as they stand before
            // startReusableNode and stores them through the setters that follow. The thumb box and
            // the row repeat this, storing the key through KeyHashUpdater.update.
            int keyHash = Long.hashCode(composerCore.getCompoundKeyHash());
            CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerCore, clickableModifier);
            UiNodeDescriptor.COMPANION.getClass();
            // Node emission runs in a fixed order. Start a reusable node, create it on first
            // insertion or reuse the existing one, then set the measure policy, composition
            // locals, key hash and modifier. Every started node needs a matching end.
            composerCore.startReusableNode();
            boolean inserting = composerCore.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerCore, setMeasurePolicy, outerPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerCore, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerCore, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerCore);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerCore, setModifier, materialized);
            // Track outline, then the colored track
            Modifier trackOutline = ClipModifiers.clip(SizeModifiers.height(SizeModifiers.width(empty, 42.0F), 17.0F), RoundedShapes.rounded(17.0F));
            long white = PackedColor.White;
            ShapeValue rectangle = HashUtils.RECTANGLE;
            BoxKt.Box(BackgroundModifier.background(trackOutline, white, rectangle), composerCore, 0);
            // The inner track is 2 units smaller in each dimension than the outline (40x15 against
            // 42x17). Centered by the outer box, it leaves a 1-unit white rim on every side.
            BoxKt.Box(BackgroundModifier.background(ClipModifiers.clip(SizeModifiers.height(SizeModifiers.width(empty, 40.0F), 15.0F), RoundedShapes.rounded(15.0F)), checked ? checkedColor : uncheckedColor, rectangle), composerCore, 0);
            // The thumb box fills the outer box and aligns its child center-start, so the row and
            // thumb begin at the left edge.
            Modifier thumbArea = SizeKt.fillMaxSize(empty, 1.0F);
            MeasurePolicy thumbPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int thumbKeyHash = Long.hashCode(composerCore.getCompoundKeyHash());
            CompositionLocalMap thumbLocalMap = composerCore.getCurrentCompositionLocalMap();
            Modifier thumbMaterialized = ComposedModifierKt.materializeModifier(composerCore, thumbArea);
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            ComposeSlot.set(composerCore, setMeasurePolicy, thumbPolicy);
            ComposeSlot.set(composerCore, setLocalMap, thumbLocalMap);
            KeyHashUpdater.update(thumbKeyHash, composerCore, setKeyHash, composerCore);
            ComposeSlot.set(composerCore, setModifier, thumbMaterialized);
            Modifier rowArea = SizeModifiers.fillMaxWidth(empty, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerCore, 48);
            int rowKeyHash = Long.hashCode(composerCore.getCompoundKeyHash());
            CompositionLocalMap rowLocalMap = composerCore.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerCore, rowArea);
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            ComposeSlot.set(composerCore, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(composerCore, setLocalMap, rowLocalMap);
            KeyHashUpdater.update(rowKeyHash, composerCore, setKeyHash, composerCore);
            ComposeSlot.set(composerCore, setModifier, rowMaterialized);
            // Spacer that pushes the thumb along the track as the animation runs
            TextEditComposables.Placeholder(composerCore, SizeModifiers.height(SizeModifiers.width(empty, ((Number) thumbOffset.getValue()).floatValue() * 25.0F), 0.0F));
            // The thumb drawable switches with checked at once; only its position is animated.
            PainterRef thumbPainter = PaintFactory.painterResource(checked ? R.drawable.thumb_check : R.drawable.thumb_uncheck, composerCore, 0);
            // A 30-wide thumb plus the largest 25-wide spacer fills the 55 width exactly. At
            // offset 0 the thumb covers 0 to 30; at offset 1 it covers 25 to 55.
            Modifier thumbSize = SizeModifiers.size(empty, 30.0F);
            int imageFlags = PainterRef.$stable | 0x61b0;
            ImageComposables.image(thumbPainter, null, thumbSize, null, ScaleModes.FIT, 0.0F, null, composerCore, imageFlags, 104);
            // Closes the row, the thumb box and the outer box opened above. All three must end
            // before endRestartGroup.
            GroupEnds.endNodes(composerCore, true, true, true);
        } else {
            composerCore.skipToGroupEnd();
        }
        // When the runtime returns a scope, it stores a lambda that calls Switch again with the
        // same arguments, changed and defaults, so this call can recompose by itself.
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchContent(checked, onCheckedChange, enabled, resolvedModifier, changed, defaults));
        }
    }

    /**
     * Pill-shaped button at most 200 by 30 that fills the available height, with 12 units of
     * horizontal padding. Its label comes from SwitchLambda4 variant 26, built over item. Only
     * item (mask 0xe) and onClick (mask 0x70) are compared. With mask 0x13 = 19, the all-equal
     * pattern 2|16 = 18 is what allows skipping.
     */
    public static final void Chip(ChipItem item, Function0 onClick, Composer composer, int changed) {
        item.getClass();
        onClick.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(2070849244);
        int dirty = (composerCore.changed(item) ? 4 : 2) | changed | (composerCore.changedInstance(onClick) ? 32 : 16);
        if (composerCore.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier chipModifier = SizeKt.fillMaxHeight(SizeModifiers.sizeIn(Modifier.Companion, 0.0F, 0.0F, 200.0F, 30.0F, 3), 1.0F);
            Insets2 contentPadding = new Insets2(12.0F, 0.0F, 12.0F, 0.0F);
            ShapeHolder shape = RoundedShapes.PILL;
            int defaultFlags = ColorTokens2.DEFAULT_FLAGS;
            long contentColor = ColorUtils2.fromArgb(2148472618L);
            // dirty >> 3 & 0xe moves onClick's slot (bits 4 to 6) into the button's first slot
            // (bits 1 to 3). Example: onClick reported as different gives 32, and 32 >> 3 = 4, so
            // the button sees its own first argument as different.
            ButtonComposables.button(onClick, chipModifier, false, shape, ColorTokens2.colors(4, ColorUtils2.fromArgb(4294177779L), contentColor), null, null, contentPadding,
                    AppUtils.composableLambda(-1375443732, new SwitchLambda4(item, (byte) 26), composerCore), composerCore, dirty >> 3 & 0xe | 0x30c00000, 356);
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(item, onClick, changed, (byte) 24));
        }
    }

    /**
     * Stacks HotSearchSection above a block that animates in and out with holder.visibleState.
     * modifier is not compared here: its slot (mask 0xe) comes from changed as given. Skipping
     * therefore needs the caller to report modifier as equal (0x93 mask, pattern 146 = 2|16|128).
     */
    public static final void SearchBar(Modifier modifier, PipelineHolder holder, Function1 onItemClick, Composer composer, int changed) {
        holder.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(-635915983);
        int dirty = (composerCore.changed(holder) ? 32 : 16) | changed | (composerCore.changedInstance(onItemClick) ? 256 : 128);
        if (composerCore.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // On each executed composition, a PinnedItem read from the DEFAULT_CONFIG local is
            // pinned when present. A null value is ignored.
            PinnedItem pinned = (PinnedItem) composerCore.consume(ReactiveConfig.DEFAULT_CONFIG);
            if (pinned != null) {
                pinned.pin();
            }
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerCore, 0);
            int keyHash = Long.hashCode(composerCore.getCompoundKeyHash());
            CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerCore, modifier);
            UiNodeDescriptor.COMPANION.getClass();
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerCore.useNode();
            }
            ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSlot.reconcile(composerCore);
            ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetModifier(), materialized);
            // HotSearchSection's first slot is forced to 6 (static), so it never compares its
            // internal modifier. The holder bits (0x70) and onItemClick bits (0x380) pass through
            // unchanged because they sit in the same slots there.
            HotSearchSection(holder, onItemClick, composerCore, dirty & 0x380 | (dirty & 0x70 | 6));
            // Reading visibleState during composition subscribes SearchBar to it. The cast
            // requires visibleState to be an ObservableState holding a Boolean.
            boolean visible = (Boolean) ((ObservableState) holder.visibleState).getValue();
            Modifier contentModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            ComposableLambda content = AppUtils.composableLambda(-1463201757, new SearchContent(holder, onItemClick, (byte) 0), composerCore);
            // The animation runs in the column scope, so the full-width content enters and leaves
            // inside this column. SearchContent variant 0 captures holder and onItemClick.
            VisibilityAnimations.animatedVisibility(ColumnScopes.INSTANCE, visible, contentModifier, null, null, null, content, composerCore, 1573254, 28);
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchRestart(modifier, holder, onItemClick, changed, (byte) 0));
        }
    }

    /**
     * Titled horizontal list of hot searches. Each slot is computed only when the caller left it
     * blank. Slot 0 compares Modifier.Companion. Slot 1 compares holder, using changedInstance
     * instead of changed when bit 0x40 is set. Slot 2 compares onItemClick.
     */
    public static final void HotSearchSection(PipelineHolder holder, Function1 onItemClick, Composer composer, int changed) {
        holder.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(116122754);
        Modifier empty = Modifier.Companion;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerCore.changed(empty) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerCore.changed(holder) : composerCore.changedInstance(holder)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerCore.changedInstance(onItemClick) ? 256 : 128;
        }
        if (composerCore.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier sectionModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerCore, 0);
            int keyHash = Long.hashCode(composerCore.getCompoundKeyHash());
            CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerCore, sectionModifier);
            UiNodeDescriptor.COMPANION.getClass();
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerCore.useNode();
            }
            ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHashValue = keyHash;
            ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            ComposeSlot.reconcile(composerCore);
            ComposeSlot.set(composerCore, ComposeUiNode.Companion.getSetModifier(), materialized);
            String title = StringResources_androidKt.stringResource(R.string.search_hot_search, composerCore, 0);
            long titleColor = ColorTokens2.textColor;
            // Font size 16 is packed by packInt into the long that text takes. The title's 14
            // units of start padding match the list's side content padding below.
            long fontSize = ComposeUtils8.packInt(16);
            FontStyle2 weight = FontStyle2.MEDIUM;
            TextComposables.text(title, PaddingModifiers.padding(empty, 14.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, null, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerCore, 1597488, 0, 262056);
            // The list strip is 30 high and sits 12 below the title, with 14 units of side content
            // padding and 18 units between items.
            Modifier listModifier = SizeModifiers.height(PaddingModifiers.padding(empty, 0.0F, 12.0F, 0.0F, 0.0F, 13), 30.0F);
            PaddingValues listPadding = PaddingModifiers.paddingValues(2, 14.0F, 0.0F);
            SpacedAlignedArrangement spacing = new SpacedAlignedArrangement(18.0F, true, new WindowCallbacks((byte) 12));
            // holder counts as changed if its slot reads 32, or if bit 0x40 is set and
            // changedInstance reports a new instance. onItemClick counts as changed when its slot
            // reads 256. Either change rebuilds the remembered Function1 handed to lazyRow.
            int invalid = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerCore.changedInstance(holder)) ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
            Object onClick = composerCore.rememberedValue();
            if (invalid != 0 || onClick == Composer.Companion.getEmpty()) {
                onClick = new ImageFixLambda(holder, onItemClick, (byte) 13);
                composerCore.updateRememberedValue(onClick);
            }
            DragStartHelperNode2.lazyRow(listModifier, null, listPadding, spacing, null, null, false, null, (Function1) onClick, composerCore, 24966, 490);
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            // TappableContent captures holder and onItemClick but not the internal
            // Modifier.Companion, which is recreated on every call.
            scope.updateScope(new TappableContent(holder, onItemClick, changed));
        }
    }

    /**
     * Full-width column holding a header row (title on the left, clear icon button on the right
     * via SpaceBetween) and a wrapping flow of recent entries spaced 10 units both ways. As in
     * SearchBar, modifier's slot is not checked locally and comes straight from changed.
     */
    public static final void RecentSearchSection(Modifier modifier, PipelineHolder holder, Function1 onItemClick, Composer composer, int changed) {
        holder.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(-1655089532);
        int dirty = changed | (composerCore.changed(holder) ? 32 : 16) | (composerCore.changedInstance(onItemClick) ? 256 : 128);
        if (composerCore.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier sectionModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerCore, 0);
            int keyHash = Long.hashCode(composerCore.getCompoundKeyHash());
            CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerCore, sectionModifier);
            UiNodeDescriptor.COMPANION.getClass();
            composerCore.startReusableNode();
            boolean inserting = composerCore.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerCore, setMeasurePolicy, columnPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerCore, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerCore, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerCore);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerCore, setModifier, materialized);
            Modifier empty = Modifier.Companion;
            Modifier headerModifier = SizeModifiers.fillMaxWidth(empty, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerCore, 54);
            int headerKeyHash = Long.hashCode(composerCore.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composerCore.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerCore, headerModifier);
            composerCore.startReusableNode();
            if (composerCore.getInserting()) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            ComposeSlot.set(composerCore, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(composerCore, setLocalMap, headerLocalMap);
            KeyHashUpdater.update(headerKeyHash, composerCore, setKeyHash, composerCore);
            ComposeSlot.set(composerCore, setModifier, headerMaterialized);
            String title = StringResources_androidKt.stringResource(R.string.search_recent, composerCore, 0);
            long titleColor = ColorTokens2.textColor;
            long fontSize = ComposeUtils8.packInt(16);
            FontStyle2 weight = FontStyle2.MEDIUM;
            TextComposables.text(title, PaddingModifiers.padding(empty, 14.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, null, fontSize, weight, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composerCore, 1597488, 0, 262056);
            Modifier clearModifier = PaddingModifiers.padding(empty, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            long iconColor = ColorUtils2.fromArgb(4286678414L);
            long transparent = PackedColor.Transparent;
            Color4 buttonColors = IconButtonPalettes.colors(transparent, iconColor, transparent, composerCore, 8);
            // The clear action captures only holder. Only a holder change (32 in mask 0x70)
            // rebuilds it; an onItemClick change leaves the remembered action in place.
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object onClear = composerCore.rememberedValue();
            if (invalid != 0 || onClear == Composer.Companion.getEmpty()) {
                onClear = new StateCheckAction(holder, (byte) 1);
                composerCore.updateRememberedValue(onClear);
            }
            IconButtons.iconButton((Function0) onClear, clearModifier, false, buttonColors, null, IconPalette.content, composerCore, 1572912, 52);
            // Ends the header row before the flow row starts. The flow is then a sibling of the
            // header inside the column, not a child of the row.
            composerCore.endNode();
            // Entries render through SearchContent variant 1, the same class as SearchBar's
            // animated block with a different variant byte. The side padding of 14 matches the
            // title's start padding.
            FlowLayouts.flowRow(PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(empty, 1.0F), 14.0F, 0.0F, 2), new SpacedAlignedArrangement(10.0F, true, new WindowCallbacks((byte) 12)),
                    new SpacedAlignedArrangement(10.0F, true, new WindowCallbacks((byte) 12)), null, 0, 0,
                    AppUtils.composableLambda(-933934071, new SearchContent(holder, onItemClick, (byte) 1), composerCore), composerCore, 1573302, 56);
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SearchRestart(modifier, holder, onItemClick, changed, (byte) 1));
        }
    }

    /**
     * Row of text labels from the camera_entries string array, centered with 8 units of vertical
     * padding. The entry whose index equals selectedIndex is white, bold and underlined. Each
     * entry gets a pointer handler built from its index and onSelect. Although the parameter order
     * differs from the other composables, slot 0 holds selectedIndex and slot 1 holds onSelect.
     */
    public static final void CameraEntryList(int selectedIndex, int changed, Composer composer, Function1 onSelect) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        onSelect.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(835685241);
        int dirty = (composerCore.changed(selectedIndex) ? 4 : 2) | changed | (composerCore.changedInstance(onSelect) ? 32 : 16);
        if (composerCore.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The array is read again from Resources on every executed composition. An empty array
            // emits the row with no entries.
            String[] entries = ((Resources) composerCore.consume(CompositionLocals2.resources)).getStringArray(R.array.camera_entries);
            Modifier empty = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(empty, 1.0F), 0.0F, 8.0F, 1);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composerCore, 54);
            int keyHash = Long.hashCode(composerCore.getCompoundKeyHash());
            CompositionLocalMap localMap = composerCore.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerCore, rowModifier);
            UiNodeDescriptor.COMPANION.getClass();
            composerCore.startReusableNode();
            boolean inserting = composerCore.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerCore.createNode(nodeFactory);
            } else {
                composerCore.useNode();
            }
            ComposeSlot.set(composerCore, setMeasurePolicy, rowPolicy);
            ComposeSlot.set(composerCore, setLocalMap, localMap);
            ComposeSlot.set(composerCore, setKeyHash, keyHash);
            ComposeSlot.reconcile(composerCore);
            ComposeSlot.set(composerCore, setModifier, materialized);
            // A replace group wraps the loop, so the number of emitted entries can change between
            // compositions without misaligning the slots that follow.
            composerCore.startReplaceGroup(-1963188010);
            int index = 0;
            for (String entry : entries) {
                int nextIndex = index + 1;
                Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                Modifier entryModifier = PaddingModifiers.paddingSymmetric(empty, 17.5F, 0.0F, 2);
                // The non-short-circuit | makes changed(index) run on every iteration. Skipping
                // that slot read when onSelect changed would shift the slot sequence for the rest
                // of the loop. The handler is rebuilt when onSelect or this entry's index differs.
                boolean invalid = (dirty & 0x70) == 32 | composerCore.changed(index);
                Object handler = composerCore.rememberedValue();
                if (invalid || handler == Composer.Companion.getEmpty()) {
                    handler = new DelegatingPointerHandler(index, onSelect);
                    composerCore.updateRememberedValue(handler);
                }
                PointerInputEventHandler pointerHandler = (PointerInputEventHandler) handler;
                // pointerInput is keyed on the constant Unit.INSTANCE and receives the remembered
                // handler for this entry.
                Modifier tappable = PointerInputModifiers.pointerInput(entryModifier, Unit.INSTANCE, pointerHandler);
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerCore, 48);
                int entryKeyHash = Long.hashCode(composerCore.getCompoundKeyHash());
                CompositionLocalMap entryLocalMap = composerCore.getCurrentCompositionLocalMap();
                Modifier entryMaterialized = ComposedModifierKt.materializeModifier(composerCore, tappable);
                UiNodeDescriptor.COMPANION.getClass();
                composerCore.startReusableNode();
                if (composerCore.getInserting()) {
                    composerCore.createNode(nodeFactory);
                } else {
                    composerCore.useNode();
                }
                ComposeSlot.set(composerCore, setMeasurePolicy, columnPolicy);
                ComposeSlot.set(composerCore, setLocalMap, entryLocalMap);
                ComposeSlot.set(composerCore, setKeyHash, entryKeyHash);
                ComposeSlot.reconcile(composerCore);
                ComposeSlot.set(composerCore, setModifier, entryMaterialized);
                // The selected entry is white and bold, the others use the fromArgb color at
                // normal weight, and all are size 12.
                TextComposables.text(entry, null, index == selectedIndex ? PackedColor.White : ColorUtils2.fromArgb(2332033023L), null, ComposeUtils8.packInt(12), index == selectedIndex ? FontStyle2.BOLD : FontStyle2.NORMAL, 0L, null,
                        0L, 0, false, 0, 0, null, null, composerCore, 24576, 0, 262058);
                // Underline below the selected entry
                if (index == selectedIndex) {
                    composerCore.startReplaceGroup(-1185282763);
                    TextEditComposables.Placeholder(composerCore, SizeModifiers.height(empty, 4.0F));
                    BoxKt.Box(BackgroundModifier.background(SizeModifiers.height(SizeModifiers.width(empty, 12.0F), 1.0F), PackedColor.White, HashUtils.RECTANGLE), composerCore, 6);
                    composerCore.endReplaceGroup();
                } else {
                    // The empty group with its own key keeps the two branches as distinct groups.
                    // Moving the selection then replaces the underline group instead of reusing
                    // its slots.
                    composerCore.startReplaceGroup(-1184986775);
                    composerCore.endReplaceGroup();
                }
                composerCore.endNode();
                // index advances only after the entry node closes. It counts entries in array
                // order and is the value compared with selectedIndex and captured by the handler.
                index = nextIndex;
            }
            composerCore.endReplaceGroup();
            composerCore.endNode();
        } else {
            composerCore.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerCore.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ExportSheetContent(selectedIndex, onSelect, changed, (byte) 0));
        }
    }

    /**
     * Builds class header info from a class's declared annotations, or returns null. An annotation
     * whose name equals METADATA is visited through TaskQueue3. Other annotations are looked up in
     * HEADER_KINDS only while ignoreOldMetadata is false and no header kind is set, so the first
     * match wins. The visitors fill builder fields, and the version then decides whether the data
     * stays readable.
     */
    public static KotlinClassInfo readMetadata(Class type) {
        MetadataBuilder builder = new MetadataBuilder();
        // The builder starts with every field cleared. Absent annotations therefore leave nulls
        // and an extraInt of 0.
        builder.metadataVersion = null;
        builder.extraString = null;
        // Flag for the version check below; it stays 0 unless that check runs.
        int compatible = 0;
        builder.extraInt = 0;
        builder.data = null;
        builder.strings = null;
        builder.incompatibleData = null;
        builder.headerKind = null;
        Annotation[] declaredAnnotations = type.getDeclaredAnnotations();
        declaredAnnotations.getClass();
        for (Annotation annotation : declaredAnnotations) {
            annotation.getClass();
            Class annotationClass = ReflectionUtils2.javaClassOf(ReflectionUtils2.annotationType(annotation));
            ClassId2 classId = ClassIdMapper.classIdOf(annotationClass);
            Response2 visitor;
            if (classId.fqName().equals(AnnotationNames2.METADATA)) {
                visitor = new TaskQueue3(builder, (byte) 4);
            } else if (!MetadataBuilder.ignoreOldMetadata && builder.headerKind == null) {
                HeaderKind kind = (HeaderKind) MetadataBuilder.HEADER_KINDS.get(classId);
                if (kind != null) {
                    builder.headerKind = kind;
                    visitor = new MutableHolder(builder, (byte) 1);
                } else {
                    visitor = null;
                }
            } else {
                visitor = null;
            }
            if (visitor != null) {
                AnnotationVisitors.visitArguments(visitor, annotation, annotationClass);
            }
        }
        MetadataVersionSet supported = JvmVersionInfo.CURRENT;
        MetadataResult result;
        build: {
            // Without both a header kind and a version array, no result is produced and the method
            // returns null.
            if (builder.headerKind != null && builder.metadataVersion != null) {
                int[] versionNumbers = builder.metadataVersion;
                // Flag 8 in extraInt selects strict version handling.
                boolean strict = (builder.extraInt & 8) != 0;
                JvmVersionInfo version = new JvmVersionInfo(versionNumbers, strict);
                supported.getClass();
                MetadataVersionSet candidate;
                // supported becomes the newer of CURRENT and the candidate, which is CURRENT
                // itself when strict and NEXT otherwise. Majors are compared first, and minors
                // only when the majors are equal.
                if (version.strict) {
                    candidate = supported;
                } else {
                    candidate = JvmVersionInfo.NEXT;
                }
                int candidateMajor = candidate.major;
                int supportedMajor = supported.major;
                if (candidateMajor > supportedMajor || candidateMajor >= supportedMajor && candidate.minor > supported.minor) {
                    supported = candidate;
                }
                int minor = version.minor;
                int major = version.major;
                // Versions 1.0 and 0.x stay incompatible; others are compatible unless newer than supported
                if ((major != 1 || minor != 0) && major != 0) {
                    int limitMajor = supported.major;
                    if (major > limitMajor || major >= limitMajor && minor > supported.minor) {
                        compatible = 1;
                    }
                    compatible ^= 1;
                }
                // Incompatible data is kept: it moves to incompatibleData, data becomes null, and
                // a result is still built.
                if (compatible == 0) {
                    builder.incompatibleData = builder.data;
                    builder.data = null;
                } else {
                    HeaderKind kind = builder.headerKind;
                    // For compatible class, file facade and multifile part headers, null data
                    // returns null. The other header kinds build a result even without data.
                    if ((kind == HeaderKind.CLASS || kind == HeaderKind.FILE_FACADE || kind == HeaderKind.MULTIFILE_CLASS_PART) && builder.data == null) {
                        result = null;
                        break build;
                    }
                }
                HeaderKind kind = builder.headerKind;
                String[] data = builder.data;
                String[] incompatibleData = builder.incompatibleData;
                String[] strings = builder.strings;
                String extraString = builder.extraString;
                int extraInt = builder.extraInt;
                result = new MetadataResult(kind, version, data, incompatibleData, strings, extraString, extraInt);
            } else {
                result = null;
            }
        }
        if (result == null) {
            return null;
        }
        // A non-null result is paired with the class it was read from.
        return new KotlinClassInfo(type, result);
    }

    /**
     * Yields the current coroutine. It returns COROUTINE_SUSPENDED when the continuation was
     * handed to a dispatcher or event loop to resume later, and Unit when execution continues at
     * once. The job check runs before any dispatch.
     */
    public static final Object yieldUnconfined(ContinuationImpl continuation) {
        Callback2 context = continuation.getContext();
        JobAndXmlHelpers.ensureJobActive(context);
        ContinuationRef intercepted = Intercepts.intercepted(continuation);
        DispatchedStep dispatched;
        // A continuation that is not a DispatchedStep has no dispatcher here, so the method
        // returns Unit without suspending.
        if (intercepted instanceof DispatchedStep) {
            dispatched = (DispatchedStep) intercepted;
        } else {
            dispatched = null;
        }
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        Object outcome;
        if (dispatched != null) {
            TaskDispatcher dispatcher = dispatched.dispatcher;
            // When dispatch is needed, state Unit and resume mode 1 are set before dispatchYield,
            // so the resumed continuation receives Unit. The method then suspends.
            if (DispatchedTaskUtils.isDispatchNeeded(dispatcher, context)) {
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(context, dispatched);
                outcome = suspended;
            } else {
                // Otherwise the context carries a fresh YieldMarker. Its wasUnconfined flag, read
                // after dispatchYield, chooses between the event-loop path and plain suspension.
                YieldMarker marker = new YieldMarker(YieldMarker.KEY);
                Callback2 yieldContext = context.plus(marker);
                dispatched.state = unit;
                dispatched.resumeMode = 1;
                dispatcher.dispatchYield(yieldContext, dispatched);
                if (marker.wasUnconfined) {
                    LoopRunner eventLoop = EventLoops.current();
                    ListenerList queue = eventLoop.unconfinedQueue;
                    // With no queue or an empty queue, the method returns Unit without suspending.
                    if (queue != null ? queue.isEmpty() : true) {
                        outcome = unit;
                    } else if (eventLoop.useCount < 4294967296L) {
                        // No unconfined loop is active yet: run the queued work here
                        eventLoop.incrementUseCount(true);
                        // The increment and decrement are balanced on every exit: the normal path,
                        // a handled exception, and a rethrown one. The continuation runs here
                        // directly, then queued unconfined events are drained until
                        // processUnconfinedEvent returns false. The limit 4294967296 is 2 to the
                        // 32nd.
                        try {
                            dispatched.run();
                            while (eventLoop.processUnconfinedEvent()) {}
                        } catch (Throwable e) {
                            try {
                                // A failure in run or in the drain loop goes to
                                // handleFatalException. If that throws too, the use count is
                                // restored before rethrowing.
                                dispatched.handleFatalException(e);
                            } catch (Throwable fatal) {
                                eventLoop.decrementUseCount(true);
                                throw fatal;
                            }
                        }
                        eventLoop.decrementUseCount(true);
                        outcome = unit;
                    } else {
                        // With an unconfined loop already active, the continuation is queued on
                        // that loop instead of starting a nested run, and the method suspends.
                        dispatched.state = unit;
                        dispatched.resumeMode = 1;
                        eventLoop.dispatchUnconfined(dispatched);
                        outcome = suspended;
                    }
                } else {
                    // When wasUnconfined is false, dispatchYield took the continuation, so the
                    // method suspends.
                    outcome = suspended;
                }
            }
        } else {
            outcome = unit;
        }
        if (outcome == suspended) {
            return outcome;
        }
        return unit;
    }
}
