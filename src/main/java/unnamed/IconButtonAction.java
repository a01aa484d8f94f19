package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The mask slider's eraser icon (MaskEraserClick hands it whether the transparency slider shows):
 * from transparency it switches the slider to feather and lets the finger erase the mask (the
 * editor's mask mode); from feather it switches back and ends erasing.
 */
public final class IconButtonAction implements Function1 {
    public final MaskEditorView editor;
    public final MutableState blurMode;

    public IconButtonAction(MaskEditorView editor, MutableState blurMode, MutableFloatState sliderValue, byte kind) {
        this.editor = editor;
        this.blurMode = blurMode;
    }

    @Override
    public final Object invoke(Object transparent) {
        boolean erase = (Boolean) transparent;
        blurMode.setValue(erase);
        editor.applyMaskMode(erase);
        return Unit.INSTANCE;
    }
}
