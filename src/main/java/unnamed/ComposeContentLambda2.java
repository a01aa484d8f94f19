/*
 * Runs one of many small bodies, chosen by the kind byte fixed at construction, behind a single
 * four-argument invoke. Most kinds are composable content bodies: they read the Compose changed
 * flags from the fourth argument and ask the ComposerImpl whether to run. They then either emit
 * text, placeholders or a layout node, or skip to the end of their group. Kinds 16 and 17 instead
 * compute a top and bottom inset for a ProxyView, from placeholder views or an AnimatedPresenter,
 * and wrap it in a PaddingOffset. Any other kind builds a TextClassificationHelper from its four
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.ralbenex.commont.render.view.ProxyView;
import com.zalnero.removal.R;

import java.util.Arrays;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SizeKt;

public final class ComposeContentLambda2 implements ActionHandler2 {
    /**
     * Set once per instance; invoke switches on it, so one class serves as many distinct lambdas,
     * and any value not matched by a case reaches the default branch.
     */
    public final byte kind;

    public ComposeContentLambda2(byte b) {
        this.kind = b;
    }

    /**
     * Arguments are untyped and each branch casts them to the types it expects, so passing
     * arguments meant for another kind throws ClassCastException; composable branches return
     * Unit.INSTANCE and the others return a new object.
     */
    @Override // unnamed.ActionHandler2
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0: {
                ScopeHolder scope = (ScopeHolder) p0;
                SizeConstraints constraints = (SizeConstraints) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The check is false only when bit 7 is set and bit 0 is clear: flags 128 give 128
                // & 0x81 = 128, so shouldRun is false, while flags 129 or 0 give true;
                // shouldExecute also gets bit 0 as its force argument.
                boolean shouldRun = (changedFlags & 0x81) != 128;
                // This body emits nothing, so the skip call is its only work; kinds 9, 11 and 12
                // have the same shape.
                if (!composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ScopeHolder scope = (ScopeHolder) p0;
                SizeConstraints constraints = (SizeConstraints) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                boolean shouldRun = (changedFlags & 0x81) != 128;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    // Resolved during composition through the composer, since stringResource is
                    // itself a composable call.
                    String label = StringResources_androidKt.stringResource(R.string.function_long_click, composerImpl, 0);
                    long color = ColorKt.Color(4286216826L);
                    // Draws the label with a fixed color constant, on a modifier that starts from
                    // a width of 68 before sizeIn is applied.
                    StyledTextRenderer.SearchSuggestionRowText(label, SizeModifiers.sizeIn(SizeModifiers.width(Modifier.Companion, 68.0f), 0.0f, 40.0f, 1), color, ComposeUtils8.packInt(10), null, 0L, 3, 0L, 0, false, 0, null, 0L, new AllRange(), composerImpl, 3504, 1572864, 65008);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ModifierHolder scope = (ModifierHolder) p0;
                // Does no work; reading the fourth argument as a Number still forces its cast, so
                // a non-Number value there throws.
                ItemPair item = (ItemPair) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();
                return Unit.INSTANCE;
            }
            case 3: {
                int index = ((Number) p0).intValue();
                Padding padding = (Padding) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                int dirty;
                // Bits 1 and 2 (mask 6) describe the first argument; when the caller left them
                // zero its state is unknown, so the composer is asked, giving 4 for changed and 2
                // for same.
                if ((changedFlags & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(index) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                // Bits 4 and 5 (mask 48) do the same for the second argument, giving 32 for
                // changed and 16 for same.
                if ((changedFlags & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(padding) ? 32 : 16;
                }
                // Mask 147 keeps bits 0, 1, 4 and 7, so the result is 146 only when both arguments
                // are same, bit 7 is set and bit 0 is clear: dirty 2|16|128 = 146 gives false,
                // while 4|16|128 = 148 masks to 144 and gives true.
                boolean shouldRun = (dirty & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
                    // Mask 126 (bits 1 to 6) forwards only the two argument slots to the callee,
                    // dropping bit 0 and bit 7.
                    RetouchComposablesKt.TelsaTecMembershipRow(index, padding, composerImpl, dirty & 126);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int status = ((Number) p0).intValue();
                float progress = ((Number) p1).floatValue();
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                int dirty;
                if ((changedFlags & 6) == 0) {
                    dirty = (((ComposerImpl) composer).changed(status) ? 4 : 2) | changedFlags;
                } else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 48) == 0) {
                    dirty |= ((ComposerImpl) composer).changed(progress) ? 32 : 16;
                }
                boolean shouldRun = (dirty & 147) != 146;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Measure policy built from center alignment; the setters below write it into
                    // the node.
                    MeasureRule measureRule = DragGestures.foldIn(Alignment.Companion.getCenter(), false);
                    // Key hash, locals and materialized modifier are captured before the node is
                    // opened; the setters below then write them into that node.
                    int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
                    composerImpl.startReusableNode();
                    // A node is created only while the composer is inserting; on recomposition
                    // useNode moves onto the existing node, so the setters act on it.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measureRule);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKeyHash));
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    // Each status has its own replaceable group key, so when status changes the
                    // composer replaces the previous branch's content rather than reusing it; the
                    // default branch opens an empty group, so other statuses draw nothing but keep
                    // groups matched.
                    switch (status) {
                        case 0:
                            composerImpl.startReplaceableGroup(-389037384);
                            // Statuses 0 and 2 make the same text call and differ only in the
                            // string resource; both fill the node's full size.
                            StyledTextRenderer.SearchSuggestionRowText(StringResources_androidKt.stringResource(R.string.m_installer, composerImpl, 0), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), TextColors.STATUS, ComposeUtils8.packInt(12), null, 0L, 3, ComposeUtils8.packInt(12), 0, false, 1, null, 0L, ParagraphStyleHolder.defaultStyle, composerImpl, 3504, 3078, 55792);
                            composerImpl.endReplaceGroup();
                            break;
                        case 1:
                            composerImpl.startReplaceableGroup(-388438030);
                            // Progress becomes a whole percent by truncation: 0.456 times 100 is
                            // 45.6, cast to 45, formatted as "45%"; Locale.US keeps ASCII digits
                            // whatever the device locale.
                            Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf((int) (progress * 100.0f))}, 1);
                            TextComposables.text(String.format(Locale.US, "%d%%", copyOf), null, TextColors.STATUS, null, ComposeUtils8.packInt(12), null, 0L, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122);
                            composerImpl.endReplaceGroup();
                            break;
                        case 2:
                            composerImpl.startReplaceableGroup(-388102920);
                            StyledTextRenderer.SearchSuggestionRowText(StringResources_androidKt.stringResource(R.string.m_installed, composerImpl, 0), SizeKt.fillMaxSize(Modifier.Companion, 1.0f), TextColors.STATUS, ComposeUtils8.packInt(12), null, 0L, 3, ComposeUtils8.packInt(12), 0, false, 1, null, 0L, ParagraphStyleHolder.defaultStyle, composerImpl, 3504, 3078, 55792);
                            composerImpl.endReplaceGroup();
                            break;
                        default:
                            composerImpl.startReplaceableGroup(-387575052);
                            composerImpl.endReplaceGroup();
                            break;
                    }
                    // Closes the node opened by startReusableNode; every status branch ends its
                    // own group first, so nesting stays matched.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                // The int second argument is read only for its cast; the body draws one full-size
                // placeholder box.
                ContentHolder scope = (ContentHolder) p0;
                ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                boolean shouldRun = (changedFlags & 0x81) != 128;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    ComposeUtf8Helpers.placeholderBox(Objects2.sized(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 2.0f), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ContentHolder scope = (ContentHolder) p0;
                ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                boolean shouldRun = (changedFlags & 0x81) != 128;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    HairStyleComposablesKt.PlaceholderImage(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ComposeScope scope = (ComposeScope) p0;
                ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                boolean shouldRun = (changedFlags & 0x81) != 128;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    Interpolation.placeholderCell(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ScopeHolder scope = (ScopeHolder) p0;
                Descriptor2 descriptor2 = (Descriptor2) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                boolean shouldRun = (changedFlags & 0x81) != 128;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ComposeScope scope = (ComposeScope) p0;
                ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                boolean shouldRun = (changedFlags & 0x81) != 128;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    // Placeholder row at a fixed height of 68.
                    Interpolation.placeholderRow(SizeModifiers.height(Modifier.Companion, 68.0f), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                ScopeHolder scope = (ScopeHolder) p0;
                SizeConstraints constraints = (SizeConstraints) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                boolean shouldRun = (changedFlags & 0x81) != 128;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ScopeHolder scope = (ScopeHolder) p0;
                SizeConstraints constraints = (SizeConstraints) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                boolean shouldRun = (changedFlags & 0x81) != 128;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                ContentHolder scope = (ContentHolder) p0;
                ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                boolean shouldRun = (changedFlags & 0x81) != 128;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    // Fills the available space with a linear progress bar.
                    ProgressBars.linear(Objects2.sized(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), 1.0f), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                ContentHolder scope = (ContentHolder) p0;
                ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                boolean shouldRun = (changedFlags & 0x81) != 128;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    SceneHelpers.placeholder(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                ContentHolder scope = (ContentHolder) p0;
                ((Number) p1).intValue();
                Composer composer = (Composer) p2;
                int changedFlags = ((Number) p3).intValue();
                boolean shouldRun = (changedFlags & 0x81) != 128;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, changedFlags & 1)) {
                    // Same node sequence as kind 4, but with the bare Modifier, no inner groups
                    // and a single placeholder child.
                    MeasureRule measureRule = DragGestures.foldIn(Alignment.Companion.getCenter(), false);
                    int compoundKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measureRule);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compoundKeyHash));
                    ComposeSlot.reconcile(composerImpl);
                    ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                    SceneHelpers.placeholder(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                PaddingCalculator paddingCalculator = (PaddingCalculator) p0;
                ProxyView targetView = (ProxyView) p1;
                View topPlaceholder = (View) p2;
                View bottomPlaceholder = (View) p3;
                LayoutMeasurable proxy = targetView.getProxy();
                AnimatedPresenter animatedPresenter;
                if (proxy instanceof AnimatedPresenter) {
                    animatedPresenter = (AnimatedPresenter) proxy;
                } else {
                    animatedPresenter = null;
                }
                // Without an AnimatedPresenter the insets come from the placeholders: top is the
                // top placeholder's bottom edge, and bottom is the view height minus the bottom
                // placeholder's top. With height 1000, a top-placeholder bottom of 120 and a
                // bottom-placeholder top of 900, this gives 120 and 100.
                if (animatedPresenter == null) {
                    return new PaddingOffset(HairStyleComposablesKt.packTwoInts(topPlaceholder.getBottom(), targetView.getHeight() - bottomPlaceholder.getTop()));
                }
                // With a presenter, the view's own virtual padding is returned unchanged.
                return new PaddingOffset(HairStyleComposablesKt.packTwoInts(targetView.getVirtualPaddingTop(), targetView.getVirtualPaddingBottom()));
            }
            case 17: {
                PaddingCalculator paddingCalculator = (PaddingCalculator) p0;
                ProxyView targetView = (ProxyView) p1;
                View topPlaceholder = (View) p2;
                View bottomPlaceholder = (View) p3;
                LayoutMeasurable proxy = targetView.getProxy();
                AnimatedPresenter animatedPresenter;
                if (proxy instanceof AnimatedPresenter) {
                    animatedPresenter = (AnimatedPresenter) proxy;
                } else {
                    animatedPresenter = null;
                }
                // Unlike kind 16, the no-presenter case here falls back to the view's virtual
                // padding.
                if (animatedPresenter == null) {
                    return new PaddingOffset(HairStyleComposablesKt.packTwoInts(targetView.getVirtualPaddingTop(), targetView.getVirtualPaddingBottom()));
                } else if (animatedPresenter.isHidden) {
                    // Retry shortly while the presenter is hidden
                    targetView.postDelayed(paddingCalculator.postRunnable, 10L);
                    // Meanwhile the current virtual padding is returned, so a hidden presenter
                    // never moves the insets.
                    return new PaddingOffset(HairStyleComposablesKt.packTwoInts(targetView.getVirtualPaddingTop(), targetView.getVirtualPaddingBottom()));
                } else {
                    ContentBinding binding = animatedPresenter.getContentBinding();
                    View firstView = binding.firstView();
                    View secondView = binding.secondView();
                    // Visibility 0 is View.VISIBLE; if either bound view is invisible or gone, no
                    // gap is measured and virtual padding is returned.
                    if (firstView.getVisibility() != 0 || secondView.getVisibility() != 0) {
                        return new PaddingOffset(HairStyleComposablesKt.packTwoInts(targetView.getVirtualPaddingTop(), targetView.getVirtualPaddingBottom()));
                    }
                    // The rect spans the full view width, from the first view's bottom edge down
                    // to the second view's top edge.
                    RectF rectF = new RectF(0.0f, firstView.getBottom(), targetView.getWidth(), secondView.getTop());
                    // The rect is read back only after onTargetRect, so any change the presenter
                    // makes to it decides the returned insets.
                    animatedPresenter.onTargetRect(rectF);
                    // Top inset is rect top and bottom inset is height minus rect bottom, each
                    // truncated to int: a first-view bottom of 150, a second-view top of 850 and
                    // height 1000 give 150 and 150 if the rect is left unchanged.
                    return new PaddingOffset(HairStyleComposablesKt.packTwoInts((int) rectF.top, targetView.getHeight() - ((int) rectF.bottom)));
                }
            }
            // Each kind not matched above builds a TextClassificationHelper, taking the four
            // arguments in order.
            default: {
                Callback2 textSelectionCallback = (Callback2) p0;
                Context applicationContext = (Context) p1;
                LocaleConfig textView = (LocaleConfig) p2;
                ClassifierHolder textClassifier = (ClassifierHolder) p3;
                return new TextClassificationHelper(textSelectionCallback, applicationContext, textView, textClassifier);
            }
        }
    }

    public ComposeContentLambda2(VirtualPaddingStrategy virtualPaddingStrategy, byte b) {
        this.kind = b;
    }
}
