/*
 * Supplies a column measure policy during composition. With the default arrangement and alignment
 * it returns the shared DEFAULT without using a remembered slot. Any other pair is remembered and
 * rebuilt when either argument is reported changed.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public abstract class ThemeDefaults2 {
    public static final ColumnMeasurePolicy2 DEFAULT = new ColumnMeasurePolicy2(LayoutDirection.betweenSpec, Alignment.Companion.getStart());

    public static final ColumnMeasurePolicy2 remember(Arrangement arrangement, AlignmentSpec alignmentSpec, Composer composer, int i) {
        // The remembered path is taken unless both EqualityUtils.e checks pass against
        // LayoutDirection.betweenSpec and the start alignment.
        if (!EqualityUtils.e(arrangement, LayoutDirection.betweenSpec) || !EqualityUtils.e(alignmentSpec, Alignment.Companion.getStart())) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.startReplaceGroup(-1446550657);
            // Bits 14 describe the arrangement: 4 means changed. Otherwise the composer is asked
            // only when ((i & 14) ^ 6) > 4; for example, i = 0 gives 6 > 4. Bits 112 are read for
            // the alignment the same way.
            boolean arrangementChanged = (((i & 14) ^ 6) > 4 && composerImpl.changed(arrangement)) || (i & 6) == 4;
            boolean changed = arrangementChanged | ((((i & 112) ^ 48) > 32 && composerImpl.changed(alignmentSpec)) || (i & 48) == 32);
            Object objectListExtension = composerImpl.rememberedValue();
            if (changed || objectListExtension == Composer.Companion.getEmpty()) {
                objectListExtension = new ColumnMeasurePolicy2(arrangement, alignmentSpec);
                composerImpl.updateRememberedValue(objectListExtension);
            }
            ColumnMeasurePolicy2 columnMeasurePolicy = (ColumnMeasurePolicy2) objectListExtension;
            composerImpl.endReplaceGroup();
            return columnMeasurePolicy;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // An empty group with a distinct key keeps this branch's group structure separate from the
        // remembered branch.
        composerImpl2.startReplaceGroup(-1446604504);
        composerImpl2.endReplaceGroup();
        return DEFAULT;
    }
}
