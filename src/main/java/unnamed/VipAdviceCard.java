/*
 * Composes a full-height card: an outer column, drawn over a background colour and shape and inset
 * 44 from the top, holds the close button and, spaced to the far end, an inner column with two
 * titles and three white text lines. The advice string is the only text built here; it lives in
 * the composer's first remembered slot and is rebuilt only when i changes, and the pointer handler
 * takes the second slot. Skipping and restarting follow Compose's changed-flag scheme: the body
 * runs only when the flags say something changed, and the restart lambda recomposes with the same
 * arguments.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import android.content.res.Resources;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.zalnero.removal.R;
import java.util.IllegalFormatException;
import java.util.List;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.animation.AnimationModifierKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.Arrays;
import com.telsatec.video.widget.edit.controller.filter.FilterUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

/**
 * EditorComposablesKt.VipAdviceCard: no caller in the tree (its
 * own restart aside), so it stays out of the build.
 */
public abstract class VipAdviceCard {
    /**
     * Advice card: a close button, two titles, the advice text formatted with i, and two more
     * lines, all in white.
     */
    public static final void VipAdviceCard(int i, Function0 function0, Composer composer, final int i2) {
        // Throws a NullPointerException when function0 is null, before any group is opened.
        function0.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group; endRestartGroup below must close it on both the executed and
        // the skipped path.
        composerImpl.startRestartGroup(1687495217);
        // Bits 1 to 3 describe i: 4 when the composer saw a new value, 2 when it is the same; the
        // caller's flags in i2 are ORed in.
        int changed = (composerImpl.changed(i) ? 4 : 2) | i2;
        // The body is skipped only when the masked bits equal 18, meaning i is the same (2),
        // function0 is the same (16) and bit 1 is clear. For example, i2 = 16 with an unchanged i
        // gives 18 & 19 = 18, so control goes to skipToGroupEnd.
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalResources());
            // The advice string is rebuilt only when i changes.
            boolean valueChanged = (changed & 14) == 4;
            // Remembered slots are read in a fixed order on every pass: first the advice string,
            // then the pointer handler. Reordering them would hand each read the other's value.
            Object rememberedValue = composerImpl.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            // Also runs on the first composition, when the slot still holds the empty marker.
            if (valueChanged || rememberedValue == emptyMarker) {
                // Resources.getString with a format argument throws if the resource can't be found
                // or formatted; either failure leads to the fallback.
                try {
                    // The resource is formatted with a single argument, i, passed as a string.
                    rememberedValue = resources.getString(R.string.vip_home_advice_content, String.valueOf(i));
                } catch (Exception exception) {
                    // Fall back to formatting the raw resource string
                    String template = FilterUtils.getStringSafe(R.string.vip_home_advice_content, null);
                    // The raw template is remembered as is, so it is shown unformatted if the
                    // format below fails.
                    rememberedValue = template;
                    // The fallback formats the raw template with two arguments, i and "100%". If
                    // formatting fails, the unformatted template is kept.
                    Object[] objArr = {i, "100%"};
                    // A null template skips formatting, so null is remembered.
                    if (rememberedValue != null) {
                        try {
                            // String.format ignores extra arguments. A template with one %d uses
                            // only i, and "100%" is dropped.
                            rememberedValue = String.format(template, objArr);
                        } catch (IllegalFormatException formatException) {
                            formatException.printStackTrace();
                        }
                    }
                }
                // Stores the result, so later passes with the same i reuse it without calling the
                // resources again.
                composerImpl.updateRememberedValue(rememberedValue);
            }
            String advice = (String) rememberedValue;
            long backgroundColor = ColorUtils2.fromLong(3422552064L);
            ShapeValue shape = ColorPair.SHAPE;
            Modifier.Companion empty = Modifier.Companion;
            // The background comes before the padding in the chain, so it fills the whole box, the
            // 44 top inset included. fillMaxHeight(1.0f) then stretches the card to its parent's
            // full height.
            Modifier background = SizeKt.fillMaxHeight(PaddingModifiers.padding(BackgroundModifier2.background(empty, backgroundColor, shape), 0.0f, 44.0f, 0.0f, 0.0f, 13), 1.0f);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptyMarker) {
                // The handler is remembered once, so the pointerInput key (Unit) and its block
                // stay identical across recompositions and the input handler is not restarted.
                rememberedValue2 = PointerHandlers.NO_OP;
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedValue2;
            // Added after the padding, so the handler's bounds start below the 44 top inset.
            Modifier clickable = PointerInputModifiers.pointerInput(background, Unit.INSTANCE, handler);
            // SpaceBetween with two children puts the close button at the top and the inner column
            // at the bottom, both centred horizontally.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterHorizontally(), composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickable);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // A node is created on the first insertion and reused on later passes; each
            // startReusableNode is matched by an endNode below.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The node's measure policy, composition locals and key hash are set first, then
            // reconcile, then the materialized modifier.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap);
            Integer hashValue = compositeKeyHash;
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            ComposeSlot.reconcile(composerImpl);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The close button is 50 in size and calls function0.
            IconButton.iconButton(function0, SizeModifiers.size(empty, 50.0f), false, null, null, ResourceLoader3.NONE, composerImpl, 1572918, 60);
            AlignmentSpec alignmentSpec = AlignmentCompanion.ALIGN_BASELINE;
            // The inner column keeps 25 of horizontal padding on each side.
            Modifier withColors = SearchColors.withColors(PaddingModifiers.paddingSymmetric(new AlignmentElement(alignmentSpec), 25.0f, 0.0f, 2));
            ColumnPolicy columnPolicy2 = ColorSchemeProvider.remember(Arrangement.INSTANCE.getStart(), alignmentSpec, composerImpl, 54);
            int compositeKeyHash2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized2 = ComposedModifierKt.materializeModifier(composerImpl, withColors);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The same setter sequence as the outer node, without the reconcile step.
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), compositeKeyHash2);
            ComposeSlot.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized2);
            String title = StringResources_androidKt.stringResource(R.string.vip_home_advice_title, composerImpl, 0);
            long titleSize = TextUnitKt.getSp(20);
            TextWeights fontWeight = TextWeights.DEFAULT;
            long white = PackedColor.White;
            // Title sizes are 20 and 18. The body lines below use 14.
            TextComposables.text(title, null, white, null, titleSize, fontWeight, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1597824, 0, 261034);
            // The second title sits 18 below the first.
            TextComposables.text(StringResources_androidKt.stringResource(R.string.vip_home_advice_title2, composerImpl, 0), PaddingModifiers.padding(empty, 0.0f, 18.0f, 0.0f, 0.0f, 13), white, null, TextUnitKt.getSp(18), fontWeight, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, null, null, composerImpl, 1597872, 0, 261032);
            // Throws a NullPointerException when the remembered advice is null, as when
            // getStringSafe returned null above.
            advice.getClass();
            // Unlike the titles, the advice has no font weight and keeps 14 of top spacing.
            TextComposables.text(advice, PaddingModifiers.padding(empty, 0.0f, 14.0f, 0.0f, 0.0f, 13), white, null, TextUnitKt.getSp(14), null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, null, null, composerImpl, 25008, 0, 261096);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.vip_home_advice_content2, composerImpl, 0), null, white, null, TextUnitKt.getSp(14), null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 261098);
            TextComposables.text(StringResources_androidKt.stringResource(R.string.vip_home_advice_content3, composerImpl, 0), null, white, null, TextUnitKt.getSp(14), null, 0L, Integer.valueOf(3), 0L, 0, false, 0, 0, null, null, composerImpl, 24960, 0, 261098);
            // Closes the inner column, then the outer one, in the reverse order of opening.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Keeps the nodes from the last pass and emits nothing new.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda runs only on a recomposition of this scope. It calls back with the same i
            // and function0.
            endRestartGroup.updateScope((c, f) -> {
                // Setting bit 1 forces the next pass to run the body, because shouldExecute
                // receives changed & 1.
                VipAdviceCard(i, function0, c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
