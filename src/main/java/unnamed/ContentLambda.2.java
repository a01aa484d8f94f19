/*
 * Composable two-argument lambda that draws a NavEntry's content. All three kind branches behave
 * the same: each reads the changed flags from the second argument, runs entry.Content with flags 0
 * when composer.shouldExecute agrees, and otherwise skips to the group end.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.runtime.ComposerImpl;

public final class ContentLambda implements Function2 {
    public final byte kind;

    public ContentLambda(NavEntry entry, byte kind2) {
        this.kind = kind2;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        switch (this.kind) {
            case 0: {
                int changed = ((Integer) obj2).intValue();
                // (changed & 3) != 2 is false only when the low two bits are 2. changed = 2 gives
                // false, letting the composer skip; changed = 0 or 3 gives true.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.entry.Content(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                // `Unit.INSTANCE` is returned whether the content ran or the group was
                // skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.entry.Content(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                int changed = ((Integer) obj2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.entry.Content(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }

    public final NavEntry entry;
}
