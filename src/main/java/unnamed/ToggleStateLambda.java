/*
 * Three-mode lambda on an Editor. Mode 0 disables a SemanticsBlockWrapper, runs its block on the
 * editor, invalidates its owner node and returns false. Modes 1 and 2 set the editor's mode to On
 * or Off from a boolean result and return whether a result was present.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleStateLambda implements Function1 {
    public final byte mode;
    public final Editor editor;

    public ToggleStateLambda(Editor editor2, byte by2) {
        this.mode = by2;
        this.editor = editor2;
    }

    @Override
    public final Object invoke(Object object) {
        boolean handled = false;
        ToggleMode off = ToggleMode.Off;
        ToggleMode on = ToggleMode.On;
        Editor editor = this.editor;
        switch (this.mode) {
            case 0: {
                ScopeHolder scopeHolder = (ScopeHolder) object;
                scopeHolder.getClass();
                // The argument must be a SemanticsBlockWrapper or the cast throws
                // ClassCastException.
                SemanticsBlockWrapper wrapper = (SemanticsBlockWrapper) scopeHolder;
                wrapper.disabled = true;
                wrapper.applyBlock.invoke(editor);
                NodeBufferOps.requireOwnerNode(wrapper).invalidate();
                return Boolean.FALSE;
            }
            case 1: {
                Boolean value = ((BoolResult) (ResultHolder) object).value();
                // A null result leaves the mode unchanged and returns false; for example TRUE sets
                // On and returns true.
                if (value != null) {
                    GraphicsLayerDraw.setMode(editor, value.booleanValue() ? on : off);
                    handled = true;
                }
                return handled;
            }
            default: {
                Boolean value = ((BoolResult) (ResultHolder) object).value();
                if (value != null) {
                    GraphicsLayerDraw.setMode(editor, value.booleanValue() ? on : off);
                    handled = true;
                }
                return handled;
            }
        }
    }
}
