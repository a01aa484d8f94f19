/*
 * Adapts ComposeBeautifyHost.ComposeContent to a two-argument composable callback that takes a
 * Composer and an Integer of changed flags.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeBlockLambda implements Function2 {

    /**
     * 0 when built with the one-argument constructor, 1 with the two-argument one, whose int
     * argument is not stored.
     */
    public final byte kind;

    public final ComposeBeautifyHost owner;


    public ComposeBlockLambda(ComposeBeautifyHost owner) {
        this.kind = (byte) 0;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Unit n = Unit.INSTANCE;
        ComposeBeautifyHost audioBeautifySource = this.owner;
        Composer composer = (Composer) p0;
        Integer num = (Integer) p1;
        switch (kind) {
            case 0:
                // The content runs unless the low two flag bits equal 2 and bit 0 is clear.
                // Example: flags 2 lets the composer skip to the group end, while flags 0 or 3
                // always run ComposeContent.
                int flags = num;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    audioBeautifySource.ComposeContent(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return n;
            default:
                // A null flags value throws NullPointerException here; otherwise it plays no part,
                // because ComposeContent always gets updateChangedFlags(1).
                num.getClass();
                audioBeautifySource.ComposeContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return n;
        }
    }

    public ComposeBlockLambda(ComposeBeautifyHost audioBeautifySource, int i) {
        super();
        this.kind = 1;
        this.owner = audioBeautifySource;
    }
}
