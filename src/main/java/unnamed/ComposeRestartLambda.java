package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A restart lambda (nowhere; written with only the constructor and kind that ComposeUtils3.showToggleContent
 * calls): kind 2 runs the skin-tone panel again with the caller's modifier, editor, key and changed flags
 * and the force bit. Other callers name further kinds with other arguments (MakeupPanels 10,
 * DateRangeUtils 3); they are not written.
 */
public final class ComposeRestartLambda implements Function2 {
    public final Modifier modifier;
    public final SkinToneEditor editor;
    public final int key;
    public final int changed;
    public final byte kind;

    public ComposeRestartLambda(Modifier modifier, SkinToneEditor editor, int key, int changed, byte kind) {
        this.modifier = modifier;
        this.editor = editor;
        this.key = key;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ComposeUtils3.showToggleContent(this.modifier, this.editor, this.key, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
