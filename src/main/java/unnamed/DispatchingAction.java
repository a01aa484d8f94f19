/*
 * A no-argument action whose branch depends on kind. Kinds 0 and 1 wrap the stored long in a
 * ColorBox and pass it to a callback. Any other kind applies the long as a solid background on a
 * BackgroundEditorState. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

public final class DispatchingAction implements Function0 {
    public final byte kind;
    /**
     * Holds a Function1 for kinds 0 and 1 and a BackgroundEditorState for any other kind; the cast
     * in invoke relies on kind matching this.
     */
    public final Object value_;
    public final long value;

    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        final long value = this.value;
        final Object value_ = this.value_;
        switch (kind) {
            case 0:
                ((Function1) value_).invoke(new ColorBox(value));
                return instance;
            case 1:
                ((Function1) value_).invoke(new ColorBox(value));
                return instance;
            default:
                final BackgroundEditorState backgroundEditorState = (BackgroundEditorState) value_;
                final BackgroundContent b = backgroundEditorState.getSelectedBackground();
                // The update is skipped only when the current background is already a
                // SolidColorContent whose color ULongCompare.equal finds equal; any other
                // background type is always replaced.
                if (b instanceof SolidColorContent) {
                    final long color = ((SolidColorContent) b).color;
                    final int constant = ColorConstants.value;
                    if (ULongCompare.equal(color, value)) {
                        return instance;
                    }
                }
                backgroundEditorState.updateBackground(new SolidColorContent(value), new SolidColorApply());
                return instance;
        }
    }

    public DispatchingAction(final Object value_, final long value, final byte kind) {
        this.kind = kind;
        this.value_ = value_;
        this.value = value;
    }

}
