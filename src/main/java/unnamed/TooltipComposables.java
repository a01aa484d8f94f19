/*
 * Provides two tooltip composables built on the Compose restart-group protocol. TooltipBox draws a
 * surface in the container color, and its content lambda applies the tooltip margin and content
 * color around the caller's content. RichTooltipPopup remembers a nullable state and a
 * TooltipState built on it, then hands a transition-driven content lambda and a visibility lambda
 * to SettingsComposables.SettingsScreen. Each function turns the caller's change flags into skip
 * decisions and registers a restart lambda that replays the call with its resolved arguments.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.TooltipState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public abstract class TooltipComposables {
    public static final Insets2 RichTooltipPopupPadding = new Insets2(8.0F, 4.0F, 8.0F, 4.0F);

    public static final void TooltipBox(final TooltipState state, Modifier modifier2, float f, EventTarget eventTarget, long j, long j2, ComposableLambda composableLambda3, Composer composer, final int i, final int i2) {
        Modifier modifier;
        EventTarget eventTarget2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-343758958);
        int i3;
        // Each parameter slot in i gets a changed or unchanged bit unless the caller already
        // supplied one; bit 8 selects an instance comparison for state instead of an equality
        // comparison.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i4 = i3 | 0xdb0;
        if ((i & 0x6000) == 0) {
            i4 = i3 | 0x2db0;
        }
        if ((0x30000 & i) == 0) {
            // Bits 0x10 and 0x20 of i2 mean the content and container colors take their defaults,
            // and in that case they are not compared against the previous call.
            i4 |= (i2 & 0x10) == 0 && composerImpl.changed(j) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            i4 |= (i2 & 0x20) == 0 && composerImpl.changed(j2) ? 1048576 : 524288;
        }
        int i5 = 0x6c00000 | i4;
        if ((0x30000000 & i) == 0) {
            i5 |= composerImpl.changedInstance(composableLambda3) ? 536870912 : 268435456;
        }
        // The body runs when the masked flags show a change or bit 0 forces it; otherwise the
        // composer may skip to the group end.
        if (composerImpl.shouldExecute((0x12492493 & i5) != 306783378, i5 & 1)) {
            composerImpl.startDefaults();
            int i6;
            // A forced restart keeps the passed values and only clears the flag bits of defaulted
            // slots. A fresh run takes the margin and shape from the tooltip tokens, resolves each
            // defaulted color and resets the modifier.
            if ((i & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                int i7 = i5 & ~0xe000;
                if ((i2 & 0x10) != 0) {
                    i7 = i5 & ~0x7e000;
                }
                modifier = modifier2;
                eventTarget2 = eventTarget;
                i6 = (i2 & 0x20) != 0 ? i7 & ~0x380000 : i7;
            } else {
                f = PlainTooltip_androidKt.TooltipMargin;
                eventTarget2 = ContentLocals.resolve(TooltipTokens.containerShape, composerImpl);
                i6 = ~0xe000 & i5;
                if ((i2 & 0x10) != 0) {
                    j = ColorTokens.getTokenColor(TooltipTokens.contentColor, composerImpl);
                    i6 = i5 & ~0x7e000;
                }
                if ((i2 & 0x20) != 0) {
                    j2 = ColorTokens.getTokenColor(TooltipTokens.containerColor, composerImpl);
                    i6 &= ~0x380000;
                }
                modifier = Modifier.Companion;
            }
            composerImpl.endDefaults();
            composerImpl.startReplaceGroup(-1719831991);
            composerImpl.endReplaceGroup();
            // The content lambda gets the margin, the content color and the caller's content; the
            // surface itself is drawn in the container color j2.
            ComposableLambda composableLambdaComposableLambda = AppUtils.composableLambda(-1573998995, new ContentLambda16(f, j, composableLambda3), composerImpl);
            // The shifts realign this function's change bits with drawSurface's parameter slots,
            // so drawSurface can skip arguments that did not change.
            int i8 = i6 >> 9;
            ElevatedSurfaces.drawSurface(modifier, eventTarget2, j2, 0L, 0.0f, 0.0f, null, composableLambdaComposableLambda, composerImpl,
                    i6 >> 12 & 0x380 | 0xc00000 | 0xe000 & i8 | i8 & 0x70000, 72);
        } else {
            composerImpl.skipToGroupEnd();
            modifier = modifier2;
            eventTarget2 = eventTarget;
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            eventDispatcher3EndRestartGroup.updateScope(new TooltipBoxRestartLambda(state, modifier, f, eventTarget2, j, j2, composableLambda3, i, i2));
        }
    }

    public static final void RichTooltipPopup(Positioner positioner, ComposableLambda composableLambda3, DialogHandle dialogHandle, Modifier modifier2, boolean z, ComposableLambda composableLambda32, Composer composer, int i, int i2) {
        Modifier modifier;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(-293753984);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerImpl2.changed(positioner) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composerImpl2.changedInstance(composableLambda3) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= ((i & 0x200) == 0 ? composerImpl2.changed(dialogHandle) : composerImpl2.changedInstance(dialogHandle)) ? 256 : 128;
        }
        int i4 = i3 | 0x6c00;
        // Bit 0x20 of i2 marks the slot for the constant false argument as settled without a
        // comparison; bit 0x40 below does the same for z.
        if ((i2 & 0x20) != 0) {
            i4 = 0x36c00 | i3;
        } else if ((0x30000 & i) == 0) {
            i4 |= composerImpl2.changed(false) ? 131072 : 65536;
        }
        int i5 = i2 & 0x40;
        if (i5 != 0) {
            i4 |= 0x180000;
        } else if ((0x180000 & i) == 0) {
            i4 |= composerImpl2.changed(z) ? 1048576 : 524288;
        }
        int i6 = i4 | 0xc00000;
        if ((0x6000000 & i) == 0) {
            i6 |= composerImpl2.changedInstance(composableLambda32) ? 67108864 : 33554432;
        }
        if (composerImpl2.shouldExecute((0x2492493 & i6) != 38347922, i6 & 1)) {
            // An omitted z becomes true here; on a skipped run z keeps the passed value, which the
            // restart lambda then captures.
            if (i5 != 0) {
                z = true;
            }
            // The transition follows the dialog handle's content view and is labelled for tooling.
            Listener7 listener7RememberTransition = CrashReporting.rememberTransition(dialogHandle.getContentView(), "tooltip transition", composerImpl2, 48, 0);
            Object objRememberedValue = composerImpl2.rememberedValue();
            Object appInitializer3 = Composer.Companion.getEmpty();
            // Both remembered objects are created only when their slot is empty, so the nullable
            // state and the TooltipState wrapping it survive recompositions and stay paired.
            if (objRememberedValue == appInitializer3) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl2.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl2.rememberedValue();
            if (objRememberedValue2 == appInitializer3) {
                objRememberedValue2 = new TooltipState(new ComposeStateFactory(mutableState, (byte) 22));
                composerImpl2.updateRememberedValue(objRememberedValue2);
            }
            TooltipState tooltipState = (TooltipState) objRememberedValue2;
            ComposableLambda composableLambdaComposableLambda = AppUtils.composableLambda(-23901870, new TooltipVisibilityLambda(mutableState, composableLambda32, (byte) 9), composerImpl2);
            // The flag expression forwards this call's change bits slot by slot and sets fixed
            // bits for the lambdas created in this call.
            SettingsComposables.SettingsScreen(positioner, AppUtils.composableLambda(-527401546, new TooltipContentLambda(listener7RememberTransition, composableLambda3, tooltipState), composerImpl2), dialogHandle, false, z, composableLambdaComposableLambda, composerImpl2,
                    i6 & 0xe | 0x6000030 | i6 & 0x380 | i6 & 0x1c00 | 0xe000 & i6 | 0x70000 & i6 | 0x380000 & i6
                    | i6 & 0x1c00000);
            // The restart lambda is given Modifier.Companion after a run of the body, and the
            // passed modifier after a skip.
            modifier = Modifier.Companion;
        } else {
            composerImpl2.skipToGroupEnd();
            modifier = modifier2;
        }
        ScopeUpdateScope eventDispatcher3EndRestartGroup = composerImpl2.endRestartGroup();
        if (eventDispatcher3EndRestartGroup != null) {
            eventDispatcher3EndRestartGroup.updateScope(new RichTooltipRestartLambda(positioner, composableLambda3, dialogHandle, modifier, z, composableLambda32, i, i2));
        }
    }
}
