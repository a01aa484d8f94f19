/*
 * Holds two Compose functions and a Bundle helper. drawComparison stacks a source image and a
 * result image in a Box. The Box modifier draws through a ComparePanelState and scrolls
 * horizontally on state.l. That state is remembered and rebuilt whenever either image id changes,
 * and a UserInputLockTask built from the enabled flag is handed to the runtime helper.
 * drawSearchPrompt wraps the given content in a box with a pull gesture and adds an
 * arrow-and-label overlay whose alpha follows a produced indicator state. It also adds a bottom
 * button that calls onSearch. Each composable records a restart lambda with its arguments so it
 * can recompose alone. pairsToBundle copies positive long values into a Bundle only when the V2
 * flag is on.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.zalnero.removal.R;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class ComparePanels {
    public static final float DEFAULT_SPACING = 30.0F;
    public static final Assertions DEFAULT_SHAPE = new Assertions((byte) 26);

    /**
     * When the body runs, the restart lambda gets Alignment center and ImageUtilAlignment.a in
     * place of the passed alignment and contentScale. When the body is skipped, the caller's
     * values pass through unchanged.
     */
    public static final void drawComparison(
            Modifier modifier, boolean enabled, AlignmentStrategy alignment, LongBinaryOp contentScale, Integer sourceImage, Integer resultImage, Composer composer, int changed) {
        // Calling getClass on a null modifier throws NullPointerException here, before any group
        // is started.
        modifier.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-615882235);
        // Each parameter gets its own bits: 4 or 2 for modifier, 32 or 16 for enabled, and 16384
        // or 8192 for the source image. The result image gets 131072 or 65536. 0xd80 fixes the
        // bits for alignment and contentScale as unchanged.
        int dirty = changed | (impl.changed(modifier) ? 4 : 2) | (impl.changed(enabled) ? 32 : 16) | 0xd80 | (impl.changedInstance(sourceImage) ? 16384 : 8192) | (impl.changedInstance(resultImage) ? 131072 : 65536);
        LongBinaryOp usedScale;
        AlignmentStrategy usedAlignment;
        // The body can be skipped only when bit 0 is clear and each of bits 1, 4, 7, 10, 13 and 16
        // is set. For example, a changed source image contributes 16384 instead of 8192, so bit 13
        // is clear and the body runs.
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Alignment defaultAlignment = Alignment.Companion.getCenter();
            // Moves the source image bits 13–14 down to bits 1–2, the first-argument slot of
            // ComposeViewUtils.a. For example, 16384 >> 12 gives 16, and masking with 0xe leaves
            // 4.
            int sourceFlags = dirty >> 12 & 0xe;
            Object scopeSlot = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // An empty slot means first composition, so the coroutine scope is created once and
            // then reused.
            if (scopeSlot == empty) {
                scopeSlot = ComposeRuntimeHelper.n(impl);
                impl.updateRememberedValue(scopeSlot);
            }
            CoroutineScope scope = (CoroutineScope)scopeSlot;
            ImagePainter thumb = HairComposables.n(R.drawable.ic_splash_comparison_thumb, impl);
            boolean imagesChanged = impl.changed(sourceImage) | impl.changed(resultImage);
            Object stateSlot = impl.rememberedValue();
            // Changing either image id discards the old panel state and builds a new one with the
            // same scope and thumb painter.
            if (imagesChanged || stateSlot == empty) {
                stateSlot = new ComparePanelState(scope, thumb);
                impl.updateRememberedValue(stateSlot);
            }

            ComparePanelState state = (ComparePanelState)stateSlot;
            Boolean enabledKey = enabled;
            // The lock task is rebuilt when the enabled bits read 32 (changed) or the state
            // instance is new.
            boolean lockChanged = (dirty & 0x70) == 32 | impl.changedInstance(state);
            Object lockSlot = impl.rememberedValue();
            if (lockChanged || lockSlot == empty) {
                lockSlot = new UserInputLockTask(enabled, state, null);
                impl.updateRememberedValue(lockSlot);
            }

            // The lock task is passed to ComposeRuntimeHelper.e together with the boxed enabled
            // flag.
            ComposeRuntimeHelper.e(impl, (Function2)lockSlot, enabledKey);
            boolean stateChanged = impl.changedInstance(state);
            Object drawSlot = impl.rememberedValue();
            if (stateChanged || drawSlot == empty) {
                // OverlayDrawAction is built in four kinds, 0 to 3, all from the same state and
                // each remembered in its own slot. Kind 0 draws on the container, 1 goes to the
                // source image, 2 wraps the result modifier, and 3 goes to the result image.
                drawSlot = new OverlayDrawAction(state, (byte)0);
                impl.updateRememberedValue(drawSlot);
            }

            Modifier scrollModifier = ScrollModifiers.a(
                    NavUtils.chainStageThree(modifier, (Function1)drawSlot), state.l, o5b.Horizontal, false, null, false, null, null, false, 252);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            mob locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, scrollModifier);
            sz2.R.getClass();
            // Emits the Box node: it is created while inserting and reused otherwise, then the
            // measure policy, locals, key hash and materialized modifier are written in that
            // order.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }

            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hashKey = hashCode;
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashKey);
            ComposeSlot.reconcile(impl);
            ComposeSlot.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            BoxScopeInstance boxScope = BoxAlignmentModifier.a;
            Modifier sourceModifier = boxScope.b();
            boolean sourceChanged = impl.changedInstance(state);
            Object sourceSlot = impl.rememberedValue();
            if (sourceChanged || sourceSlot == empty) {
                sourceSlot = new OverlayDrawAction(state, (byte)1);
                impl.updateRememberedValue(sourceSlot);
            }

            Function1 sourceDraw = (Function1)sourceSlot;
            Alignment2 imageAlignment = ImageUtilAlignment.a;
            // The source image is emitted first and the result image second, so the result lies
            // above it inside the same Box.
            ComposeViewUtils.a(sourceImage, "Source Image", sourceModifier, sourceDraw, imageAlignment, 0.0F, null, impl, sourceFlags | 0x1b0030, 0, 1928);
            Modifier resultBase = boxScope.b();
            boolean resultClipChanged = impl.changedInstance(state);
            Object resultClipSlot = impl.rememberedValue();
            if (resultClipChanged || resultClipSlot == empty) {
                resultClipSlot = new OverlayDrawAction(state, (byte)2);
                impl.updateRememberedValue(resultClipSlot);
            }

            Modifier resultModifier = NavUtils.chainStageThree(resultBase, (Function1)resultClipSlot);
            boolean resultChanged = impl.changedInstance(state);
            Object resultSlot = impl.rememberedValue();
            if (resultChanged || resultSlot == empty) {
                resultSlot = new OverlayDrawAction(state, (byte)3);
                impl.updateRememberedValue(resultSlot);
            }

            // The result image bits 16–17 are shifted down to bits 1–2 the same way. For example,
            // 131072 >> 15 gives 4.
            ComposeViewUtils.a(resultImage, "Result Image", resultModifier, (Function1)resultSlot, imageAlignment, 0.0F, null, impl, dirty >> 15 & 0xe | 0x1b0030, 0, 1928);
            impl.endNode();
            usedScale = imageAlignment;
            usedAlignment = defaultAlignment;
        } else {
            // A skipped group keeps the caller's alignment and contentScale for the restart
            // lambda.
            impl.skipToGroupEnd();
            usedAlignment = alignment;
            usedScale = contentScale;
        }

        ScopeUpdateScope update = impl.endRestartGroup();
        if (update != null) {
            // A non-null scope means this group can be recomposed alone, and it gets a lambda
            // holding the original arguments and changed flags.
            update.updateScope(new ComparePanelsUpdate(modifier, enabled, usedAlignment, usedScale, sourceImage, resultImage, changed, (byte)0));
        }
    }

    /**
     * Only onSearch feeds the dirty bits (32 or 16). The content parameter is not compared.
     */
    public static final void drawSearchPrompt(Function1 onSearch, dx2 content, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl)composer;
        impl.startRestartGroup(714882594);
        int dirty = changed | (impl.changedInstance(onSearch) ? 32 : 16);
        // 0x93 covers bits 0, 1, 4 and 7, so the body is skipped only when the result is exactly
        // 146: bit 0 clear and the other three set.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Density2 density = (Density2)impl.consume(UiLocals.h);
            ResourcesHolder pullState = ComposeUtils.e(impl);
            Object scopeSlot = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                scopeSlot = ComposeRuntimeHelper.n(impl);
                impl.updateRememberedValue(scopeSlot);
            }

            CoroutineScope scope = (CoroutineScope)scopeSlot;
            Object refreshingSlot = impl.rememberedValue();
            // The refreshing flag starts false, and the 80-unit threshold state is likewise
            // created only on first composition.
            if (refreshingSlot == empty) {
                refreshingSlot = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(refreshingSlot);
            }

            MutableState refreshing = (MutableState)refreshingSlot;
            Object thresholdSlot = impl.rememberedValue();
            if (thresholdSlot == empty) {
                thresholdSlot = SnapshotStateKt.mutableStateOf(new DimensionValue(80.0F), SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(thresholdSlot);
            }

            MutableState threshold = (MutableState)thresholdSlot;
            SizeModifiers_Companion base = SizeModifiers_Companion.a;
            Modifier fillModifier = SizeModifiers.c(base, 1.0F);
            boolean densityChanged = impl.changed(density);
            Object sizeSlot = impl.rememberedValue();
            // ContentLambda14 gets the density and the threshold state, and is rebuilt only when
            // the density changes.
            if (densityChanged || sizeSlot == empty) {
                sizeSlot = new ContentLambda14(density, threshold, (byte)0);
                impl.updateRememberedValue(sizeSlot);
            }

            Modifier sizedModifier = ModifierUtils.d(fillModifier, (Function1)sizeSlot);
            boolean isRefreshing = (Boolean)refreshing.getValue();
            float thresholdValue = ((DimensionValue)threshold.getValue()).a;
            boolean scopeChanged = impl.changedInstance(scope);
            int callbackFlags = dirty & 0x70;
            // The refresh lambda holds the scope, onSearch and the refreshing state. It is rebuilt
            // when the scope instance or onSearch changes.
            boolean refreshChanged = scopeChanged | callbackFlags == 32;
            Object refreshSlot = impl.rememberedValue();
            if (refreshChanged || refreshSlot == empty) {
                refreshSlot = new LambdaImpl(scope, onSearch, refreshing, (byte)11);
                impl.updateRememberedValue(refreshSlot);
            }

            // Builds the pull modifier from the current refreshing value, the pull state, the
            // threshold as a float and the refresh lambda.
            Modifier pullModifier = ComposeUtils.d(sizedModifier, isRefreshing, pullState, thresholdValue, (Function0)refreshSlot);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            mob locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, pullModifier);
            sz2.R.getClass();
            impl.startReusableNode();
            boolean inserting = impl.S;
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }

            Function2 policySlot = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeSlot.set(impl, policySlot, boxPolicy);
            Function2 localsSlot = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeSlot.set(impl, localsSlot, locals);
            Integer hashKey = hashCode;
            Function2 hashSlot = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeSlot.set(impl, hashSlot, hashKey);
            ComposeSlot.reconcile(impl);
            Function2 modifierSlot = ComposeUiNode.Companion.getSetModifier();
            ComposeSlot.set(impl, modifierSlot, materialized);
            // The content is emitted inside the box before the overlay and button, so those are
            // drawn over it.
            content.invoke(impl, 6);
            // The returned State object stays the same across recompositions while holding the
            // newest onSearch. This lets the producer keyed on it keep running and still call the
            // latest callback.
            State latestOnSearch = SnapshotStateKt.rememberUpdatedState(onSearch, impl, 0);
            ColorValueLoading hidden = ColorValueLoading.b;
            boolean indicatorChanged = impl.changed(pullState) | impl.changedInstance(scope) | impl.changed(latestOnSearch);
            Object indicatorSlot = impl.rememberedValue();
            if (indicatorChanged || indicatorSlot == empty) {
                indicatorSlot = new ComposeLambda7(pullState, scope, latestOnSearch, refreshing, null, (byte)13);
                impl.updateRememberedValue(indicatorSlot);
            }

            // The produced indicator starts at ColorValueLoading.b, the same value used as the
            // hidden marker below.
            qpe indicator = StateProducers.g(impl, (Function2)indicatorSlot, hidden);
            int noFlags;
            // The overlay is emitted only when dt7.e does not match the indicator to the hidden
            // value. Each branch uses its own replace-group key so the slot table stays aligned.
            if (!dt7.e((ColorValueState)indicator.getValue(), hidden)) {
                impl.startReplaceGroup(670970529);
                Modifier backgroundModifier = BackgroundModifier2.c(
                        SizeModifiers.c(base, 1.0F), ((ColorValueState)indicator.getValue()).a, ColorPair.a);
                MeasurePolicy overlayPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
                int overlayHash = Long.hashCode(impl.getCompositeKeyHashCode());
                mob overlayLocals = impl.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(impl, backgroundModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }

                ComposeSlot.set(impl, policySlot, overlayPolicy);
                ComposeSlot.set(impl, localsSlot, overlayLocals);
                StringUtil.v(overlayHash, impl, hashSlot, impl);
                ComposeSlot.set(impl, modifierSlot, overlayMaterialized);
                Modifier paddedModifier = PaddingModifiers.padding(base, 20.0F, 60.0F, 20.0F, 0.0F, 8);
                ColorValueState value = ((ColorValueState)indicator.getValue());
                value.getClass();
                float alpha;
                // Alpha is 0 for a loading value and 1 for a failed value. For a ready value,
                // ColorValue.c is doubled and passed to EditorUtils.d with 0 and 1; for example,
                // 0.3 becomes 0.6 before that call. Any other subtype goes to Errors.p() and
                // returns.
                if (!(value instanceof ColorValueLoading)) {
                    float min;
                    if (value instanceof ColorValueReady) {
                        float doubled = ColorValue.c(value.a) * 2.0F;
                        min = 0.0F;
                        alpha = EditorUtils.d(doubled, min, 1.0F);
                    } else {
                        if (!(value instanceof ColorValueFailed)) {
                            Errors.p();
                            return;
                        }

                        alpha = 1.0F;
                    }
                } else {
                    alpha = 0.0F;
                }

                Modifier fadedModifier = TutorialScreenKt.f(paddedModifier, alpha);
                ColumnMeasurePolicy columnPolicy = ColumnComposables.a(new ZeroCornerConfig(6.0F, true, new Errors((byte)12)),
                        Alignment.Companion.getTop(), impl, 6
                );
                int columnHash = Long.hashCode(impl.getCompositeKeyHashCode());
                mob columnLocals = impl.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, fadedModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }

                ComposeSlot.set(impl, policySlot, columnPolicy);
                ComposeSlot.set(impl, localsSlot, columnLocals);
                StringUtil.v(columnHash, impl, hashSlot, impl);
                ComposeSlot.set(impl, modifierSlot, columnMaterialized);
                // The 24-unit arrow icon and the string resource label are stacked in a column
                // with 6-unit spacing.
                ComposeViewUtils.a(R.drawable.ic_arrow_down, null, SizeModifiers.k(base, 24.0F), null, null, 0.0F, null, impl, 432, 0, 2040);
                String label = StringResources_androidKt.stringResource(R.string.down_to_search, impl, 0);
                long textColor = ColorValue.e;
                long fontSize = ColorAlpha.i(16);
                noFlags = 0;
                StringComposable.a(label, null, textColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, null, impl, 24960, 0, 262122);
                Format2.p(impl, true, true, false);
            } else {
                noFlags = 0;
                // An empty replace group stands in for the overlay while it is hidden.
                impl.startReplaceGroup(671928646);
                impl.endReplaceGroup();
            }

            PaddingValues buttonPadding = PaddingModifiers.paddingValues(20.0F, 0.0F, 26.0F, 0.0F, 10);
            ComposeContentFactory defaultPadding = PaddingDefaults.a;
            ResultHolder buttonColors = PaddingDefaults.a(
                    ColorKt.Color(4294177779L), ColorKt.Color(2148472618L), 0L, 0L, impl, 12
            );
            ShapeHolder buttonShape = ShapeKt.a;
            Gradient border = ColorUtils.a(ColorKt.Color(520093696), 1.0F);
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            Modifier buttonModifier = PaddingModifiers.padding(
                    BoxAlignmentModifier.a.a(base, bottomCenter), 0.0F, 0.0F, 0.0F, 80.0F, 7
            );
            // noFlags is 0 here, so the click lambda is rebuilt only when the onSearch bits read
            // 32.
            int callbackChanged = callbackFlags == 32 ? 1 : noFlags;
            Object clickSlot = impl.rememberedValue();
            if (callbackChanged != 0 || clickSlot == empty) {
                clickSlot = new BeautyRenderable(onSearch, (byte)5);
                impl.updateRememberedValue(clickSlot);
            }

            // The button is placed at the bottom center of the outer box and calls onSearch when
            // clicked.
            ImageCard.a((Function0)clickSlot, buttonModifier, false, buttonShape, buttonColors, null, border, buttonPadding, PainterUtils.a, impl, 819462144, 292);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }

        ScopeUpdateScope update = impl.endRestartGroup();
        if (update != null) {
            update.updateScope(new ContentLambdaUpdate(onSearch, content, changed, (byte)29));
        }
    }

    /**
     * With the V2 flag on, indices 0 and 1 are read, so callers must pass at least two pairs, and
     * each second must be a Long. A pair is copied only when its key is not empty and its value is
     * above 0. For example, ("a", 5L) and ("", 3L) give a bundle holding only a=5.
     */
    public static Bundle pairsToBundle(Pair... pairs) {
        Bundle bundle = new Bundle();
        ConfigFlag flag = ConfigKeys.V2;
        if (((Boolean)FlagRegistry.e.c.a(flag)).booleanValue()) {
            // Only the first two pairs are read.
            for (int i = 0; i < 2; i++) {
                Pair pair = pairs[i];
                if (!TextUtils.isEmpty((CharSequence)pair.first) && ((Long)pair.second) > 0L) {
                    bundle.putLong((String)pair.first, (Long)pair.second);
                }
            }
        }

       return bundle;
    }
}
