package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;

/**
 * The hair panel's pieces (HairEditorComposable's tab buttons), from the bag ViewHelpers.
 */
public final class HairPanelParts {
    private HairPanelParts() {
    }

    /**
     * A tab button: the icon i2 at 24 dp over the label i, 8 dp apart, both in the colour j (the
     * label at 11 sp), in a column centred across.
     */
    public static final void RenderBadge(Modifier modifier, int i, int i2, long j, Composer composer, int i3) {
        ComposerImpl group = (ComposerImpl) composer;
        group.startRestartGroup(-746396522);
        // Four argument bit pairs, masked by 1171 = 1+2+16+128+1024. With i3 = 0 and nothing
        // changed, i4 = 2+16+128+1024 = 1170, so the body is skipped.
        int i4 = i3 | (group.changed(modifier) ? 4 : 2) | (group.changed(i) ? 32 : 16) | (group.changed(i2) ? 256 : 128) | (group.changed(j) ? 2048 : 1024);
        if (group.shouldExecute((i4 & 1171) != 1170, i4 & 1)) {
            Alignment.Horizontal o = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), o, group, 48);
            int hashCode = Long.hashCode(group.getCompoundKeyHash());
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(group, modifier);
            group.startReusableNode();
            // When inserting a new node is created; otherwise the existing one is reused.
            if (group.getInserting()) {
                group.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                group.useNode();
            }
            ComposeSlot.set(group, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            ComposeSlot.set(group, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposeSlot.set(group, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposeSlot.reconcile(group);
            ComposeSlot.set(group, ComposeUiNode.Companion.getSetModifier(), materialized);
            Painter painter = PainterResources_androidKt.painterResource(i2, group, (i4 >> 6) & 14);
            Modifier.Companion base = Modifier.Companion;
            Modifier sized = SizeModifiers.size(base, 24.0f);
            // The colour over the icon's shape (blend mode 5, SrcIn; the compiled form built the
            // platform filter per API level, as ColorFilter.tint does).
            ColorFilter filter = ColorFilters.tintSrcIn(j);
            ImageKt.Image(painter, null, sized, null, null, 0.0f, filter, group, Painter.$stable | 432, 56);
            TextComposables.text(StringResources_androidKt.stringResource(i, group, (i4 >> 3) & 14), PaddingModifiers.padding(base, 0.0f, 8.0f, 0.0f, 0.0f, 13), j, null, TextUnitKt.getSp(11), null, 0L, null, 0L, 0, false, 0, 0, null, null, group, ((i4 >> 3) & 896) | 24624, 0, 262120);
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                RenderBadge(modifier, i, i2, j, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i3 | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
