/*
 * Builds Jetpack Compose UI pieces: a paged banner carousel with a page indicator, a round
 * clickable icon, an expandable item with a rotation animation, a badge row, an aspect-ratio chip
 * and an icon-with-title row. It also holds modifier helpers for click handling, an arrow-key
 * check and Room transaction helpers. Each composable follows one cycle: open a restart group,
 * fold per-parameter change bits into a dirty mask, then either emit nodes or skip to the group
 * end, and finally register a lambda that re-invokes it with the same arguments. Remembered values
 * are read from the composer's slot table by position, so the order of remember calls inside each
 * method must stay fixed. runInTransactionBlock always, and withTransactionContext sometimes,
 * hands its block to runOnTransactionExecutor, which picks between an existing transaction
 * dispatcher and the database's transaction executor.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.view.KeyEvent;

import com.zalnero.removal.R;

import java.util.List;
import java.util.concurrent.RejectedExecutionException;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.room.RoomDatabase;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class PurchaseComponentsKt {
    /**
     * Shows the banner list in a full-size box: a HorizontalPager fills it and a page indicator is
     * aligned over it, both driven by the same PagerState so the indicator follows swipes.
     * changedFlags carries the caller's knowledge of each parameter in a 3-bit slot, starting at
     * bit 1 for modifier, with bit 0 forcing execution.
     */
    public static final void showDiscountedBanners(Modifier modifier, final int bannerStyle, final int discountLabelRes, final Alignment2 alignment, Composer composer, final int changedFlags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(794308992);
        int dirty;
        // A slot of zero means the caller is unsure, so the composer is asked directly: 4 marks
        // the value as changed, 2 as unchanged. A nonzero slot is trusted as passed.
        if ((changedFlags & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer2.changed(bannerStyle) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer2.changed(discountLabelRes) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer2.changed(alignment) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 plus the low bit of each of the four slots, and 1170 is every slot
        // reading 2 with bit 0 clear. Work is skipped only in that case. For example, a changed
        // modifier puts 4 in its slot, clears bit 1, gives 0x490 and forces execution.
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The pager page count comes from this list's size, so adding a BannerItem here also
            // adds a page and an indicator step.
            List banners = CollectionUtils2.listOf(new BannerItem[]{new BannerItem(R.drawable.ic_discounted_banner_1, R.string.open_discounted_banner_1_desc), new BannerItem(R.drawable.ic_discounted_banner_2, R.string.open_discounted_banner_2_desc), new BannerItem(R.drawable.ic_discounted_banner_3, R.string.open_discounted_banner_3_desc)});
            final PagerState pagerState = PagerFactory.rememberPagerState(banners.size(), composer2, 0, 3);
            // Shifting right by 3 moves bannerStyle's slot to bits 1..3, discountLabelRes's to
            // bits 4..6 and alignment's to bits 7..9, which is what the masks below test.
            int shifted = dirty >> 3;
            // A parameter invalidates the cached spec if its slot already says changed (the value
            // 4 in its low bits), or if the slot is unsure and the composer now reports a change.
            // The modifier is not part of this key.
            int styleChanged = ((shifted & 0xe ^ 6) > 4 && composer2.changed(bannerStyle) || (shifted & 6) == 4 ? 1 : 0)
                    | ((shifted & 0x70 ^ 0x30) > 32 && composer2.changed(discountLabelRes) || (shifted & 0x30) == 32 ? 1 : 0);
            int invalid = ((shifted & 0x380 ^ 0x180) > 256 && composer2.changed(alignment) || (shifted & 0x180) == 256 ? 1 : 0) | styleChanged;
            Object rememberedValue = composer2.rememberedValue();
            // The spec is rebuilt on first composition, when the slot is empty, or when any of the
            // three keyed parameters changed. Otherwise the stored instance is reused.
            if (invalid != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                // bannerStyle 1 picks the smallest preset, with a 45 by 4 indicator. A nonzero
                // discountLabelRes picks the largest, with 100 by 6. Otherwise the middle preset,
                // with 50 by 4, is used.
                if (bannerStyle == 1) {
                    // alignment reaches the spec only through Offsets.expand, which is why
                    // alignment is one of the remember keys.
                    rememberedValue = new CircularProgressSpec(Offsets.expand(alignment, 8), Offsets.merge(new ComposeContentFactory(16.0f, 36.0f, 16.0f, 36.0f), Offsets.expand(alignment, 1)), 6.0f, PackedColor.White, ColorAlpha.packInt(16), FontFamily.Bold, PackedColor.White, ColorAlpha.packInt(11), FontFamily.Normal, DpSizeUtil.of(45.0f, 4.0f));
                } else if (discountLabelRes != 0) {
                    rememberedValue = new CircularProgressSpec(PaddingPresets.DEFAULT, Offsets.merge(new ComposeContentFactory(36.0f, 50.0f, 36.0f, 50.0f), Offsets.expand(alignment, 5)), 10.0f, PackedColor.White, ColorAlpha.packInt(32), FontFamily.Bold, PackedColor.White, ColorAlpha.packInt(18), FontFamily.Medium, DpSizeUtil.of(100.0f, 6.0f));
                } else {
                    rememberedValue = new CircularProgressSpec(PaddingPresets.DEFAULT, Offsets.merge(new ComposeContentFactory(20.0f, 40.0f, 20.0f, 40.0f), Offsets.expand(alignment, 5)), 8.0f, PackedColor.White, ColorAlpha.packInt(18), FontFamily.Bold, PackedColor.White, ColorAlpha.packInt(12), FontFamily.Normal, DpSizeUtil.of(50.0f, 4.0f));
                }
                composer2.updateRememberedValue(rememberedValue);
            }

            final CircularProgressSpec drawSpec = (CircularProgressSpec) rememberedValue;
            // The spec's contentPadding is applied after fillMaxSize, so the box takes all
            // available space and its children sit inside that padding.
            Modifier modifier3 = PaddingModifiers.padding(SizeKt.fillMaxSize(modifier, 1.0f), drawSpec.contentPadding);
            MeasurePolicy rememberBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(AlignmentCompanion.BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            // Composed modifiers must be materialized against this composer before they are stored
            // on the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier3);
            CompositionLocals.Constructor.getClass();
            // Opens a layout node: a fresh node is created while the composer is inserting new
            // content, and the existing node is reused on recomposition.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            // Measure policy, composition locals and key hash are written before reconcile, and
            // the modifier after it. Each set only updates the node when the value differs from
            // what it already holds.
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), rememberBoxPolicy);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeSlot.reconcile(composer2);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);

            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The page content lambda captures the banner list, style, label and spec. Its group
            // key must stay stable across compositions so the lambda's state is kept.
            EffectIds.HorizontalPager(pagerState, PagerFactory.pagerModifier(SizeKt.fillMaxSize(modifierCompanion, 1.0f), pagerState), null, null, 0.0f, null, null, false, null, null, null, ComposableLambda2.composableLambda(-1997691257, new BannerContent(banners, bannerStyle, discountLabelRes, drawSpec), composer2), composer2, 0, 16380);
            BoxAlignment indicatorAlignment = AlignmentCompanion.INDICATOR_ALIGNMENT;
            // The indicator is aligned within the box scope, then padded and sized from the spec,
            // and receives the page count and PagerState shared with the pager.
            showPageIndicator(SizeModifiers.size(PaddingModifiers.padding(BoxScopeInstance.INSTANCE.align(modifierCompanion, indicatorAlignment), drawSpec.indicatorPadding), drawSpec.indicatorSize), drawSpec, banners.size(), pagerState, composer2, 0);
            // Closes the box node opened above. Every startReusableNode needs exactly one endNode.
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposition re-enters this method through the stored lambda with the original
            // changedFlags, not the computed dirty mask.
            endRestartGroup.updateScope(new PaddingLambda(modifier, bannerStyle, discountLabelRes, alignment, changedFlags));
        }
    }

    /**
     * Draws a 48-unit icon from a drawable resource with a shadow, and runs onClick when tapped.
     * Unlike the banner method, every slot is filled by asking the composer, whatever the caller
     * passed.
     */
    public static final void showLabeledIcon(Modifier modifier, final int iconRes, float padding, final String contentDescription, final Function0 onClick, Composer composer, int changedFlags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1821577897);
        int dirty = changedFlags | (composer2.changed(modifier) ? 4 : 2) | (composer2.changed(iconRes) ? 32 : 16) | (composer2.changed(contentDescription) ? 2048 : 1024) | (composer2.changedInstance(onClick) ? 16384 : 8192);
        // 0x2493 and 9362 extend the skip test to five slots, bits 1 to 15. padding is never asked
        // about here, so its slot reads only what changedFlags holds.
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // dirty >> 3 & 0xe moves iconRes's slot into the first parameter slot of
            // painterResource, passing on whether the resource id changed.
            Painter iconPainter = IconResources.painterResource(iconRes, composer2, dirty >> 3 & 0xe);
            // 0xe000 isolates onClick's slot, and 16384 means the instance changed, so a new click
            // wrapper is remembered only when the lambda instance differs.
            int onClickChanged = (0xe000 & dirty) != 16384 ? 0 : 1;
            Object rememberedValue = composer2.rememberedValue();
            if (onClickChanged != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DeferredListAction(onClick, (byte) 0);
                composer2.updateRememberedValue(rememberedValue);
            }

            // applySemanticsModifier is called with mask 15, so enabled is forced to true and
            // label, shape and interaction source are all null, whatever values are passed.
            IconImage.Icon(iconPainter, contentDescription, PaddingModifiers.padding(ShadowModifiers.shadow(PaddingModifiers.paddingAll(SizeModifiers.size(applySemanticsModifier(modifier, false, null, null, null, (Function0) rememberedValue, 15), 48.0f), 10.0f), 6.0f, 6.0f, ColorKt.Color(251658240), ColorUtils2.fromLong(3019898879L), DpValue.FULL_ROUNDED, 64), padding), null, null, 0.0f, null, composer2, Painter.$stable | dirty >> 6 & 0x70, 120);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionInvoker6(modifier, iconRes, padding, contentDescription, onClick, changedFlags));
        }
    }

    /**
     * Lays out one expandable item with a custom measure policy. Ten parameters use changedFlags
     * and the last three use changedFlags1, because a mask holds at most ten 3-bit slots after bit
     * 0.
     */
    public static final void showExpandableItem(Modifier modifier, boolean expanded, boolean highlighted, boolean locked, boolean selected, String title, final String subtitle, Function0 onClick, Function0 onLongClick, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Composer composer, int changedFlags, int changedFlags1) {
        // Throws NullPointerException before any composition work if subtitle is null.
        subtitle.getClass();
        final ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-139108463);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer2.changed(modifier) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer2.changed(expanded) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer2.changed(highlighted) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer2.changed(locked) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            // This slot is tested with the constant true, not a parameter, so its bits only
            // reflect that constant.
            dirty |= composer2.changed(true) ? 16384 : 8192;
        }
        if ((changedFlags & 0x30000) == 0) {
            dirty |= composer2.changed(selected) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            dirty |= composer2.changed(title) ? 1048576 : 524288;
        }
        if ((changedFlags & 0xc00000) == 0) {
            dirty |= composer2.changed(subtitle) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer2.changedInstance(onClick) ? 67108864 : 33554432;
        }
        if ((changedFlags & 0x30000000) == 0) {
            dirty |= composer2.changedInstance(onLongClick) ? 536870912 : 268435456;
        }
        int dirty1;
        // Slot zero of the second mask starts at bit 1 again, this time for onPrimary.
        if ((changedFlags1 & 6) == 0) {
            dirty1 = (!composer2.changedInstance(onPrimary) ? 2 : 4) | changedFlags1;
        } else {
            dirty1 = changedFlags1;
        }
        if ((changedFlags1 & 0x30) == 0) {
            dirty1 |= composer2.changedInstance(onSecondary) ? 32 : 16;
        }
        int dirty2 = (changedFlags1 & 0x180) == 0 ? dirty1 | (composer2.changedInstance(onTertiary) ? 256 : 128) : dirty1;
        // Both masks must read all-unchanged for the body to be skipped: 0x12492492 is ten slots
        // of 2 and 0x92 is three slots of 2.
        if (composer2.shouldExecute((0x12492493 & dirty) != 306783378 || (dirty2 & 0x93) != 146, dirty & 1)) {
            // Every remember below reads the next slot in sequence, so inserting or reordering one
            // would hand each later call another value's stored object.
            Object rememberedValue = composer2.rememberedValue();
            Object composerEmptyKeys = Composer.Companion.getEmpty();
            if (rememberedValue == composerEmptyKeys) {
                rememberedValue = new AnimationHost();
                composer2.updateRememberedValue(rememberedValue);
            }
            AnimationHost animationHost = (AnimationHost) rememberedValue;
            // The remembered AnimationHost is fed the current flags on each composition, and its
            // state decides the rotation target.
            animationHost.update(highlighted, expanded, true, selected, locked);
            // The rotation animates toward 180 when the host's state is true and toward 0
            // otherwise.
            AnimatedFloat rotation = AnimationDefaults.animateFloat(((Boolean) animationHost.state.getValue()).booleanValue() ? 180.0f : 0.0f, null, "rotate", null, composer2, 3072, 22);
            Modifier padded = PaddingModifiers.padding(modifier, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            // The inner group opens and closes with nothing in it. The outer group stays open
            // until endReplaceGroup after the layout call.
            composer2.startReplaceableGroup(-1003410150);
            composer2.startReplaceableGroup(212064437);
            composer2.endReplaceGroup();
            // Density is read on each composition, but the measurer below is built from it only
            // once, because that remember has no key.
            Density2 density = (Density2) composer2.consume(ImeConstants.LocalDensity);

            Object rememberedValue10 = composer2.rememberedValue();
            if (rememberedValue10 == composerEmptyKeys) {
                rememberedValue10 = new WidgetMeasurer(density);
                composer2.updateRememberedValue(rememberedValue10);
            }
            final WidgetMeasurer measurer = (WidgetMeasurer) rememberedValue10;

            Object rememberedValue11 = composer2.rememberedValue();
            if (rememberedValue11 == composerEmptyKeys) {
                rememberedValue11 = new SequenceBuilder();
                composer2.updateRememberedValue(rememberedValue11);
            }
            SequenceBuilder sequence = (SequenceBuilder) rememberedValue11;

            Object rememberedValue12 = composer2.rememberedValue();
            if (rememberedValue12 == composerEmptyKeys) {
                // Starts false and is shared by the measure policy and the toggle lambda, so both
                // see the same state.
                rememberedValue12 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE);
                composer2.updateRememberedValue(rememberedValue12);
            }
            MutableState expandedState = (MutableState) rememberedValue12;

            Object rememberedValue13 = composer2.rememberedValue();
            if (rememberedValue13 == composerEmptyKeys) {
                // The holder wraps the same SequenceBuilder instance that the content lambda
                // receives.
                rememberedValue13 = new ItemHolder(sequence);
                composer2.updateRememberedValue(rememberedValue13);
            }
            ItemHolder holder = (ItemHolder) rememberedValue13;

            Object rememberedValue14 = composer2.rememberedValue();
            if (rememberedValue14 == composerEmptyKeys) {
                // A Unit state used as a trigger. It is passed to both the measure policy and the
                // content.
                rememberedValue14 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Unit.INSTANCE, ScopeProvider.STATE_POLICY);
                composer2.updateRememberedValue(rememberedValue14);
            }
            MutableState measureTrigger = (MutableState) rememberedValue14;

            // The measure policy is rebuilt when the measurer instance differs from the stored
            // one. The constant 257 is also checked as a key.
            boolean changed = composer2.changedInstance(measurer) | composer2.changed(257);
            Object rememberedValue15 = composer2.rememberedValue();
            if (changed || rememberedValue15 == composerEmptyKeys) {
                rememberedValue15 = new MeasurePolicyBuilder(measureTrigger, measurer, holder, expandedState, (byte) 1);
                composer2.updateRememberedValue(rememberedValue15);
            }
            MeasurePolicy placementPolicy = (MeasurePolicy) rememberedValue15;

            Object rememberedValue16 = composer2.rememberedValue();
            if (rememberedValue16 == composerEmptyKeys) {
                rememberedValue16 = new ComposeLambdaOne(expandedState, holder, (byte) 1);
                composer2.updateRememberedValue(rememberedValue16);
            }
            Function0 toggleExpand = (Function0) rememberedValue16;

            boolean changed2 = composer2.changedInstance(measurer);
            Object rememberedValue17 = composer2.rememberedValue();
            if (changed2 || rememberedValue17 == composerEmptyKeys) {
                rememberedValue17 = new ByteKeyedLambda(measurer, (byte) 1);
                composer2.updateRememberedValue(rememberedValue17);
            }
            // The content lambda receives every callback, the title, subtitle, rotation value and
            // shared state. The wrapper from rememberedValue17 is rebuilt only when the measurer
            // instance changes.
            DragGestures.layout(SwitchHelper.createSwitch(padded, false, (Function1) rememberedValue17), ComposableLambda2.composableLambda(1200550679, new AlbumSourceScreen(measureTrigger, sequence, toggleExpand, onClick, onPrimary, onLongClick, animationHost, onSecondary, title, onTertiary, subtitle, rotation), composer2), placementPolicy, composer2, 48);
            // Closes the replaceable group opened before the density read.
            composer2.endReplaceGroup();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentLambda(modifier, expanded, highlighted, locked, selected, title, subtitle, onClick, onLongClick, onPrimary, onSecondary, onTertiary, changedFlags, changedFlags1));
        }
    }

    /**
     * Shows a full-width row 50 units high with a shadow and an icon followed by styled text from
     * info, and runs onClick when tapped.
     */
    public static final void showUnlockPurchaseBadge(final Modifier modifier, final BadgeInfo info, final Function0 onClick, Composer composer, final int changedFlags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1718417204);
        // Each parameter slot is filled by asking the composer, so incoming per-slot knowledge is
        // OR-ed with fresh results.
        int dirty = changedFlags | (composer2.changed(modifier) ? 4 : 2) | (composer2.changed(info) ? 32 : 16) | (composer2.changedInstance(onClick) ? 256 : 128);
        if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Mask 15 makes the semantics modifier enabled, with no label, shape or interaction
            // source.
            Modifier badgeModifier = ShadowModifiers.shadow(applySemanticsModifier(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 50.0f), false, null, null, null, onClick, 15), 9.0f, 0.0f, ColorUtils2.fromLong(2151111416L), ColorUtils2.fromLong(4281817848L), DpValue.FULL_ROUNDED, 64);
            VerticalAlignment verticalAlignment = AlignmentCompanion.ROW_ALIGNMENT;
            // The row policy is built from the row arrangement and vertical alignment, and is set
            // on the node opened below in the same way as the banner box.
            RowMeasurePolicy measurePolicy = ColumnMeasurePolicy.create(Arrangements.ROW_ARRANGEMENT, verticalAlignment, composer2, 48);

            int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, badgeModifier);
            CompositionLocals.Constructor.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeSlot.reconcile(composer2);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);

            Integer iconRes = R.drawable.icon_unlock_purchase;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The icon gets 20 units of start padding and a size of 20.
            ImageLoaders.image(iconRes, null, SizeModifiers.size(PaddingModifiers.padding(modifierCompanion, 20.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f), null, null, 0.0f, null, composer2, 432, 0, 2040);
            long fontSize = ColorAlpha.packInt(14);
            long textColor = PackedColor.White;
            FontFamily fontWeight = FontFamily.Normal;
            // The text takes the remaining width through weight 1 with 40 units of end padding.
            // dirty >> 3 & 0xe moves info's slot into the text's first parameter slot.
            TextComposable.styledText(info, ComposeHelpers.weight(1.0f, true, PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 40.0f, 0.0f, 11)), textColor, fontSize, fontWeight, 0L, null, new TextStyleHolder2(3), 0L, 0, false, 0, 0, null, null, null, composer2, dirty >> 3 & 0xe | 0x186180, 0, 523176);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionInvoker5(modifier, info, onClick, changedFlags, (byte) 1));
        }
    }

    /**
     * Builds the indicator by clipping the modifier and handing a remembered draw lambda to
     * ProcessingOverlay. The lambda reads pagerState, count and spec.
     */
    public static final void showPageIndicator(Modifier modifier, CircularProgressSpec spec, int count, PagerState pagerState, Composer composer, int changedBitmask) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(973599505);
        // All four slots are always asked from the composer and OR-ed with changedBitmask.
        int dirty = (composer2.changed(modifier) ? 4 : 2) | changedBitmask | (composer2.changed(spec) ? 32 : 16) | (composer2.changed(count) ? 256 : 128) | (composer2.changed(pagerState) ? 2048 : 1024);
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier clipped = Clip_Modifiers.clip(modifier, DpValue.FULL_ROUNDED);
            // The draw lambda is rebuilt when the slot for spec, count or pagerState holds the
            // changed code. For count that is (dirty & 0x380) == 256. The modifier is not a key.
            int invalid = ((dirty & 0x70) == 32 ? 1 : 0) | (((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0));
            Object rememberedValue = composer2.rememberedValue();
            if (invalid != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PanelLambda(pagerState, count, spec, (byte) 1);
                composer2.updateRememberedValue(rememberedValue);
            }
            // Only the clipped modifier and the lambda go to the overlay. The page values reach it
            // through the lambda.
            ProcessingPanels.ProcessingOverlay(clipped, (Function1) rememberedValue, composer2, 0);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope nodeLogicHolder = composer2.endRestartGroup();
        if (nodeLogicHolder != null) {
            // This restart lambda takes its arguments in another order than the method, with a
            // leading type byte.
            nodeLogicHolder.updateScope(new RestartLambda((byte) 10, count, changedBitmask, modifier, spec, pagerState));
        }
    }

    /**
     * Draws a rounded chip holding a box whose aspect ratio comes from the packed long color, with
     * a text label under it. The chip is clickable only when showBorder is false.
     */
    public static final void showDividerLine(int changedFlags, long color, Composer composer, final Function0 onClick, Modifier modifier, final boolean showBorder) {
        // Throws NullPointerException at once if onClick is null.
        onClick.getClass();
        final ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1262448786);
        // Only modifier's slot honours a caller-supplied value. The other three are asked directly
        // and OR-ed in.
        int dirty = ((changedFlags & 6) == 0 ? changedFlags | (composer2.changed(modifier) ? 4 : 2) : changedFlags) | (composer2.changed(color) ? 32 : 16) | (composer2.changed(showBorder) ? 256 : 128)
                | (composer2.changedInstance(onClick) ? 2048 : 1024);
        if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // showBorder picks one of two tint colors. The same tint is used for the border and
            // the label text.
            final long tint = ColorUtils2.fromLong(showBorder ? 4282217471L : 3423541034L);
            final long fontSize = ColorAlpha.packInt(11);
            // Mask 14 leaves bit 1 clear, so the enabled argument, !showBorder, is kept, while
            // label, shape and interaction source become null.
            Modifier itemModifier = applySemanticsModifier(BackgroundModifier2.background(modifier, ColorUtils2.fromLong(4293848814L), DpValue.roundedCornerShape(6.0f)), !showBorder, null, null, null, onClick, 14);
            Alignment centerStart = Alignment.Companion.getCenterStart();
            ColorSchemeProvider2 columnPolicy = ColorSchemeProvider.remember(Arrangements.COLUMN_ARRANGEMENT, centerStart, composer2, 54);
            int keyHash = Long.hashCode(composer2.getCompoundKeyHash());
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, itemModifier);
            CompositionLocals.Constructor.getClass();
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(keyHash));
            ComposeSlot.reconcile(composer2);
            ComposeSlot.set(composer2, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The frame is 20 units in size with 5 units of top padding.
            Modifier frame = SizeModifiers.size(PaddingModifiers.padding(Modifier.Companion, 0.0f, 5.0f, 0.0f, 0.0f, 13), 20.0f);
            // The high 32 bits hold the width and the low 32 bits the height.
            ComposeViewUtils2.box(composer2,
                    BorderModifiers.border(AspectRatioModifiers.aspectRatio((int) (color >> 32) > (int) (0xffffffffL & color) ? SizeModifiers.wrapContentWidth(SizeModifiers.fillMaxWidth(frame, 1.0f))
                    : SizeModifiers.wrapHeight(SizeKt.fillMaxHeight(frame, 1.0f), null, 3), DimensionUtil.ratio(color)), 2.0f, tint, DpValue.roundedCornerShape(2.0f)));
            // The label text comes from the same packed long as the ratio, so it always matches
            // the box shape.
            TextComposables.text(DimensionUtil.label(color), null, tint, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 24576, 0, 262122);
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BorderLambda(modifier, color, showBorder, onClick, changedFlags));
        }
    }

    /**
     * Wraps content in the theme wrapper, passing state and content through a composable lambda.
     */
    public static final void showWrappedContent(final UiState state, final Function1 content, Composer composer, int changedFlags) {
        final ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1092729827);
        // Both parameters are compared by instance, not by equality.
        int dirty = (composer2.changedInstance(state) ? 4 : 2) | changedFlags | (composer2.changedInstance(content) ? 32 : 16);
        if (composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ThemeWrapper.theme(ComposableLambda2.composableLambda(-786960029, new WrappedContentLambda(state, content), composer2), composer2, 6);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The same lambda class serves as content and, with changedFlags added, as the restart
            // callback.
            endRestartGroup.updateScope(new WrappedContentLambda(state, content, changedFlags));
        }
    }

    /**
     * Shows a 44-unit-high clickable row with a tinted icon and a column holding a title and a
     * subtitle. A row node contains a nested column node.
     */
    public static final void showIconWithTitle(final Modifier modifier, final Integer iconRes, final String title, final String subtitle, final Function0 onClick, Composer composer, final int changedFlags) {
        final ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-185669913);
        int dirty = changedFlags | (composer2.changed(modifier) ? 4 : 2) | (composer2.changedInstance(iconRes) ? 32 : 16) | (composer2.changed(title) ? 256 : 128) | (composer2.changed(subtitle) ? 2048 : 1024)
                | (composer2.changedInstance(onClick) ? 16384 : 8192);
        if (composer2.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier rowModifier = BackgroundModifier2.background(applySemanticsModifier(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0f), 44.0f), false, null, null, null, onClick, 15), ColorUtils2.fromLong(4294309631L), DpValue.FULL_ROUNDED);
            VerticalAlignment verticalAlignment = AlignmentCompanion.ROW_ALIGNMENT;
            RowMeasurePolicy rowPolicy = ColumnMeasurePolicy.create(Arrangements.ROW_ARRANGEMENT, verticalAlignment, composer2, 48);
            // Hash, locals and materialized modifier belong to the outer row. The column below
            // reads its own set.
            final int id = Long.hashCode(composer2.getCompoundKeyHash());
            final CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer2, rowModifier);
            CompositionLocals.Constructor.getClass();
            composer2.startReusableNode();
            boolean inserting = composer2.getInserting();
            // The node factory and setters are kept in locals so the nested column can reuse them.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composer2, setMeasurePolicy, rowPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composer2, setLocalMap, compositionLocalMap);
            Integer idValue = id;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composer2, setKeyHash, idValue);
            ComposeSlot.reconcile(composer2);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composer2, setModifier, materialized);

            Modifier.Companion locked = Modifier.Companion;
            final Modifier innerMod = SizeModifiers.size(PaddingModifiers.padding(locked, 20.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f);
            final long tint = ColorUtils2.fromLong(4281817848L);
            ColorFilter filter;
            // From API 29 the filter is built from a blend mode. Older releases use a
            // PorterDuffColorFilter with the matching mode. Both use the same tint and mode index
            // 5.
            if (Build.VERSION.SDK_INT >= 29) {
                ColorFilterFactory.ensureAvailable();
                filter = ColorFilterFactory.blendModeFilter(ColorUtils2.toArgb(tint), BlendModeHelper.toBlendMode(5));
            } else {
                final int argb = ColorUtils2.toArgb(tint);
                final PorterDuff.Mode blendMode = BlendModeHelper.toPorterDuffMode(5);
                filter = new PorterDuffColorFilter(argb, blendMode);
            }
            // The holder keeps the tint and mode index next to the platform filter. dirty >> 3 &
            // 0xe passes iconRes's slot to the image.
            ImageLoaders.image(iconRes, null, innerMod, null, null, 0.0f, new ColorFilterHolder(tint, 5, filter), composer2, dirty >> 3 & 0xe | 0x60001b0, 0, 1784);
            Modifier align = ComposeHelpers.weight(1.0f, true,
                    PaddingModifiers.padding(locked, 0.0f, 0.0f, 40.0f, 0.0f, 11));
            // The column is centred at the start, vertically, and its weighted modifier keeps it
            // between the icon and 40 units of end padding.
            final Alignment centerStart = Alignment.Companion.getCenterStart();
            final ColorSchemeProvider2 columnPolicy = ColorSchemeProvider.remember(Arrangements.COLUMN_ARRANGEMENT,
                    centerStart, composer2, 54);
            final int compoundHash = Long.hashCode(composer2.getCompoundKeyHash());
            final CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier withRememberedModifier = ComposedModifierKt.materializeModifier(composer2, align);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            ComposeSlot.set(composer2, setMeasurePolicy, columnPolicy);
            ComposeSlot.set(composer2, setLocalMap, currentCompositionLocalMap);
            // applyKeyHash handles the column's key hash, where the outer row used ComposeSlot.set
            // and reconcile.
            ComposeHelpers.applyKeyHash(compoundHash, composer2, setKeyHash, composer2);
            ComposeSlot.set(composer2, setModifier, withRememberedModifier);
            long fontSize = ColorAlpha.packInt(12);
            long titleColor = ColorUtils2.fromLong(4281545523L);
            // dirty >> 6 & 0xe moves title's slot, bits 7 to 9, into the text's first slot.
            StyledTextRenderer.text(title, SizeModifiers.fillMaxWidth(locked, 1.0f), titleColor, fontSize, null, 0L, 3, 0L, 0, false, 1, null, 0L, null, composer2, dirty >> 6 & 0xe | 0xdb0,
                    3072, 122352);
            long subtitleSize = ColorAlpha.packInt(10);
            long subtitleColor = ColorUtils2.fromLong(4290690750L);
            // dirty >> 9 & 0xe does the same for subtitle's slot at bits 10 to 12.
            StyledTextRenderer.text(subtitle, SizeModifiers.fillMaxWidth(locked, 1.0f), subtitleColor, subtitleSize, null, 0L, 3, 0L, 0, false, 1, null, 0L, null, composer2, dirty >> 9 & 0xe | 0xdb0,
                    3072, 122352);
            // The first endNode closes the column and the second closes the row. Swapping their
            // order with the starts would nest the texts wrongly.
            composer2.endNode();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda3(modifier,
                    iconRes, title, subtitle, onClick, changedFlags, (byte) 22));
        }
    }

    /**
     * Appends a click modifier to modifier. Both reachable branches build an InteractionModifier
     * with false as the third argument and no label. They differ only in whether indication is
     * passed on.
     */
    public static final Modifier applyInteraction(Modifier modifier, InteractionSource interactionSource, final IndicationProvider indication, boolean enabled, final ModifierShape hashId, final Function0 invokeWithArguments) {
        Modifier singleton;
        if (indication != null) {
            singleton = new InteractionModifier(interactionSource, indication, false, enabled, null, hashId, invokeWithArguments);
        } else if (indication == null) {
            singleton = new InteractionModifier(interactionSource, null, false, enabled, null, hashId, invokeWithArguments);
        } else {
            // Unreachable: both the null and the non-null indication are handled above.
            final Modifier.Companion companion = Modifier.Companion;
            singleton = interactionSource != null ? ModifierChain.indication(companion, interactionSource, indication).then(new InteractionModifier(interactionSource, null, false, enabled, null, hashId, invokeWithArguments))
                    : DragGestures.withModifier(companion, new InteractionNode(indication, enabled, hashId, invokeWithArguments));
        }
        return modifier.then(singleton);
    }

    /**
     * Mask bit 4 forces enabled to true and bit 16 drops shape. For example, mask 20 gives enabled
     * true and shape null. indication is passed straight to applyInteraction.
     */
    public static Modifier applyInteractionDefaults(int mask, Function0 function0, Modifier modifier, InteractionSource interactionSource, IndicationSpec indication, ModifierShape shape, boolean enabled) {
        return applyInteraction(modifier, interactionSource, indication, (mask & 4) != 0 ? true : enabled, (mask & 0x10) != 0 ? null : shape, function0);
    }

    /**
     * Appends a node built from the given function to modifier.
     */
    public static Modifier applyLayoutModifier(Modifier modifier, Function0 onMeasureWithFrame) {
        final Modifier singleton = DragGestures.withModifier(modifier, new SwitchedComposeLambda(onMeasureWithFrame, (byte) 0));
        return singleton;
    }

    /**
     * Each set mask bit swaps its argument for a default: bit 1 sets enabled to true, and bits 2,
     * 4 and 8 null out label, shape and source. Mask 15 replaces all four, and mask 14 keeps only
     * enabled. The modifier is built with true as the third argument, unlike applyInteraction.
     */
    public static Modifier applySemanticsModifier(Modifier modifier, boolean enabled, String label, ModifierShape shape, InteractionSource interactionSource, final Function0 function0, int mask) {
        boolean isEnabled = (mask & 1) != 0 ? true : enabled;
        String text = (mask & 2) != 0 ? null : label;
        ModifierShape hashId = (mask & 4) != 0 ? null : shape;
        InteractionSource source = (mask & 8) != 0 ? null : interactionSource;
        final Modifier singleton = modifier.then(new InteractionModifier(source, null, true, isEnabled, text, hashId, function0));
        return singleton;
    }

    public static final Object withTransactionContext(RoomDatabase roomDatabase, Function1 block, Continuation continuation) {
        // When the database is in compatibility mode, open and already inside a transaction, the
        // block runs directly in the caller's coroutine.
        if (roomDatabase.inCompatibilityMode() && roomDatabase.isOpenInternal$room_runtime() && roomDatabase.inTransaction()) {
            return block.invoke(continuation);
        }
        // When the coroutine context has no ContextElement.ONE entry, the block also runs
        // directly, without switching thread.
        if (continuation.getContext().get(ContextElement.ONE) == null) {
            return block.invoke(continuation);
        }
        // Otherwise the block is sent to a transaction thread or dispatcher.
        return runOnTransactionExecutor(roomDatabase, block, continuation);
    }

    /**
     * Returns true only for the four arrow keys, by comparing the event's key code with each one.
     */
    public static final boolean isDpadKey(KeyEvent event) {
        long keyCode = ComposeWidgets.getKeyCodeValue(event);
        int ksLeft = KeyCodes.FIRST;
        return KeyCodes.matches(keyCode, KeyCodes.ARROW_LEFT) || KeyCodes.matches(keyCode, KeyCodes.ARROW_RIGHT) || KeyCodes.matches(keyCode, KeyCodes.ARROW_UP) || KeyCodes.matches(keyCode, KeyCodes.ARROW_DOWN);
    }

    public static final Object runInTransactionBlock(RoomDatabase roomDatabase, Function1 function1, Continuation continuation) {
        // The block is wrapped with the database before dispatch, so it runs inside the wrapper on
        // the chosen thread.
        return runOnTransactionExecutor(roomDatabase, new MultiStateCoroutine(roomDatabase, function1, null, (byte) 15), continuation);
    }

    /**
     * Runs block on a transaction thread and suspends the caller until it completes. An existing
     * transaction dispatcher in the context is preferred, so nested calls stay on one thread.
     */
    public static final Object runOnTransactionExecutor(RoomDatabase roomDatabase, Function1 block, Continuation continuation) {
        TransactionDispatcher dispatcher = null;
        // The block is wrapped once and used on both paths, with withContext or with the executor.
        ToggleAction toggleActionInst = new ToggleAction(block, null, (byte) 5);
        TransactionKey transactionDispatcherElement = (TransactionKey) continuation.getContext().get(TransactionKey.KEY);
        if (transactionDispatcherElement != null) {
            dispatcher = transactionDispatcherElement.dispatcher;
        }
        if (dispatcher != null) {
            // With a dispatcher already in the context, the work switches to it and no new
            // executor thread is taken.
            return BuildersKt.withContext(dispatcher, toggleActionInst, continuation);
        }
        // Without one, a cancellable continuation wraps the intercepted caller so the runnable can
        // resume it from another thread.
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, ContinuationHelper.intercepted(continuation));
        // Must run before the runnable is submitted, so cancellation of the caller is linked
        // before any resume can happen.
        cancellableContinuation.initCancellability();
        try {
            roomDatabase.getTransactionExecutor().execute(new TransactionRunnable(cancellableContinuation, roomDatabase, toggleActionInst, (byte) 3));
        } catch (RejectedExecutionException e) {
            // If the executor rejects the runnable, the caller resumes with IllegalStateException,
            // with the rejection as its cause, and never hangs.
            cancellableContinuation.resumeWithException(new IllegalStateException("Unable to acquire a thread to perform the database transaction.", e));
        }
        // Returns either a result already delivered or the suspension marker, so the caller waits
        // until the runnable resumes it.
        return cancellableContinuation.getResult();
    }
}
