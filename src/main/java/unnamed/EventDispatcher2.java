/*
 * Applies one of three text insertions to the view model's editor, chosen by the kind byte, and
 * only when the enabled flag is set. Every branch returns the enabled flag boxed as a Boolean, so
 * a disabled dispatcher inserts nothing and reports false.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function1;

public final class EventDispatcher2 implements Function1 {
    public final byte kind;
    public final boolean enabled;
    public final TextInputModel viewModel;

    public EventDispatcher2(boolean z, TextInputModel textInputModel, byte b) {
        this.kind = b;
        this.enabled = z;
        this.viewModel = textInputModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TextInputModel textInputModel = this.viewModel;
        boolean z = this.enabled;
        boolean z2 = true;
        switch (i) {
            case 0:
                TransferData transferData = (TransferData) obj;
                if (!z) {
                    z2 = false;
                } else {
                    // Kind 0 expects a TextTransferData; any other TransferData fails at this cast
                    // with ClassCastException.
                    CharSequence text = ((TextTransferData) transferData).getText();
                    if (text != null) {
                        // A null text skips the insert, yet textChanged is still set and the task
                        // is still launched.
                        textInputModel.editor.insertText(text);
                    }
                    textInputModel.textChanged.setValue(Boolean.TRUE);
                    // The task is launched in the view model's coroutine scope with default start,
                    // only after the editor and textChanged are updated.
                    BuildersKt.launch(textInputModel.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TextInputTask(textInputModel, null, (byte) 3));
                }
                return Boolean.valueOf(z2);
            case 1:
                ComposeMeasure composeMeasure = (ComposeMeasure) obj;
                if (!z) {
                    z2 = false;
                } else {
                    textInputModel.editor.insertRich(composeMeasure);
                }
                return Boolean.valueOf(z2);
            default:
                ComposeMeasure composeMeasure2 = (ComposeMeasure) obj;
                if (!z) {
                    z2 = false;
                } else {
                    TextCommands.insert(textInputModel.editor, composeMeasure2, false, false, 28);
                }
                return Boolean.valueOf(z2);
        }
    }
}
