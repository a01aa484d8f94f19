/*
 * Composable lambda with two behaviours chosen by tag. Tag 0 is a composable body: it builds a
 * modifier around a remembered item-key wrapper, remembers start- and end-compare callbacks bound
 * to the HairGenerator, reads its comparing state and hands all of it, with content, header and
 * footer, to ChipGroup.bind. Tag 1 re-enters ChipGroup.render with the same captured values and
 * changed flags from updateChangedFlags.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposeBlockLambda2 implements Function2 {
    /**
     * 0 runs the composable body in invoke and any other value re-enters ChipGroup.render; only
     * the constructors set it.
     */
    public final byte tag;
    public final HairGenerator controller;
    public final Function0 content;
    public final Function0 footer;
    public final Function0 header;
    public final Function1 itemKey;

    /**
     * Builds the tag-1 form; the trailing int is not read.
     */
    public ComposeBlockLambda2(HairGenerator controller, Function0 function0, Function0 header, Function0 footer, Function1 itemKey, int unused) {
        this.tag = 1;
        this.controller = controller;
        this.content = function0;
        this.header = header;
        this.footer = footer;
        this.itemKey = itemKey;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.tag) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // A low-bit pattern of 2 marks the call as skippable: for changed=2, shouldRun is
                // false and the composer may skip, while changed=3 gives 3&3=3, so shouldRun is
                // true.
                boolean shouldRun = (changed & 0x3) != 0x2;
                int forceBit = changed & 0x1;

                ComposerImpl $composer = (ComposerImpl) composer;
                if (!$composer.shouldExecute(shouldRun, forceBit)) {
                    $composer.skipToGroupEnd();
                } else {
                    Modifier modifier = ThemeWrapper.wrap(Modifier.Companion);

                    // Each rememberedValue read takes the next remembered slot in order, so the
                    // three remember blocks must keep this order across compositions; a new
                    // wrapper is made only when itemKey changed or the slot is still empty.
                    boolean itemKeyChanged = $composer.changed(this.itemKey);
                    Object remembered = $composer.rememberedValue();
                    if (itemKeyChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new TypedFunctionWrapper(this.itemKey, (byte) 1);
                        $composer.updateRememberedValue(remembered);
                    }

                    modifier = DragGestures.withNodeModifier(modifier, (Function1) remembered);

                    boolean comparing = (Boolean) this.controller.comparingState.getValue();

                    // Keyed by the controller's instance identity: a new HairGenerator gets fresh
                    // startCompare and endCompare references, while the same one reuses the
                    // remembered ones.
                    boolean controllerChanged = $composer.changedInstance(this.controller);
                    remembered = $composer.rememberedValue();
                    if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ReceiverLambda(0, this.controller, HairGenerator.class, "startCompare", "startCompare()V", 0, (byte) 14);
                        $composer.updateRememberedValue(remembered);
                    }

                    Function0 onStartCompare = (Function0) remembered;

                    controllerChanged = $composer.changedInstance(this.controller);
                    remembered = $composer.rememberedValue();
                    if (controllerChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ReceiverLambda(0, this.controller, HairGenerator.class, "endCompare", "endCompare()V", 0, (byte) 15);
                        $composer.updateRememberedValue(remembered);
                    }

                    Function0 onEndCompare = (Function0) remembered;

                    ChipGroup.bind(modifier, comparing, this.content, onStartCompare, onEndCompare, this.header, this.footer, $composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;

                // The changed flags passed on come from a fixed constant; the incoming changedArg
                // is not read here.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(24585);
                Function0 $content = this.content;
                ChipGroup.render(this.controller, $content, this.header, this.footer, this.itemKey, composer, $changed);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the tag-0 form used as the composable body.
     */
    public ComposeBlockLambda2(Function1 itemKey, HairGenerator controller, Function0 function0, Function0 header, Function0 footer) {
        this.tag = 0;
        this.itemKey = itemKey;
        this.controller = controller;
        this.content = function0;
        this.header = header;
        this.footer = footer;
    }
}
