/*
 * Replays one of ten composable calls, chosen by kind, when invoked with a composer and an int.
 * The three Object slots arg0, arg1 and arg2 carry call-specific values, flags is forwarded as a
 * plain int argument, and changed is the caller's mask, or-ed with 1 before updateChangedFlags.
 * Two constructors fix kind at 7 or 8; the others take kind as a byte, so the caller must place
 * each argument in the slot its branch casts it back from.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeCaller implements Function2 {
    /**
     * Values 0 to 8 pick a named branch; any other value reaches the tutorial card branch.
     */
    public final byte kind;
    public final int flags;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final int changed;

    /**
     * Kind 8 stores the modifier in arg1 and the first Function0 in arg0, matching branch 8, which
     * reads arg1 as the Modifier.
     */
    public ComposeCaller(Modifier modifier2, int i, Function0 factory2, Function0 factory22, int i2) {
        this.kind = 8;
        this.arg1 = modifier2;
        this.flags = i;
        this.arg0 = factory2;
        this.arg2 = factory22;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        int i = this.flags;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        Object obj5 = this.arg0;
        switch (b) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                int h = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AiPanelComposables.AiEmptyState((Function0) obj5, (AiCutoutViewModel) obj4, (Function1) obj3, i, (Composer2) obj, h);
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                int h2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((BackgroundEditorController) obj5).drawPanel((BackgroundEditState) obj4, (SlotRenderer) obj3, i, (Composer2) obj, h2);
                return unit;
            case 2:
                ((Integer) obj2).intValue();
                int h3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DialogComposables.ContainerWithContent((Modifier) obj5, i, (MaskEditor) obj4, (ComposableLambda3) obj3, (Composer2) obj, h3);
                return unit;
            case 3:
                ((Integer) obj2).intValue();
                int h4 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PuzzleScreens.PaddedContent((Padding) obj5, (PuzzleViewModel) obj4, (Function2) obj3, i, (Composer2) obj, h4);
                return unit;
            case 4:
                ((Integer) obj2).intValue();
                int h5 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ShapePaths.DrawContent(obj5, i, (ContentProvider2) obj4, (ComposableLambda3) obj3, (Composer2) obj, h5);
                return unit;
            case 5:
                ((Integer) obj2).intValue();
                int h6 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                JsonLayoutParser.ActionRow(i, (Function0) obj5, (Function0) obj4, (Function0) obj3, (Composer2) obj, h6);
                return unit;
            case 6:
                ((Integer) obj2).intValue();
                int h7 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // FilterPanel takes its arguments in a different order: flags and the updated mask
                // first, then the composer, the Function1 from arg2, the Modifier from arg0 and
                // the state holder from arg1.
                FilterComposables.FilterPanel(i, h7, (Composer2) obj, (Function1) obj3, (Modifier) obj5, (EditorStateHolder) obj4);
                return unit;
            case 7:
                ((Integer) obj2).intValue();
                int h8 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PuzzleComposeKt.LayerRow((Modifier) obj5, (DetectionOutline) obj4, i, (Function1) obj3, (Composer2) obj, h8);
                return unit;
            case 8:
                ((Integer) obj2).intValue();
                int h9 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TreatmentButton.render((Modifier) obj4, i, (Function0) obj5, (Function0) obj3, (Composer2) obj, h9);
                return unit;
            default:
                ((Integer) obj2).intValue();
                int h10 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TutorialScreenKt.TutorialCard(i, (TutorialPage) obj5, (AlbumSelectionState) obj4, (ScrollState2) obj3, (Composer2) obj, h10);
                return unit;
        }
    }

    /**
     * General form: the three objects map to arg0, arg1 and arg2 in order, and the second int
     * becomes changed.
     */
    public ComposeCaller(byte b, int i, int i2, Object obj, Object obj2, Object obj3) {
        this.kind = b;
        this.flags = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.changed = i2;
    }

    /**
     * Unlike the general constructor, this one places the ContentLambda14 in arg2 and the first
     * Object in arg0.
     */
    public ComposeCaller(byte b, int i, int i2, ContentLambda14 contentLambda14, Object obj, Object obj2) {
        this.kind = b;
        this.arg0 = obj;
        this.flags = i;
        this.arg1 = obj2;
        this.arg2 = contentLambda14;
        this.changed = i2;
    }

    /**
     * Kind 7: modifier in arg0, outline in arg1 and Function1 in arg2, as branch 7 reads them.
     */
    public ComposeCaller(Modifier modifier2, DetectionOutline detectionOutline, int i, Function1 unaryInvoker, int i2) {
        this.kind = 7;
        this.arg0 = modifier2;
        this.arg1 = detectionOutline;
        this.flags = i;
        this.arg2 = unaryInvoker;
        this.changed = i2;
    }

    /**
     * Kind is the last parameter here, and the CloseableViewModel goes to arg1.
     */
    public ComposeCaller(Object obj, CloseableViewModel closeableViewModel, Object obj2, int i, int i2, byte b) {
        this.kind = b;
        this.arg0 = obj;
        this.arg1 = closeableViewModel;
        this.arg2 = obj2;
        this.flags = i;
        this.changed = i2;
    }
}
