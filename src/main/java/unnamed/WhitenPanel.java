/*
 * Draws one panel of items from a BackgroundEditorState, either as a vertical grid or as a
 * horizontal row, chosen by the boolean argument. Both branches use the same 18/4 padding and
 * 20-unit spacing, and remember their item-content lambdas so these are rebuilt only when their
 * inputs change. The restart group lets Compose skip the whole body when no argument changed and
 * re-run it later with the same arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The background tool's proportion page (from AppUtils2; its names as Compose's: the grid and
 * row panels are LazyVerticalGrid and LazyRow, the arrangements
 * spacedBy(20 dp), the paddings PaddingValues, the list state rememberLazyListState).
 */
public final class WhitenPanel {
    /**
     * When z is true the grid is drawn, otherwise the row; i carries the caller's changed-bits for
     * the three arguments.
     */
    public static final void RenderWhitenPanel(Modifier modifier, BackgroundEditorState backgroundEditorState, boolean z, Composer composer, int i) {
        // Fails with NullPointerException straight away if the state is null, before any group is
        // opened.
        backgroundEditorState.getClass();
        ComposerImpl composerCore = (ComposerImpl) composer;
        composerCore.startRestartGroup(-447543894);
        // Each argument takes a 3-bit slot: 4, 32 or 256 when it changed, and 2, 16 or 128 when it
        // did not.
        int i1 = i | (composerCore.changed(modifier) ? 4 : 2) | (composerCore.changedInstance(backgroundEditorState) ? 32 : 16) | (composerCore.changed(z) ? 256 : 128);
        boolean z1 = true;
        // The mask 0x93 keeps the three "unchanged" bits and the force bit. If all three arguments
        // are unchanged, i1 masked is 2|16|128 = 146, so the body runs only when bit 0 forces it.
        if (composerCore.shouldExecute((i1 & 0x93) != 146, i1 & 1)) {
            Context context = (Context) composerCore.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object emptyMarker = Composer.Companion.getEmpty();
            if (z) {
                // The grid and the row open groups with different keys, so switching z does not
                // reuse the other branch's remembered slots.
                composerCore.startReplaceableGroup(-1201436168);
                GridBase whitenBottomPanelConfig = new GridBase(45.0F);
                PaddingValues whitenBottomPanelPadding = PaddingModifiers.paddingValues(18.0F, 4.0F, 18.0F, 4.0F, 0);
                Arrangement.HorizontalOrVertical whitenBottomPanelVerticalArrangement = ArrangementSpacing.spacedBy(20.0F);
                Arrangement.HorizontalOrVertical whitenBottomPanelHorizontalArrangement = ArrangementSpacing.spacedBy(20.0F);
                // This is true when the caller already marked the state as changed (32 in its
                // slot) or when a fresh check finds a different instance.
                boolean gridInvalid = (i1 & 0x70) != 32 && !composerCore.changedInstance(backgroundEditorState) ? false : z1;
                boolean gridChanged = composerCore.changedInstance(context) | gridInvalid;
                Object gridContent = composerCore.rememberedValue();
                // The empty marker means this is the first composition, so the lambda is built
                // even when nothing changed.
                if (gridChanged || gridContent == emptyMarker) {
                    gridContent = new RatioGridContent(backgroundEditorState, context);
                    composerCore.updateRememberedValue(gridContent);
                }
                // Modifier is the second parameter here, so its bits are shifted from slot 0x0e up
                // to 0x70 (shift by 3) before being passed on. The list state, reverse layout,
                // fling behaviour and scroll switch take their defaults (mask 404).
                LazyGridDslKt.LazyVerticalGrid(whitenBottomPanelConfig, modifier, null, whitenBottomPanelPadding, false, whitenBottomPanelVerticalArrangement, whitenBottomPanelHorizontalArrangement, null, false, (Function1) gridContent, composerCore, i1 << 3 & 0x70, 404);
                composerCore.endReplaceGroup();
            } else {
                composerCore.startReplaceableGroup(-1200210459);
                // Starts at item 0 with offset 0; the mask 3 leaves both at their defaults.
                LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerCore, 0, 3);
                Object scopeHolder = composerCore.rememberedValue();
                // The scope is created only once. The canceller cancels it when it leaves the
                // composition, so coroutines launched by the row end with the panel.
                if (scopeHolder == emptyMarker) {
                    scopeHolder = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerCore));
                    composerCore.updateRememberedValue(scopeHolder);
                }
                CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
                PaddingValues rowPadding = PaddingModifiers.paddingValues(18.0F, 4.0F, 18.0F, 4.0F, 0);
                Arrangement.HorizontalOrVertical rowArrangement = ArrangementSpacing.spacedBy(20.0F);
                boolean rowInvalid = (i1 & 0x70) != 32 && !composerCore.changedInstance(backgroundEditorState) ? false : z1;
                // The row content also holds the scope and the list state, so a change to either
                // of them rebuilds it as well.
                boolean rowChanged = composerCore.changedInstance(scope) | rowInvalid | composerCore.changed(listState) | composerCore.changedInstance(context);
                Object rowContent = composerCore.rememberedValue();
                if (rowChanged || rowContent == emptyMarker) {
                    Object newRowContent = new RatioRowContent(backgroundEditorState, scope, listState, context);
                    composerCore.updateRememberedValue(newRowContent);
                    rowContent = newRowContent;
                }
                // Modifier is the first parameter here, so its bits (0x0e) pass through without a
                // shift. Reverse layout, vertical alignment, fling behaviour and the scroll switch
                // take their defaults (mask 232).
                LazyDslKt.LazyRow(modifier, listState, rowPadding, false, rowArrangement, null, null, false, (Function1) rowContent, composerCore, i1 & 0xe, 232);
                composerCore.endReplaceGroup();
            }
        } else {
            composerCore.skipToGroupEnd();
        }
        // A null restart scope means nothing was read that could trigger recomposition. Otherwise
        // ComposeLambda8 captures the same four arguments so that recomposition can call this
        // method again.
        ScopeUpdateScope restartScope = composerCore.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda8(modifier, backgroundEditorState, z, i));
        }
    }
}
