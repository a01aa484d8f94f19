/*
 * Composable lambda taking a scope, a Composer and an int of change flags, with the byte variant
 * choosing what it draws using the given size. Variant 0 draws the collection tag drawable through
 * lsi.c, with a modifier from x9e.k and size. Any other variant calls
 * TextEditComposables.Placeholder with a modifier chain from x9e.p, x9e.e with size, and v19.c.
 * Both branches skip their content when the composer says nothing needs to run.
 */
package unnamed;

import com.zalnero.removal.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SizedIconLambda implements Function3 {
    public final byte variant;
    public final float size;

    public SizedIconLambda(float f, byte b) {
        this.variant = b;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                y40 scope = (y40) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass throws a NullPointerException at once if the scope is null.
                scope.getClass();
                // The flags masked with 0x11 equal 16 only when bit 4 is set and bit 0 is clear;
                // e.g. flags 0x10 give false, while 0x11 or 0x01 give true.
                boolean changed = (intValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    lsi.c(yrl.d(R.drawable.ic_collection_tag, composerImpl, 0), null, x9e.k(Modifier.Companion, this.size), null, null, 0.0f, null, composerImpl, hgb.$stable | 0x30, 120);
                } else {
                    // Skipping to the group end keeps the composer's slot position in step when
                    // the body does not run.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                wi8 itemScope = (wi8) obj;
                composer = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                itemScope.getClass();
                // Same flag test as variant 0: only bit 4 set with bit 0 clear counts as
                // unchanged.
                boolean changed2 = (intValue2 & 0x11) != 16;
                composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed2, intValue2 & 1)) {
                    TextEditComposables.Placeholder(composerImpl, v19.c(x9e.e(x9e.p(Modifier.Companion, 1.0f), this.size), ytk.d(4293388263L), e6l.a));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
