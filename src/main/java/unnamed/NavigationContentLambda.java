/*
 * Compose content lambda for a ComposeArtEffectView; the constructor used sets the kind, which
 * chooses the body. Kind 0 renders ArtEffectBar with two remembered ArtEffectViewLambda callbacks.
 * Kind 1, made by the constructor whose int argument is ignored, calls the owner's content with
 * flag 1 passed through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class NavigationContentLambda implements Function2 {
    public final byte kind;

    public final ComposeArtEffectView owner;

    public NavigationContentLambda(ComposeArtEffectView view) {
        this.kind = 0;
        owner = view;
    }

    public NavigationContentLambda(ComposeArtEffectView view, int i) {
        this.kind = 1;
        owner = view;
    }

    @Override
    public Object invoke(Object object, Object object1) {
        switch (this.kind) {
            case 0: {
                int changed = (Integer) object1;
                // shouldRun is false only when the low two bits are exactly 2. It and bit 0 decide
                // through shouldExecute whether to run the body or skip to the group end.
                boolean shouldRun = (changed & 3) != 2;
                DefaultComposer al = (DefaultComposer) object;

                if (al.shouldExecute(changed & 1, shouldRun)) {
                    // remembered callbacks are recreated when the owner changes
                    boolean ownerChanged = al.changed(owner);
                    Object first = al.rememberedValue();
                    EmptySlot empty = Composers.EMPTY;
                    if (ownerChanged || first == empty) {
                        first = new ArtEffectViewLambda(owner, (byte) 0);
                        al.updateRememberedValue(first);
                    }
                    Function0 ac = (Function0) first;
                    // The remembered slots are read in sequence, so the two remember steps have to
                    // keep this order on every recomposition.
                    boolean ownerChanged1 = al.changed(owner);
                    Object second = al.rememberedValue();
                    if (ownerChanged1 || second == empty) {
                        second = new ArtEffectViewLambda(owner, (byte) 1);
                        al.updateRememberedValue(second);
                    }
                    ArtEffectBar.render(ac, (Function0) second, al, 0);
                } else {
                    al.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;

                owner.content(composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
        }
    }
}
