/*
 * Compose lambda with two modes, chosen by the constructor used. Kind 0 builds a Modifier for a
 * BubbleState. It remembers a TimedRecordingSource built from the state and the density, and uses
 * that source for the optional border, the clip-and-background step and BackgroundModifier2.c; it
 * then appends a remembered drawing lambda. Kind 1 emits a color-history column. It copies the
 * history's colors into the InteractionList, recomputes the pages when the width or the state
 * changes, and shows a pager with a page indicator below it when there is more than one page.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

public final class ColorHistoryContent implements Function3 {
    /**
     * 0 for the BubbleState constructor and 1 for the InteractionList constructor; invoke treats
     * every nonzero value as kind 1.
     */
    public final byte kind;
    /**
     * A BubbleState when kind is 0, an InteractionList otherwise; it is cast back in the matching
     * branch.
     */
    public final Object colorState;
    /**
     * A BorderStroke, possibly null, when kind is 0; otherwise the Function1 that the pager
     * content receives as its color action.
     */
    public final Object modifierParams;
    public final long key;

    public ColorHistoryContent(BubbleState colorState, BorderStroke modifierParams, long key) {
        this.kind = 0;
        this.colorState = colorState;
        this.modifierParams = modifierParams;
        this.key = key;
    }

    public ColorHistoryContent(InteractionList colorState, long key, Function1 modifierParams) {
        this.kind = 1;
        this.colorState = colorState;
        this.key = key;
        this.modifierParams = modifierParams;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                BubbleState bubbleState = (BubbleState) this.colorState;
                BorderStroke borderStroke = (BorderStroke) this.modifierParams;
                long key = this.key;
                Modifier modifier = (Modifier) obj;
                // The composer's empty marker; finding it in a remembered slot means nothing has
                // been stored there yet.
                Object defaultConstant = Composer.Companion.getEmpty();
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                composerImpl.startReplaceGroup(1961114027);
                DensityConverter density = (DensityConverter) composerImpl.consume(ImeConstants.h);
                boolean changedInstance = composerImpl.changed(bubbleState);
                Object colorListExtension = composerImpl.rememberedValue();
                // The source is rebuilt only when bubbleState changes or on first composition. The
                // density is read only at rebuild time, so a density change alone does not rebuild
                // it.
                if (changedInstance || colorListExtension == defaultConstant) {
                    float f = density.getDensity();
                    colorListExtension = new TimedRecordingSource(new OverlayContentLambda2(bubbleState, f, (byte) 0));
                    composerImpl.updateRememberedValue(colorListExtension);
                }
                TimedRecordingSource listExtensionCalculator = (TimedRecordingSource) colorListExtension;
                // Order of the chain: the incoming modifier, then a border when a BorderStroke was
                // given (its a and b plus the shared source), then clipAndBackground, then
                // BackgroundModifier2.c with key. All three steps receive the same remembered
                // source.
                Modifier clipAndBackground = BackgroundModifier2.c(GridLayoutKt.clipAndBackground(modifier.then(Modifier.Companion).then(borderStroke != null ? OverlayPane.border(Modifier.Companion, borderStroke.a, borderStroke.b, listExtensionCalculator) : Modifier.Companion), listExtensionCalculator), key, listExtensionCalculator);
                boolean changedInstance2 = composerImpl.changed(bubbleState);
                Object colorListExtension2 = composerImpl.rememberedValue();
                // The drawing lambda is also keyed only on bubbleState.
                if (changedInstance2 || colorListExtension2 == defaultConstant) {
                    colorListExtension2 = new SwitchLambda4(bubbleState, (byte) 7);
                    composerImpl.updateRememberedValue(colorListExtension2);
                }
                Modifier thenWithDrawing = ColorPickerUi.thenWithDrawing(clipAndBackground, (Function3) colorListExtension2);
                // Closes the replace group opened at the start of this branch; it must be balanced
                // before returning.
                composerImpl.endReplaceGroup();
                return thenWithDrawing;
            }
            default: {
                InteractionList historyState = (InteractionList) this.colorState;
                long key = this.key;
                Function1 colorAction = (Function1) this.modifierParams;
                SearchScope searchScope = (SearchScope) obj;
                Composer composer = (Composer) obj2;
                // obj3 carries the Compose change bits for the parameters.
                int intValue2 = ((Integer) obj3).intValue();
                // When the searchScope bits (mask 6) are unset, the composer is asked: 4 records a
                // change and 2 records none.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).changed(searchScope) ? 4 : 2;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                // The mask 19 covers bits 16, 2 and 1. Only a masked value of 18 (searchScope
                // reported unchanged, bit 16 set, bit 1 clear) lets the composer skip the body.
                if (!composerImpl3.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                    composerImpl3.skipToGroupEnd();
                } else {
                    float width = searchScope.b();
                    // The pages are recomputed when the history object or the available width
                    // changes.
                    boolean changedInstance2 = composerImpl3.changed(historyState) | composerImpl3.changed(width);
                    Object colorListExtension = composerImpl3.rememberedValue();
                    if (changedInstance2 || colorListExtension == Composer.Companion.getEmpty()) {
                        // Leaves 16 units of the width unused; for example, a width of 360 gives a
                        // maxWidth of 344.
                        float maxWidth = searchScope.b() - 16.0f;
                        LogUtils logger = LogUtils.a;
                        byte newFirst = LogUtils.e().b;
                        byte newSecond = LogUtils.e().c;
                        // The log call and the context swap around it happen only when the flag on
                        // LogUtils.e() is set.
                        if (LogUtils.e().a) {
                            // The current log context is swapped in for the call and restored afterwards
                            // unless it was changed meanwhile.
                            byte oldFirst;
                            byte oldSecond;
                            synchronized (LogUtils.e()) {
                                oldFirst = LogUtils.e().b;
                                oldSecond = LogUtils.e().c;
                            }
                            LogUtils.e().b = newFirst;
                            LogUtils.e().c = newSecond;
                            try {
                                // Logs the new and previous maxWidth together with the sizes of
                                // the history list and the cached colors, before either is
                                // updated.
                                LogUtils.b("ColorHistoryState", "Paging called with maxWidth: " + DimensionValue.c(maxWidth) + ", previous maxWidth: " + DimensionValue.c(historyState.maxWidth), historyState.colorHistory().getColorList().size(), historyState.colors.size());
                            } catch (Throwable th) {
                                synchronized (LogUtils.e()) {
                                    if (LogUtils.e().b == newFirst && LogUtils.e().c == newSecond) {
                                        LogUtils.e().b = oldFirst;
                                        LogUtils.e().c = oldSecond;
                                    }
                                }
                                // Rethrows after restoring, so a logging failure still aborts the
                                // recomputation.
                                throw th;
                            }
                            synchronized (LogUtils.e()) {
                                if (LogUtils.e().b == newFirst && LogUtils.e().c == newSecond) {
                                    LogUtils.e().b = oldFirst;
                                    LogUtils.e().c = oldSecond;
                                }
                            }
                        }
                        // The cached colors are rebuilt only when the counts differ. A history
                        // that changed but kept its size is not recopied here.
                        if (historyState.colorHistory().getColorList().size() != historyState.colors.size()) {
                            historyState.colors.clear();
                            Iterable colorList = historyState.colorHistory().getColorList();
                            Collection collection = historyState.colors;
                            for (Number number : (Iterable<Number>) colorList) {
                                // Each stored int is turned into a Color and boxed as PackedColor,
                                // in history order.
                                collection.add(PackedColor.box(ColorKt.Color(number.intValue())));
                            }
                        }
                        historyState.maxWidth = maxWidth;
                        historyState.updatePages();
                        // The remembered value is historyState.pagesState itself, so later
                        // compositions with unchanged inputs reuse that same state object.
                        colorListExtension = historyState.pagesState;
                        composerImpl3.updateRememberedValue(colorListExtension);
                    }
                    AnimatedValue2 pagesState = (AnimatedValue2) colorListExtension;
                    boolean changedPages = composerImpl3.changed(pagesState);
                    Object colorListExtension2 = composerImpl3.rememberedValue();
                    // The callback wrapping pagesState is rebuilt only when a different
                    // pages-state object arrives.
                    if (changedPages || colorListExtension2 == Composer.Companion.getEmpty()) {
                        colorListExtension2 = new ClickCallback(pagesState, (byte) 3);
                        composerImpl3.updateRememberedValue(colorListExtension2);
                    }
                    PagerStateHolder pagerState = ComposeEmptyKeys.b(0, 0, 3, composerImpl3, (Function0) colorListExtension2);
                    Object selectedIndex = composerImpl3.rememberedValue();
                    // Remembered with no key, so the value, starting at -1, survives changes to
                    // the history or the width.
                    if (selectedIndex == Composer.Companion.getEmpty()) {
                        selectedIndex = SnapshotIntStateKt.mutableIntStateOf(-1);
                        composerImpl3.updateRememberedValue(selectedIndex);
                    }
                    MutableIntValue selectedIndexState = (MutableIntValue) selectedIndex;
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier fillWidth = SizeModifiers.d(modifierCompanion, 1.0f);
                    // With this arrangement and alignment, ThemeDefaults2.remember returns its
                    // shared DEFAULT policy.
                    ColumnMeasurePolicy2 measurePolicy = ThemeDefaults2.remember(LayoutDirection.betweenSpec, Alignment.Companion.getStart(), composerImpl3, 0);
                    int hashCode = Long.hashCode(composerImpl3.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl3.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl3, fillWidth);
                    NodeFactory factory = UiNodeFactories.l1;
                    composerImpl3.startReusableNode();
                    // On first insertion the node is created from the factory; on recomposition
                    // the existing node is reused. Its measure policy, locals, key hash and
                    // modifier are then set.
                    if (composerImpl3.getInserting()) {
                        composerImpl3.createNode(factory);
                    } else {
                        composerImpl3.useNode();
                    }
                    ComposeSlot.set(composerImpl3, NodeSetters.i, measurePolicy);
                    ComposeSlot.set(composerImpl3, NodeSetters.h, localMap);
                    Integer compositeKey = hashCode;
                    ComposeSlot.set(composerImpl3, NodeSetters.l, compositeKey);
                    ComposeSlot.reconcile(composerImpl3);
                    ComposeSlot.set(composerImpl3, NodeSetters.f, materialized);
                    PaddingValues contentPadding = PaddingModifiers.paddingValues(2, 8.0f, 0.0f);
                    // Every page is drawn by a BoxContentLambda that receives pagesState,
                    // historyState, key, colorAction and the single selectedIndexState, so all
                    // pages share one selection.
                    PagerLayout.b(pagerState, SizeModifiers.d(SizeModifiers.e(modifierCompanion, 80.0f), 1.0f), contentPadding, null, 8.0f, null, null, false, null, null, null, ComposableLambda2.p(1530240613, new BoxContentLambda(pagesState, historyState, key, colorAction, selectedIndexState), composerImpl3), composerImpl3, 197040, 16344);
                    // The indicator appears only for two or more pages. The else branch opens an
                    // empty group with its own key so that the group structure still differs
                    // predictably between the two cases.
                    if (((GridSize) pagesState.getValue()).pageCount > 1) {
                        composerImpl3.startReplaceGroup(-1947181033);
                        Modifier f2 = PaddingModifiers.padding(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13);
                        PagerIndicator.c(MathUtils.j(Alignment.Companion.getCenterHorizontally(), f2), pagerState, ColorKt.Color(4281545523L), ColorKt.Color(4281545523L), composerImpl3, 1797504);
                        composerImpl3.endReplaceGroup();
                    } else {
                        composerImpl3.startReplaceGroup(-1946684196);
                        composerImpl3.endReplaceGroup();
                    }
                    // Closes the node started with startReusableNode.
                    composerImpl3.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
