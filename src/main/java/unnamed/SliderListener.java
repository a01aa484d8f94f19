package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The whiten-fix brush size slider's drag listeners (BodyBeautifyFragment9): kind 0 when a drag
 * starts, kind 1 when it ends. While the size is dragged, the layer shows a dot as wide as the
 * stroke at the view's centre (its showDot), and the editor is redrawn.
 */
public final class SliderListener implements Function1 {
    public final WhitenFixLayer layer;
    public final BodyBeautifyFragment9 editor;
    public final byte kind;

    public SliderListener(WhitenFixLayer layer, BodyBeautifyFragment9 editor, byte kind) {
        this.layer = layer;
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object slider) {
        layer.setShowDot(kind == 0);
        editor.invalidate();
        return Unit.INSTANCE;
    }
}
