/*
 * Lays out the stroke-mask panel's three sliders as one Compose column, built by hand through the
 * composer's node calls. On each run that is not skipped it emits a column node with a fixed
 * background colour and padding. Inside it goes one StrokeMaskPanel.StrengthItem for each type in
 * a remembered list of 0, 1 and 2. Each item's range, label, badge, enabled flag and value come
 * from its type, the TabRowState and the StrokeMaskView.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.zalnero.removal.R;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The stroke-mask panel's slider column (was ComposeLambdaHolder kind 7): the AnimatedVisibility
 * content that ChartLayout slides in while the panel is dragging - one StrengthItem each for
 * strength, size and hardness.
 */
public final class StrokeSliderColumn implements Function3 {
    /**
     * Both fields are read again on every invocation, so the sliders always reflect the current
     * tab state and view.
     */
    public final TabRowState tabState;
    public final StrokeMaskView strokeMaskView;

    public StrokeSliderColumn(TabRowState tabState, StrokeMaskView strokeMaskView) {
        this.tabState = tabState;
        this.strokeMaskView = strokeMaskView;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Shape rectangle = RectangleShapeKt.getRectangleShape();
        Object empty = Composer.Companion.getEmpty();
        Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
        Modifier emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        TabRowState tabState = this.tabState;
        StrokeMaskView strokeMaskView = this.strokeMaskView;
        // The three untyped arguments are the animated-visibility scope, the composer and its
        // changed-flags bitmask.
        AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) p1;
        Composer composerApi = (Composer) p2;
        int changed = (Integer) p3;
        // Calling getClass here throws a NullPointerException if the scope is null.
        visibilityScope.getClass();
        // With changed = 16 the masked value is 16, so shouldRun is false and the column may be
        // skipped; with changed = 17 it is 17, so the column runs.
        boolean shouldRun = (changed & 0x11) != 16;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (composer.shouldExecute(shouldRun, changed & 1)) {
            Modifier container = PaddingModifiers.padding(BackgroundModifier.background(emptyModifier,
                    ColorUtils2.fromLong(2583691263L), rectangle), 0.0F, 5.0F, 0.0F, 5.0F, 5);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, container);
            ComposeUiNode.Companion.getClass();
            // The reusable node begun here stays open until endNode after the loop; its properties
            // below must be set inside that pair.
            composer.startReusableNode();
            // A new layout node is created only on first insertion; later recompositions reuse the
            // existing one.
            if (composer.getInserting()) {
                composer.createNode(layoutNode);
            } else {
                composer.useNode();
            }
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(composer);
            ComposeSlot.set(composer, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The type list is built once for this slot and returned unchanged afterwards; the
            // empty sentinel marks the first composition.
            Object remembered = composer.rememberedValue();
            if (remembered == empty) {
                remembered = CollectionsKt.listOf(new Integer[]{0, 1, 2});
                composer.updateRememberedValue(remembered);
            }
            List sliderTypes = (List) remembered;
            // The replace group wraps all the loop's items and is closed by endReplaceGroup once
            // the loop ends.
            composer.startReplaceGroup(-658037708);
            int size = ((Collection) sliderTypes).size();
            for (int index = 0; index < size; index++) {
                int type = ((Number) sliderTypes.get(index)).intValue();
                FloatRange3 range = StrokeMaskPanel.getRange(type);
                // The label defaults to strength, so type 0 and any unknown type keep it; 1
                // becomes size and 2 hardness.
                int labelRes = R.string.imagefix_normal_strength;
                if (type != 0) {
                    if (type != 1) {
                        if (type == 2) {
                            labelRes = R.string.imagefix_normal_hardness;
                        }
                    } else {
                        labelRes = R.string.imagefix_normal_size;
                    }
                }
                float min = range.start;
                float max = range.endInclusive;
                // Only the hardness slider (type 2) carries the VIP badge and the vipOnly flag; 0
                // means no badge drawable.
                int badgeRes = type == 2 ? R.drawable.imagefix_right_top_vip : 0;
                boolean vipOnly = type == 2;
                // Each type reads its own enabled source: type 0 reads hovered, type 1
                // pressed and type 2 isSelected(). Unknown types are
                // disabled.
                boolean enabled = type != 0
                        ? type != 1 ? type != 2 ? false : tabState.isSelected()
                        : ((Boolean) tabState.pressed.getValue()).booleanValue()
                        : ((Boolean) tabState.hovered.getValue()).booleanValue();
                float value = StrokeMaskPanel.getSliderValue(tabState, type);
                // This works out to type 1 alone: the size slider gets 12 of extra padding while
                // the tab is not selected, and every other case gets 0.
                int extraPadding = type != 0 && type == 1 && !tabState.isSelected() ? 12 : 0;
                // The sliders accept input only while the tool is not busy.
                boolean interactive = !strokeMaskView.isBusy();
                StrokeMaskPanel.StrengthItem(type, labelRes, min, max, badgeRes, vipOnly, enabled, value, extraPadding,
                        interactive, strokeMaskView, tabState, composer, 0, 8);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When execution is not needed, the whole column is skipped and its previous output
            // stays.
            composer.skipToGroupEnd();
        }
        // Unit is returned because Function3 must return an object.
        return unit;
    }
}
