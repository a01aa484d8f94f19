package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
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
import androidx.compose.ui.Modifier;

public abstract class BlurGuideScreens {

    public static final ByteTag PLACEHOLDER_SIGNAL = new ByteTag((byte)11);

    /**
     * Full-width column holding the editor panel, a divider and the bottom panel. n carries the
     * caller's change flags and is handed unchanged to the restart lambda.
     */
    public static final void showBlurGuideSheet(Modifier modifier, StateController stateDelegate, Function1 function1, Composer composer, int n) {
        stateDelegate.getClass();
        function1.getClass();
        ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(1890135737);
        // Collect per-parameter change flags on top of the caller's flags
        int n1 = n;
        // Each parameter has its own bits in n: 0x6 for modifier, 0x30 for stateDelegate, 0x180
        // for function1. Zero means the caller left the check to this function, which then records
        // 4/2, 32/16 or 256/128.
        if ((n & 6) == 0) {
            n1 |= (composerImpl.changed(modifier) ? 4 : 2);
        }
        if ((n & 0x30) == 0) {
            boolean n2;
            // Bit 0x40 selects which of the two checks is applied to stateDelegate.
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
        // The second argument is false only when bit 0 is clear and all three "unchanged" bits are
        // set: 0x2 | 0x10 | 0x80 = 0x92.
        if (composerImpl.shouldExecute((n3 & 0x93) != 0x92, n3 & 0x1)) {
            final Modifier d = SizeModifiers.fillMaxWidth(modifier, 1.0f);
            final MeasurePolicy a = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getStart(), composerImpl, 0);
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
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), a);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), l);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashCode);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // Two separate states, both read by the derived value and by the change check below.
            final LazyListState a2 = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            final LazyListState a3 = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            Object value;
            // Created only when M() yields defaultConstant, then stored through k0 so later passes
            // reuse it.
            if ((value = composerImpl.rememberedValue()) == Composer.Companion.getEmpty()) {
                // SwitchRunnable3 case 19, moved here: the list's state while the controller is
                // enabled, the other one while it is not.
                value = SnapshotStateKt.derivedStateOf(() -> !stateDelegate.isEnabled() ? a2 : a3);
                composerImpl.updateRememberedValue(value);
            }
            final State animatedValue2 = (State)value;
            final LazyListState selectionValue = (LazyListState)animatedValue2.getValue();
            final boolean f = composerImpl.changed(a3);
            // The callback is rebuilt when a3, stateDelegate or a2 report a change. (n3 & 0x70) ==
            // 0x20 means the caller already marked stateDelegate as changed.
            final boolean changed = f | ((n3 & 0x70) == 0x20 || (n3 & 0x40) != 0 && composerImpl.changedInstance(stateDelegate)) | composerImpl.changed(a2);
            Object o = composerImpl.rememberedValue();
            if (changed || o == Composer.Companion.getEmpty()) {
                // DispatchLambda9 case 14, moved here: the pager's controllers over the two list
                // states, the current one as its page; DisposableAction 21 (moved too) clears them.
                o = (Function1) (effectScope) -> {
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
            if ((n5 = composerImpl.rememberedValue()) == Composer.Companion.getEmpty()) {
                n5 = new CompositionScopedCoroutineScopeCanceller(
                        EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl));
                composerImpl.updateRememberedValue(n5);
            }
            final CoroutineScope coroutineScope4 = ((CompositionScopedCoroutineScopeCanceller)n5).getCoroutineScope();
            final Modifier a4 = Modifier.Companion;
            final Modifier fullWidth = SizeModifiers.fillMaxWidth(a4, 1.0f);
            final long d2 = ColorUtils2.d(0xE6FFFFFFL);
            final Shape a5 = RectangleShapeKt.getRectangleShape();
            final Modifier editorModifier = BackgroundModifier.background(fullWidth, d2, a5);
            final LazyListState selectionValue2 = (LazyListState)animatedValue2.getValue();
            final boolean d3 = stateDelegate.isEnabled();
            final CollectionAdder value2 = stateDelegate.getContextProvider();
            final long a6 = ((PageKey)stateDelegate.colorState.getValue()).value;
            final StateOwner owner = stateDelegate.owner;
            final List list = (List)stateDelegate.indexList.getValue();
            final PaddingValues insets2 = PaddingModifiers.paddingValues(18.0f, 12.0f, 18.0f, 12.0f, 0);
            // Same rule, widened to coroutineScope4 and to function1; (n3 & 0x380) == 0x100 means
            // function1 was marked changed.
            final boolean b = ((n3 & 0x70) == 0x20 || (n3 & 0x40) != 0 && composerImpl.changedInstance(stateDelegate)) | composerImpl.changedInstance(coroutineScope4) | (n3 & 0x380) == 0x100;
            Object o2 = composerImpl.rememberedValue();
            if (b || o2 == Composer.Companion.getEmpty()) {
                // ListUpdateLambda case 18, moved here: a click moves the controller to the item,
                // then hands the item on.
                o2 = (Function2) (position, collection) -> {
                    stateDelegate.seekToItem((Integer) position, (TimedCollection) collection, coroutineScope4);
                    function1.invoke(collection);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(o2);
            }
            // EditorPanel.a (nowhere): the preset row, ContentLayouts.ContentLayout as its restart
            // lambda ContentLambda20 names it, with the same arguments.
            ContentLayouts.ContentLayout(editorModifier, d3, value2, false, a6, owner, list, selectionValue2, insets2, (Function2)o2, composerImpl, 100663814);
            // TextEditComposables.Placeholder (a Layout with the spacer's measure policy): the
            // served Spacer.
            SpacerKt.Spacer(BackgroundModifier.background(SizeModifiers.e(SizeModifiers.fillMaxWidth(a4, 1.0f), 1.0f), ColorUtils2.b(0x0F0F172A), a5), composerImpl, 0);
            final Modifier d4 = SizeModifiers.fillMaxWidth(a4, 1.0f);
            // BottomPanel.b (nowhere): EditorPanels.renderItemList, the 44-high row of the
            // repository's groups tied to the pager state, with the same arguments.
            EditorPanels.renderItemList(PaddingModifiers.padding(BackgroundModifier.background(d4, ColorUtils2.d(0xE6FFFFFFL), a5), 0.0f, 0.0f, 0.0f, 24.0f, 7), stateDelegate.getState().getGroups(), stateDelegate.getStateHolder(), false, null, composerImpl, 518, 24);
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope exists, it keeps a lambda holding the same four arguments so this function
        // can run again with them.
        final ScopeUpdateScope restartScope = ((ComposerImpl)composer).endRestartGroup();
        if (restartScope != null) {
            // CaseDispatchLambda case 20 (GuideContent there), moved here: this sheet again.
            restartScope.updateScope((c, ignored) -> {
                showBlurGuideSheet(modifier, stateDelegate, function1, (Composer) c, Bits.updateChangedFlags(n | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Guide screen: a header, one correct example, three faulty examples with captions, then
     * sample images. Tapping a sample builds a Function1Like from function2 and that image's id.
     */
    public static final void blurGuideContent(int n, final Composer composer, final Function0 function1, final Function1 function2) {
        final Function2 rxEighteen = ComposeUiNode.Companion.getSetModifier();
        final Function2 rxTwentyFour = ComposeUiNode.Companion.getSetCompositeKeyHash();
        final Function2 rxTwenty = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        final Function2 rxTwentyOne = ComposeUiNode.Companion.getSetMeasurePolicy();
        final Alignment.Vertical k = Alignment.Companion.getTop();
        final Alignment.Horizontal o = Alignment.Companion.getCenterHorizontally();
        final ComposerImpl composerImpl = (ComposerImpl)composer;
        composerImpl.startRestartGroup(892871045);
        // Unlike the sheet above, both parameters are always checked here, whatever n says: 4/2
        // for function1 and 32/16 for function2.
        final int flags = n | (composerImpl.changedInstance(function1) ? 4 : 2) | (composerImpl.changedInstance(function2) ? 32 : 16);
        // Skipping is possible only when both are unchanged and bit 0 is clear: 0x2 | 0x10 = 0x12.
        if (composerImpl.shouldExecute((flags & 0x13) != 0x12, flags & 0x1)) {
            final Modifier a = Modifier.Companion;
            final Modifier d = SizeModifiers.d(a, 1.0f);
            final SpacingArrangement betweenSpec = Alignment.betweenSpec;
            final ColumnMeasurePolicy2 a2 = ThemeDefaults2.remember(betweenSpec, o, composerImpl, 48);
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
            MiscUtils3.v(hashCode, composerImpl, rxTwentyFour, composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f);
            final Modifier headerSize = SizeModifiers.e(SizeModifiers.d(a, 1.0f), 34.0f);
            final long d2 = ColorUtils2.d(0xFFF1F1F2L);
            final ShapeSpec a3 = HashUtils.a;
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
            MiscUtils3.v(hashCode2, composerImpl, rxTwentyFour, composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f2);
            TextComposables.text(ComposeUtils7.a(composerImpl, 0), null, ColorTokens2.c, null, ComposeUtils8.i(14), null, 0L, new TextOverflowValue(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 261098);
            composerImpl.endNode();
            final Modifier tipsColumn = WidthModifiers.d(a, 0.72f, 375.0f);
            final ColumnMeasurePolicy2 a4 = ThemeDefaults2.remember(betweenSpec, o, composerImpl, 48);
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
            MiscUtils3.v(hashCode3, composerImpl, rxTwentyFour, composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f3);
            final Modifier l4 = PaddingModifiers.padding(a, 0.0f, 30.0f, 0.0f, 0.0f, 13);
            final String string = StringResources_androidKt.stringResource(R.string.fm_select_image_tip_1, composerImpl, 0);
            final long c = ColorTokens2.c;
            final long i = ComposeUtils8.i(14);
            // flags << 15 & 0x70000 moves function1's bits into the fifth argument's slot. For
            // example, 4 becomes 0x20000.
            TutorialComposables.TutorialText(l4, string, c, i, function1, composerImpl, flags << 15 & 0x70000 | 0xC06);
            final Modifier e = SizeModifiers.e(PaddingModifiers.padding(a, 0.0f, 14.0f, 0.0f, 0.0f, 13), 258.0f);
            final DeviceUtils fill = Alignment.fillSpec;
            final ColumnMeasurePolicy2 a5 = ThemeDefaults2.remember(fill, o, composerImpl, 54);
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
            MiscUtils3.v(hashCode4, composerImpl, rxTwentyFour, composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f4);
            ComposeViewUtils.drawLabeledContent(R.mipmap.mild_blur_correct_example, null, SizeModifiers.e(a, 140.0f), null, null, 0.0f, null, composerImpl, 432, 0, 2040);
            Object listOfArray;
            // The three image/caption pairs are built once and then reused.
            if ((listOfArray = composerImpl.rememberedValue()) == Composer.Companion.getEmpty()) {
                listOfArray = CollectionUtils.listOfArray(new ObjectPair2[] { new ObjectPair2(R.mipmap.mild_blur_error_examples_1, R.string.fm_error_image_desc_1), new ObjectPair2(R.mipmap.mild_blur_error_examples_2, R.string.fm_error_image_desc_2), new ObjectPair2(R.mipmap.mild_blur_error_examples_3, R.string.fm_error_image_desc_3) });
                composerImpl.updateRememberedValue(listOfArray);
            }
            final List list = (List)listOfArray;
            final Modifier d3 = SizeModifiers.d(a, 1.0f);
            final RowMeasurePolicy2 a6 = ColumnComposables.a(fill, k, composerImpl, 6);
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
            MiscUtils3.v(hashCode5, composerImpl, rxTwentyFour, composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f5);
            composerImpl.startReplaceGroup(1849481344);
            int n3 = 0;
            final int size;
            // Each pair yields an image from first and a caption from the string id in second.
            for (size = ((Collection)list).size(); n3 < size; ++n3) {
                final ObjectPair2 objectPair2 = (ObjectPair2)list.get(n3);
                final ColumnMeasurePolicy2 a7 = ThemeDefaults2.remember(betweenSpec, o, composerImpl, 48);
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
                MiscUtils3.v(hashCode6, composerImpl, rxTwentyFour, composerImpl);
                ComposeSlot.set(composerImpl, rxEighteen, f6);
                ComposeViewUtils.drawLabeledContent(objectPair2.first, null, SizeModifiers.e(a, 72.0f), null, null, 0.0f, null, composerImpl, 432, 0, 2040);
                SearchFunctionLayout.SearchSuggestionRowText(StringResources_androidKt.stringResource(((Number)objectPair2.second).intValue(), composerImpl, 0), SizeModifiers.s(SizeModifiers.r(PaddingModifiers.padding(a, 0.0f, 6.0f, 0.0f, 0.0f, 13), 0.0f, 72.0f, 1), 1), ColorTokens2.c, ComposeUtils8.i(12), null, 0L, 3, 0L, 0, false, 2, null, 0L, ParagraphStyleHolder.a, composerImpl, 3120, 3072, 56816);
                composerImpl.endNode();
            }
            // Closes, in order, the a0 group opened before the loop, then the row, then the
            // example column.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endNode();
            Object listOfArray2;
            if ((listOfArray2 = composerImpl.rememberedValue()) == Composer.Companion.getEmpty()) {
                // The sample drawable ids are built once and then reused.
                listOfArray2 = CollectionUtils.listOfArray(new Integer[] {R.drawable.mild_blur_example_1, R.drawable.mild_blur_example_2, R.drawable.mild_blur_example_3});
                composerImpl.updateRememberedValue(listOfArray2);
            }
            final List list2 = (List)listOfArray2;
            final Modifier l8 = PaddingModifiers.padding(SizeModifiers.d(a, 1.0f), 0.0f, 30.0f, 0.0f, 0.0f, 13);
            final Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            final RowMeasurePolicy2 a8 = ColumnComposables.a(Alignment.centerSpec, alignment, composerImpl, 48);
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
            MiscUtils3.v(hashCode7, composerImpl, rxTwentyFour, composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f7);
            if (1.0f <= 0.0) {
                Preconditions5.a("invalid weight; must be greater than zero");
            }
            TextEditComposables.Placeholder(composerImpl, BackgroundModifier.background(SizeModifiers.e(new LayoutWeightElement(1.0f > 3.4028234663852886E38 ? Float.MAX_VALUE : 1.0f, true), 1.0f), ColorUtils2.b(0x33000000), a3));
            TextComposables.text(StringResources_androidKt.stringResource(R.string.fm_try_these, composerImpl, 0), PaddingModifiers.paddingSymmetric(a, 12.0f, 0.0f, 2), ColorTokens2.c, null, ComposeUtils8.i(15), FontFamily.e, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597488, 0, 262056);
            if (1.0f <= 0.0) {
                Preconditions5.a("invalid weight; must be greater than zero");
            }
            TextEditComposables.Placeholder(composerImpl, BackgroundModifier.background(SizeModifiers.e(new LayoutWeightElement(1.0f > 3.4028234663852886E38 ? Float.MAX_VALUE : 1.0f, true), 1.0f), ColorUtils2.b(0x33000000), a3));
            composerImpl.endNode();
            final Modifier l10 = PaddingModifiers.padding(SizeModifiers.d(a, 1.0f), 0.0f, 20.0f, 0.0f, 0.0f, 13);
            final RowMeasurePolicy2 a9 = ColumnComposables.a(fill, k, composerImpl, 6);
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
            MiscUtils3.v(hashCode8, composerImpl, rxTwentyFour, composerImpl);
            ComposeSlot.set(composerImpl, rxEighteen, f8);
            composerImpl.startReplaceGroup(-938784562);
            int n4 = 0;
            final int size2;
            for (size2 = ((Collection)list2).size(); n4 < size2; ++n4) {
                final int intValue = ((Number)list2.get(n4)).intValue();
                final Modifier d4 = ClipModifiers.d(SizeModifiers.e(a, 72.0f), ShapeKt.b(6.0f));
                // The tap lambda is rebuilt when function2 was marked changed (0x20) or when
                // d(intValue) reports true. Each image captures its own id.
                final boolean b = (flags & 0x70) == 0x20 | composerImpl.changed(intValue);
                Object o2 = composerImpl.rememberedValue();
                if (b || o2 == Composer.Companion.getEmpty()) {
                    o2 = new Function1Like(function2, intValue, (byte) 4);
                    composerImpl.updateRememberedValue(o2);
                }
                ComposeViewUtils.drawLabeledContent(intValue, null, PurchaseComponentsKt.applySemanticsModifier(d4, false, null, null, null, (Function0)o2, 15), null, null, 0.0f, null, composerImpl, 48, 0, 2040);
            }
            // Closes the a0 group, the sample row, the tips column and the outer column, in the
            // reverse order of opening.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ComposeLambda7(function1, function2, n, (byte)3));
        }
    }

	/**
	 * A finished task returns or throws at once without suspending. Otherwise the continuation
	 * resumes from a completion listener.
	 */
	public static final Object awaitTask(FlowChannel task, ResultContinuation15 continuation) {
		try {
			// A finished task yields its result, error or cancellation at once
			if (task.k()) {
				// An exception wins over cancellation, and cancellation wins over the result.
				final Exception exception = task.i();
				if (exception != null) {
					throw exception;
				}
				if (task.d) {
					throw new CancellationException("Task " + task + " was cancelled normally.");
				}
				return task.j();
			}
			final CancellableResult result = new CancellableResult(1, ContinuationHelper.g(continuation));
			result.s();
			task.b(ExecutorProvider2.d, new TaskCompleteListener(result, (byte)2));
			return result.q();
		}
		catch (Throwable thrown) {
			// Anything thrown, checked or not, leaves unchanged through rethrow.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// T is erased, so this cast never fails and checked throwables pass through as they are.
		// The return type only lets callers write throw.
		throw (T) thrown;
	}

}
