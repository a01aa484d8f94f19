/*
 * A click action that passes a selection to GestureHandler.handleItemClick and picks either the
 * current selection id or a fallback index depending on an enabled flag; both paths return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import androidx.compose.runtime.MutableState;

public final class DeleteObjectAction implements Function0 {
    public final DelegatingParserState currentSelection;
    public final int initialIndex;
    public final byte fallbackIndex;
    public final MutableState enabledState;
    public final EffectListController controller;
    public final DelegatingParserState nextSelection;
    public final Context context;
    public final int maskSize;
    public final Function2 onResult;

    public DeleteObjectAction(DelegatingParserState currentSelection, int initialIndex, int fallbackIndexValue, MutableState enabledState,
            EffectListController controller, DelegatingParserState nextSelection, Context context,
            int maskSize, Function2 onResult) {
        this.currentSelection = currentSelection;
        this.initialIndex = initialIndex;
        // The int is narrowed to a byte, so values outside -128..127 wrap; for example, 200
        // becomes -56, and handleItemClick later receives -56.
        fallbackIndex = (byte) fallbackIndexValue;
        this.enabledState = enabledState;
        this.controller = controller;
        this.nextSelection = nextSelection;
        this.context = context;
        this.maskSize = maskSize;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke() {
        // enabledState must hold a non-null Boolean, because unboxing a null value throws.
        boolean enabled = (Boolean) enabledState.getValue();
        int selectedId = currentSelection.id;
        DelegatingParserState nextSelection = this.nextSelection;
        // The fallback is used only when the action is enabled and the current id still equals
        // initialIndex; for example, enabled with id 3 and initialIndex 3 sends fallbackIndex,
        // while id 4 or a disabled state sends the current id.
        if (!enabled || selectedId != initialIndex) {
            int maskSize = this.maskSize;
            Function2 onResult = this.onResult;
            GestureHandler.handleItemClick(controller, nextSelection, context, selectedId, maskSize, onResult);
        } else {
            int maskSize = this.maskSize;
            Function2 onResult = this.onResult;
            GestureHandler.handleItemClick(controller, nextSelection, context, fallbackIndex, maskSize, onResult);
        }
        return Unit.INSTANCE;
    }
}
