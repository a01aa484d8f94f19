/*
 * Composes an empty box of fixed width and height, both taken from the constructor. It follows the
 * same pattern as other composable lambdas: invoke reads the change flags passed in with the
 * composer and, when nothing changed, skips the group rather than composing the box again.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class SizedContentLambda implements Function2 {
    public final float width;
    public final float height;

    public SizedContentLambda(final float width, final float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(final Object arg1, final Object arg2) {
        final Composer composer = (Composer) arg1;
        final int changed = ((Number) arg2).intValue();

        // Low two bits equal to 2 mean no change was reported; bit 0 is passed on to
        // shouldExecute.
        final boolean should = (changed & 3) != 2;
        final int changedBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;

        if(composerImpl.shouldExecute(should, changedBit)) {
            // The size modifier sets an exact width and height, and 0 is the flags value given to
            // BoxFactory.box.
            BoxFactory
                    .box(
                            SizeModifiers
                                    .size(
                                            Modifier.Companion,
                                            this.width,
                                            this.height
                                    ),
                            composerImpl,
                            0
                    );
        } else {
            composerImpl.skipCurrentGroup();
        }

        return Unit.INSTANCE;
    }
}
