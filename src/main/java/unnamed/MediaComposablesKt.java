/*
 * Builds Jetpack Compose pieces for a grid of media tiles, and adds two plain utilities: a
 * depth-first graph walk and a BigInteger-to-bytes conversion. ContentSwitcher either hands the
 * whole area to a MediaRenderer or falls back to ShowOverlay. ShowOverlay derives a boolean from
 * the list state and lets ConditionalContainer choose between EmptyText and the supplied overlay
 * content. MediaItem and PlaceholderIcon draw single square tiles, and SelectableLabel draws an
 * icon-over-text button. Every composable follows one protocol: it opens a restart group, folds
 * per-parameter change checks into a flag word, skips the body when nothing changed, and registers
 * a restart lambda that holds the arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.zalnero.removal.R;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.DerivedState;
import com.ralbenex.codeutils.CoroutineScopes;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class MediaComposablesKt {

    /**
     * Shared constant label state that MediaItem remembers for a compact tile instead of creating
     * a derived state, so compact tiles read an empty label.
     */
    public static final StaticState EmptyStateString = new StaticState("");
    /**
     * Shared constant flag state that MediaItem remembers in compact mode in place of the derived
     * flag, so compact tiles read false from it and never get the 2-unit border, badge or shadow
     * icon.
     */
    public static final StaticState FalseState = new StaticState(Boolean.FALSE);

    /**
     * Lays out the overlay area: it remembers a derived boolean computed from listState, then
     * hands a padded full-width modifier, that boolean and a content lambda to
     * ConditionalContainer. The getClass() null checks throw NullPointerException before any
     * composer group is opened, so a null argument never leaves a group half-open.
     */
    public static final void ShowOverlay(MediaSelection mediaSelection, AlbumSelectionOptions options, AlbumListState listState, Action1 onOverlaySelected, Composer composer, int i) {
        mediaSelection.getClass();
        listState.getClass();
        onOverlaySelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1563584936);
        int i2;
        // The flag word i packs three bits per parameter. A slot the caller already filled is
        // trusted, and changed() is only called for empty slots. For mediaSelection's slot (bits 4
        // to 6), 32 records changed and 16 records unchanged. Slot zero (bits 1 to 3) is never
        // tested here and is taken from the caller as it is.
        if ((i & 48) == 0) {
            i2 = (composerImpl.changed(mediaSelection) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(options) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            // Bit 4096 in listState's slot switches the comparison from changed (equality) to
            // changedInstance (identity); ContentSwitcher sets that bit when it calls in.
            i2 |= ((i & 4096) == 0 ? composerImpl.changed(listState) : composerImpl.changedInstance(listState)) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changedInstance(onOverlaySelected) ? 16384 : 8192;
        }
        // The body is skipped only when every slot reads unchanged and the low bit does not force
        // execution. With 2 in slot zero and the four checks yielding 16, 128, 1024 and 8192, i2 &
        // 9363 equals 9362, and skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            // The remembered derived state is rebuilt only when listState itself changed, either
            // through the 2048 result above or, in identity mode, through a fresh changed() check;
            // otherwise the same DerivedState instance is reused across recompositions.
            boolean changed = (i2 & 7168) == 2048 || (i2 & 4096) != 0 && composerImpl.changed(listState);
            Object rememberedValue = composerImpl.rememberedValue();
            // The Empty marker means this slot was never written, so the first composition always
            // creates the derived state.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                StateCalculation calculation = new StateCalculation(listState, (byte) 14);
                DerivedStateRegistry registry = DerivedStates.REGISTRY;
                DerivedState derivedState = (DerivedState) SnapshotStateKt.derivedStateOf(policy, calculation);
                composerImpl.updateRememberedValue(derivedState);
                rememberedValue = derivedState;
            }
            // Reading the derived value here subscribes this restart scope, so the overlay
            // recomposes when the computed boolean changes rather than on every change inside
            // listState.
            boolean booleanValue = (Boolean) ((ValueState) rememberedValue).getValue();
            // The 384 sets bits 7 and 8, the content slot of ConditionalContainer, so its own skip
            // test (mask 147) sees 128 there and depends only on the modifier and the boolean.
            ConditionalContainer(SizeModifiers.fillMaxWidth(ColumnLayoutScope.scopedModifier(PaddingModifiers.paddingSymmetric(Modifier.Companion, 13.5F, 0.0F, 2)), 1.0F), booleanValue,
                    ComposableLambdas.create(-1572435518, new OverlayContentLambda(mediaSelection, listState, options, onOverlaySelected, (byte) 25), composerImpl), composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside the group can be invalidated, and then
        // no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the original flags i rather than the computed i2, along
            // with the same four arguments.
            endRestartGroup.updateScope(new OverlayRestartLambda((byte) 19, i, mediaSelection, options, listState, onOverlaySelected));
        }
    }

    /**
     * Draws the placeholder drawable with the same modifier chain MediaItem uses (full width, 1:1
     * aspect ratio, 2.5 and 6 padding, 2-unit rounded clip), so a placeholder fills the same cell
     * as a loaded tile.
     */
    public static final void PlaceholderIcon(Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(945590588);
        // There are no parameters, so any nonzero i forces the body to run; with i equal to 0 the
        // composer may skip it.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            ImagePainter painterResource = IconResources.painterFor(R.drawable.icon_album_placeholder, composerImpl, 0);
            IconImage.render(painterResource, null, ClipModifiers.clip(PaddingModifiers.paddingSymmetric(AspectModifiers.aspectRatio(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F), 2.5F, 6.0F), CornerShapes.rounded(2.0F)), null, null, 0.0F, null, composerImpl, ImagePainter.$stable | 48, 120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new IntRestartLambda(i, (byte) 14));
        }
    }

    // Shows the empty text when z is true, otherwise the given content.
    public static final void ConditionalContainer(Modifier modifier, boolean z, ComposableContent content, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1083326227);
        // Slot zero holds the modifier, with 4 for changed and 2 for unchanged. The content
        // lambda's slot is never checked here and is taken from the caller's bits.
        if ((i & 6) == 0) {
            i2 = i | (composerImpl.changed(modifier) ? 4 : 2);
        } else {
            i2 = i;
        }
        // z is checked on every call, even when the caller has already filled its slot.
        i2 |= composerImpl.changed(z) ? 32 : 16;
        // Mask 147 covers the low bit plus the unchanged bit of slots zero to two. The body is
        // skipped only at 146: the modifier is unchanged (2), z is unchanged (16) and the caller
        // has set the content slot to 128.
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // Emits one layout node. It creates the node on first composition and reuses it
            // otherwise, then writes the measure policy, composition locals, key hash and modifier
            // into it. Whatever is composed before endNode becomes that node's children, so the
            // order start, set properties, compose children, end must be kept.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = LayoutModifiers.materialize(composerImpl, modifier);
            UiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocalMap);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(currentCompositeKeyHash));
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            // The two branches use different replace-group keys, so when z flips, the other
            // branch's slots are discarded rather than matched.
            if (!z) {
                composerImpl.startReplaceGroup(671750535);
                content.invoke(composerImpl, Integer.valueOf(6));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(671797407);
                // The empty text is centred in the box whatever modifier the container received.
                EmptyText(BoxLayoutScope.INSTANCE.align(Modifier.Companion, Alignment.Companion.getCenter()), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ConditionalRestartLambda(modifier, z, content, i));
        }
    }

    /**
     * Shows the album_empty string at 14 sp in a fixed color. i2 << 3 & 112 moves the modifier's
     * change bits from slot zero to slot one, which is the modifier's position in the text call.
     */
    public static final void EmptyText(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(516332003);
        int i2 = i | (composerImpl.changed(modifier) ? 4 : 2);
        // Mask 3 sees the low bit and the modifier's unchanged bit, so only a value of 2 (modifier
        // unchanged, no forced run) lets the text be skipped.
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            String string = StringResources_androidKt.stringResource(R.string.album_empty, composerImpl, 0);
            long fontSize = TextUnitKt.getSp(14);
            TextComposables.text(string, modifier, Colors.fromLong(4281545523L), null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, i2 << 3 & 112 | 24960, 0, 262120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new EmptyTextLambda(modifier, i, (byte) 6));
        }
    }

    /**
     * Draws a renderer's item for one media type inside a box aligned with
     * Alignments.overlayAlignment. It emits nothing unless the renderer is non-null and
     * isAvailable() is true.
     */
    public static final void RenderMediaItem(MediaRenderer mediaRenderer, MediaType mediaType, AlbumSelectionOptions options, Composer composer, int i) {
        // mediaType is dereferenced before the restart group opens, so a null type throws
        // NullPointerException immediately; a null renderer is allowed and simply produces an
        // empty group.
        mediaType.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1771575573);
        BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
        int i2;
        // Slot zero tracks the BoxLayoutScope singleton, and mediaType is compared by its ordinal.
        // mediaRenderer and options switch to identity comparison when the caller sets bit 64 or
        // 4096.
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(boxScope) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl.changed(mediaRenderer) : composerImpl.changedInstance(mediaRenderer)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(mediaType.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= ((i & 4096) == 0 ? composerImpl.changed(options) : composerImpl.changedInstance(options)) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, all four slots unchanged, and that is the only masked value
        // that lets the body be skipped.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            if (mediaRenderer != null && mediaRenderer.isAvailable()) {
                composerImpl.startReplaceGroup(449962939);
                Modifier align = boxScope.align(Modifier.Companion, Alignments.overlayAlignment);
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap currentLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier materializedModifier = LayoutModifiers.materialize(composerImpl, align);
                UiNode.COMPANION.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentLocalMap);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(currentCompositeKeyHash));
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
                // Re-packs the flags for renderItem. shifted & 14 moves mediaType's slot (bits 7
                // to 9) to slot zero, shifted & 112 moves options to slot one, and i2 << 3 & 896
                // moves the renderer's slot to slot two. 64 is the slot-one identity bit, as
                // tested by (i & 64) elsewhere in this file.
                int shifted = i2 >> 6;
                mediaRenderer.renderItem(mediaType, options, composerImpl, i2 << 3 & 896 | (shifted & 112 | (shifted & 14 | 64)));
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                // An empty group under its own key keeps the slot layout consistent when the
                // renderer becomes unavailable.
                composerImpl.startReplaceGroup(450103245);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderMediaLambda(mediaRenderer, mediaType, options, i, (byte) 25));
        }
    }

    /**
     * Hands the whole area to mediaRenderer.render when a renderer exists and hasContent() is
     * true; otherwise it composes ShowOverlay with the same selection, options, list state and
     * callback. Slot zero is not checked here and comes from the caller.
     */
    public static final void ContentSwitcher(MediaRenderer mediaRenderer, MediaSelection mediaSelection, AlbumSelectionOptions options, AlbumListState listState, Action1 onOverlaySelected, Composer composer, int i) {
        int i2;
        mediaSelection.getClass();
        listState.getClass();
        onOverlaySelected.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1136766431);
        if ((i & 48) == 0) {
            i2 = (((i & 64) == 0 ? composerImpl.changed(mediaRenderer) : composerImpl.changedInstance(mediaRenderer)) ? 32 : 16) | i;
        } else {
            i2 = i;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(mediaSelection) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(options) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= ((32768 & i) == 0 ? composerImpl.changed(listState) : composerImpl.changedInstance(listState)) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changedInstance(onOverlaySelected) ? 131072 : 65536;
        }
        // 74898 is the sum of the unchanged bits of slots zero to five (2, 16, 128, 1024, 8192,
        // 65536). Any other masked value means at least one input changed, and the body runs.
        if (composerImpl.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            if (mediaRenderer != null && mediaRenderer.hasContent()) {
                composerImpl.startReplaceGroup(-408037542);
                // For render, each argument's three-bit slot moves down two slots, because
                // render's parameters start at mediaSelection. The renderer's own slot moves up to
                // slot four through i2 << 9. The 8 inside (8 | MediaFile.$stable) << 6 becomes
                // 512, the slot-two identity bit that belongs to listState.
                int shifted = i2 >> 6;
                mediaRenderer.render(mediaSelection, options, listState, onOverlaySelected, composerImpl,
                        (8 | MediaFile.$stable) << 6 | (shifted & 14 | 64 | shifted & 112) | shifted & 896 | shifted & 7168
                        | i2 << 9 & 57344);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-408113027);
                // For ShowOverlay the slots move down by one: mediaSelection to bits 4 to 6,
                // options to 7 to 9, listState to 10 to 12 and the callback to 13 to 15, matching
                // ShowOverlay's checks. Slot zero passes through, and 8 << 9 sets 4096, so
                // ShowOverlay compares listState by identity.
                int shifted = i2 >> 3;
                ShowOverlay(mediaSelection, options, listState, onOverlaySelected, composerImpl,
                        i2 & 14 | shifted & 112 | 512 | shifted & 896 | (MediaFile.$stable | 8) << 9 | shifted & 7168
                        | shifted & 57344);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ContentSwitcherLambda(mediaRenderer, mediaSelection, options, listState, onOverlaySelected, i, (byte) 15));
        }
    }

    /**
     * Draws one square media tile: a cropped image of mediaFile, a border while the derived flag
     * is true, a corner badge or shadow icon unless options.isCompact, and a bottom caption
     * showing the duration for videos or a type label for GIFs.
     */
    public static final void MediaItem(AlbumSelectionOptions options, MediaFile mediaFile, Action1 onOverlaySelected, Composer composer, int i) {
        // options is read before the restart group opens, so a null options throws before any
        // group is started.
        long borderColor = options.borderColor;
        StructuralPolicy policy = StructuralPolicy.INSTANCE;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(478199322);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(options) : composerImpl.changedInstance(options)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl.changed(mediaFile) : composerImpl.changedInstance(mediaFile)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(onOverlaySelected) ? 256 : 128;
        }
        // Slots zero to two hold options, mediaFile and the callback, and the tile is skipped only
        // when all three read unchanged (146 under mask 147).
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // The label state is keyed only on the row id. A new row id or the first composition
            // rebuilds it, while other changes to options or mediaFile under the same row id keep
            // the remembered state.
            boolean rowChanged = composerImpl.changed(mediaFile.getRowId());
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rowChanged || rememberedValue == empty) {
                if (options.isCompact) {
                    rememberedValue = EmptyStateString;
                } else {
                    MediaFileLambda calculation = new MediaFileLambda(options, mediaFile, (byte) 3);
                    DerivedStateRegistry registry = DerivedStates.REGISTRY;
                    rememberedValue = SnapshotStateKt.derivedStateOf(policy, calculation);
                }
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ValueState labelState = (ValueState) rememberedValue;
            // Each changed() call reads and stores its own composition slot, so the second
            // remember needs its own check rather than reusing rowChanged.
            boolean rowChanged2 = composerImpl.changed(mediaFile.getRowId());
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rowChanged2 || rememberedValue2 == empty) {
                if (options.isCompact) {
                    rememberedValue2 = FalseState;
                } else {
                    // The flag is derived from labelState rather than from mediaFile directly, so
                    // it recomputes whenever the label's value changes.
                    StateLambda calculation = new StateLambda(labelState, (byte) 21);
                    DerivedStateRegistry registry = DerivedStates.REGISTRY;
                    rememberedValue2 = SnapshotStateKt.derivedStateOf(policy, calculation);
                }
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            ValueState selectedState = (ValueState) rememberedValue2;
            // The value is read once here to pick the border; the overlay reads selectedState
            // again inside its own group.
            boolean booleanValue = (Boolean) selectedState.getValue();
            // The click lambda is rebuilt when mediaFile changed (32 in its slot, or an identity
            // check when bit 64 is set) or when the callback changed (256 in its slot).
            boolean changed = ((i2 & 112) == 32 || (i2 & 64) != 0 && composerImpl.changedInstance(mediaFile)) | (i2 & 896) == 256;
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == empty) {
                rememberedValue3 = new MediaFileLambda(onOverlaySelected, mediaFile, (byte) 2);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            Action0 onClick = (Action0) rememberedValue3;
            Modifier emptyModifier = Modifier.Companion;
            // The tile is full width, 1:1, padded by 2.5 and 6 and clipped to 2-unit rounded
            // corners before clickable is applied, so the click area matches the clipped tile.
            Modifier clickable = ClickModifiers.clickable(ClipModifiers.clip(PaddingModifiers.paddingSymmetric(AspectModifiers.aspectRatio(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.0F), 2.5F, 6.0F), CornerShapes.rounded(2.0F)), false, null, null, null,
                    onClick, 15);
            OutlineShape rectangle = BasicShapes.RECTANGLE;
            // The 2-unit border in options.borderColor wraps the whole clickable chain and is
            // added only while the derived flag is true.
            Modifier boxModifier = booleanValue ? BorderModifiers.border(clickable, 2.0F, borderColor, rectangle) : clickable;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.itemAlignment, false);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = LayoutModifiers.materialize(composerImpl, boxModifier);
            UiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, measurePolicyKey, boxPolicy);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, localMapKey, currentLocalMap);
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, hashKey, Integer.valueOf(currentCompositeKeyHash));
            ComposeSlot.reconcile(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, modifierKey, materializedModifier);
            // The image fills the tile, is cropped to it, and uses the describe_photo string as
            // its content description.
            AsyncImages.image(mediaFile.getSource(), StringResources_androidKt.stringResource(R.string.describe_photo, composerImpl, 0), SizeKt.fillMaxSize(emptyModifier, 1.0F), null, ContentScales.CROP, 0.0F, null, composerImpl,
                    1573248, 0, 1464);
            // The corner overlay exists only in non-compact mode; compact tiles get an empty
            // replace group so the slot layout of later siblings stays the same.
            if (!options.isCompact) {
                composerImpl.startReplaceGroup(1288982621);
                Modifier overlayModifier = SizeKt.fillMaxSize(emptyModifier, 1.0F);
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
                int overlayHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap overlayLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = LayoutModifiers.materialize(composerImpl, overlayModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, measurePolicyKey, overlayPolicy);
                ComposeSlot.set(composerImpl, localMapKey, overlayLocalMap);
                HashUpdater.update(overlayHash, composerImpl, hashKey, composerImpl);
                ComposeSlot.set(composerImpl, modifierKey, overlayMaterialized);
                // When the flag is true, a 20-unit circle (100 percent rounding) filled with
                // borderColor shows the label in white at 10 sp; otherwise a 28-unit shadow icon
                // sits in the top-end corner.
                if ((Boolean) selectedState.getValue()) {
                    composerImpl.startReplaceGroup(-489525512);
                    Modifier badgeModifier = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 0.0F, 4.0F, 4.0F, 0.0F, 9), 20.0F), CornerShapes.roundedPercent(100)), borderColor, rectangle);
                    MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int badgeHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap badgeLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier badgeMaterialized = LayoutModifiers.materialize(composerImpl, badgeModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, measurePolicyKey, badgePolicy);
                    ComposeSlot.set(composerImpl, localMapKey, badgeLocalMap);
                    HashUpdater.update(badgeHash, composerImpl, hashKey, composerImpl);
                    ComposeSlot.set(composerImpl, modifierKey, badgeMaterialized);
                    TextComposables.text((String) labelState.getValue(), null, PackedColor.White, null, TextUnitKt.getSp(10), TextWeight.MEDIUM, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 1597824, 0, 262058);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-488834026);
                    IconImage.render(IconResources.painterFor(R.drawable.icon_album_shadow, composerImpl, 0), null,
                            SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13), 28.0F), null, null, 0.0F, null, composerImpl,
                            ImagePainter.$stable | 432, 120);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1290156002);
                composerImpl.endReplaceGroup();
            }
            // Example: a getDuration() of 125000 gives 125 seconds, which is 2 minutes with 5 left
            // over, formatted as 02:05. The value is divided by 1000 and so is taken as
            // milliseconds. Minutes are not wrapped into hours, so 6000000 becomes 100:00.
            // Locale.US keeps the digits ASCII on any device locale.
            if (mediaFile.getMediaType() == MediaType.VIDEO) {
                composerImpl.startReplaceGroup(1290243453);
                Object[] args = new Object[2];
                long seconds = mediaFile.getDuration() / 1000L;
                long minutes = seconds / 60L;
                long remainder = seconds % 60L;
                Locale locale = Locale.US;
                args[0] = minutes;
                args[1] = remainder;
                String duration = String.format(locale, "%02d:%02d", Arrays.copyOf(args, 2));
                Modifier labelModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                // The caption sits on a vertical gradient that runs from transparent to black with
                // alpha 127, stretched across the full tile width.
                Object[] colors = new ColorValue[2];
                long transparent = PackedColor.Transparent;
                colors[0] = PackedColor.box(transparent);
                long shade = Colors.fromRgba(0, 0, 0, 127);
                colors[1] = PackedColor.box(shade);
                Modifier gradientModifier = PaddingModifiers.padding(BackgroundModifiers.backgroundBrush(labelModifier, ComposeUtils.verticalGradient(14, 0.0F, CollectionsKt.listOf(colors)), null, 6), 0.0F, 4.0F, 4.0F, 4.0F, 1);
                long white = PackedColor.White;
                TextWeight weight = TextWeight.MEDIUM;
                TextComposables.text(duration, gradientModifier, white, null, TextUnitKt.getSp(14), weight, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0,
                        261032);
                composerImpl.endReplaceGroup();
            } else {
                // GIF tiles show the label from AlbumSelectionOptions.mediaTypeLabel on the same
                // gradient; any other type gets an empty group and no caption.
                MediaType mediaType = mediaFile.getMediaType();
                MediaType gif = MediaType.GIF;
                if (mediaType == gif) {
                    composerImpl.startReplaceGroup(1290986523);
                    String label = AlbumSelectionOptions.mediaTypeLabel(gif, composerImpl);
                    Modifier labelModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    Object[] colors = new ColorValue[2];
                    long transparent = PackedColor.Transparent;
                    colors[0] = PackedColor.box(transparent);
                    long shade = Colors.fromRgba(0, 0, 0, 127);
                    colors[1] = PackedColor.box(shade);
                    Modifier gradientModifier = PaddingModifiers.padding(BackgroundModifiers.backgroundBrush(labelModifier, ComposeUtils.verticalGradient(14, 0.0F, CollectionsKt.listOf(colors)), null, 6), 0.0F, 4.0F, 4.0F, 4.0F, 1);
                    long white = PackedColor.White;
                    TextWeight weight = TextWeight.MEDIUM;
                    TextComposables.text(label, gradientModifier, white, null, TextUnitKt.getSp(14), weight, 0L, new TextAlignment(6), 0L, 0, false, 0, 0, null, null, composerImpl, 1597824,
                            0, 261032);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1291648962);
                    composerImpl.endReplaceGroup();
                }
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RenderMediaLambda(options, mediaFile, onOverlaySelected, i, (byte) 24));
        }
    }

    /**
     * Draws a clickable column: a 45-unit-wide icon box above a text label. The icon is tinted
     * only when selected and enabled, and it drops to 40 percent alpha whenever it is disabled.
     */
    public static final void SelectableLabel(Modifier modifier, int iconRes, String label, boolean selected, boolean showVip, boolean enabled, Action0 onClick, Composer composer, int i) {
        label.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1341974021);
        // Every parameter is checked on each call, ignoring bits the caller set. With all seven
        // unchanged, i4 & 599187 equals 599186 (2 + 16 + 128 + 1024 + 8192 + 65536 + 524288), and
        // the body is skipped.
        int i4 = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(iconRes) ? 32 : 16) | (composerImpl.changed(label) ? 256 : 128) | (composerImpl.changed(selected) ? 2048 : 1024)
                | (composerImpl.changed(showVip) ? 16384 : 8192) | (composerImpl.changed(enabled) ? 131072 : 65536) | (composerImpl.changedInstance(onClick) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((599187 & i4) != 599186, i4 & 1)) {
            long textColor = selected ? Colors.fromLong(4282217471L) : Colors.fromLong(3423541034L);
            // The tint filter is remembered on the combined selected && enabled value, so it is
            // rebuilt only when that boolean flips. When the boolean is false, the remembered
            // value is null and the icon is drawn untinted.
            boolean tintChanged = composerImpl.changed(selected && enabled);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tintChanged || rememberedValue == empty) {
                if (selected && enabled) {
                    long tint = Colors.fromLong(4282217471L);
                    ColorFilter filter;
                    // From API 29 the filter is built through BlendFilters with a BlendMode; older
                    // versions use PorterDuffColorFilter, since android.graphics.BlendMode exists
                    // only from API 29.
                    if (Build.VERSION.SDK_INT >= 29) {
                        BlendFilters.prepare();
                        filter = BlendFilters.create(Colors.toArgb(tint), BlendModes.toBlendMode(5));
                    } else {
                        int argb = Colors.toArgb(tint);
                        PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    rememberedValue = new ColorFilterHolder(tint, 5, filter);
                } else {
                    rememberedValue = null;
                }
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ColorFilterState colorFilterState = (ColorFilterState) rememberedValue;
            // Bits 19 to 21 hold onClick's slot. 1048576 means the callback changed, and only then
            // is the wrapping click lambda rebuilt.
            boolean clickChanged = (i4 & 3670016) == 1048576;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (clickChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ClickLambda(onClick, (byte) 13);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // enabled is passed to clickable, so a disabled label is still drawn but ignores taps.
            Modifier clickable = ClickModifiers.clickable(modifier, enabled, null, null, null, (Action0) rememberedValue2, 14);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.columnCenter, centerHorizontally, composerImpl, 54);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = LayoutModifiers.materialize(composerImpl, clickable);
            UiNode.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 measurePolicyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(composerImpl, measurePolicyKey, columnPolicy);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(composerImpl, localMapKey, currentLocalMap);
            Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(composerImpl, hashKey, Integer.valueOf(currentCompositeKeyHash));
            ComposeSlot.reconcile(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(composerImpl, modifierKey, materializedModifier);
            Modifier emptyModifier = Modifier.Companion;
            Modifier iconBoxModifier = SizeModifiers.width(emptyModifier, 45.0F);
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iconBoxHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap iconBoxLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = LayoutModifiers.materialize(composerImpl, iconBoxModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, measurePolicyKey, iconBoxPolicy);
            ComposeSlot.set(composerImpl, localMapKey, iconBoxLocalMap);
            HashUpdater.update(iconBoxHash, composerImpl, hashKey, composerImpl);
            ComposeSlot.set(composerImpl, modifierKey, iconBoxMaterialized);
            // i4 >> 3 moves iconRes's slot to slot zero for painterFor, and moves the label's slot
            // to slot one, the content-description position, for IconImage.render.
            int shifted = i4 >> 3;
            ImagePainter painterResource = IconResources.painterFor(iconRes, composerImpl, shifted & 14);
            Modifier iconModifier = AlphaModifiers.alpha(SizeModifiers.size(PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 0.0F, 3.0F, 7), 24.0F), enabled ? 1.0F : 0.4F);
            int stable = ImagePainter.$stable;
            IconImage.render(painterResource, label, iconModifier, null, null, 0.0F, colorFilterState, composerImpl, shifted & 112 | stable, 56);
            // The 12-unit crown is aligned to the top-end of the icon box and shifted up 6 units,
            // so it overlaps the box's top edge.
            if (showVip) {
                composerImpl.startReplaceGroup(97781915);
                ImagePainter crownPainter = IconResources.painterFor(R.drawable.icon_vip_crown_tag, composerImpl, 0);
                Modifier crownModifier = SizeModifiers.size(emptyModifier, 12.0F);
                Alignment topEnd = Alignment.Companion.getTopEnd();
                IconImage.render(crownPainter, null, OffsetModifiers.offset(BoxLayoutScope.INSTANCE.align(crownModifier, topEnd), 0.0F, -6.0F, 1), null, null, 0.0F, null, composerImpl, stable | 48, 120);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(98125953);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            long fontSize = TextUnitKt.getSp(11);
            // The text drops to 0.4 alpha only when it is neither enabled nor selected, so a
            // selected but disabled item keeps full-opacity text while its icon is dimmed. i4 >> 6
            // & 14 moves the label's slot to slot zero.
            LabelText.draw(label, AlphaModifiers.alpha(PaddingModifiers.padding(emptyModifier, 0.0F, 3.0F, 0.0F, 0.0F, 13), !enabled && !selected ? 0.4F : 1.0F), textColor, fontSize, null, 0L, 0, 0L, 0,
                    false, 1, null, 0L, TextStyles.DEFAULT, composerImpl, i4 >> 6 & 14 | 3072, 3072, 57328);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SelectableLabelLambda(modifier, iconRes, label, selected, showVip, enabled, onClick, i));
        }
    }

    /**
     * Wraps a composable lambda that captures controller and panelState in ScreenWrappers.wrap.
     * panelState is compared with changed and controller by identity, and the wrapper is skipped
     * only when both are unchanged and the caller has set slot two to 128.
     */
    public static final void ScopedContent(MutableValueState panelState, LiquifyController controller, Composer composer, int i) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1410968863);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(panelState) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(controller) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ScreenWrappers.wrap(ComposableLambdas.create(-2008299617, new ScopedContentLambda(controller, panelState), composerImpl), composerImpl, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScopedRestartLambda(panelState, controller, i));
        }
    }

    // CropInfoPanel (the skin editor's horizontal panel: BeautySkinController's renderHorizontal under
    // its own name) is in BeautySkinController.CropInfoPanel.

    public static Object traverseGraph(Collection collection, NeighborProvider neighborProvider, DfsHandler handler) {
        // One visited set is created per call and shared by all roots, so a node reachable from
        // several roots is visited once in total; handler.result() is read only after every root
        // has been walked.
        VisitedHolder visitedHolder = new VisitedHolder((byte) 11);
        for (Object node : collection) {
            traverseVisit(node, neighborProvider, visitedHolder, handler);
        }
        return handler.result();
    }

    /**
     * Visits node and then, depth first, each neighbor in the order neighbors() returns them,
     * calling afterChildren after they all return. Recursion depth grows with the longest
     * unvisited path, so a very deep graph can exhaust the thread stack.
     */
    public static void traverseVisit(Object node, NeighborProvider neighborProvider, VisitedHolder visitedHolder, DfsHandler handler) {
        if (node != null) {
            // A false from add means the node was already seen, which stops cycles and duplicates.
            // A false from beforeChildren prunes the node: it stays marked visited, but its
            // neighbors are not walked and afterChildren is not called for it.
            if (!((HashSet) visitedHolder.value).add(node) || !handler.beforeChildren(node)) {
                return;
            }
            for (Object neighbor : neighborProvider.neighbors(node)) {
                traverseVisit(neighbor, neighborProvider, visitedHolder, handler);
            }
            handler.afterChildren(node);
            return;
        }
        // A null root or a null neighbor reaches this path. Both switch selectors are the constant
        // 22, so the message always names parameter 'current' of
        // kotlin/reflect/jvm/internal/impl/utils/DFS.doDfs, and an IllegalArgumentException is
        // thrown.
        Object[] args = new Object[3];
        switch (22) {
            case 1:
            case 5:
            case 8:
            case 11:
            case 15:
            case 18:
            case 21:
            case 23:
                args[0] = "neighbors";
                break;
            case 2:
            case 12:
            case 16:
            case 19:
            case 24:
                args[0] = "visited";
                break;
            case 3:
            case 6:
            case 13:
            case 25:
                args[0] = "handler";
                break;
            case 9:
                args[0] = "predicate";
                break;
            case 10:
            case 14:
                args[0] = "node";
                break;
            case 22:
                args[0] = "current";
                break;
            default:
                args[0] = "nodes";
                break;
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS";
        switch (22) {
            case 7:
            case 8:
            case 9:
                args[2] = "ifAny";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
                args[2] = "dfsFromNode";
                break;
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                args[2] = "topologicalOrder";
                break;
            case 22:
            case 23:
            case 24:
            case 25:
                args[2] = "doDfs";
                break;
            default:
                args[2] = "dfs";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Runs traverseGraph with an AnyMatchHandler built from the predicate and a one-element
     * boolean array the handler can write to across callbacks; the result is whatever that
     * handler's result() returns, cast to Boolean.
     */
    public static Boolean anyReachable(Collection collection, NeighborProvider neighborProvider, Action1 predicate) {
        boolean[] found = new boolean[1];
        return (Boolean) traverseGraph(collection, neighborProvider, new AnyMatchHandler(predicate, found, (byte) 0));
    }

    /**
     * Returns BigInteger's minimal two's-complement big-endian bytes, which can carry a leading
     * zero sign byte: 255 gives {0x00, 0xFF}. For a negative value ArgumentErrors.raise is called,
     * and null comes back only if that call returns normally.
     */
    public static byte[] toBytes(BigInteger bigInteger) {
        if (bigInteger.signum() != -1) {
            return bigInteger.toByteArray();
        }
        ArgumentErrors.raise("n must not be negative");
        return null;
    }

    /**
     * Encodes a nonnegative value as exactly i big-endian bytes, either by dropping BigInteger's
     * sign byte or by left-padding with zeros.
     */
    public static byte[] toFixedBytes(BigInteger bigInteger, int i) {
        if (bigInteger.signum() != -1) {
            byte[] byteArray = bigInteger.toByteArray();
            int length = byteArray.length;
            // Exact fit: 255 with i = 2 already gives the two bytes {0x00, 0xFF}, sign byte
            // included, and they are returned as they are.
            if (length == i) {
                return byteArray;
            }
            int i2 = i + 1;
            if (length <= i2) {
                // One byte too long is accepted only when that byte is the zero sign byte. For
                // example, 65535 with i = 2 gives {0x00, 0xFF, 0xFF} and returns {0xFF, 0xFF},
                // while 65536 gives {0x01, 0x00, 0x00} and takes the integer too large path. With
                // i = 0, zero's {0x00} becomes an empty array.
                if (length == i2) {
                    if (byteArray[0] == 0) {
                        return Arrays.copyOfRange(byteArray, 1, length);
                    }
                    StateErrors.raise("integer too large");
                    return null;
                }
                // Shorter arrays are right-aligned in a zero-filled array: 1 with i = 4 yields {0,
                // 0, 0, 1}.
                byte[] bArr = new byte[i];
                System.arraycopy(byteArray, 0, bArr, i - length, length);
                return bArr;
            }
            // Two or more extra bytes always overflow. A negative i also lands here, because
            // toByteArray never returns an empty array.
            StateErrors.raise("integer too large");
            return null;
        }
        // As in toBytes, null comes back only if the raise call returns normally.
        ArgumentErrors.raise("integer must be nonnegative");
        return null;
    }
}
