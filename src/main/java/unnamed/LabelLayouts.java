/*
 * Lays out a selectable, clickable label tile in Jetpack Compose. An outer box handles clicks and
 * holds a column with a title area above a small indicator bar, plus optional trailing content
 * pinned to the box's top end. The title area draws a rounded background behind a centred title
 * and an optional subtitle, and both that background block and the indicator depend on selected.
 * Values that survive recomposition, namely a lazy density-based helper, the rounded shape and the
 * two draw blocks, are kept in the composer's remembered slots. sizedOffsetModifier is a separate
 * helper that builds a square modifier offset by half its side.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public abstract class LabelLayouts {
    // Distance from a corner to the 45-degree point of a corner arc of radius 6
    public static final float ARC_OFFSET = (1.0f - (((float) Math.sqrt(2.0d)) / 2.0f)) * 6.0f;

    /**
     * Follows the Compose composable protocol: a restart group wraps the body, the body is skipped
     * when no argument changed, and the restart scope lets Compose call this again with the same
     * arguments. changed carries the caller's change bits for the parameters.
     */
    public static final void TitledLabelRow(Modifier modifier, boolean selected, String title, String subtitle,
            TrailingContent trailing, Thunk onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(456076755);
        // Each parameter owns its own group of bits in dirty, set one way when the composer
        // reports a change and another way when not. The selected slot gets 32 on a change, and
        // the later draw-block checks test for that value.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(selected) ? 32 : 16)
                | (composerImpl.changed(title) ? 256 : 128) | (composerImpl.changed(subtitle) ? 2048 : 1024)
                | (composerImpl.changed(trailing) ? 16384 : 8192) | (composerImpl.changedInstance(onClick) ? 131072 : 65536);
        // When the mask test finds nothing to redo and skipping is allowed, the whole body is
        // replaced by skipToGroupEnd.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            DensityInfo density = (DensityInfo) composerImpl.consume(AmbientLocals.DENSITY);
            // Remembered slots are matched by call order, so every rememberedValue and
            // updateRememberedValue call below must keep its position across recompositions. This
            // first slot holds a lazy helper over the density read on first composition; it is
            // created without locking and reused afterwards, even if the density later differs.
            Object lazyValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (lazyValue == empty) {
                ValueInitializer initializer = new ValueInitializer(density, (byte) 2);
                lazyValue = LazyFactory.create(LazyThreadSafetyMode.NONE, initializer);
                composerImpl.updateRememberedValue(lazyValue);
            }
            LazyHandle lazyHandle = (LazyHandle) lazyValue;
            Object shapeValue = composerImpl.rememberedValue();
            if (shapeValue == empty) {
                // The rounded shape with size 12 is created once and reused.
                RoundedShape rounded = ShapeFactory.rounded(12.0f);
                ShapeHolder holder = new ShapeHolder(rounded);
                composerImpl.updateRememberedValue(holder);
                shapeValue = holder;
            }
            ShapeSpec shape = (ShapeSpec) shapeValue;
            // Clicks attach to the caller's modifier, so the whole outer box is the touch target.
            Modifier clickableModifier = ClickableModifiers.clickable(modifier, false, null, null, null, onClick, 15);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            // Node emission: a fresh layout node is created while inserting, and the existing one
            // is reused otherwise. Its measure policy, composition locals, key hash and modifier
            // are then set, and the same sequence repeats for each nested node below.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, setPolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, setLocals, locals);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, setKeyHash, keyHashValue);
            ComposeSlot.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, setModifier, boxModifier);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, emptyModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setPolicy, columnPolicy);
            ComposeSlot.set(composerImpl, setLocals, columnLocals);
            KeyHashHelper.setKeyHash(columnKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, columnModifier);
            Modifier titleAreaModifier = PurchaseComponentsKt.sizeIn(PurchaseComponentsKt.fillMaxWidth(emptyModifier, 1.0f), 0.0f, 40.0f, 0.0f, 0.0f, 13);
            int selectedBits = dirty & 0x70;
            // The background draw block is rebuilt only when selected changed or a different lazy
            // handle arrives; otherwise the remembered block is reused, so drawBehind keeps the
            // same lambda.
            boolean drawChanged = selectedBits == 32 | composerImpl.changedInstance(lazyHandle);
            Object drawBlock = composerImpl.rememberedValue();
            if (drawChanged || drawBlock == empty) {
                drawBlock = new ShapeDrawLambda(shape, selected, lazyHandle, (byte) 1);
                composerImpl.updateRememberedValue(drawBlock);
            }
            Modifier drawnModifier = DrawModifiers.drawBehind(titleAreaModifier, (UnaryCallback) drawBlock);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerHorizontally, composerImpl, 54);
            int textKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier(composerImpl, drawnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, setPolicy, textColumnPolicy);
            ComposeSlot.set(composerImpl, setLocals, textLocals);
            KeyHashHelper.setKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeSlot.set(composerImpl, setModifier, textColumnModifier);
            // The title colour switches on selected; shifting dirty passes the title's change bits
            // into the text call's first parameter slot.
            TextComposables.text(title, null, selected ? ColorKt.Color(4282217471L) : ColorKt.Color(2567903018L), null,
                    ComposeUtils8.spOf(12), FontWeights.EMPHASIS, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                    dirty >> 6 & 0xe | 0x186000, 0, 262058);
            // A null subtitle still opens and closes a replace group, under a different key from
            // the non-null branch, so Compose can tell the two tree shapes apart when subtitle
            // toggles.
            if (subtitle == null) {
                composerImpl.startReplaceGroup(-711862287);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-711862286);
                TextComposables.text(subtitle, null, selected ? ColorKt.Color(3426579455L) : ColorKt.Color(2567903018L), null,
                        ComposeUtils8.spOf(10), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);
                composerImpl.endReplaceGroup();
            }
            // Closes the centred text column.
            composerImpl.endNode();
            // Indicator bar below the title area: 18 wide and 4 high, with 8 of top padding and
            // centred horizontally in the column.
            Modifier indicatorModifier = PurchaseComponentsKt.height(PurchaseComponentsKt.width(
                    PaddingModifiers.padding(emptyModifier, 0.0f, 8.0f, 0.0f, 0.0f, 13).then(new HorizontalAlignModifier(centerHorizontally)),
                    18.0f), 4.0f);
            int selectedChanged = selectedBits == 32 ? 1 : 0;
            Object indicatorBlock = composerImpl.rememberedValue();
            // Like the background block, this is rebuilt only when selected changed.
            if (selectedChanged != 0 || indicatorBlock == empty) {
                indicatorBlock = new FlagDrawLambda((byte) 10, selected);
                composerImpl.updateRememberedValue(indicatorBlock);
            }
            CanvasComposable.draw(indicatorModifier, (UnaryCallback) indicatorBlock, composerImpl, 0);
            // Closes the outer column.
            composerImpl.endNode();
            // Trailing content sits in its own box aligned to the outer box's top end, drawn over
            // the column; a null trailing keeps an empty group under a separate key.
            if (trailing == null) {
                composerImpl.startReplaceGroup(655429168);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(655429169);
                Alignment topEnd = Alignment.Companion.getTopEnd();
                Modifier trailingAlign = BoxScopeImpl.INSTANCE.align(emptyModifier, topEnd);
                MeasurePolicy trailingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int trailingKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap trailingLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier trailingModifier = ComposedModifierKt.materializeModifier(composerImpl, trailingAlign);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, setPolicy, trailingPolicy);
                ComposeSlot.set(composerImpl, setLocals, trailingLocals);
                KeyHashHelper.setKeyHash(trailingKeyHash, composerImpl, setKeyHash, composerImpl);
                ComposeSlot.set(composerImpl, setModifier, trailingModifier);
                trailing.render(composerImpl, 0);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }
            // Closes the clickable outer box, the first node opened.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // When Compose returns a scope, it is given a lambda that reruns this function with the
        // same arguments and the original changed bits.
        if (restartScope != null) {
            restartScope.updateScope(new RestartLambda(modifier, selected, title, subtitle, trailing, onClick, changed, (byte) 4));
        }
    }

    /**
     * Square of side extent, offset by half the side in x and minus half in y; flipped pulls both
     * offsets toward zero by ARC_OFFSET. For extent 20 the offsets are (10, -10) unflipped and
     * about (8.243, -8.243) flipped.
     */
    public static Modifier sizedOffsetModifier(float extent, boolean flipped) {
        float arcAdjust = flipped ? ARC_OFFSET : 0.0f;
        return PurchaseRowContent.offset(PurchaseComponentsKt.squareSize(Modifier.Companion, extent, extent), (extent / 2.0f) - arcAdjust, ((-extent) / 2.0f) + arcAdjust);
    }
}
