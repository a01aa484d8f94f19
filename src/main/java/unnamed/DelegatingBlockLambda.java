/*
 * Calls one of two composables again as a (Composer, int) block, using an index, target and flags
 * captured at construction: kind 0 calls SettingsComposables.ToggleOption and any other kind calls
 * GuideUiHelpers.GuideSplashPage.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DelegatingBlockLambda implements Function2 {
    public final byte kind;
    public final int changedFlags;
    public final int index;
    public final GuideHighlightState target;

    public DelegatingBlockLambda(int i, GuideHighlightState guideHighlightState, int i2, byte b) {
        this.kind = b;
        this.index = i;
        this.target = guideHighlightState;
        this.changedFlags = i2;
    }

    @Override // unnamed.BinaryInvoker
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Number) obj2).intValue();
                // The int second argument is only cast and its value ignored; bit 0 is ORed into
                // the stored flags before updateChangedFlags, so the callee runs with its force
                // bit set.
                SettingsComposables.ToggleOption(this.index, this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                ((Number) obj2).intValue();
                GuideUiHelpers.GuideSplashPage(this.index, this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
