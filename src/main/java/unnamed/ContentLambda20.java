/*
 * Function2 that replays a ContentLayout call with the ten values captured at construction, so the
 * call can be run again later given only a composer.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ContentLambda20 implements Function2 {
    public final Modifier state;
    public final boolean enabled;
    public final SuspendHandler style;
    public final boolean clip;
    public final long duration;
    public final ShapeSpec shape;
    public final List items;
    public final AlbumSelectionState color;
    public final Alignment2 modifier;
    public final Function2 content;

    public ContentLambda20(Modifier state, boolean enabled, SuspendHandler style, boolean clip, long duration,
                           ShapeSpec shape, List items, AlbumSelectionState color, Alignment2 modifier, Function2 content,
                           int flags) {
        this.state = state;
        this.enabled = enabled;
        this.style = style;
        this.clip = clip;
        this.duration = duration;
        this.shape = shape;
        this.items = items;
        this.color = color;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        // The incoming changed value is unboxed but not used. Instead, the fixed constant
        // 100663815 goes through updateChangedFlags and reaches ContentLayout as its changed
        // flags, so every call passes the same value.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(100663815);
        ContentLayouts.ContentLayout(this.state, this.enabled, this.style, this.clip,
                this.duration, this.shape, this.items, this.color, this.modifier, this.content,
                composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
