/*
 * Composable content that pads an icon on one side and picks ic_photo_compared_selected or
 * ic_photo_compared_unselected from the selected flag. It then hands two remembered callbacks
 * built from onClick to FocusSearchUtil.SelectableIcon.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ComparedIconContent implements Function3 {
    public final float padding;
    public final boolean selected;
    public final Function1 onClick;

    public ComparedIconContent(float padding, boolean selected, Function1 onClick) {
        this.padding = padding;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        DataSource4 dataSource4 = (DataSource4) receiver;
        Composer composer = (Composer) composerArg;
        int flagsValue = (Integer) changedArg;
        dataSource4.getClass();
        // Looks at bits 0 and 4 of the changed flags. Unless they read exactly 16, parameters
        // count as changed; otherwise shouldExecute may let the composer skip to the group end.
        boolean parametersChanged = (flagsValue & 17) != 16;
        int flags = flagsValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (!composerImpl.shouldExecute(parametersChanged, flags)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 0, 0, this.padding, 0, 11);
            boolean selected = this.selected;
            int iconRes = selected ? R.drawable.ic_photo_compared_selected : R.drawable.ic_photo_compared_unselected;
            Function1 onClick = this.onClick;
            boolean firstChanged = composerImpl.changed(onClick);
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each callback is rebuilt only when onClick changed or the slot is empty, so
            // recomposition reuses the same instance; tags 1 and 2 tell the two apart.
            if (firstChanged || rememberedValue == empty) {
                rememberedValue = new SelectionCallback(onClick, (byte) 1);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Function0 factory2 = (Function0) rememberedValue;
            // The two remember calls must keep this order and count, because Compose matches
            // remembered slots by call position.
            boolean secondChanged = composerImpl.changed(onClick);
            Object secondRemembered = composerImpl.rememberedValue();
            if (secondChanged || secondRemembered == empty) {
                secondRemembered = new SelectionCallback(onClick, (byte) 2);
                composerImpl.updateRememberedValue(secondRemembered);
            }
            FocusSearchUtil.SelectableIcon(modifier, iconRes, selected, factory2, (Function0) secondRemembered, composerImpl, 0);
        }
        return Unit.INSTANCE;
    }
}
