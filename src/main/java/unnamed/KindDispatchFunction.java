package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Restart lambda that re-invokes one of several composable panels, selected by {@code kind}.
 */
public final class KindDispatchFunction implements Function2
{
    /**
     * Changed-flags of the original call; bit 0 is forced on before each re-invocation.
     */
    public final int flags;

    public final int arg;
    public final Object target;

    public final byte kind;

    /**
     * Only for kind 0, whose target is the one-key beautify view model.
     */
    public KindDispatchFunction(int arg, BeautifyStyleViewModel viewModel, int flags)
    {
        this.kind = 0;
        this.flags = flags;
        this.arg = arg;
        this.target = viewModel;
    }

    /**
     * kind must match the target's class; a mismatch fails with ClassCastException in invoke.
     */
    public KindDispatchFunction(TransformableContentView target, int arg, int flags, byte kind)
    {
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.arg = arg;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2)
    {
        // Each case casts target to a different type. Kinds 1 and 10 both expect
        // PhotoEraserFragment, and kinds 3 and 5 both expect PhotoEraserView. The default's one
        // kind, 11, is BodyBeautifyFragment4's own restart.
        switch (this.kind)
        {
            // Only p1 is used, as the Composer; p2 is ignored in every case. The flags get bit 0
            // set before they pass through updateChangedFlags.
            default:
                // the default kind 11 (BodyBeautifyFragment4's ComposeDelegate restart) stands in its restart lambda
                return Unit.INSTANCE;
            case 10:
                ((PhotoEraserFragment)this.target).renderIndexedItem(this.arg, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            case 9:
                ((EyeBrightnessEnhancer)this.target).renderContent(this.arg, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            case 8:
                ((ToolShape)this.target).renderContent(this.arg, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            case 7:
                ((SelectionPanel)this.target).renderIndexedItem(this.arg, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            // case 6 (the skin-tone page's ComposeDelegate restart) stands in BodyBeautifyFragment10.ComposeDelegate.
            case 5:
                ((PhotoEraserView)this.target).renderIndexedItem(this.arg, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            // case 4 (the reshape editor's ComposeDelegate restart) stands in ReshapeComposeFragment
            case 3:
                ((PhotoEraserView)this.target).renderIndexedItem(this.arg, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            case 2:
                ((PhotoRectifyView)this.target).renderIndexedItem(this.arg, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            case 1:
                ((PhotoEraserFragment)this.target).renderIndexedItem(this.arg, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
            case 0:
                OneKeyBeautifyKt.OneKeyBeautifyPanel(this.arg, (BeautifyStyleViewModel)this.target, (Composer)p1, RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1));
                return Unit.INSTANCE;
        }
    }
}
