/*
 * Draws a blur-guide bottom sheet and its guide content with Jetpack Compose at the Composer
 * level, along with a tip line that has an inline help icon, a description lookup and a helper
 * that awaits a Task. Each composable first folds its arguments' change state into a flag word. It
 * runs its body only when some argument differs or a restart forces it, and otherwise skips to the
 * group end. Every layout node is emitted the same way: start a reusable node, create or reuse it,
 * set its measure policy, composition locals and key hash, call reconcile, then set the modifier,
 * and close it with endNode in strict nesting order. On exit each composable registers itself to
 * rerun with the same arguments when its scope is invalidated.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Pair;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.unit.Density;
import java.util.Collections;
import java.util.Map;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import com.google.android.gms.tasks.Task;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.LayoutNode;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public abstract class BlurGuideScreens {

    public static final ByteTag PLACEHOLDER_SIGNAL = new ByteTag((byte)11);

    /**
     * Lays out a full-width column holding the preset row, a thin divider and the group list.
     * stateDelegate and function1 must be non-null: getClass throws NullPointerException before
     * any group opens. Each argument has a 3-bit flag slot after bit 0 (modifier bits 1-3,
     * stateDelegate bits 4-6, function1 bits 7-9). A slot the caller left at zero is computed
     * here, with 4, 32 or 256 meaning changed and 2, 16 or 128 meaning unchanged. For
     * stateDelegate, bit 0x40 set by the caller selects changedInstance instead of changed.
     */
    public static final void showBlurGuideSheet(Modifier modifier, StateController stateDelegate, Function1 function1, Composer composer, int n) {
        stateDelegate.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1890135737);
        // Collect per-parameter change flags on top of the caller's flags
        int n1 = n;
        if ((n & 6) == 0) {
            n1 |= (composerImpl.changed(modifier) ? 4 : 2);
        }
        if ((n & 0x30) == 0) {
            boolean n2;
            if ((n & 0x40) == 0x0) {
                n2 = composerImpl.changed(stateDelegate);
            }
            else {
                n2 = composerImpl.changedInstance(stateDelegate);
            }
            n1 |= (n2 ? 32 : 16);
        }
        int n3 = n1;
        if ((n & 0x180) == 0x0) {
            n3 = (n1 | (composerImpl.changedInstance(function1) ? 256 : 128));
        }
        // Skips only when every slot reads unchanged (0x2 | 0x10 | 0x80 = 0x92) and bit 0 is
        // clear. For example n3 = 0x92 skips, while 0x96 (the modifier changed) or 0x93 (a forced
        // restart) runs the body.
        if (composerImpl.shouldExecute((n3 & 0x93) != 0x92, n3 & 0x1)) {
            final Modifier d = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            // Alignment.betweenSpec is Column's default arrangement, Top: the call's flags (0) mark both
            // arguments as defaults, and its type SpacingArrangement is a vertical-only arrangement.
            final MeasurePolicy a = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            final int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            final Modifier modifier2 = ComposedModifierKt.materializeModifier(composerImpl, d);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            // The modifier is set after ComposeSlot.reconcile; every node in this file follows
            // this same order.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // Two separate list states are remembered, so each list keeps its own scroll position;
            // the derived state below picks which one is active.
            final LazyListState a2 = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            final LazyListState a3 = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Object value;
            // Remembered with no keys, so the derived state and its captured a2 and a3 are built
            // only once. rememberLazyListState hands back the same instances on later
            // compositions, so those captures stay current. The derived state yields a2 when
            // isEnabled() is false and a3 when it is true.
            if ((value = composerImpl.rememberedValue()) == Composer.Companion.getEmpty()) {
                // SwitchRunnable3 case 19: the list's state while the controller is
                // enabled, the other one while it is not.
                value = SnapshotStateKt.derivedStateOf(() -> !stateDelegate.isEnabled() ? a2 : a3);
                composerImpl.updateRememberedValue(value);
            }
            final State animatedValue2 = (State)value;
            // The active list state is the DisposableEffect key: when it switches, the old
            // effect's cleanup runs and the effect is entered again for the new state.
            final LazyListState selectionValue = (LazyListState)animatedValue2.getValue();
            final boolean f = composerImpl.changed(a3);
            // The effect lambda is rebuilt whenever either list state or stateDelegate changes, so
            // it never holds stale objects. The stateDelegate test repeats the flag check made for
            // it above.
            final boolean changed = f | ((n3 & 0x70) == 0x20 || (n3 & 0x40) != 0 && composerImpl.changedInstance(stateDelegate)) | composerImpl.changed(a2);
            Object o = composerImpl.rememberedValue();
            if (changed || o == Composer.Companion.getEmpty()) {
                // DispatchLambda9 case 14: the pager's controllers over the two list
                // states, the current one as its page; DisposableAction 21 (moved too) clears them.
                o = (Function1) (effectScope) -> {
                    // Gives the holder one SelectionCallback per list state and sets its page to
                    // the callback wrapping the active state; for example, with isEnabled() true
                    // the page is the callback on a3. The returned cleanup sets all three to null.
                    // Compose runs that cleanup before the next effect starts, so a key switch
                    // never leaves the old callbacks in place.
                    ItemListState pagerState = stateDelegate.getStateHolder();
                    SelectionCallback fallback = new SelectionCallback(a2);
                    SelectionCallback primary = new SelectionCallback(a3);
                    pagerState.fallbackController = fallback;
                    pagerState.primaryController = primary;
                    pagerState.pageStateHolder.setValue(animatedValue2.getValue() == a3 ? primary : fallback);
                    return (DisposableEffectResult) () -> {
                        pagerState.fallbackController = null;
                        pagerState.primaryController = null;
                        pagerState.pageStateHolder.setValue(null);
                    };
                };
                composerImpl.updateRememberedValue(o);
            }
            EffectsKt.DisposableEffect(selectionValue, (Function1)o, composerImpl, 0);
            Object n5;
            // Remembered once, so this scope lives as long as the sheet stays in the composition
            // and is cancelled when the sheet leaves it. The scope is handed to seekToItem on each
            // click.
            if ((n5 = composerImpl.rememberedValue()) == Composer.Companion.getEmpty()) {
                n5 = new CompositionScopedCoroutineScopeCanceller(
                        EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(n5);
            }
            final CoroutineScope coroutineScope4 = ((CompositionScopedCoroutineScopeCanceller)n5).getCoroutineScope();
            final Modifier a4 = Modifier.Companion;
            final Modifier fullWidth = SizeModifiers.fillMaxWidth(a4, 1.0f);
            // The preset row's background is white with an alpha of 0xE6 out of 0xFF, on a
            // rectangle shape.
            final long d2 = ColorKt.Color(0xE6FFFFFFL);
            final Shape a5 = RectangleShapeKt.getRectangleShape();
            final Modifier editorModifier = BackgroundModifier.background(fullWidth, d2, a5);
            final LazyListState selectionValue2 = (LazyListState)animatedValue2.getValue();
            // These reads happen during composition, so the row is built from the controller's
            // current enabled flag, context provider, color key value, owner and index list.
            final boolean d3 = stateDelegate.isEnabled();
            final CollectionAdder value2 = stateDelegate.getContextProvider();
            final long a6 = ((PageKey)stateDelegate.colorState.getValue()).value;
            final StateOwner owner = stateDelegate.owner;
            final List list = (List)stateDelegate.indexList.getValue();
            // Content padding for the row's list: 18 at the start and end, 12 at the top and
            // bottom.
            final PaddingValues insets2 = PaddingModifiers.paddingValues(18.0f, 12.0f, 18.0f, 12.0f, 0);
            // The click handler is rebuilt when stateDelegate, the coroutine scope or function1
            // changes. (n3 & 0x380) == 0x100 holds only when function1's slot reads changed.
            final boolean b = ((n3 & 0x70) == 0x20 || (n3 & 0x40) != 0 && composerImpl.changedInstance(stateDelegate)) | composerImpl.changedInstance(coroutineScope4) | (n3 & 0x380) == 0x100;
            Object o2 = composerImpl.rememberedValue();
            if (b || o2 == Composer.Companion.getEmpty()) {
                // ListUpdateLambda case 18: a click moves the controller to the item,
                // then hands the item on.
                o2 = (Function2) (position, collection) -> {
                    // The controller seeks to the clicked position first, then function1 receives
                    // the clicked collection. The position must be an Integer and the collection a
                    // TimedCollection, or the casts throw.
                    stateDelegate.seekToItem((Integer) position, (TimedCollection) collection, coroutineScope4);
                    function1.invoke(collection);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(o2);
            }
            // EditorPanel.a: the preset row, ContentLayouts.ContentLayout as its restart
            // lambda ContentLambda20 names it, with the same arguments.
            ContentLayouts.ContentLayout(editorModifier, d3, value2, false, a6, owner, list, selectionValue2, insets2, (Function2)o2, composerImpl, 100663814);
            // TextEditComposables.Placeholder (a Layout with the spacer's measure policy): the
            // served Spacer.
            SpacerKt.Spacer(BackgroundModifier.background(SizeModifiers.e(SizeModifiers.fillMaxWidth(a4, 1.0f), 1.0f), ColorKt.Color(0x0F0F172A), a5), composerImpl, 0);
            // The group list gets the same translucent white background and 24 of bottom padding.
            // Padding mask 7 marks start, top and end as defaults, so only the last value applies.
            final Modifier d4 = SizeModifiers.fillMaxWidth(a4, 1.0f);
            // BottomPanel.b: EditorPanels.renderItemList, the 44-high row of the
            // repository's groups tied to the pager state, with the same arguments.
            EditorPanels.renderItemList(PaddingModifiers.padding(BackgroundModifier.background(d4, ColorKt.Color(0xE6FFFFFFL), a5), 0.0f, 0.0f, 0.0f, 24.0f, 7), stateDelegate.getState().getGroups(), stateDelegate.getStateHolder(), false, null, composerImpl, 518, 24);
            // Closes the column opened above; every node emitted since then became its child.
            composerImpl.endNode();
        }
        else {
            // Nothing changed, so the nodes emitted last time are kept as they are.
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the body read nothing that could invalidate it; in
        // that case no restart is registered.
        final ScopeUpdateScope restartScope = ((ComposerImpl)composer).endRestartGroup();
        if (restartScope != null) {
            // CaseDispatchLambda case 20 (GuideContent there): this sheet again.
            restartScope.updateScope((c, ignored) -> {
                // Bit 0 is forced on, so the rerun executes its body even when every argument
                // reads unchanged; the other slots pass through updateChangedFlags.
                showBlurGuideSheet(modifier, stateDelegate, function1, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Guide content: a header, a tip line, one correct and three incorrect examples, and a
     * labelled row of three tappable samples. function1 runs when the tip's help icon is tapped,
     * and function2 receives the drawable id of a tapped sample. Unlike the sheet, both callbacks'
     * slots are always recomputed with changedInstance, whatever the caller passed. The body
     * therefore skips only when (flags & 0x13) == 0x12, which means both callbacks are unchanged
     * and no restart is forced.
     */
    public static final void blurGuideContent(int n, final Composer composer, final Function0 function1, final Function1 function2) {
        // The four node setters are fetched once and reused for every node emitted below.
        final Function2 rxEighteen = ComposeUiNode.Companion.getSetModifier();
        final Function2 rxTwentyFour = ComposeUiNode.Companion.getSetCompositeKeyHash();
        final Function2 rxTwenty = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        final Function2 rxTwentyOne = ComposeUiNode.Companion.getSetMeasurePolicy();
        final Alignment.Vertical k = Alignment.Companion.getTop();
        final Alignment.Horizontal o = Alignment.Companion.getCenterHorizontally();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(892871045);
        final int flags = n | (composerImpl.changedInstance(function1) ? 4 : 2) | (composerImpl.changedInstance(function2) ? 32 : 16);
        if (composerImpl.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
            final Modifier a = Modifier.Companion;
            final Modifier d = SizeModifiers.fillMaxWidth(a, 1.0f);
            // Alignment.betweenSpec: Column's default arrangement, Top (its calls' flags, 48, mark it
            // as the default; the sheet above has the same). Alignment.fillSpec (type DeviceUtils)
            // is passed to a Column and to a Row, so it is one of the arrangements for both
            // axes: SpaceBetween, a reading. Alignment.centerSpec: Row's default, Start (flags 48).
            final Arrangement.Vertical betweenSpec = Arrangement.INSTANCE.getTop();
            // The outer column stacks the header strip above the tips column, with children
            // centered horizontally.
            final MeasurePolicy a2 = ColumnKt.columnMeasurePolicy(betweenSpec, o, composerImpl, 48);
            final int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap l = composerImpl.getCurrentCompositionLocalMap();
            final Modifier f = ComposedModifierKt.materializeModifier(composerImpl, d);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, rxTwentyOne, a2);
            ComposeSlot.set(composerImpl, rxTwenty, l);
            ComposeSlot.set(composerImpl, rxTwentyFour, hashCode);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f);
            // Header strip: full width, set to 34 by SizeModifiers.e, in solid light gray, with a
            // box that centers its single text.
            final Modifier headerSize = SizeModifiers.e(SizeModifiers.fillMaxWidth(a, 1.0f), 34.0f);
            final long d2 = ColorKt.Color(0xFFF1F1F2L);
            final Shape a3 = RectangleShapeKt.getRectangleShape();
            final Modifier headerModifier = BackgroundModifier.background(headerSize, d2, a3);
            final MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            final int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap l2 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier f2 = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, rxTwentyOne, boxPolicy);
            ComposeSlot.set(composerImpl, rxTwenty, l2);
            ComposeSlot.set(composerImpl, rxTwentyFour, hashCode2);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f2);
            // The header text is the level-0 description from getPlaceholderText, at 14 sp in the
            // inactive color.
            TextComposables.text(getPlaceholderText(composerImpl, 0), null, ColorTokens2.inactive, null, TextUnitKt.getSp(14), null, 0L, 3, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 261098);
            composerImpl.endNode();
            // The tips column takes 72% of the width but is capped at 375. Mask 1 leaves the
            // minimum at its default.
            final Modifier tipsColumn = SizeModifiers.widthIn(SizeModifiers.fillMaxWidth(a, 0.72f), 0.0f, 375.0f, 1);
            final MeasurePolicy a4 = ColumnKt.columnMeasurePolicy(betweenSpec, o, composerImpl, 48);
            final int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap l3 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier f3 = ComposedModifierKt.materializeModifier(composerImpl, tipsColumn);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, rxTwentyOne, a4);
            ComposeSlot.set(composerImpl, rxTwenty, l3);
            ComposeSlot.set(composerImpl, rxTwentyFour, hashCode3);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f3);
            // Top padding of 30 only: mask 13 (1 + 4 + 8) marks start, end and bottom as defaults.
            final Modifier l4 = PaddingModifiers.padding(a, 0.0f, 30.0f, 0.0f, 0.0f, 13);
            final String string = StringResources_androidKt.stringResource(R.string.fm_select_image_tip_1, composerImpl, 0);
            final long c = ColorTokens2.inactive;
            final long i = TextUnitKt.getSp(14);
            // function1's slot (bits 1-3) is shifted left by 15 into TutorialText's bits 16-18,
            // where TutorialText reads its click callback's state. For example, a changed callback
            // gives 4 << 15 = 0x20000, so TutorialText skips its own comparison. 0xC06 marks
            // TutorialText's modifier slot (bits 1-2) and size slot (bits 10-11) as static, so
            // only the text and the color are compared there.
            TutorialText(l4, string, c, i, function1, composerImpl, flags << 15 & 0x70000 | 0xC06);
            // The examples column sits 14 below the tip and is set to 258 by SizeModifiers.e.
            // SpaceBetween spreads the large correct image and the row of incorrect ones over that
            // extent, centered horizontally.
            final Modifier e = SizeModifiers.e(PaddingModifiers.padding(a, 0.0f, 14.0f, 0.0f, 0.0f, 13), 258.0f);
            final Arrangement.HorizontalOrVertical fill = Arrangement.INSTANCE.getSpaceBetween();
            final MeasurePolicy a5 = ColumnKt.columnMeasurePolicy(fill, o, composerImpl, 54);
            final int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap l5 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier f4 = ComposedModifierKt.materializeModifier(composerImpl, e);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, rxTwentyOne, a5);
            ComposeSlot.set(composerImpl, rxTwenty, l5);
            ComposeSlot.set(composerImpl, rxTwentyFour, hashCode4);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f4);
            // ComposeViewUtils.drawLabeledContent (coil's AsyncImage, in an unbuilt bag) is
            // AsyncImages.image under another name: written, handing on to served coil.
            AsyncImages.image(R.mipmap.mild_blur_correct_example, null, SizeModifiers.e(a, 140.0f), null, null, 0.0f, null, composerImpl, 432, 0, 2040);
            Object listOfArray;
            // Remembered without keys, so the three pairs of image id and caption id are built on
            // the first composition only.
            if ((listOfArray = composerImpl.rememberedValue()) == Composer.Companion.getEmpty()) {
                listOfArray = CollectionsKt.listOf(new Pair[] { new Pair(R.mipmap.mild_blur_error_examples_1, R.string.fm_error_image_desc_1), new Pair(R.mipmap.mild_blur_error_examples_2, R.string.fm_error_image_desc_2), new Pair(R.mipmap.mild_blur_error_examples_3, R.string.fm_error_image_desc_3) });
                composerImpl.updateRememberedValue(listOfArray);
            }
            final List list = (List)listOfArray;
            final Modifier d3 = SizeModifiers.fillMaxWidth(a, 1.0f);
            // Row of incorrect examples, full width with SpaceBetween, so the three columns sit at
            // both edges and in the middle, aligned to the top.
            final MeasurePolicy a6 = RowKt.rowMeasurePolicy(fill, k, composerImpl, 6);
            final int hashCode5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap l6 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier f5 = ComposedModifierKt.materializeModifier(composerImpl, d3);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, rxTwentyOne, a6);
            ComposeSlot.set(composerImpl, rxTwenty, l6);
            ComposeSlot.set(composerImpl, rxTwentyFour, hashCode5);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f5);
            // The loop's nodes sit in a replace group with a fixed key, which keeps them apart
            // from their neighbours in the slot table.
            composerImpl.startReplaceGroup(1849481344);
            int n3 = 0;
            final int size;
            // One centered column per pair: the image above its caption.
            for (size = ((Collection)list).size(); n3 < size; ++n3) {
                final Pair objectPair2 = (Pair)list.get(n3);
                final MeasurePolicy a7 = ColumnKt.columnMeasurePolicy(betweenSpec, o, composerImpl, 48);
                final int hashCode6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                final CompositionLocalMap l7 = composerImpl.getCurrentCompositionLocalMap();
                final Modifier f6 = ComposedModifierKt.materializeModifier(composerImpl, a);
                ComposeUiNode.Companion.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                }
                else {
                    composerImpl.useNode();
                }
                ComposeSlot.set(composerImpl, rxTwentyOne, a7);
                ComposeSlot.set(composerImpl, rxTwenty, l7);
                ComposeSlot.set(composerImpl, rxTwentyFour, hashCode6);
                ComposeSlot.reconcile(composerImpl);
                ComposeSlot.set(composerImpl, rxEighteen, f6);
                AsyncImages.image(objectPair2.getFirst(), null, SizeModifiers.e(a, 72.0f), null, null, 0.0f, null, composerImpl, 432, 0, 2040);
                // Caption at 12 sp, at most 72 wide and 6 below the image; mask 13 again keeps
                // only the top padding.
                StyledTextRenderer.SearchSuggestionRowText(StringResources_androidKt.stringResource(((Number)objectPair2.getSecond()).intValue(), composerImpl, 0), SizeModifiers.wrapContentHeight(SizeModifiers.widthIn(PaddingModifiers.padding(a, 0.0f, 6.0f, 0.0f, 0.0f, 13), 0.0f, 72.0f, 1)), ColorTokens2.inactive, TextUnitKt.getSp(12), null, 0L, 3, 0L, 0, false, 2, null, 0L, ParagraphStyleHolder.defaultStyle, composerImpl, 3120, 3072, 56816);
                composerImpl.endNode();
            }
            // Groups and nodes close in reverse order of opening: the replace group, then the row,
            // then the examples column.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endNode();
            Object listOfArray2;
            // Sample drawable ids, remembered once like the pairs; each id becomes a tappable
            // image further down.
            if ((listOfArray2 = composerImpl.rememberedValue()) == Composer.Companion.getEmpty()) {
                listOfArray2 = CollectionsKt.listOf(new Integer[] {R.drawable.mild_blur_example_1, R.drawable.mild_blur_example_2, R.drawable.mild_blur_example_3});
                composerImpl.updateRememberedValue(listOfArray2);
            }
            final List list2 = (List)listOfArray2;
            // A full-width row 30 below the examples: a weighted rule, the label, then a second
            // weighted rule.
            final Modifier l8 = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(a, 1.0f), 0.0f, 30.0f, 0.0f, 0.0f, 13);
            final Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            final MeasurePolicy a8 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
            final int hashCode7 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap l9 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier f7 = ComposedModifierKt.materializeModifier(composerImpl, l8);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, rxTwentyOne, a8);
            ComposeSlot.set(composerImpl, rxTwenty, l9);
            ComposeSlot.set(composerImpl, rxTwentyFour, hashCode7);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f7);
            if (1.0f <= 0.0) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // TextEditComposables.Placeholder (a Layout with the spacer's measure policy): the served
            // Spacer, as in the sheet above.
            SpacerKt.Spacer(BackgroundModifier.background(SizeModifiers.e(new LayoutWeightElement(1.0f > 3.4028234663852886E38 ? Float.MAX_VALUE : 1.0f, true), 1.0f), ColorKt.Color(0x33000000), a3), composerImpl, 0);
            // The label is padded 12 on each side (mask 2 leaves vertical padding at its default),
            // at 15 sp with weight 500.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.fm_try_these, composerImpl, 0), PaddingModifiers.paddingSymmetric(a, 12.0f, 0.0f, 2), ColorTokens2.inactive, null, TextUnitKt.getSp(15), FontWeight.Companion.getW500(), 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 262056);
            if (1.0f <= 0.0) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            SpacerKt.Spacer(BackgroundModifier.background(SizeModifiers.e(new LayoutWeightElement(1.0f > 3.4028234663852886E38 ? Float.MAX_VALUE : 1.0f, true), 1.0f), ColorKt.Color(0x33000000), a3), composerImpl, 0);
            composerImpl.endNode();
            // The sample row sits 20 below, full width with SpaceBetween, aligned to the top.
            final Modifier l10 = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(a, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13);
            final MeasurePolicy a9 = RowKt.rowMeasurePolicy(fill, k, composerImpl, 6);
            final int hashCode8 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            final CompositionLocalMap l11 = composerImpl.getCurrentCompositionLocalMap();
            final Modifier f8 = ComposedModifierKt.materializeModifier(composerImpl, l10);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composerImpl.useNode();
            }
            ComposeSlot.set(composerImpl, rxTwentyOne, a9);
            ComposeSlot.set(composerImpl, rxTwenty, l11);
            ComposeSlot.set(composerImpl, rxTwentyFour, hashCode8);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f8);
            composerImpl.startReplaceGroup(-938784562);
            int n4 = 0;
            final int size2;
            for (size2 = ((Collection)list2).size(); n4 < size2; ++n4) {
                final int intValue = ((Number)list2.get(n4)).intValue();
                // Each sample is set to 72 and clipped to a rounded shape of 6 before the click
                // handler is added.
                final Modifier d4 = ClipKt.clip(SizeModifiers.e(a, 72.0f), ShapeKt.rounded(6.0f));
                // The handler is rebuilt when function2 reads changed ((flags & 0x70) == 0x20) or
                // when the id at this slot differs from last time; otherwise the remembered
                // handler is reused.
                final boolean b = (flags & 0x70) == 0x20 | composerImpl.changed(intValue);
                Object o2 = composerImpl.rememberedValue();
                if (b || o2 == Composer.Companion.getEmpty()) {
                    // Function1Like 4: the tap hands the image's id to function2.
                    o2 = (Function0) () -> {
                        // Hands the tapped sample's drawable id to function2, boxed as an Integer.
                        function2.invoke(intValue);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(o2);
                }
                // PurchaseComponentsKt.applySemanticsModifier(m, false, null, null, null, onClick, 15):
                // foundation's clickable with its defaults, the built SwatchParts.clickable.
                AsyncImages.image(intValue, null, SwatchParts.clickable(d4, (Function0)o2), null, null, 0.0f, null, composerImpl, 48, 0, 2040);
            }
            composerImpl.endReplaceGroup();
            // Closes the sample row, then the tips column, then the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // ComposeLambda7 kind 3 (not the tree's ComposeLambda7, which holds only AiArtistFragment's
            // kinds): this guide again, as the sheet's restart.
            restartScope.updateScope((c, ignored) -> {
                // The rerun gets the original flags with bit 0 set, so it always executes.
                blurGuideContent(RecomposeScopeImplKt.updateChangedFlags(n | 1), (Composer) c, function1, function2);
                return Unit.INSTANCE;
            });
        }
    }

    // Moved from TutorialComposables (its one caller is blurGuideContent's tip line).
    public static final void TutorialText(final Modifier modifier2, final String s, final long spanStyle, final long n, final Function0 factory2, final Composer composer, final int n2) {
        // Renders s followed by a 32-by-32 inline help icon that runs factory2 when tapped. The
        // flag word has six slots: modifier, text, color, font size, a constant 3 passed on to the
        // text call, and factory2. As in the sheet, slots left at zero are filled here by
        // comparison. The constant is compared with its stored value, so after the first run its
        // slot reads unchanged.
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1681377398);
        int n3;
        if ((n2 & 0x6) == 0x0) {
            n3 = ((composerImpl.changed(modifier2) ? 4 : 2) | n2);
        }
        else {
            n3 = n2;
        }
        if ((n2 & 0x30) == 0x0) {
            n3 |= composerImpl.changed(s) ? 32 : 16;
        }
        if ((n2 & 0x180) == 0x0) {
            n3 |= composerImpl.changed(spanStyle) ? 256 : 128;
        }
        if ((n2 & 0xC00) == 0x0) {
            n3 |= composerImpl.changed(n) ? 2048 : 1024;
        }
        if ((n2 & 0x6000) == 0x0) {
            n3 |= composerImpl.changed(3) ? 16384 : 8192;
        }
        if ((n2 & 0x30000) == 0x0) {
            n3 |= composerImpl.changedInstance(factory2) ? 131072 : 65536;
        }
        // The same skip rule as above, over six slots: 74898 is 0x12492, the unchanged bit of
        // every slot.
        if (composerImpl.shouldExecute((n3 & 0x12493) != 74898, n3 & 0x1)) {
            // There are no default arguments to compute, so the defaults group is empty; on a
            // forced restart with valid defaults the group is skipped to its end.
            composerImpl.startDefaults();
            if ((n2 & 0x1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The annotated string is rebuilt only when the text slot reads changed (0x20); a slot
            // marked unchanged or static keeps the remembered string.
            final boolean textChanged = (n3 & 0x70) == 0x20;
            Object rememberedValue = composerImpl.rememberedValue();
            if (textChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // The text is followed by a placeholder tagged "Tutorial" for the inline content.
                // The compiled lines are AnnotatedString.Builder's own steps (StyleRange, AnnotationTag
                // and ComposeMeasure are its range, string annotation and AnnotatedString): the served
                // builder takes them, with the inline-content tag the Text looks the slot up by.
                final AnnotatedString.Builder sb = new AnnotatedString.Builder(16);
                // The text comes first, then one replacement character annotated with the
                // inline-content tag and the id "Tutorial". The icon takes the place of that
                // character, and pop closes the annotation so nothing appended later carries the
                // tag.
                sb.append(s);
                sb.pushStringAnnotation(InlineTextContentKt.INLINE_CONTENT_TAG, "Tutorial");
                sb.append("\ufffd");
                sb.pop();
                rememberedValue = sb.toAnnotatedString();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            final AnnotatedString composeMeasure = (AnnotatedString)rememberedValue;
            // Placeholders are sized in text units, so the icon's 32 dp box is converted to sp
            // through the current Density; width and height get the same value.
            final Density densityConverter = (Density)composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            final long dpToSp = TextComposables.dpToSp(densityConverter, 32.0f);
            final long dpToSp2 = TextComposables.dpToSp(densityConverter, 32.0f);
            final Placeholder placeholderSize = TextComposables.placeholder(dpToSp, dpToSp2);
            // SwitchedComposeLambda case 4: the slot's question mark, a click runs factory2.
            final ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(-708731298, true, (Function3) (obj, obj2, obj3) -> {
                String str = (String) obj;
                Composer composer4 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                str.getClass();
                boolean z = (intValue2 & 17) != 16;
                int i5 = intValue2 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(z, i5)) {
                    Painter painterResource = PainterResources_androidKt.painterResource(R.mipmap.fm_icon_question_mark, composerImpl4, 0);
                    // Size 32 with 4 of start padding; mask 14 marks top, end and bottom as
                    // defaults. The image is clickable and runs factory2.
                    Modifier k2 = SizeModifiers.size(PaddingModifiers.padding(Modifier.Companion, 4.0f, 0.0f, 0.0f, 0.0f, 14), 32.0f);
                    Modifier applyInteractionDefaults = SwatchParts.clickable(k2, factory2);
                    ImageKt.Image(painterResource, null, applyInteractionDefaults, null, null, 0.0f, null, composerImpl4, Painter.$stable | 48, 120);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }, composerImpl, 54);
            // The key must equal the annotation's "Tutorial", or the text finds no content for the
            // placeholder.
            final Map<String, InlineTextContent> singletonMap = Collections.singletonMap("Tutorial", new InlineTextContent(placeholderSize, (Function3) composableLambda));
            final int overflow = 3;
            // Flag slots are moved into the text call's parameter order. The modifier goes from
            // bits 1-3 up to bits 4-6 through << 3, the color stays at bits 7-9, and the font size
            // goes from bits 10-12 to bits 13-15. The constant's slot (bits 13-15) becomes bits
            // 1-3 of the second flag word through >> 12.
            final int shiftedFlags = n3 << 3;
            TextComposables.TextWithStyle(composeMeasure, modifier2, spanStyle, n, null, 0L, null, overflow, 0L, 0, false, 0, 0, singletonMap, null, null, composerImpl, (shiftedFlags & 0x70) | (n3 & 0x380) | (shiftedFlags & 0xE000), (n3 >> 12 & 0xE), 457704);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // TutorialTextInvoker: this tip line again.
            endRestartGroup.updateScope((c, ignored) -> {
                TutorialText(modifier2, s, spanStyle, n, factory2, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(n2 | 1));
                return Unit.INSTANCE;
            });
        }
    }
    
    // Moved from ComposeUtils7 (its one caller is blurGuideContent's header, ComposeUtils7.a there).
    public static final String getPlaceholderText(Composer composer, int level) {
        // Returns the mild description for level 0, the severe one for level 1, and an empty
        // string for any other level. Each branch opens and closes its own replace group with a
        // distinct key, so a change of level replaces the group instead of reusing the other
        // branch's slots.
        if (level == 0) {
            ComposerImpl impl = (ComposerImpl) composer;
            // MathUtils2.groupedString: the string read in its own replace group.
            impl.startReplaceGroup(-1025916467);
            String text = StringResources_androidKt.stringResource(R.string.fm_blur_mild_desc, impl, 0);
            impl.endReplaceGroup();
            return text;
        }
        if (level == 1) {
            ComposerImpl impl2 = (ComposerImpl) composer;
            impl2.startReplaceGroup(-1025914065);
            String text2 = StringResources_androidKt.stringResource(R.string.fm_blur_severe_desc, impl2, 0);
            impl2.endReplaceGroup();
            return text2;
        }

        ComposerImpl impl3 = (ComposerImpl) composer;
        impl3.startReplaceGroup(1860039092);
        impl3.endReplaceGroup();
        return "";
    }

	/**
	 * Suspends until a Task finishes and returns its result. A task that is already complete is
	 * settled at once without suspending: its exception is rethrown, a cancelled task throws
	 * CancellationException, and otherwise its result is returned. A pending task resumes a
	 * cancellable continuation from a completion listener. Exceptions leave unwrapped through
	 * rethrow.
	 */
	public static final Object awaitTask(Task task, Continuation continuation) {
		try {
			// A finished task yields its result, error or cancellation at once
			if (task.isComplete()) {
				final Exception exception = task.getException();
				if (exception != null) {
					throw exception;
				}
				if (task.isCanceled()) {
					throw new CancellationException("Task " + task + " was cancelled normally.");
				}
				return task.getResult();
			}
			// Wraps the caller's continuation, intercepted so that resumption goes through the
			// caller's dispatcher; initCancellability lets a cancellation of the caller's job
			// reach it.
			final CancellableContinuationImpl result = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
			result.initCancellability();
			// TaskCompleteListener 2: the same rule as above, once the task completes,
			// on the thread that completes it (ExecutorProvider2.d: a direct executor).
			task.addOnCompleteListener(Runnable::run, done -> {
				final Exception error = done.getException();
				if (error != null) {
					result.resumeWith(ResultKt.createFailure(error));
				} else if (done.isCanceled()) {
					// cancel(null) resumes the caller with a CancellationException.
					result.cancel(null);
				} else {
					result.resumeWith(done.getResult());
				}
			});
			// Returns the suspend marker, or the value itself if the listener already resumed the
			// continuation inside addOnCompleteListener.
			return result.getResult();
		}
		catch (Throwable thrown) {
			// rethrow always throws; its RuntimeException return type only lets the catch block
			// end in a throw statement.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so checked exceptions taken from getException pass
		// through unwrapped.
		throw (T) thrown;
	}

}
