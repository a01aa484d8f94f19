/*
 * Two-argument composable body whose tag picks what it draws. Tag 0 calls ThemeWrapper.themed
 * around a remembered copy of this class built with tag 1. Any other tag shows the exit-editing
 * dialog, wired to a remembered ExitEditingAction for the same view model. Both branches return
 * Unit and skip their work when the composer allows it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class SettingsSectionContent implements Callback2 {
    public final byte tag;
    public final FacialRemodelingViewModel viewState;

    public SettingsSectionContent(FacialRemodelingViewModel viewState, byte tag) {
        this.tag = tag;
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        FacialRemodelingViewModel viewModel = this.viewState;
        boolean primaryOpacity = false;
        Composer rawComposer = (Composer) arg0;
        int intValue = (Integer) arg1;
        switch (tag) {
            case 0:
                // A value of 2 in the low two flag bits lets the composer skip this body; any
                // other value makes it run. For example, flags 6 give 6 & 3 = 2, so the body may
                // skip. Bit 0 is passed to shouldExecute as well.
                boolean align = (intValue & 3) != 2 ? true : primaryOpacity;
                int layer = intValue & 1;
                ComposerImpl composer = (ComposerImpl) rawComposer;
                if (composer.shouldExecute(align, layer)) {
                    // The fixed key lets Compose match the remembered lambda across
                    // recompositions. The tag-1 instance it wraps takes the default branch below.
                    ThemeWrapper.themed(ComposableLambda2.rememberLambda(-1552265369, new SettingsSectionContent(viewModel, (byte) 1), composer), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                boolean detectSpatialNavigationForceNeeded = (intValue & 3) != 2;
                int lowBit = intValue & 1;
                ComposerImpl composer1 = (ComposerImpl) rawComposer;
                if (composer1.shouldExecute(detectSpatialNavigationForceNeeded, lowBit)) {
                    boolean isFlagN = FeatureFlags2.isFlagN();
                    boolean changed = composer1.changedInstance(viewModel);
                    Object SLOT_EVENT_ACTION = composer1.rememberedValue();
                    // ExitEditingAction is rebuilt only when the view model instance changed or
                    // the slot is still empty on first composition. Otherwise the stored one is
                    // reused, so the dialog gets the same callback each time.
                    if (changed || SLOT_EVENT_ACTION == Composer.Companion.getEmpty()) {
                        SLOT_EVENT_ACTION = new ExitEditingAction(viewModel, (byte) 0);
                        composer1.updateRememberedValue(SLOT_EVENT_ACTION);
                    }
                    DialogComposables.ExitEditingDialog(isFlagN, (Function1) SLOT_EVENT_ACTION, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return unit;
        }
    }

}
