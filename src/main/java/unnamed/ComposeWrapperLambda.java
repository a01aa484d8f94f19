/*
 * A single Function2 that, on invocation, re-runs one of four composables, chosen by kind, with
 * the stored target, the editing flag and the flags. Kind 0 calls PoissonMixedSection, 1 calls
 * renderDivider on an AlbumActionProvider, 2 calls SpecificSizeSection, and any other byte calls
 * RefreshTutorialContent. The target's type has to match the kind, or the cast fails.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

public final class ComposeWrapperLambda implements Function2 {
    public final byte kind;

    public final int bits;
    public final boolean isEditing;
    public final Object target;

    /**
     * Fixes kind 2, so the target is always an ExportSizeParameter.
     */
    public ComposeWrapperLambda(ExportSizeParameter exportSizeParameter, boolean z, int i) {
        this.kind = 2;
        this.target = exportSizeParameter;
        this.isEditing = z;
        this.bits = i;
    }

    /**
     * The kind is chosen by the caller, and the caller must pass a target of the type that kind
     * casts to, otherwise invoke throws ClassCastException.
     */
    public ComposeWrapperLambda(byte b, int i, Object obj, boolean z) {
        this.kind = b;
        this.target = obj;
        this.isEditing = z;
        this.bits = i;
    }

    /**
     * Fixes kind 0, so the target is the callback handed to PoissonMixedSection.
     */
    public ComposeWrapperLambda(boolean z, Function1 callback, int i) {
        this.kind = 0;
        this.isEditing = z;
        this.target = callback;
        this.bits = i;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.bits;
        boolean z = this.isEditing;
        Object obj3 = this.target;
        // In each branch the second argument is only checked for null. The stored flags get bit 1
        // set and go through updateChangedFlags before the call.
        switch (b) {
            case 0:
                Function1 callback = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                PhotoSettingsKt.PoissonMixedSection(z, callback, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 1:
                AlbumActionProvider albumActionProvider = (AlbumActionProvider) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                albumActionProvider.renderDivider(z, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            case 2:
                ExportSizeParameter exportSizeParameter = (ExportSizeParameter) obj3;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                DialogComposables2.SpecificSizeSection(exportSizeParameter, z, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
            // Any kind other than 0, 1 or 2 lands here, so the target must then be a
            // TutorialContentState.
            default:
                TutorialContentState tutorialContentState = (TutorialContentState) obj3;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                ImageSourceConverter.RefreshTutorialContent(tutorialContentState, z, composer4, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                break;
        }
        return unit;
    }
}
